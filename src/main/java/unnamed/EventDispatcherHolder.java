package unnamed;

public abstract class EventDispatcherHolder {

    public static volatile QuirkSet quirks;

    /** The holder whose listeners get message events, and the holder of their executor. */
    public static volatile EventDispatcherHolder instance;
    public Object listenerHolder;

    static {
        // This runs once, on first use of this class.
        DispatcherRegistry dispatchers = DispatcherRegistry.INSTANCE;
        DirectExecutor executor = DirectExecutor.getInstance();
        Callback callback = new Callback(4);
        dispatchers.bindings.bind(executor, new UniversalDispatcher(5, callback));
    }
}
