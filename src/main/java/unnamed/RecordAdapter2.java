/*
 * Singleton action marker whose class initializer registers a nested SchemaRecord type description
 * once. accept always throws: NullPointerException for a null value, ClassCastException otherwise.
 */
package unnamed;

public final class RecordAdapter2 implements ActionMarker {
    public static final RecordAdapter2 INSTANCE = new RecordAdapter2();

    static {
        Class<SchemaRecord> first = SchemaRecord.class;
        Class<SchemaRecord> second = SchemaRecord.class;
        Class<SchemaRecord> third = SchemaRecord.class;
        // Nests four withRecordType calls around a FieldIndex(1), wraps the inner three with
        // atRecordIndex indices 2, 3 and 4, and registers the outermost result.
        TypeBuilder.register(TypeBuilder.withRecordType(SchemaRecord.class, TypeBuilder.atRecordIndex(TypeBuilder.withRecordType(third, TypeBuilder.atRecordIndex(TypeBuilder.withRecordType(second, TypeBuilder.atRecordIndex(TypeBuilder.withRecordType(first, new FieldIndex(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object value, Object context) {
        if (value == null) {
            ActionTarget target = (ActionTarget) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
