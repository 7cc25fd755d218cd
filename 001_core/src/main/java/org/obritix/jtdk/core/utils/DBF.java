package org.obritix.jtdk.core.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.Vector;

import org.geotools.data.shapefile.dbf.DbaseFileReader;

/**
 * This is a class that stores information on dBase File.
 */
public class DBF {

    private DbaseFileReader dbf;

    /**
     * Constructs a DBF handler.
     *
     * @param path The DBF file path.
     * @throws DBFException if something goes wrong.
     */
    public DBF(String path) throws DBFException {
        try {
            File f = new File(path);
            if (!f.exists()) {
                throw new DBFException("File not found: " + path);
            }

            FileInputStream fis = new FileInputStream(path);
            FileChannel readChannel = fis.getChannel();

            // Field text is decoded as ISO-8859-1, which maps every byte to exactly one character,
            // so any byte in a record can be decoded. The stream and channel are not kept in a
            // field; they are only released through closeDbfFile.
            dbf = new DbaseFileReader(readChannel, false, Charset.forName
                    ("ISO-8859-1"));
        } catch (Exception e) {
            // Every failure, including the missing-file case above, is wrapped in a DBFException,
            // so callers only need to handle that one type.
            throw new DBFException(e);
        }
    }

    /**
     * @return returns the metadata about this DBF.
     */
    public DBFFieldMetadata[] getMetadata() {
        // Metadata entries follow the header's field order, and each entry stores its own position
        // so it can be matched to a value's position in a DBFRecord.
        DBFFieldMetadata[] metadata = new DBFFieldMetadata[dbf.getHeader()
                .getNumFields()];

        for (int i = 0; i < metadata.length; i++) {
            metadata[i] = new DBFFieldMetadata(dbf.getHeader().getFieldName(i),
                    dbf.getHeader().getFieldType(i), i);
        }

        return metadata;
    }

    /**
     * @return returns the number of records of this DBF.
     */
    public int getNumRecords() {
        return dbf.getHeader().getNumRecords();
    }

    /**
     * @return returns the number of fields on this DBF.
     */
    public int getNumColumns() {
        return dbf.getHeader().getNumFields();
    }

    /**
     * Verifies if it has a next record.
     *
     * @return true if there is a next record and false if not.
     */
    public boolean hasNext() {
        return dbf.hasNext();
    }

    /**
     * Reads the next record of the DBF file.
     *
     * @return returns the next record.
     * @throws DBFException if something goes wrong.
     */
    public DBFRecord getNextRecord() throws DBFException {
        if (hasNext()) {
            try {
                DbaseFileReader.Row row = dbf.readRow();
                Vector<String> record = new Vector<String>();

                for (int i = 0; i < dbf.getHeader().getNumFields(); i++) {
                    // Each record has exactly one string per header field. A value is converted
                    // with toString, so a null cell would throw here and be reported as a
                    // DBFException.
                    String value = row.read(i).toString();

                    // A numeric field whose text cannot be parsed becomes "0". For example, a
                    // blank numeric cell reads as "0" instead of an empty string.
                    if (dbf.getHeader().getFieldType(i) == DBFFieldMetadata
                            .FIELD_TYPE_NUMBER) {
                        try {
                            Double.parseDouble(value);
                        } catch (NumberFormatException e) {
                            value = "0";
                        }
                    }

                    // The trim runs after the numeric check, so only the stored value is trimmed
                    // and the text that was checked is left unchanged.
                    record.add(value.trim());
                }

                return new DBFRecord(record);
            } catch (Exception e) {
                throw new DBFException(e);
            }
        } else {
            // Reading after the last record throws an exception instead of returning null, so
            // callers should check hasNext first.
            throw new DBFException("Row out of bounds");
        }
    }

    /**
     * Closes this DBF.
     * @throws IOException if something goes wrong.
     */
    public void closeDbfFile() throws IOException {
        dbf.close();
    }
}
