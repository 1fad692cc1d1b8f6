/*
 * Value object for one zip entry: its name, size, compression method, partial and end-of-archive
 * flags, and raw header bytes. equals, hashCode and toString all cover the same six fields, with
 * headerBytes compared, hashed and printed by content rather than by array identity.
 */
package unnamed;

import java.util.Arrays;

public final class ZipEntryInfo {
	public final String name;
	public final long size;
	public final int compressionMethod;
	public final boolean partial;
	public final boolean endOfArchive;
	/**
	 * The array is stored as passed, so changing it afterwards changes this entry's equality, hash
	 * and text.
	 */
	public final byte[] headerBytes;

	public ZipEntryInfo(
			String name, long size, int compressionMethod, boolean partial, boolean endOfArchive, byte[] headerBytes) {
		this.name = name;
		this.size = size;
		this.compressionMethod = compressionMethod;
		this.partial = partial;
		this.endOfArchive = endOfArchive;
		this.headerBytes = headerBytes;
	}

	@Override
	public final boolean equals(Object object) {
		if (object == this) {
			return true;
		}
		if (!(object instanceof ZipEntryInfo)) {
			return false;
		}
		ZipEntryInfo other = (ZipEntryInfo) object;
		String ownName = this.name;
		String otherName = other.name;
		boolean equal = false;
		// A null name equals only a null name, and Arrays.equals compares the header bytes element
		// by element, treating two null arrays as equal.
		if ((ownName == null ? otherName == null : ownName.equals(otherName)) && size == other.size
				&& compressionMethod == other.compressionMethod && partial == other.partial
				&& endOfArchive == other.endOfArchive && Arrays.equals(this.headerBytes, other.headerBytes)) {
			equal = true;
		}
		return equal;
	}

	@Override
	public final int hashCode() {
		String name = this.name;
		int nameHash = name == null ? 0 : name.hashCode();
		// 1231 and 1237 are the values Boolean.hashCode gives for true and false.
		int partialHash = partial ? 1231 : 1237;
		long size = this.size;
		// Each field is xored in and the running value multiplied by 1000003; the long size is
		// folded to an int by xoring its high and low halves, as Long.hashCode does.
		int hash = (((((nameHash ^ 1000003) * 1000003 ^ (int) (size >>> 32 ^ size)) * 1000003 ^ compressionMethod) * 1000003
				^ partialHash) * 1000003 ^ (endOfArchive ? 1231 : 1237)) * 1000003;
		// The content-based array hash keeps hashCode consistent with equals: entries with equal
		// header bytes hash alike.
		return Arrays.hashCode(this.headerBytes) ^ hash;
	}

	@Override
	public final String toString() {
		String bytes = Arrays.toString(this.headerBytes);
		// The flags are labelled isPartial and isEndOfArchive, and the bytes print as a bracketed
		// list such as [1, 2].
		return "ZipEntry{name=" + this.name + ", size=" + this.size + ", compressionMethod=" + this.compressionMethod + ", isPartial=" + this.partial + ", isEndOfArchive=" + this.endOfArchive + ", headerBytes=" + bytes + "}";
	}
}
