/*
 * Builds keyframe series for an animation composition. Each factory runs KeyframesParser with a
 * value parser and a scale, then wraps the keyframes in ib or jb together with a small integer
 * tag. The scale is 1.0 unless dpScale is applied. For gradient colors, mergeAxisValues also
 * rewrites any keyframe whose start and end colors have different position counts, so that both
 * share one merged position array.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class SeriesFactory {
    public static ib createSingleSeries(uj2 reader, LottieComposition composition) {
        return new ib(0, KeyframesParser.parse(reader, composition, 1.0f, lx3.Z, false));
    }

    public static jb createRangeSeries(qj2 reader, LottieComposition composition, boolean z) {
        float c;
        // z selects density scaling of the parsed values; false leaves them at scale 1.
        if (z) {
            c = Utils.dpScale();
        } else {
            c = 1.0f;
        }
        return new jb(0, KeyframesParser.parse(reader, composition, c, xq7.Y, false));
    }

    public static ib mergeAxisValues(uj2 reader, LottieComposition composition, int i) {
        rj parser = new rj(0, 0);
        // i is stored on the value parser before parsing starts, so every keyframe is parsed with
        // it.
        parser.X = i;
        ArrayList keyframes = KeyframesParser.parse(reader, composition, 1.0f, parser, false);
        for (int i2 = 0; i2 < keyframes.size(); i2++) {
            Keyframe keyframe = (Keyframe) keyframes.get(i2);
            GradientColor startColor = (GradientColor) keyframe.startValue;
            GradientColor endColor = (GradientColor) keyframe.endValue;
            // Give start and end values the same sorted, de-duplicated positions
            if (startColor != null && endColor != null && startColor.positions.length != endColor.positions.length) {
                // Example: start positions {0, 0.5, 1} and end positions {0, 1} are concatenated
                // to {0, 0.5, 1, 0, 1}, then sorted to {0, 0, 0.5, 1, 1}.
                int length = startColor.positions.length + endColor.positions.length;
                float[] fArr = new float[length];
                System.arraycopy(startColor.positions, 0, fArr, 0, startColor.positions.length);
                System.arraycopy(endColor.positions, 0, fArr, startColor.positions.length, endColor.positions.length);
                Arrays.sort(fArr);
                int i3 = 0;
                // NaN compares unequal to every float, so the first sorted value is always kept;
                // the loop then compacts the example to {0, 0.5, 1} with i3 = 3.
                float f = Float.NaN;
                for (int i4 = 0; i4 < length; i4++) {
                    if (fArr[i4] != f) {
                        fArr[i3] = fArr[i4];
                        i3++;
                        f = fArr[i4];
                    }
                }
                // Only the first i3 unique values are kept; the slots after them still hold
                // leftover values.
                float[] copyOfRange = Arrays.copyOfRange(fArr, 0, i3);
                // A new keyframe, built from both colors copied onto the shared positions,
                // replaces the old one at the same index.
                keyframes.set(i2, new Keyframe(startColor.copyWithPositions(copyOfRange), endColor.copyWithPositions(copyOfRange)));
            }
        }
        return new ib(1, keyframes);
    }

    public static ib createDoubleSeries(qj2 reader, LottieComposition composition) {
        return new ib(2, KeyframesParser.parse(reader, composition, 1.0f, ni1.g0, false));
    }

    public static ib createFlaggedSeries(uj2 reader, LottieComposition composition) {
        // The only factory here that passes true as the last argument, and its values are scaled
        // by dpScale.
        return new ib(3, KeyframesParser.parse(reader, composition, Utils.dpScale(), ll1.Y, true));
    }
}
