package unnamed;

import android.os.Handler;

/**
 * Owns a state that changes on its background thread; updates are posted to the handler and
 * counted until they run.
 */
public class StateHandler {
    public final Object backgroundHandler;
    public final Handler handler;
    public Object state = 0;
    public int pendingUpdates;
    public IntUpdate lastUpdate;

    public StateHandler(LooperHandler backgroundHandler) {
        this.backgroundHandler = backgroundHandler;
        this.handler = backgroundHandler.handler;
    }

    public boolean post(Runnable runnable) {
        return this.handler.post(runnable);
    }

    public void updateState(int state) {
        this.state = state;
    }

    /** Runs a posted update. */
    public void apply(IntUpdate update) {
        this.pendingUpdates--;
        this.lastUpdate = update;
    }
}
