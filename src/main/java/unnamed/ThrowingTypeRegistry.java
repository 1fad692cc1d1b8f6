/*
 * Singleton ActionMarker. During class initialization INSTANCE is created first, and then the
 * static block registers a nested structure through TypeBuilder. Its apply never returns normally.
 */
package unnamed;

public final class ThrowingTypeRegistry implements ActionMarker
{
    public static final ThrowingTypeRegistry INSTANCE = new ThrowingTypeRegistry();

    static
    {
        // Five element calls for Element2 alternate with four order calls numbered 2 to 5 around
        // an innermost Factory built with 1. build receives the outermost element.
        TypeBuilder.build(
                TypeBuilder.element(
                        Element2.class,
                        TypeBuilder.order(
                                TypeBuilder.element(
                                        Element2.class,
                                        TypeBuilder.order(
                                                TypeBuilder.element(
                                                        Element2.class,
                                                        TypeBuilder.order(
                                                                TypeBuilder.element(
                                                                        Element2.class,
                                                                        TypeBuilder.order(
                                                                                TypeBuilder.element(
                                                                                        Element2.class,
                                                                                        new Factory(
                                                                                                1
                                                                                        )
                                                                                ),
                                                                                2
                                                                        )
                                                                ),
                                                                3
                                                        )
                                                ),
                                                4
                                        )
                                ),
                                5
                        )
                )
        );
    }

    @Override
    public final void apply(Object obj0, Object obj1)
    {
        // With obj0 null, obj1 is cast to ActionContext and throw null raises a
        // NullPointerException. Any non-null obj0 gets a ClassCastException.
        if(obj0 == null)
        {
            ActionContext context = (ActionContext) obj1;
            throw null;
        }
        throw new ClassCastException();
    }
}
