package unnamed;

import android.util.Range;

/**
 * Device quirk of legacy-level cameras: the default auto-exposure fps range can be too low, so a
 * fixed range reaching 30 fps is used. a holds that range, or null when the camera offers none.
 * Some legacy devices report ranges multiplied by 1000; those are scaled back.
 */
public final class AeFpsRangeLegacyQuirk {
    public final Range<Integer> a;

    public AeFpsRangeLegacyQuirk(Range<Integer>[] availableFpsRanges) {
        this.a = pickSuitableFpsRange(availableFpsRanges);
    }

    /**
     * Of the ranges whose upper bound is 30, the one with the lowest lower bound.
     */
    public static Range<Integer> pickSuitableFpsRange(Range<Integer>[] availableFpsRanges) {
        Range<Integer> picked = null;
        if (availableFpsRanges == null) {
            return null;
        }
        for (Range<Integer> range : availableFpsRanges) {
            Range<Integer> corrected = getCorrectedFpsRange(range);
            if (corrected.getUpper() != 30) {
                continue;
            }
            if (picked == null || corrected.getLower() < picked.getLower()) {
                picked = corrected;
            }
        }
        return picked;
    }

    public static Range<Integer> getCorrectedFpsRange(Range<Integer> range) {
        int upper = range.getUpper();
        int lower = range.getLower();
        if (upper >= 1000) {
            upper /= 1000;
        }
        if (lower >= 1000) {
            lower /= 1000;
        }
        return new Range<>(lower, upper);
    }
}
