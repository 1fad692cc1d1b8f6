package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A frozen copy of a list with its two flags. */
public final class Snapshot {
    public final List<Object> items;
    public final boolean complete;
    public final boolean fromCache;

    public Snapshot(ArrayList items, boolean complete, boolean fromCache) {
        this.items = Collections.unmodifiableList(new ArrayList<Object>(items));
        this.complete = complete;
        this.fromCache = fromCache;
    }
}
