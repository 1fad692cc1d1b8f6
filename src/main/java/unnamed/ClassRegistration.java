/*
 * The static initializer builds a nested FieldAnnotations entry for Element2, with indexes 2 and 3
 * around a Factory(1), and keeps no reference to it; encode throws for null and non-null values
 * alike.
 */
package unnamed;

public final class ClassRegistration implements ActionMarker {
    public static final ClassRegistration INSTANCE = new ClassRegistration();

    static {
        Class<Element2> type = Element2.class;
        Class<Element2> sameType = Element2.class;
        FieldAnnotations.create(FieldAnnotations.entry(Element2.class, FieldAnnotations.withIndex(FieldAnnotations.entry(sameType, FieldAnnotations.withIndex(FieldAnnotations.entry(type, new Factory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            Target2 target = (Target2) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
