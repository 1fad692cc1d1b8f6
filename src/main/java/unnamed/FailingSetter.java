/*
 * An Encoder whose encode never completes. A null first argument throws NullPointerException once
 * the second argument casts to Target2; any other first argument throws ClassCastException.
 * Loading the class runs a TypeBuilder setup over ReflectedType.
 */
package unnamed;

public final class FailingSetter implements Encoder {
    public static final FailingSetter INSTANCE = new FailingSetter();

    static {
        Class<ReflectedType> cls = ReflectedType.class;
        TypeBuilder.build(TypeBuilder.of(ReflectedType.class, TypeBuilder.withTag(TypeBuilder.of(cls, new ConverterFactory(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            Target2 target = (Target2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
