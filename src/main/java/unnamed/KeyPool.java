package unnamed;

import android.util.SparseBooleanArray;

/** An immutable set of int flags, in the order they were added. */
public final class KeyPool {
    public final SparseBooleanArray flags;

    public KeyPool(SparseBooleanArray flags) {
        this.flags = flags;
    }

    public boolean contains(int flag) {
        return this.flags.get(flag);
    }

    public int size() {
        return this.flags.size();
    }

    public int get(int index) {
        return this.flags.keyAt(index);
    }
}
