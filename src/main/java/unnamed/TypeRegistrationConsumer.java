/*
 * Singleton consumer whose accept ends in an exception on every call; loading the class registers
 * Element2 with a Factory through TypeBuilder.
 */
package unnamed;

public final class TypeRegistrationConsumer implements ActionMarker {

    public static final TypeRegistrationConsumer INSTANCE = new TypeRegistrationConsumer();

    @Override
    public final void accept(Object value, Object context) {
        if (value == null) {
            ConsumerContext target = (ConsumerContext) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        TypeBuilder.register(TypeBuilder.of(Element2.class, new Factory(1)));
    }
}
