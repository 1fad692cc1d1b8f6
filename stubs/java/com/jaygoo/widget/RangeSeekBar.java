// Stand-in for RangeSeekBar (com.jaygoo.widget), which the registry doesn't serve: a bar over
// rsb_min..rsb_max (0..100 unless the layout says) with a left and a right value at least
// rsb_min_interval apart; a drag moves the nearer thumb (only the left one with rsb_mode single) and
// reports the values to the listener as a change from the user. The bar is a finger high (48dp) and
// its thumbs stay inside it. Only the members the app calls.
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
    private static final int MODE_SINGLE = 1;

    private float min = 0f;
    private float max = 100f;
    private float minInterval;
    private boolean single;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float leftValue = min;
    private float rightValue = max;
    private boolean draggingLeft;
    private List<Integer> stepsDrawable;
    private RangeSeekBarListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // the library's layout attributes, read by name
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if ("rsb_min".equals(name)) min = attrs.getAttributeFloatValue(i, min);
            else if ("rsb_max".equals(name)) max = attrs.getAttributeFloatValue(i, max);
            else if ("rsb_min_interval".equals(name)) minInterval = attrs.getAttributeFloatValue(i, 0f);
            else if ("rsb_mode".equals(name)) single = attrs.getAttributeIntValue(i, 0) == MODE_SINGLE;
        }
        leftValue = min;
        rightValue = max;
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

    private float clamp(float v) {
        return Math.max(min, Math.min(max, v));
    }

    private float thumbRadius() {
        return getResources().getDisplayMetrics().density * 8;
    }

    private float valueAt(float x) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius();
        return width <= 0 ? min : clamp(min + (x - getPaddingLeft() - thumbRadius()) / width * (max - min));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (getResources().getDisplayMetrics().density * 48) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float value = valueAt(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggingLeft = single || Math.abs(value - leftValue) <= Math.abs(value - rightValue);
                getParent().requestDisallowInterceptTouchEvent(true);   // the form's ScrollView leaves the drag to the bar
                if (listener != null) listener.onStartTrackingTouch(this, draggingLeft);
                // fall through: the touch point moves the thumb at once
            case MotionEvent.ACTION_MOVE:
                if (single) leftValue = value;
                else if (draggingLeft) leftValue = Math.min(value, rightValue - minInterval);
                else rightValue = Math.max(value, leftValue + minInterval);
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
        float radius = thumbRadius();
        float left = getPaddingLeft() + radius;
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * radius;
        paint.setStrokeWidth(getResources().getDisplayMetrics().density * 2);
        paint.setColor(0xFFBDBDBD);
        canvas.drawLine(left, y, left + width, y, paint);
        float lx = left + width * (leftValue - min) / (max - min);
        float rx = single ? lx : left + width * (rightValue - min) / (max - min);
        paint.setColor(0xFFE91E63);
        canvas.drawLine(lx, y, rx, y, paint);
        canvas.drawCircle(lx, y, radius, paint);
        canvas.drawCircle(rx, y, radius, paint);
    }
}
