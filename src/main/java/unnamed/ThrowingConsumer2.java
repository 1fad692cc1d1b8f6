/*
 * Provides one shared two-argument callback whose accept never returns normally.
 */
package unnamed;

public final class ThrowingConsumer2 implements ActionMarker {
    public static final ThrowingConsumer2 INSTANCE = new ThrowingConsumer2();


    /**
     * A null obj first casts obj2 to Target2, then throw null raises NullPointerException; any
     * other obj raises ClassCastException.
     */
    @Override
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            Target2 target2 = (Target2) obj2;

            throw null;
        }
        throw new ClassCastException();
    }



    static {
        TypeBuilder.build(TypeBuilder.annotate(ProtoFieldAnnotation.class,
                TypeBuilder.withIndex(TypeBuilder.annotate(ProtoFieldAnnotation.class, new FieldIndex(1)), 2)));
    }
}
