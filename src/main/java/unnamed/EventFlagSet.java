package unnamed;

import android.util.SparseBooleanArray;

/**
 * The event ids raised for one listener; adding an id twice keeps it once.
 */
public final class EventFlagSet {
    private final SparseBooleanArray flags = new SparseBooleanArray();

    public void onEvent(int eventId) {
        flags.put(eventId, true);
    }
}
