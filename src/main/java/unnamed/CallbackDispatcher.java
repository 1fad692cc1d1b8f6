/*
 * Runs one queued notification. A list of InitListener objects (kind 0) gets onDestroyed on every
 * listener when mode is 1, and onCreated for any other mode, in list order. An EventSink (kind 1)
 * gets handleEvent with mode. kind is fixed by the constructor that was used.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CallbackDispatcher implements Runnable {
    public final int kind;
    public final Object target;
    public final int mode;

    public CallbackDispatcher(EventSink eventSink, int mode) {
        this.kind = 1;
        this.target = eventSink;
        this.mode = mode;
    }

    public CallbackDispatcher(List list, int mode, Throwable error) {
        this.kind = 0;
        GraphUtils.requireNonNull("initCallbacks cannot be null", list);
        // The list is checked for null and then copied, so changes the caller makes to its own
        // list after construction do not change who is notified.
        this.target = new ArrayList(list);
        this.mode = mode;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        int mode = this.mode;
        Object target = this.target;
        switch (kind) {
            case 0:
                ArrayList callbacks = (ArrayList) target;
                int size = callbacks.size();
                // Mode 1 is the only value that selects onDestroyed; every other mode, including
                // 0, falls through to onCreated.
                if (mode != 1) {
                    for (int index = 0; index < size; index++) {
                        ((InitListener) callbacks.get(index)).onCreated();
                    }
                    return;
                }
                for (int index = 0; index < size; index++) {
                    ((InitListener) callbacks.get(index)).onDestroyed();
                }
                return;
            default:
                ((EventSink) target).handleEvent(mode);
                return;
        }
    }
}
