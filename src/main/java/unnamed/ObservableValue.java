/*
 * Tracker whose type is 2 for a SourceType2 anchor and 3 otherwise. onFinished takes effect only
 * once, storing the value and notifying each listener; later calls are ignored.
 */
package unnamed;

import java.util.Iterator;

public class ObservableValue extends BaseTracker {
    public int pendingCount;

    public ObservableValue(ConstraintAnchorBase constraintAnchorBase) {
        super(constraintAnchorBase);
        if (constraintAnchorBase instanceof SourceType2) {
            this.type = 2;
        } else {
            this.type = 3;
        }
    }

    @Override
    public final void onFinished(int i) {
        if (!this.finished) {
            this.finished = true;
            this.value = i;
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                final ChangeListener changeListener = (ChangeListener) it.next();
                changeListener.onChanged(changeListener);
            }
        }
    }
}
