package unnamed;

import java.util.HashMap;

public final class LifecycleRemover implements Listener3 {
    public final ScopeToken registry;
    public final androidx.lifecycle.a observer;

    public LifecycleRemover(ScopeToken registry, androidx.lifecycle.a observer) {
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
