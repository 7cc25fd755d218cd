package org.obritix.jtdk.core.utils;

import java.util.Vector;

/**
 * One record of a DBF file: its values as text, in the header's field order.
 */
public class DBFRecord {

    /** The values, one per field. */
    private Vector<String> values;

    /**
     * Constructs a record.
     *
     * @param values the values, one per field in the header's field order.
     */
    public DBFRecord(Vector<String> values) {
        // The vector is stored as given, so later changes by the caller show in this record.
        this.values = values;
    }

    /**
     * @param columnIndex the field column index, as given by DBFFieldMetadata.getColumnIndex.
     * @return returns the value of that field.
     */
    public String getValue(int columnIndex) {
        // An index outside 0..size-1 throws ArrayIndexOutOfBoundsException.
        return this.values.get(columnIndex);
    }
}
