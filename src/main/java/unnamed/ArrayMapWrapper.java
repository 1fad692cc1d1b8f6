/*
 * Wraps an Android ArrayMap in a BaseMapWrapper; create() supplies a new, empty map.
 */
package unnamed;

import android.util.ArrayMap;

public final class ArrayMapWrapper extends BaseMapWrapper {

    public ArrayMapWrapper(ArrayMap map) {
        super(map);
    }

    public static ArrayMapWrapper create() {
        return new ArrayMapWrapper(new ArrayMap());
    }
}
