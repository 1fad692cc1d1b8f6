package unnamed;

public abstract class ListenerRegistry {
    public static volatile QuirkSet quirks;
    /** Guards listeners; each is a CacheListener told about changed keys (TaskRunner kind 4). */
    public final Object lock = new Object();
    public final java.util.ArrayList listeners = new java.util.ArrayList();

    static {
        // Runs once when the class loads and adds a dispatcher on the default executor to the
        // global registry.
        DispatcherRegistry.INSTANCE
            .bindings
            .bind(
                DirectExecutor.getDefault(),
                new UniversalDispatcher(
                    5,
                    new Callback(
                        3
                    )
                )
            );
    }
}
