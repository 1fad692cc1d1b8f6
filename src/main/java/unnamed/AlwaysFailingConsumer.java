/*
 * Provides one shared ObjectEncoder instance. Initializing the class also registers, through
 * TypeBuilder, a RecordType description built from an ArgumentFactory of 1 and an int of 2.
 */
package unnamed;

public final class AlwaysFailingConsumer implements ObjectEncoder {
    public static final AlwaysFailingConsumer INSTANCE;

    static {
        AlwaysFailingConsumer alwaysFailingConsumer = new AlwaysFailingConsumer();
        INSTANCE = alwaysFailingConsumer;
        // Runs once during class initialization, after INSTANCE has been assigned.
        TypeBuilder.register(TypeBuilder.withProperty(RecordType.class, TypeBuilder.withInt(TypeBuilder.withProperty(RecordType.class, new ArgumentFactory(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Every call fails: null ends in a NullPointerException, anything else in a ClassCastException
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
