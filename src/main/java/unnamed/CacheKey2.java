/*
 * Immutable value key made of an int level and a boolean flag. Equality requires the exact same
 * runtime class and equal fields, and the hash code packs both fields into one int.
 */
package unnamed;

public final class CacheKey2 {

	public final boolean flag;
	public static final CacheKey2 DEFAULT;
	public final int level;

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Runtime classes are compared exactly, not with instanceof, before the two fields are
		// compared.
		Class cls1 = obj.getClass();
		Class cls2 = CacheKey2.class;
		boolean result = false;
		if (cls2 == cls1) {
			CacheKey2 other = (CacheKey2)obj;
			if (level == other.level && flag == other.flag)
				result = true;
		}
		return result;
	}

	@Override
	public final int hashCode() {
		int count = level;
		// Level times two plus the flag bit: (3, true) hashes to 7 and (3, false) hashes to 6.
		return (flag ? 1 : 0) + (count << 1);
	}

	public CacheKey2(int level, boolean flag) {
		this.flag = flag;
		this.level = level;
	}

	static {
		DEFAULT = new CacheKey2(0, false);
	}
}
