package unnamed;

import android.util.Property;

/**
 * Animated property of the indeterminate circular indicator. Kind 0, the fraction of the 5400 ms
 * cycle, places the arc: its head grows 250 degrees from each START_ANGLES_A delay and its tail
 * follows from each START_ANGLES_B delay, over 667 ms each, while the whole arc turns 1520
 * degrees a cycle. Kind 1 is the fraction of the closing animation, which shrinks the arc.
 */
public final class IndicatorFractionProperty extends Property<ProgressAnimator, Float> {
    private static final int SEGMENT_MS = 667;

    public final int kind;

    public IndicatorFractionProperty(int kind, Class<Float> type, String name) {
        super(type, name);
        this.kind = kind;
    }

    @Override
    public Float get(ProgressAnimator animator) {
        return kind == 0 ? animator.sweepStart : animator.sweepAngle;
    }

    @Override
    public void set(ProgressAnimator animator, Float value) {
        if (kind == 0) {
            animator.sweepStart = value;
            float playtime = value * 5400;
            float head = 0;
            float tail = 0;
            for (int i = 0; i < 4; i++) {
                head += 250 * segment(playtime, ProgressAnimator.START_ANGLES_A[i]);
                tail += 250 * segment(playtime, ProgressAnimator.START_ANGLES_B[i]);
            }
            float start = (1520 * value + tail - 20) / 360f;
            float end = start + (head - tail + 20) / 360f * (1 - animator.sweepAngle);
            animator.progressFractions[0] = start - (float) Math.floor(start);
            animator.progressFractions[1] = end - (float) Math.floor(end);
        } else {
            animator.sweepAngle = value;
        }
        if (animator.interpolatorHolder != null) {
            animator.interpolatorHolder.invalidateSelf();
        }
    }

    private static float segment(float playtime, int delay) {
        float fraction = (playtime - delay) / SEGMENT_MS;
        return fraction <= 0 ? 0 : fraction >= 1 ? 1 : fraction;
    }
}
