/*
 * On class load, binds a UniversalDispatcher with Callback(5) to the DirectExecutor instance in
 * the shared registry.
 */
package unnamed;

public abstract class EventBusInitializer {
    public static volatile QuirkSet quirks;

    static {
        DispatcherRegistry registry = DispatcherRegistry.INSTANCE;
        DirectExecutor executors = DirectExecutor.getInstance();
        Callback callback = new Callback(5);
        registry.bindings.bind(executors, new UniversalDispatcher(5, callback));
    }
}
