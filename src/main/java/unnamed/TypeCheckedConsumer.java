/*
 * Holds a singleton ActionMarker, and its static initializer registers a nested chain of
 * RegisteredType nodes with TypeBuilder. The mark method never returns normally.
 */
package unnamed;

public final class TypeCheckedConsumer implements ActionMarker {
    public static final TypeCheckedConsumer INSTANCE;

    static {
        // Assigned before registration runs, so any code reached from register on this thread
        // already sees a non-null INSTANCE.
        INSTANCE = new TypeCheckedConsumer();

        // Built from the inside out. A node holding Factory(1) is wrapped by step 2, then a node,
        // step 4, a node, step 5, a node, step 6, and finally the outer node that is registered.
        TypeBuilder.register(
                TypeBuilder.newNode(RegisteredType.class,
                        TypeBuilder.withStep(
                                TypeBuilder.newNode(RegisteredType.class,
                                        TypeBuilder.withStep(
                                                TypeBuilder.newNode(RegisteredType.class,
                                                        TypeBuilder.withStep(
                                                                TypeBuilder.newNode(RegisteredType.class,
                                                                        TypeBuilder.withStep(
                                                                                TypeBuilder.newNode(RegisteredType.class, new Factory(1)),
                                                                                2
                                                                        )
                                                                ),
                                                                4
                                                        )
                                                ),
                                                5
                                        )
                                ),
                                6
                        )
                )

        );
    }


    // Always fails: a null value ends in a NullPointerException, anything else in a ClassCastException.
    @Override
    public final void mark(Object actualObject, Object promisedRoot) {
        if (actualObject == null) {
            // The cast runs before the throw, so a root that is not a Target2 gives a
            // ClassCastException instead of the NullPointerException.
            Target2 resolver = (Target2) promisedRoot;
            throw null;
        }
        throw new ClassCastException();
    }


}
