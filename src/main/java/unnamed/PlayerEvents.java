package unnamed;

import android.util.SparseArray;

/**
 * The events a player raised in one round, each with the event time it was raised at. Only the
 * times of the raised events are kept.
 */
public final class PlayerEvents {
    public final EventFlags flags;
    public final SparseArray<Object> eventTimes;

    public PlayerEvents(EventFlags flags, SparseArray<Object> eventTimes) {
        this.flags = flags;
        SparseArray<Object> times = new SparseArray<>(flags.flags.size());
        for (int i = 0; i < flags.flags.size(); i++) {
            int flag = flags.flags.keyAt(i);
            if (flags.flags.valueAt(i)) {
                times.append(flag, eventTimes.get(flag));
            }
        }
        this.eventTimes = times;
    }
}
