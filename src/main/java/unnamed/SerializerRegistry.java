/*
 * Single shared instance; when the class loads, it builds a nested key description through
 * TypeBuilder.
 */
package unnamed;

public final class SerializerRegistry implements ActionMarker {
    public static final SerializerRegistry INSTANCE = new SerializerRegistry();

    static {
        // Built from the inside out: FieldIndex(1) is wrapped with the key type, then given index
        // 2 and wrapped again, and so on until the outer key type layer around index 5 reaches
        // build.
        Class<SerializableKey> keyType = SerializableKey.class;
        // field indices 1 to 5, each wrapped with the key type
        TypeBuilder.build(
                TypeBuilder.withType(keyType,
                        TypeBuilder.withIndex(
                                TypeBuilder.withType(keyType,
                                        TypeBuilder.withIndex(
                                                TypeBuilder.withType(keyType,
                                                        TypeBuilder.withIndex(
                                                                TypeBuilder.withType(keyType,
                                                                        TypeBuilder.withIndex(
                                                                                TypeBuilder.withType(keyType, new FieldIndex(1)),
                                                                                2)),
                                                                3)),
                                                4)),
                                5)));
    }

    public final void apply(Object key, Object target) {
        if (key == null) {
            Target2 output = (Target2) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
