/*
 * Provides a read-only Map base whose mutators all throw UnsupportedOperationException. Its
 * queries rely on the subclass's get, size and value list. Every method that casts this to
 * ArrayBackedMap requires the instance to be one, and containsKey and getOrDefault treat a null
 * value from get as absent.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

public abstract class ReadOnlyMap implements Map, Serializable {
	public static final Entry[] EMPTY_ENTRIES = new Entry[0];
	
	/**
	 * Transient, so after deserialization it starts null and is rebuilt on the first entrySet
	 * call; every empty map shares RegularSet.EMPTY instead of getting its own view.
	 */
	public transient ReadOnlySet entrySetCache;
	
	  @Override
	  public final ReadOnlySet entrySet() {
	    ReadOnlySet result = entrySetCache;
	    if (result == null) {
	      ArrayBackedMap map = (ArrayBackedMap) this;
	      entrySetCache = result = map.isEmpty() ? RegularSet.EMPTY : new EntrySetView(map);
	    }
	    return result;
	  }

	  @Override
	  public abstract Object get(Object key);

	  @Override
	  public final void clear() {
	    throw new UnsupportedOperationException();
	  }

	  @Override
	  public final boolean containsKey(Object key) {
	    // Because absence is detected by a null result, a key mapped to null would report false
	    // here.
	    return get(key) != null;
	  }
	
	@Override
	public final boolean containsValue(Object value) {
		return ((ArrayBackedMap)this).valueList.contains(value);
	}
	
	/**
	 * Two maps are equal if and only if their entry sets are equal.
	 */
	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
	    } else if (!(other instanceof Map)) {
			return false;
	    } else {
			Map otherMap = (Map)other;
			return ((Map)(ArrayBackedMap)this).entrySet().equals(otherMap.entrySet());
	    }
	 }

	@Override
	public final Object getOrDefault(Object key, Object defaultValue) {
		Object result = get(key);
		return result != null ? result : defaultValue;
	}

	@Override
	public final int hashCode() {
		// The hash is computed from the same entry set that equals compares, so equal maps produce
		// equal hashes.
		return SetHashes.compute(entrySet());
	}

	@Override
	public final boolean isEmpty() {
		return ((ArrayBackedMap)this).size() == 0;
	}

	@Override
	public final Object put(Object key, Object value) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void putAll(Map map) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final Object remove(Object key) {
		throw new UnsupportedOperationException();
	}

	/** Returns a string representation of the map, the same as if this were a {@code HashMap}. */
	@Override
	public final String toString() {
		ArrayBackedMap map = (ArrayBackedMap)this;
		int size = map.size();
		if (size >= 0) {
			// Reserves 8 characters per entry, capped at 2^30; for example, 3 entries give 24, and
			// any size above 134217728 hits the cap.
			int capacity = (int)Math.min((long)size * 8L, 1073741824L);
			StringBuilder builder = new StringBuilder(capacity);
			builder.append('{');
			boolean first = true;
			Iterator iterator = ((Map)map).entrySet().iterator();

			while (true) {
				if (!iterator.hasNext()) {
					builder.append('}');
					return builder.toString();
				}

				Entry entry = (Entry)iterator.next();
				if (!first) {
					builder.append(", ");
				}

				builder.append(entry.getKey());
				builder.append('=');
				builder.append(entry.getValue());
				first = false;
			}
		} else {
			// A negative size is reported through ThrowHelpers.fail, and null is returned only if
			// that call comes back.
			ThrowHelpers.fail(ExceptionAndTextHelpers.concat(size, "size cannot be negative but was: "));
			return null;
		}
	}
}
