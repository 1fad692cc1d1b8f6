/*
 * Interpolates using bc.a with fixed bounds 0.4 and 1.0 and the fraction; extra is ignored.
 */
package unnamed;

public final class EaseInterpolator extends InterpolatorBase {
    @Override
    public final float interpolate(float fraction, float extra) {
        return bc.a(0.4f, 1.0f, fraction);
    }

    public EaseInterpolator(int mode) {
        super(mode);
    }
}
