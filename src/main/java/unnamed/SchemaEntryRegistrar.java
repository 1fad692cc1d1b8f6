/*
 * Singleton action marker whose class initializer registers a nested SchemaEntry type description
 * once. accept always throws: NullPointerException for a null value, ClassCastException otherwise.
 */
package unnamed;

public final class SchemaEntryRegistrar implements ActionMarker {
    public static final SchemaEntryRegistrar INSTANCE = new SchemaEntryRegistrar();

    static {
        Class<SchemaEntry> first = SchemaEntry.class;
        Class<SchemaEntry> second = SchemaEntry.class;
        // Nests three withEntryType calls around an EntryFieldIndex(1), wraps the inner two with
        // atEntryIndex indices 2 and 3, and registers the outermost result.
        TypeBuilder.register(TypeBuilder.withEntryType(SchemaEntry.class, TypeBuilder.atEntryIndex(TypeBuilder.withEntryType(second, TypeBuilder.atEntryIndex(TypeBuilder.withEntryType(first, new EntryFieldIndex(1)), 2)), 3)));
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
