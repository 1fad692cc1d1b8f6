/*
 * Looks up a value in an IntKeyedArray by binary search over its keys, which must be sorted. A
 * missing key or a TOMBSTONE slot yields null.
 */
package unnamed;

public abstract class ValueLookup {

    // Marks a slot whose value was removed
    public static final Object TOMBSTONE = new Object();

    public static final Object getValue(final IntKeyedArray array, final int key) {
        Object result = null;
        array.getClass();
        int index = ArraySearch.binarySearch(array.size, key, array.keys);
        if(index >= 0) {
            Object value = array.values[index];
            if(value != ValueLookup.TOMBSTONE) {
                result = value;
            }
        }

        return result;
    }
}
