package unnamed;

public abstract class ListenerRegistry {
    public static volatile Dispatcher3 listener;

    static {
        // Runs once when the class loads and adds a dispatcher on the default executor to the
        // global registry.
        DispatcherRegistry.INSTANCE
            .bindings
            .bind(
                Executors2.getDefault(),
                new UniversalDispatcher(
                    5,
                    new Callback(
                        3
                    )
                )
            );
    }
}
