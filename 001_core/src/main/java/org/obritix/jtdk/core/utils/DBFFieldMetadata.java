package org.obritix.jtdk.core.utils;

/**
 * Field metadata.
 */
public class DBFFieldMetadata {

    /** Field type: String. */
    public static final char FIELD_TYPE_STRING = 'C';
    /** Field type: Number. */
    public static final char FIELD_TYPE_NUMBER = 'N';

    /** Field name. */
    private String fieldName;
    /** Field type. */
    private char fieldType;
    /** Field column index. */
    private int index;

    /**
     * Constructs the field metadata.
     *
     * @param fieldName the field name.
     * @param fieldType the field type.
     * @param index the field column index.
     */
    public DBFFieldMetadata(String fieldName, char fieldType, int index) {
        // All fields are set once in the constructor and have no setters, so an instance never
        // changes after it is created.
        this.fieldName = fieldName;
        this.fieldType = fieldType;
        this.index = index;
    }

    /**
     * @return returns the field name.
     */
    public String getName() {
        return this.fieldName;
    }

    /**
     * @return returns the field type.
     */
    public char getType() {
        return this.fieldType;
    }

    /**
     * @return returns the field column index.
     */
    public int getColumnIndex() {
        return this.index;
    }
}
