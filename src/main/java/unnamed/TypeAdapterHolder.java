/*
 * Holds a singleton whose class initializer registers a type description. The description is built
 * by three nested addField calls on RecordType around a Factory(1), and the inner two results are
 * wrapped with tags 2 and 3.
 */
package unnamed;

public final class TypeAdapterHolder implements ActionMarker {
    public static final TypeAdapterHolder INSTANCE = new TypeAdapterHolder();

    static {
        TypeBuilder.register(
                TypeBuilder.addField(RecordType.class, TypeBuilder.withTag(
                        TypeBuilder.addField(RecordType.class,
                                TypeBuilder.withTag(TypeBuilder.addField(RecordType.class, new Factory(1)), 2)),
                        3)));
    }

    @Override
    public final void writeTo(Object value, Object output) {
        if (value == null) {
            Target2 jsonWriter = (Target2) output;

            throw null;
        }

        throw new ClassCastException();
    }
}
