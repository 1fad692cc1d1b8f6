package unnamed;

import android.util.SparseBooleanArray;

/** The set of event flags raised in one round. */
public class EventFlags {
    public final SparseBooleanArray flags;

    public EventFlags(SparseBooleanArray flags) {
        this.flags = flags;
    }

    public boolean contains(int flag) {
        return flags.get(flag);
    }
}
