package unnamed;

public abstract class EventDispatcherHolder {

    public static volatile Dispatcher3 dispatcher;

    /** The holder whose listeners get message events, and the holder of their executor. */
    public static volatile EventDispatcherHolder instance;
    public Object listenerHolder;

    static {
        // This runs once, on first use of this class.
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        Executors2 executor = Executors2.getInstance();
        Callback callback = new Callback(4);
        dispatchers.queue.post(executor, new UniversalDispatcher(5, callback));
    }
}
