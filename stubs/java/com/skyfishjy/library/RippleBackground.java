// Stand-in for the ripple-background library (com.skyfishjy.library), which the registry doesn't
// serve: a layout whose background shows circles that grow from the centre and fade out while the
// ripple animation runs.
package com.skyfishjy.library;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RippleBackground extends RelativeLayout {
    private static final int RIPPLE_COUNT = 6;
    private static final long DURATION_MS = 3000L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float phase;
    private boolean animationRunning = false;

    public RippleBackground(Context context) {
        this(context, null);
    }

    public RippleBackground(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleBackground(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFF0099CC);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!animationRunning) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float maxRadius = Math.min(cx, cy);
        for (int i = 0; i < RIPPLE_COUNT; i++) {
            // each circle lags the previous one by an equal share of the cycle
            float t = (phase + (float) i / RIPPLE_COUNT) % 1f;
            paint.setAlpha((int) (255 * (1f - t) * 0.5f));
            canvas.drawCircle(cx, cy, maxRadius * t, paint);
        }
    }

    public void startRippleAnimation() {
        if (animationRunning) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION_MS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            phase = (float) animation.getAnimatedValue();
            invalidate();
        });
        animationRunning = true;
        animator.start();
    }

    public void stopRippleAnimation() {
        if (!animationRunning) {
            return;
        }
        animator.cancel();
        animator = null;
        animationRunning = false;
        invalidate();
    }

    public boolean isRippleAnimationRunning() {
        return animationRunning;
    }
}
