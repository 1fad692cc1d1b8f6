/*
 * Keeps one shared dispatcher whose pool is built once, when the class loads, from the
 * DispatcherDefaults sizes, keep-alive time and name. J and K both pass the block to bp0.f with
 * the same pool and differ only in the int flag. The instance refuses to close and always names
 * itself Dispatchers.Default.
 */
package unnamed;

public final class DefaultCoroutineDispatcher extends oe1 {
    public static final DefaultCoroutineDispatcher INSTANCE;
    public bp0 dispatcher;

    static {
        int corePoolSize = DispatcherDefaults.corePoolSize;
        int maxPoolSize = DispatcherDefaults.maxPoolSize;
        long idleWorkerKeepAliveNs = DispatcherDefaults.idleWorkerKeepAliveNs;
        String schedulerName = DispatcherDefaults.schedulerName;
        DefaultCoroutineDispatcher instance = new DefaultCoroutineDispatcher();
        // The pool is attached after construction, so dispatcher is null only while this
        // initializer runs.
        instance.dispatcher = new bp0(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName);
        INSTANCE = instance;
    }

    public DefaultCoroutineDispatcher() {}

    @Override
    public final void J(uo0 context, Runnable block) {
        bp0.f(dispatcher, block, 6);
    }

    @Override
    public final void K(uo0 context, Runnable block) {
        bp0.f(dispatcher, block, 2);
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }
}
