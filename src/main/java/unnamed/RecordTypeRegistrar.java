/*
 * Singleton ActionMarker whose static initializer runs a nested TypeBuilder chain over
 * RecordType.class once, when the class loads.
 */
package unnamed;

public final class RecordTypeRegistrar implements ActionMarker {
    public static final RecordTypeRegistrar INSTANCE = new RecordTypeRegistrar(); static {

        Class<RecordType> typeClass;
        typeClass = RecordType.class;
        Class<RecordType> cls = RecordType.class;
        Class<RecordType> sparseIntArrayClass = RecordType.class;
        Class<RecordType> indexedActionClass = RecordType.class;
        Class<RecordType> applyClass = RecordType.class;
        Class<RecordType> recordClass = RecordType.class;
        // Innermost first, the chain starts from Factory(1) and alternates bind with
        // RecordType.class and tag with 2 up to 7. A final bind comes before finish, and every
        // class variable above holds RecordType.class.
        TypeBuilder.finish(TypeBuilder.bind(RecordType.class, TypeBuilder.tag(TypeBuilder.bind(recordClass, TypeBuilder.tag(TypeBuilder.bind(applyClass, TypeBuilder.tag(TypeBuilder.bind(indexedActionClass, TypeBuilder.tag(TypeBuilder.bind(sparseIntArrayClass, TypeBuilder.tag(TypeBuilder.bind(cls, TypeBuilder.tag(TypeBuilder.bind(typeClass, new Factory(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void apply(Object definitionSource, Object builder) {
        // Both branches end by throwing: a NullPointerException for a null source after builder is
        // cast to ActionContext, and a ClassCastException for any other source.
        if (definitionSource == null) {

            ActionContext target = (ActionContext) builder;

            throw null;
        } else throw new ClassCastException();
    }
}
