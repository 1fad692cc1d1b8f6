/*
 * Registers a Factory entry for Element2 with FactoryRegistry when the class loads. verify never
 * returns: a non-null first argument throws ClassCastException, and otherwise the second argument
 * is cast and throw null raises NullPointerException.
 */
package unnamed;

public final class CastFailingAdapter implements ActionMarker {
    public static final CastFailingAdapter INSTANCE = new CastFailingAdapter();

    @Override
    public final void verify(Object obj, Object obj2) {
        if (obj != null) {
            throw new ClassCastException();
        } else {
            Target2 target2 = (Target2) obj2;
            throw null;
        }
    }

    static {
        FactoryRegistry.register(FactoryRegistry.entryFor(Element2.class, new Factory(1)));
    }
}
