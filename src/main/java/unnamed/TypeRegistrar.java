/*
 * Keeps one shared instance. When the class is first loaded, it builds a field descriptor chain
 * over four RecordType entries with tags 2, 3 and 4, the innermost ending in ArgumentFactory(1).
 */
package unnamed;

public final class TypeRegistrar implements n93 {
    public static final TypeRegistrar INSTANCE;

    static {
        TypeRegistrar typeRegistrar = new TypeRegistrar();
        INSTANCE = typeRegistrar;
        FieldDescriptors.build(FieldDescriptors.withType(RecordType.class, FieldDescriptors.withTag(FieldDescriptors.withType(RecordType.class, FieldDescriptors.withTag(FieldDescriptors.withType(RecordType.class, FieldDescriptors.withTag(FieldDescriptors.withType(RecordType.class, new ArgumentFactory(1)), 2)), 3)), 4)));
    }

    @Override
    public final void a(Object obj, Object o) {
        // a always ends by throwing: NullPointerException from throw null for a null obj, and
        // ClassCastException otherwise.
        if (obj == null) {
            o93 context = (o93) o;
            throw null;
        }
        throw new ClassCastException();
    }
}
