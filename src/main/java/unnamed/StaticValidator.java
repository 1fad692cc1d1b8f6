/*
 * Singleton ActionMarker whose class initialization builds a type description from Element2
 * bindings. validate always throws: a NullPointerException when obj is null, a ClassCastException
 * otherwise.
 */
package unnamed;

public final class StaticValidator implements ActionMarker {
    public static final StaticValidator INSTANCE = new StaticValidator();

    static {
        TypeBuilder.build(TypeBuilder.bind(Element2.class, TypeBuilder.withIndex(TypeBuilder.bind(Element2.class, new ElementValue(1)), 2)));
    }

    @Override // unnamed.ActionMarker
    public final void validate(Object obj, Object obj2) {
        if (obj == null) {
            Target2 target2 = (Target2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
