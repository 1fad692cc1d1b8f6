package unnamed;

/**
 * Holds the app object a lookup is made for.
 */
public final class AppHolder {
    public final Object app;

    public AppHolder(Object app) {
        this.app = app;
    }
}
