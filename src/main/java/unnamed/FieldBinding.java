/*
 * Links one reflected field to its JSON name, with fieldName taken from the field at construction;
 * subclasses implement read, which fills the field on a target from a GsonTokenReader, and write.
 */
package unnamed;

import java.lang.reflect.Field;

public abstract class FieldBinding {
    public final Field field;
    public final String fieldName;
    public final String jsonName;

    public FieldBinding(String jsonName, Field field) {
        this.jsonName = jsonName;
        this.field = field;
        this.fieldName = field.getName();
    }

    public abstract void read(GsonTokenReader reader, Object target) throws IllegalAccessException;

    public abstract void write(xj2 writer, Object source) throws IllegalAccessException;
}
