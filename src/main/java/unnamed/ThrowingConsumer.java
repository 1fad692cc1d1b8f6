/*
 * A single stateless consumer whose accept always throws; loading the class registers an element
 * factory with TypeBuilder.
 */
package unnamed;

public final class ThrowingConsumer implements ActionMarker {
    public static final ThrowingConsumer INSTANCE = new ThrowingConsumer();

    static {
        TypeBuilder.register(TypeBuilder.of(Element2.class, new ElementFactory(1)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // A null first argument throws NullPointerException through throw null; any other value
        // throws ClassCastException.
        if (obj == null) {
            OutputSink sink = (OutputSink) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
