package unnamed;

import android.util.SparseArray;

/** Collects the event times of one playback round, by event flag. */
public class EventCollector {
    public final SparseArray<Object> eventTimes = new SparseArray<>();
}
