/*
 * A shared singleton whose class initializer passes TypeBuilder.build a chain of Element2 wrappers
 * nested four deep around Factory(1), tagged 2, 3 and 4 outward, and whose accept method never
 * returns normally.
 */
package unnamed;

public final class CastGuard2 implements ActionMarker {

    public static final CastGuard2 INSTANCE = new CastGuard2();

    static {
        TypeBuilder.build(
            TypeBuilder.wrap(Element2.class,
                TypeBuilder.withTag(
                    TypeBuilder.wrap(Element2.class,
                        TypeBuilder.withTag(
                            TypeBuilder.wrap(Element2.class,
                                TypeBuilder.withTag(
                                    TypeBuilder.wrap(Element2.class, new Factory(1)),
                                    2
                                )
                            ),
                            3
                        )
                    ),
                    4
                )
            )
        );
    }

    @Override
    public final void accept(Object target, Object holder2) {
        // A null target casts holder2 to Target2 first, which fails on any other non-null type,
        // and then throw null raises a NullPointerException.
        if (target == null) {
            Target2 t = (Target2) holder2;
            throw null;
        }
        throw new ClassCastException();
    }
}
