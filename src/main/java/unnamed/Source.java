package unnamed;

import androidx.collection.SimpleArrayMap;

/** Small array-backed map of keys to values. */
public class Source extends SimpleArrayMap {
    public Source(int capacity) {
        super(capacity);
    }
}
