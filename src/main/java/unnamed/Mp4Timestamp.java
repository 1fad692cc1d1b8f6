/*
 * Immutable value made of three longs, a creation time, a modification time and a timescale, with
 * value equality over all three.
 */
package unnamed;

public final class Mp4Timestamp implements MetadataItem {
    public final long creationTime;
    public final long modificationTime;
    public final long timescale;

    public Mp4Timestamp(long j, long j2, long j3) {
        this.creationTime = j;
        this.modificationTime = j2;
        this.timescale = j3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Mp4Timestamp)) {
            return false;
        }
        Mp4Timestamp mp4Timestamp = (Mp4Timestamp) obj;
        return this.creationTime == mp4Timestamp.creationTime && this.modificationTime == mp4Timestamp.modificationTime && this.timescale == mp4Timestamp.timescale;
    }

    @Override
    public final int hashCode() {
        // Folds the three hashes with multiplier 31, seeded with 17 (17 * 31 = 527): ((527 +
        // h(creation)) * 31 + h(modification)) * 31 + h(timescale). Objects that compare equal
        // therefore hash equally.
        return ArrayUtils.hashLong(this.timescale) + ((ArrayUtils.hashLong(this.modificationTime) + ((ArrayUtils.hashLong(this.creationTime) + 527) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // For example, values 1, 2 and 1000 give "Mp4Timestamp: creation time=1, modification
        // time=2, timescale=1000".
        StringBuilder sb = new StringBuilder("Mp4Timestamp: creation time=");
        sb.append(this.creationTime);
        sb.append(", modification time=");
        sb.append(this.modificationTime);
        sb.append(", timescale=");
        sb.append(this.timescale);
        return sb.toString();
    }
}
