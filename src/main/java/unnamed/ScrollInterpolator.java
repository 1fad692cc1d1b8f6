package unnamed;

import android.view.animation.Interpolator;

/**
 * The two drag-scroll curves of a swipe callback. Kind 0 eases in on the time out of bounds
 * (t^5); kind 1 caps the scroll by how far the view is out of bounds ((t-1)^5 + 1).
 */
public final class ScrollInterpolator implements Interpolator {
    public final int kind;

    public ScrollInterpolator(int kind) {
        this.kind = kind;
    }

    @Override
    public final float getInterpolation(float t) {
        if (kind == 0) {
            return t * t * t * t * t;
        }
        float u = t - 1.0f;
        return u * u * u * u * u + 1.0f;
    }
}
