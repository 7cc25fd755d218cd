package org.geotools.data.shapefile.dbf;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

/**
 * Stand-in for GeoTools' {@code DbaseFileReader} (GeoTools is not served by the registries these
 * machines reach): reads the header and then the records of a dBase III file, one after another.
 */
public class DbaseFileReader {

    private final ReadableByteChannel _channel;
    private final Charset _charset;
    private final DbaseFileHeader _header;
    private int _recordsRead = 0;

    /**
     * Opens a dBase file and reads its header.
     *
     * @param channel the file, positioned at its first byte.
     * @param useMemoryMappedBuffer not used: the records are always read from the channel.
     * @param charset the encoding of the field names and values.
     * @throws IOException if the file ends inside the header.
     */
    public DbaseFileReader(ReadableByteChannel channel, boolean useMemoryMappedBuffer,
            Charset charset) throws IOException {
        _channel = channel;
        _charset = charset;
        _header = new DbaseFileHeader(channel, charset);
    }

    /**
     * @return the header of the file.
     */
    public DbaseFileHeader getHeader() {
        return _header;
    }

    /**
     * @return true while fewer records were read than the header announces.
     */
    public boolean hasNext() {
        return _recordsRead < _header.getNumRecords();
    }

    /**
     * Reads the next record.
     *
     * @return the record.
     * @throws IOException if the file ends inside the record.
     */
    public Row readRow() throws IOException {
        ByteBuffer record = readFully(_channel, _header.getRecordLength());
        _recordsRead++;
        return new Row(record);
    }

    /**
     * Closes the file.
     *
     * @throws IOException if the channel cannot be closed.
     */
    public void close() throws IOException {
        _channel.close();
    }

    /**
     * Reads exactly length bytes from the channel into a little-endian buffer.
     */
    static ByteBuffer readFully(ReadableByteChannel channel, int length) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(length).order(ByteOrder.LITTLE_ENDIAN);
        while (buffer.hasRemaining()) {
            if (channel.read(buffer) < 0) {
                throw new EOFException("dBase file ends before " + length + " more bytes");
            }
        }
        buffer.flip();
        return buffer;
    }

    /**
     * One record: a deletion flag byte, then each field's text in its fixed width.
     */
    public class Row {

        private final ByteBuffer _record;

        private Row(ByteBuffer record) {
            _record = record;
        }

        /**
         * @param field the field index, from 0.
         * @return the text of the field as stored, padding included.
         */
        public Object read(int field) {
            // GeoTools turns number, date and logical fields into Number, Date and Boolean
            // objects. This stub gives every field as its raw String.
            int at = 1;
            for (int i = 0; i < field; i++) {
                at += _header.getFieldLength(i);
            }
            return new String(_record.array(), at, _header.getFieldLength(field), _charset);
        }
    }
}
