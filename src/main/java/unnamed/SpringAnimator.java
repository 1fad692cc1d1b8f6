package unnamed;

import android.util.Property;
import android.view.Choreographer;
import android.view.View;

import java.util.ArrayList;

/**
 * Moves one property of a view with a SpringForce, frame by frame, from the start value (or the
 * property's current value when none was set) until the spring is at rest; then the end
 * listeners are told. The value is kept at or below maxValue when clampEnabled is set.
 */
public final class SpringAnimator implements Choreographer.FrameCallback {
    public static final Property<View, Float> PROPERTY = View.TRANSLATION_X;

    public final View view;
    public final Property<View, Float> property;
    public SpringForce spring;
    public float maxValue = Float.MAX_VALUE;
    public boolean clampEnabled;
    public float value;
    public boolean startValueSet;
    public float velocity;
    public boolean running;
    public final ArrayList<SpringEndListener> endListeners = new ArrayList<>();
    private long lastFrameNanos;
    private final double[] step = new double[2];

    public SpringAnimator(View view, Property<View, Float> property) {
        this.view = view;
        this.property = property;
    }

    public void start() {
        if (spring == null) {
            throw new UnsupportedOperationException("Incomplete SpringAnimation: Either final position or a spring force needs to be set.");
        }
        if (running) {
            return;
        }
        if (!startValueSet) {
            value = property.get(view);
        }
        property.set(view, value);
        running = true;
        lastFrameNanos = 0L;
        Choreographer.getInstance().postFrameCallback(this);
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (!running) {
            return;
        }
        if (lastFrameNanos == 0L) {
            lastFrameNanos = frameTimeNanos;
            Choreographer.getInstance().postFrameCallback(this);
            return;
        }
        long dtMs = (frameTimeNanos - lastFrameNanos) / 1000000L;
        lastFrameNanos = frameTimeNanos;
        spring.update(value, velocity, dtMs, step);
        value = (float) step[0];
        velocity = (float) step[1];
        if (clampEnabled && value > maxValue) {
            value = maxValue;
        }
        boolean done = spring.isAtEquilibrium(value, velocity);
        if (done) {
            value = spring.finalPosition;
            velocity = 0f;
        }
        property.set(view, value);
        if (done) {
            running = false;
            for (SpringEndListener listener : new ArrayList<>(endListeners)) {
                listener.onAnimationEnd(this);
            }
        } else {
            Choreographer.getInstance().postFrameCallback(this);
        }
    }
}
