/*
 * Value object tagged "MLLT" that holds the frame, byte and millisecond spacing between
 * references, plus two arrays of deviations. Equality and hashing cover all five fields and
 * compare the arrays by content. The arrays are stored as given, so a caller that changes them
 * later also changes equality and hash.
 */
package unnamed;

import java.util.Arrays;

public final class MpegLookupTableFrame extends NamedValue {

    public final int framesBetweenReference;
    public final int bytesBetweenReference;
    public final int millisecondsBetweenReference;
    public final int[] bytesDeviations;
    public final int[] millisecondsDeviations;

    public MpegLookupTableFrame(
            int framesBetweenReference,
            int bytesBetweenReference,
            int millisecondsBetweenReference,
            int[] bytesDeviations,
            int[] millisecondsDeviations) {
        super("MLLT");
        this.framesBetweenReference = framesBetweenReference;
        this.bytesBetweenReference = bytesBetweenReference;
        this.millisecondsBetweenReference = millisecondsBetweenReference;
        this.bytesDeviations = bytesDeviations;
        this.millisecondsDeviations = millisecondsDeviations;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses class equality rather than instanceof, so any other NamedValue type is unequal even
        // if its fields match.
        if (obj == null || MpegLookupTableFrame.class != obj.getClass()) {
            return false;
        }
        MpegLookupTableFrame mpegLookupTableFrame = (MpegLookupTableFrame) obj;
        if (framesBetweenReference == mpegLookupTableFrame.framesBetweenReference && bytesBetweenReference == mpegLookupTableFrame.bytesBetweenReference && millisecondsBetweenReference == mpegLookupTableFrame.millisecondsBetweenReference && Arrays.equals(bytesDeviations, mpegLookupTableFrame.bytesDeviations) && Arrays.equals(millisecondsDeviations, mpegLookupTableFrame.millisecondsDeviations)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier hash seeded with 527 (17 × 31). For example, with all three ints 0 and
        // both arrays null (Arrays.hashCode gives 0), the result is 527 × 31^4 = 486,695,567.
        return (((((((((527 + framesBetweenReference) * 31) + bytesBetweenReference) * 31) + millisecondsBetweenReference) * 31) + Arrays.hashCode(bytesDeviations)) * 31) + Arrays.hashCode(millisecondsDeviations));
    }
}
