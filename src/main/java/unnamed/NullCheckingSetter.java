/*
 * An ActionMarker whose set never returns normally; the static block builds and seals a TypeMaps
 * entry keyed by TypeKey once, when the class initializes.
 */
package unnamed;

public final class NullCheckingSetter implements ActionMarker {
    public static final NullCheckingSetter INSTANCE = new NullCheckingSetter();

    static {
        Class<TypeKey> type = TypeKey.class;
        TypeMaps.seal(TypeMaps.entry(TypeKey.class, TypeMaps.withIndex(TypeMaps.entry(type, new IntValue(1)), 2)));
    }

    @Override
    public final void set(Object value, Object target) {
        // A null value casts target to Target2 and then throws NullPointerException, which is what
        // throwing null does; any other value throws ClassCastException.
        if (value == null) {
            Target2 typedTarget = (Target2) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
