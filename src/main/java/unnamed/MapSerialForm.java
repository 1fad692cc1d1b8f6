/*
 * Serialized form of a frozen map. The constructor copies the map's entries into two parallel
 * arrays. On deserialization, readResolve rebuilds an equivalent map from those arrays through
 * FrozenMapBuilder.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

public final class MapSerialForm implements Serializable {
  public final Object[] keys;
  public final Object[] values;

  public MapSerialForm(FrozenMap map) {
    // The size comes from FrozenArrayMap.entryCount, so the map passed in must be a FrozenArrayMap
    // or the cast fails. Entry i of the iteration lands at index i of both arrays.
    int size = ((FrozenArrayMap) map).entryCount;
    this.keys = new Object[size];
    this.values = new Object[size];
    Iterator iterator = map.entrySet().elementIterator();
    int i = 0;
    while (iterator.hasNext()) {
      Map.Entry entry = (Map.Entry) iterator.next();
      this.keys[i] = entry.getKey();
      this.values[i] = entry.getValue();
      i++;
    }
  }

  /**
   * Java serialization calls this after reading, so the deserialized object is replaced by the
   * rebuilt map rather than this holder.
   */
  public final Object readResolve() {
    if (!((Object) this.keys instanceof SetSource)) {
      // Pairs keys[i] with values[i] in stored order; the builder is sized to the key count.
      FrozenMapBuilder builder = new FrozenMapBuilder(this.keys.length);
      int i = 0;
      while (true) {
        Object[] keyArray = this.keys;
        if (i >= keyArray.length) {
          break;
        }
        builder.put(keyArray[i], this.values[i]);
        i++;
      }
      return builder.build();
    }
    Object[] keyArray = this.keys;
    SetSource keySet = (SetSource) (Object) keyArray;
    Object[] valueArray = this.values;
    ArrayCollection valueCollection = (ArrayCollection) (Object) valueArray;
    // Walks keys and values together, and each key consumes one value from the value iterator.
    FrozenMapBuilder builder = new FrozenMapBuilder(keySet.size());
    Iterator keyIterator = keySet.elementIterator();
    Iterator valueIterator = valueCollection.elementIterator();
    while (keyIterator.hasNext()) {
      builder.put(keyIterator.next(), valueIterator.next());
    }
    return builder.build();
  }
}
