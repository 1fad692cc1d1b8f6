package unnamed;

/**
 * Type adapter that reads and writes Boolean values.
 */
public class BooleanTypeAdapter
        extends JsonTypeAdapter {

    @Override
    public final Object read(final GsonTokenReader reader) {
        //Reading of the next Element's Value
        if (reader.peek() == 9) {

            // When peek returns 9 the null token is consumed and null returned rather than a
            // Boolean.
            reader.nextNull();

            return null;

        } else {

            return Boolean.valueOf(reader.nextBoolean());
        }
    }

    @Override
    public final void write(final GsonValueWriter writer,
                      final Object object) {

        // Analysis of the value
        final Boolean booleanObject = (Boolean) object;

        // A null Boolean is written as the literal null.
        writer.jsonValue(((booleanObject == null) ? "null" : booleanObject.toString()));
    }
}
