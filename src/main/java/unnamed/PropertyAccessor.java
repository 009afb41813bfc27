/*
 * Tests expect an exception for an index outside the record's property range.
 */
package unnamed;

/**
 * Reads and writes a record's properties by index.
 */
public interface PropertyAccessor {
    Object getProperty(int index, Object record);

    void setProperty(int index, Object record, Object value);
}
