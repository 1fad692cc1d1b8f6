package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps byte arrays for reuse: get hands out a kept array of at least the asked size, or a new
 * one; put returns an array to the pool.
 */
public final class ByteArrayPool {
    public final List<byte[]> arrays = new ArrayList<>();

    public synchronized Object get(int size, Class arrayClass) {
        for (int i = 0; i < arrays.size(); i++) {
            if (arrays.get(i).length >= size) {
                return arrays.remove(i);
            }
        }
        return new byte[size];
    }

    public synchronized void put(Object array) {
        arrays.add((byte[]) array);
    }
}
