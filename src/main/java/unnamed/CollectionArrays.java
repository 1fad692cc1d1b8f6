/*
 * Copies a collection into an array while trusting its iterator over its reported size, growing or
 * trimming the array when the two disagree, in the manner of Collection.toArray and its
 * typed-array form. Both copy methods share one loop: fill the array, grow it by half when it is
 * full and more elements remain, and trim it when the iterator ends early. A separate factory
 * builds a PopupTouchListener behind ExceptionGuard.
 */
package unnamed;

import android.view.View;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class CollectionArrays {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    /**
     * Returns null instead of throwing. Once ExceptionGuard has recorded this class as failed, no
     * listener is built, and a throw during construction is reported to it.
     */
    public static final PopupTouchListener newTracker(LongClickCallback onLongClick, View rootBottom, View rootTop) {
        if (ExceptionGuard.failedClasses.contains(CollectionArrays.class)) {
            return null;
        }
        try {
            return new PopupTouchListener(onLongClick, rootBottom, rootTop);
        } catch (Throwable throwable) {
            ExceptionGuard.handle(CollectionArrays.class, throwable);
            return null;
        }
    }

    public static final Object[] toArray(Collection<?> collection) {
        int size = collection.size();
        if (size == 0) {
            return EMPTY_ARRAY;
        }
        Iterator<?> it = collection.iterator();
        // An iterator that yields nothing despite a nonzero size still gives the shared empty
        // array.
        if (!it.hasNext()) {
            return EMPTY_ARRAY;
        }
        Object[] result = new Object[size];
        int index = 0;
        while (true) {
            int count = index + 1;
            result[index] = it.next();
            if (count >= result.length) {
                if (!it.hasNext()) {
                    return result;
                }
                // Grow by half, capped just below the maximum array size
                int newSize = ((count * 3) + 1) >>> 1;
                // When this growth does not increase the length, the size jumps to the cap. At or
                // past the cap there is no room left, and OutOfMemoryError is thrown.
                if (newSize <= count) {
                    if (count >= 2147483645) {
                        throw new OutOfMemoryError();
                    }
                    newSize = 2147483645;
                }
                result = Arrays.copyOf(result, newSize);
            } else if (!it.hasNext()) {
                // When fewer elements arrive than the reported size, the array is trimmed to the
                // count actually read.
                return Arrays.copyOf(result, count);
            }
            index = count;
        }
    }

    public static final Object[] toArrayInto(Collection<?> collection, Object[] target) {
        int index = 0;
        int size = collection.size();
        if (size == 0) {
            if (target.length > 0) {
                target[0] = null;
            }
            return target;
        }
        Iterator<?> it = collection.iterator();
        if (!it.hasNext()) {
            if (target.length > 0) {
                target[0] = null;
            }
            return target;
        }
        // The caller's array is reused when it fits the reported size. Otherwise a new array of
        // the same component type is made, so the result keeps the caller's runtime type.
        Object[] result = size <= target.length ? target : (Object[]) Array.newInstance(target.getClass().getComponentType(), size);
        while (true) {
            int count = index + 1;
            result[index] = it.next();
            if (count >= result.length) {
                if (!it.hasNext()) {
                    return result;
                }
                int newSize = ((count * 3) + 1) >>> 1;
                if (newSize <= count) {
                    if (count >= 2147483645) {
                        throw new OutOfMemoryError();
                    }
                    newSize = 2147483645;
                }
                result = Arrays.copyOf(result, newSize);
            } else if (!it.hasNext()) {
                if (result == target) {
                    // Null-terminate when the caller's array was large enough
                    target[count] = null;
                    return target;
                }
                return Arrays.copyOf(result, count);
            }
            index = count;
        }
    }
}
