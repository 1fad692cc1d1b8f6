package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class ImmutableEntrySet
    extends ImmutableEntrySetBase {
  public final MapStorage map;

  public ImmutableEntrySet(MapStorage map) {
    super();
    this.map = map;
  }

  @Override
  public final Object get(int index) {
    MapStorage map1 = map;
    IndexChecks.checkIndex(index, map1.size);
    Object[] table = map1.table;
    // Keys and values are interleaved in one table: entry i has its key at 2i and its value at
    // 2i+1, so index 3 reads slots 6 and 7.
    int rep = index + index;
    Object key = table[rep];
    Objects.requireNonNull(key);
    Object value = table[rep + 1];
    Objects.requireNonNull(value);
    return new AbstractMap.SimpleImmutableEntry<Object, Object>(key, value);
  }

  @Override
  public final boolean isPartialView() {
    return true;
  }

  @Override
  public final int size() {
    return map.size;
  }
}
