/*
 * Answers seek queries in one of three modes chosen by kind. Mode 0 asks each seeker in the source
 * and keeps the result whose first position has the smallest b. Mode 1 looks the time up in a
 * table of sample numbers and offsets and adds durationUs to each offset. Mode 2 returns a fixed
 * l54 built at construction. k() returns durationUs, except in mode 1 where it asks the metadata;
 * d() is true only for modes 0 and 1.
 */
package unnamed;

public class SegmentSeekMap implements m54 {
    public int kind;
    public final long durationUs;
    public final Object source;

    public SegmentSeekMap(long j) {
        // A single argument gives mode 2 with a zero offset.
        this(j, 0L);
    }

    @Override
    public final l54 i(long j) {
        l54 points;
        int i = this.kind;
        int i3 = 1;
        Object obj = this.source;
        switch (i) {
            case 0:
                ms seekSource = (ms) obj;
                l54 seekPoints = seekSource.i[0].b(j);
                while (true) {
                    sc0[] seekers = seekSource.i;
                    if (i3 < seekers.length) {
                        l54 candidate = seekers[i3].b(j);
                        TimePosition timePosition = candidate.a;
                        // Only a strictly smaller b replaces the current choice, so on a tie the
                        // earlier seeker wins.
                        if (timePosition.b < seekPoints.a.b) {
                            seekPoints = candidate;
                        }
                        i3++;
                    } else {
                        return seekPoints;
                    }
                }
            case 1:
                co1 metadata = (co1) obj;
                CheckAndJsonUtils.h(metadata.k);
                bq0 seekTable = metadata.k;
                long[] sampleNumbers = (long[]) seekTable.Y;
                long[] offsets = (long[]) seekTable.Z;
                // The target is scaled by e per 1,000,000 before the table lookup; for example, e
                // = 44100 and j = 500000 give 22050. It is then passed through m15.i with bounds 0
                // and j - 1 before m15.d searches the sample numbers. An index of -1 falls back to
                // sample 0 and offset 0.
                int index = m15.d(sampleNumbers, m15.i((metadata.e * j) / 1000000, 0L, metadata.j - 1), false);
                long sampleNumber = index == -1 ? 0L : sampleNumbers[index];
                long offset = index != -1 ? offsets[index] : 0L;
                long timeUs = (sampleNumber * 1000000) / metadata.e;
                TimePosition timePosition2 = new TimePosition(timeUs, this.durationUs + offset);
                // An exact time match, or the last table entry, yields a single point repeated;
                // otherwise the result pairs this entry with the next one.
                if (timeUs == j || index == sampleNumbers.length - 1) {
                    return new l54(timePosition2, timePosition2);
                }
                int i4 = index + 1;
                return new l54(timePosition2, new TimePosition((sampleNumbers[i4] * 1000000) / metadata.e, offsets[i4] + this.durationUs));
            default:
                points = (l54) obj;
                return points;
        }
    }

    public SegmentSeekMap(Object obj, long j, int i) {
        this.kind = i;
        this.source = obj;
        this.durationUs = j;
    }

    public SegmentSeekMap(long j, long j2) {
        this.kind = 2;
        this.durationUs = j;
        // A zero offset reuses TimePosition.ZERO; any other offset becomes a position at time 0
        // with that offset.
        TimePosition timePosition = j2 == 0 ? TimePosition.ZERO : new TimePosition(0L, j2);
        this.source = new l54(timePosition, timePosition);
    }

    @Override
    public final long k() {
        switch (this.kind) {
            case 0:
                return this.durationUs;
            case 1:
                return ((co1) this.source).b();
            default:
                return this.durationUs;
        }
    }

    @Override
    public final boolean d() {
        switch (this.kind) {
            case 0:
            case 1:
                return true;
            default:
                return false;
        }
    }
}
