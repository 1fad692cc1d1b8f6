/*
 * Immutable hash set that keeps two arrays. elements holds the members in order and serves size,
 * copying, hashing and list views, while table is an open-addressed probe array used only by
 * contains. Size, hash code and mask are supplied ready-made to the constructor, and EMPTY uses
 * one empty array as both elements and table.
 */
package unnamed;

public final class ImmutableSet extends SetSource {

	public static final Object[] EMPTY_ARRAY;
	public static final ImmutableSet EMPTY;
	public final transient Object[] elements;
	public final transient int hashCodeValue;
	public final transient Object[] table;
	/**
	 * Every probe index is ANDed with this mask, so it must keep indexes inside table.
	 */
	public final transient int tableMask;
	public final transient int size;

	@Override
	public final int copyIntoArray(int label, Object[] arr) {
		Object[] obj = elements;
		int count = size;
		System.arraycopy(obj, 0, arr, label, count);
		return label + count;
	}

	@Override
	public final int internalArrayEnd() {
		return size;
	}

	@Override
	public final int internalArrayStart() {
		return 0;
	}

	@Override
	public final boolean isPartialView() {
		return false;
	}

	@Override
	public final boolean contains(Object obj) {
		// A null lookup returns false without probing.
		if (obj == null)
			return false;
		Object[] hashTable = table;
		if (hashTable.length == 0)
			return false;
		// Open addressing with linear probing
		for(int i = HashUtil.smear(obj); ;i += 1) {
			i &= tableMask;
			Object candidate = hashTable[i];
			if (candidate == null)
				break;
			if (candidate.equals(obj))
				return true;
		}
		return false;
	}

	@Override
	public final ReadOnlyIterator listIterator() {
		// Iteration goes through the list view built by createAsList over elements, not through
		// table.
		return asList().listIterator(0);
	}

	@Override
	public final Object[] internalArray() {
		return elements;
	}

	@Override
	public final int hashCode() {
		return hashCodeValue;
	}

	@Override
	public final int size() {
		return size;
	}

	@Override
	public final FrozenList createAsList() {
		Object[] arr = elements;
		return FrozenList.wrap(size, arr);
	}

	@Override
	public Object writeReplace() {
		return super.writeReplace();
	}

	public ImmutableSet(int hashCodeValue, int tableMask, int size, Object[] elements, Object[] table) {
		this.elements = elements;
		this.hashCodeValue = hashCodeValue;
		this.table = table;
		this.tableMask = tableMask;
		this.size = size;
	}

	static {
		// The empty set has size 0 and mask 0, and its table has length 0, so contains returns
		// before probing.
		ImmutableSet immutableSet = new ImmutableSet(0, 0, 0, EMPTY_ARRAY = new Object[0], EMPTY_ARRAY);
		EMPTY = immutableSet;
	}
}
