/*
 * Prepares the target array for a toArray-style copy. An array shorter than length is replaced by
 * a new one with the same component type and that length. A longer one keeps its contents but gets
 * null just past length: length 3 in a 5-slot array sets index 3 to null.
 */
package unnamed;

import java.lang.reflect.Array;

public abstract class ToArrayHelper {

	public static Object[] prepareArray(int length, Object[] array) {
		if (array.length < length) {
			return (Object[]) Array.newInstance(array.getClass().getComponentType(), length);
		} else {
			if (array.length > length) {
				array[length] = null;
			}
			return array;
		}
	}
}
