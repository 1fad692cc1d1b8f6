/*
 * Shared ValueEncoder whose accept never returns normally; loading the class also builds a
 * TypeBuilder description for ProtoFieldAnnotation with field index 1 and discards it.
 */
package unnamed;

public final class NullSafeConsumer implements ValueEncoder {
    public static final NullSafeConsumer INSTANCE;
    
    static {
        INSTANCE = new NullSafeConsumer();
        TypeBuilder.build(TypeBuilder.of(ProtoFieldAnnotation.class, new FieldIndex(1)));
    }
    
    // Always fails: a null value throws NullPointerException, any other value ClassCastException.
    @Override
    public final void accept(final Object o, final Object o2) {
        if (o == null) {
            final Target2 target = (Target2)o2;
            throw null;
        }
        throw new ClassCastException();
    }
}
