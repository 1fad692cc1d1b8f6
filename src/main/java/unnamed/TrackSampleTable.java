/*
 * Holds one track's samples as parallel arrays indexed by sample number. The constructor checks
 * that sizes, offsets and flags each match the length of timestamps before storing them. It also
 * ORs 0x20000000 into the last sample's flags. findSyncSampleIndex starts at the index that m15.a
 * gives for the time and scans forward for the first sample whose flags have bit 1 set.
 */
package unnamed;

public final class TrackSampleTable {
    public final ks4 track;
    public final int sampleCount;
    public final long[] offsets;
    public final int[] sizes;
    public final int maximumSize;
    public final long[] timestamps;
    public final int[] flags;
    public final long durationUs;

    public TrackSampleTable(ks4 track, long[] offsets, int[] sizes, int maximumSize, long[] timestamps, int[] flags, long durationUs) {
        ConfigurationFlag.c(sizes.length == timestamps.length);
        ConfigurationFlag.c(offsets.length == timestamps.length);
        ConfigurationFlag.c(flags.length == timestamps.length);
        this.track = track;
        this.offsets = offsets;
        this.sizes = sizes;
        this.maximumSize = maximumSize;
        this.timestamps = timestamps;
        this.flags = flags;
        this.durationUs = durationUs;
        // After the checks above, all four arrays share this length.
        this.sampleCount = offsets.length;
        if (flags.length > 0) {
            int lastIndex = flags.length - 1;
            // This writes into the flags array passed by the caller, and the class keeps that same
            // array rather than a copy.
            flags[lastIndex] = flags[lastIndex] | 0x20000000;
        }
    }

    public final int findSyncSampleIndex(long timeUs) {
        long[] timestamps = this.timestamps;
        int startIndex = m15.a(timestamps, timeUs, true);
        for (int i = startIndex; i < timestamps.length; i++) {
            if ((flags[i] & 1) != 0) {
                return i;
            }
        }
        // -1 when no sample at or after the start index has bit 1 set.
        return -1;
    }
}
