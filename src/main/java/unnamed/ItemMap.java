package unnamed;

import java.util.HashMap;

/** Items kept by key, each releasable. */
public class ItemMap extends HashMap<Object, Releasable> {
}
