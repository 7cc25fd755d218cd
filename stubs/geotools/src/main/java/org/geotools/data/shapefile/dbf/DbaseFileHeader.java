package org.geotools.data.shapefile.dbf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

/**
 * Stand-in for GeoTools' {@code DbaseFileHeader} (GeoTools is not served by the registries these
 * machines reach): the header of a dBase III file, read from its first bytes.
 */
public class DbaseFileHeader {

    /** Bytes of the fixed part of the header, and of each field descriptor. */
    static final int BLOCK = 32;

    private int _numRecords;
    private int _headerLength;
    private int _recordLength;
    private String[] _fieldNames;
    private char[] _fieldTypes;
    private int[] _fieldLengths;

    /**
     * Reads the header from the start of a dBase file.
     *
     * @param channel the file, positioned at its first byte; left at the first record.
     * @param charset the encoding of the field names.
     * @throws IOException if the file ends inside the header.
     */
    DbaseFileHeader(ReadableByteChannel channel, Charset charset) throws IOException {
        ByteBuffer fixed = DbaseFileReader.readFully(channel, BLOCK);
        _numRecords = fixed.getInt(4);
        _headerLength = fixed.getShort(8) & 0xffff;
        _recordLength = fixed.getShort(10) & 0xffff;
        // The field descriptors follow, up to the terminator byte 0x0D.
        ByteBuffer fields = DbaseFileReader.readFully(channel, _headerLength - BLOCK);
        int numFields = 0;
        while ((numFields + 1) * BLOCK <= fields.limit() && fields.get(numFields * BLOCK) != 0x0D) {
            numFields++;
        }
        _fieldNames = new String[numFields];
        _fieldTypes = new char[numFields];
        _fieldLengths = new int[numFields];
        for (int i = 0; i < numFields; i++) {
            int at = i * BLOCK;
            int nameLength = 0;
            while (nameLength < 11 && fields.get(at + nameLength) != 0) {
                nameLength++;
            }
            _fieldNames[i] = new String(fields.array(), at, nameLength, charset);
            _fieldTypes[i] = (char) fields.get(at + 11);
            _fieldLengths[i] = fields.get(at + 16) & 0xff;
        }
    }

    /**
     * @return the number of fields of each record.
     */
    public int getNumFields() {
        return _fieldNames.length;
    }

    /**
     * @param field the field index, from 0.
     * @return the name of the field.
     */
    public String getFieldName(int field) {
        return _fieldNames[field];
    }

    /**
     * @param field the field index, from 0.
     * @return the dBase type letter of the field, such as 'C' (text) or 'N' (number).
     */
    public char getFieldType(int field) {
        return _fieldTypes[field];
    }

    /**
     * @return the number of records that the header announces.
     */
    public int getNumRecords() {
        return _numRecords;
    }

    int getRecordLength() {
        return _recordLength;
    }

    int getFieldLength(int field) {
        return _fieldLengths[field];
    }
}
