/*
 * Listener that, when the scope is destroyed, removes the lifecycle registry from the scope
 * token's values map. Its start and stop callbacks do nothing.
 */
package unnamed;

import java.util.HashMap;

public final class LifecycleRemover implements Listener3 {
    public final ScopeToken registry;
    public final androidx.lifecycle.LifecycleRegistry observer;

    public LifecycleRemover(ScopeToken registry, androidx.lifecycle.LifecycleRegistry observer) {
        this.registry = registry;
        this.observer = observer;
    }

    @Override
    public final void onDestroy() {
        ((HashMap) registry.values).remove(observer);
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
