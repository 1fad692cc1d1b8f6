package unnamed;

/**
 * The speed curve of an auto-scroll: ramps up from startTime, and after stopTime ramps down over
 * rampDown ms from stopValue. Times come from AnimationUtils.
 */
public final class RampScroller {
    public int rampUp;
    public int rampDown;
    public long startTime = Long.MIN_VALUE;
    public long stopTime = -1L;
    public long deltaTime;
    public float stopValue;
    public float targetVelocity;

    public RampScroller(int rampUp, int rampDown) {
        this.rampUp = rampUp;
        this.rampDown = rampDown;
    }

    /** 0 before the start, up to 0.5 while ramping up, up to 1 while ramping down. */
    public float getValueAt(long time) {
        if (time < this.startTime) {
            return 0.0f;
        }
        if (this.stopTime < 0 || time < this.stopTime) {
            return 0.5f * clamp((time - this.startTime) / (float) this.rampUp);
        }
        return (1.0f - this.stopValue) + this.stopValue * clamp((time - this.stopTime) / (float) this.rampDown);
    }

    private static float clamp(float value) {
        return value < 0.0f ? 0.0f : Math.min(value, 1.0f);
    }
}
