/*
 * Singleton ActionMarker whose static block builds an annotated encoder map for AppEvent around
 * Factory(1). encode always throws: NullPointerException for a null first argument,
 * ClassCastException otherwise.
 */
package unnamed;

public final class ConsumerRegistry implements ActionMarker {
    public static final ConsumerRegistry INSTANCE = new ConsumerRegistry();

    static {
        EncoderSupport.build(EncoderSupport.annotatedMap(AppEvent.class, new Factory(1)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            Target2 target2 = (Target2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
