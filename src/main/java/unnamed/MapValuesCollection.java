/*
 * Live view of an ArrayMap's values as a Collection. Reads and removals go straight to the map, so
 * a change shows up in both, while add and addAll throw. Removals find values by index and call
 * removeAt, and clear empties the whole map, keys included.
 */
package unnamed;

import androidx.collection.ArrayMap;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class MapValuesCollection implements Collection {
   public final ArrayMap map;

   public MapValuesCollection(ArrayMap map) {
      this.map = map;
   }

   @Override
   public final boolean add(Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean addAll(Collection elements) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void clear() {
      this.map.clear();
   }

   @Override
   public final boolean contains(Object element) {
      // indexOfValue returns the first matching index or a negative number, so any index at or
      // above 0 means the value is present.
      return this.map.indexOfValue(element) >= 0;
   }

   @Override
   public final boolean containsAll(Collection elements) {
      for (Object element : elements) {
         if (!this.contains(element)) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final boolean isEmpty() {
      return this.map.isEmpty();
   }

   @Override
   public final Iterator iterator() {
      return new KeyIterator(this.map, 1);
   }

   @Override
   public final boolean remove(Object element) {
      Source source = this.map;
      // Removes only the first entry holding an equal value, together with its key.
      int index = source.indexOfValue(element);
      if (index >= 0) {
         source.removeAt(index);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final boolean removeAll(Collection elements) {
      Source source = this.map;
      int size = source.size;
      boolean changed = false;
      for (int index = 0; index < size; ++index) {
         if (elements.contains(source.valueAt(index))) {
            // removeAt shifts later entries left, so index and size drop by one to examine the
            // same slot again. Example: values a, b, c with elements {a, b}: a goes at 0, b moves
            // to 0 and goes, and c stays.
            source.removeAt(index);
            --index;
            --size;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final boolean retainAll(Collection elements) {
      Source source = this.map;
      int size = source.size;
      boolean changed = false;
      for (int index = 0; index < size; ++index) {
         // Uses the same shifting as removeAll, with the test inverted.
         if (!elements.contains(source.valueAt(index))) {
            source.removeAt(index);
            --index;
            --size;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final int size() {
      return this.map.size;
   }

   @Override
   public final Object[] toArray(Object[] array) {
      Source source = this.map;
      int size = source.size;
      // An array that is too small is replaced by a new one of the same component type and exactly
      // size long.
      if (array.length < size) {
         array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
      }

      for (int index = 0; index < size; ++index) {
         array[index] = source.valueAt(index);
      }

      // A larger caller array gets a null just after the last value, as Collection.toArray
      // specifies.
      if (array.length > size) {
         array[size] = null;
      }

      return array;
   }

   @Override
   public final Object[] toArray() {
      Source source = this.map;
      int size = source.size;
      Object[] result = new Object[size];

      for (int index = 0; index < size; ++index) {
         result[index] = source.valueAt(index);
      }

      return result;
   }
}
