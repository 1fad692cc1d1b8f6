// Stand-in for RangeSeekBar (com.jaygoo.widget), which the registry doesn't serve: a bar over 0..100
// with a left and a right value; a drag moves the nearer thumb and reports the values to the
// listener as a change from the user. Only the members the app calls.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

import unnamed.RangeSeekBarListener;

public class RangeSeekBar extends View {
    private static final float MIN = 0f;
    private static final float MAX = 100f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float leftValue = MIN;
    private float rightValue = MAX;
    private boolean draggingLeft;
    private List<Integer> stepsDrawable;
    private RangeSeekBarListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRangeValues(float left, float right) {
        leftValue = clamp(left);
        rightValue = clamp(right);
        invalidate();
    }

    public void setProgress(float value) {
        leftValue = clamp(value);
        invalidate();
    }

    public void setStepsDrawable(List<Integer> drawables) {
        stepsDrawable = drawables;
        invalidate();
    }

    public void setOnRangeChangedListener(RangeSeekBarListener listener) {
        this.listener = listener;
    }

    public float getLeftValue() {
        return leftValue;
    }

    public float getRightValue() {
        return rightValue;
    }

    private static float clamp(float v) {
        return Math.max(MIN, Math.min(MAX, v));
    }

    private float valueAt(float x) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        return width <= 0 ? MIN : clamp(MIN + (x - getPaddingLeft()) / width * (MAX - MIN));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float value = valueAt(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggingLeft = Math.abs(value - leftValue) <= Math.abs(value - rightValue);
                if (listener != null) listener.onStartTrackingTouch(this, draggingLeft);
                // fall through: the touch point moves the thumb at once
            case MotionEvent.ACTION_MOVE:
                if (draggingLeft) leftValue = Math.min(value, rightValue);
                else rightValue = Math.max(value, leftValue);
                if (listener != null) listener.onRangeChanged(this, leftValue, rightValue, true);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.onStopTrackingTouch(this, draggingLeft);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        float left = getPaddingLeft();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        paint.setStrokeWidth(getResources().getDisplayMetrics().density * 2);
        paint.setColor(0xFFBDBDBD);
        canvas.drawLine(left, y, left + width, y, paint);
        float lx = left + width * (leftValue - MIN) / (MAX - MIN);
        float rx = left + width * (rightValue - MIN) / (MAX - MIN);
        paint.setColor(0xFFE91E63);
        canvas.drawLine(lx, y, rx, y, paint);
        float radius = getResources().getDisplayMetrics().density * 8;
        canvas.drawCircle(lx, y, radius, paint);
        canvas.drawCircle(rx, y, radius, paint);
    }
}
