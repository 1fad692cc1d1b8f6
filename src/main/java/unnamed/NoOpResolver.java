package unnamed;

/**
 * Singleton ko1 whose g ignores both arguments and always returns by4.a.
 */
public final class NoOpResolver implements ko1 {
    public static final NoOpResolver INSTANCE = new NoOpResolver();

    @Override
    public final Object g(Object obj, zn0 continuation) {
        return by4.a;
    }
}
