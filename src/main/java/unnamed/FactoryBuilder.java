package unnamed;

/**
 * A factory waiting to be built: its scope and the dependencies it is built from.
 */
public final class FactoryBuilder {
    /**
     * The scope used when the caller names none.
     */
    public static final Object DEFAULT_SCOPE = new Object();

    public Object scope;
    public ModelRequest dependencies;
}
