package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * The lifecycle of the whole process, driven by counts of started and resumed activities.
 * Pause and stop are sent a moment after the last activity goes (TaskRunnable kind 4), so a
 * configuration change does not report the app as backgrounded.
 */
public final class LifecycleDispatcher implements LifecycleOwner {
    public final LifecycleRegistry registry = new LifecycleRegistry(this);
    public int startedCount;
    public int resumedCount;
    public boolean pauseSent = true;
    public boolean stopSent = true;

    @Override
    public Lifecycle getLifecycle() {
        return this.registry;
    }
}
