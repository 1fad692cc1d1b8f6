/*
 * Exposes one shared instance whose accept method always throws. Loading the class builds a nested
 * AdapterChain of Element2 registrations.
 */
package unnamed;

public final class TypeAdapterRegistry implements ActionMarker {
    public static final TypeAdapterRegistry INSTANCE = new TypeAdapterRegistry();

    @Override
    public final void accept(Object container, Object primitive) {
        if (container == null) {
            ActionTarget target = (ActionTarget) primitive;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Seven nested Element2 registrations, wrapped with the indices 2 to 7
        AdapterChain.build(AdapterChain.of(Element2.class,
                AdapterChain.withIndex(AdapterChain.of(Element2.class,
                AdapterChain.withIndex(AdapterChain.of(Element2.class,
                AdapterChain.withIndex(AdapterChain.of(Element2.class,
                AdapterChain.withIndex(AdapterChain.of(Element2.class,
                AdapterChain.withIndex(AdapterChain.of(Element2.class,
                AdapterChain.withIndex(AdapterChain.of(Element2.class, new Factory(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }
}
