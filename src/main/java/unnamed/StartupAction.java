package unnamed;

/**
 * The application's startup waiting on the remote config; the tag says which startup step it is.
 */
public final class StartupAction implements ConfigListener {
    public final int tag;

    public StartupAction(int tag) {
        this.tag = tag;
    }
}
