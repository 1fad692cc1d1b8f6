/*
 * Sets up a progress indicator whose indeterminate and determinate drawables both draw from the
 * IndicatorSpec inherited from ProgressIndicatorBase. The constructor builds and cross-links the
 * indeterminate drawable with its drawer delegate and animator, then installs a separate
 * determinate drawable. The accessors afterwards read and write spec fields directly and call
 * invalidate to redraw.
 */
package com.tellavan.dating.ui.view.circularprogress;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.DeterminateProgressDrawable;
import unnamed.IndicatorSpec;
import unnamed.ProgressAnimator;
import unnamed.ProgressDrawerDelegate;
import unnamed.ProgressIndicatorDrawable;
import unnamed.ProgressIndicatorBase;

public final class CircularProgressIndicator extends ProgressIndicatorBase {
    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);

        Context context2 = getContext();
        IndicatorSpec indicatorSpec = this.indicatorSpec;
        ProgressDrawerDelegate progressDrawerDelegate = new ProgressDrawerDelegate(indicatorSpec);
        ProgressAnimator progressAnimator = new ProgressAnimator(indicatorSpec);
        ProgressIndicatorDrawable circularProgressDrawable = new ProgressIndicatorDrawable(context2, indicatorSpec);
        // Each pair is linked in both directions, the drawable with its delegate and the drawable
        // with its animator, before the drawable is handed to setIndeterminateDrawable.
        circularProgressDrawable.spec = progressDrawerDelegate;
        progressDrawerDelegate.drawable = circularProgressDrawable;
        circularProgressDrawable.drawerState = progressAnimator;
        progressAnimator.interpolatorHolder = circularProgressDrawable;
        setIndeterminateDrawable(circularProgressDrawable);
        Context context3 = getContext();
        // The determinate drawable gets its own delegate but the same spec, so a spec change made
        // by any setter below reaches both drawables.
        setProgressDrawable(new DeterminateProgressDrawable(context3, indicatorSpec, new ProgressDrawerDelegate(indicatorSpec)));
    }

    public int getIndicatorDirection() {
        return indicatorSpec.indicatorDirection;
    }

    public int getIndicatorInset() {
        return indicatorSpec.indicatorInset;
    }

    public int getIndicatorSize() {
        return indicatorSpec.indicatorSize;
    }

    public void setIndicatorDirection(int i) {
        indicatorSpec.indicatorDirection = i;
        invalidate();
    }

    public void setIndicatorInset(int i) {
        IndicatorSpec indicatorSpec = this.indicatorSpec;
        if (indicatorSpec.indicatorInset != i) {
            indicatorSpec.indicatorInset = i;
            invalidate();
        }
    }

    public void setIndicatorSize(int i) {
        // Size is kept at least twice the track thickness: a request of 10 with a thickness of 8
        // becomes 16, and the spec and redraw are touched only if that result differs from the
        // stored size.
        int max = Math.max(i, getTrackThickness() * 2);
        IndicatorSpec indicatorSpec = this.indicatorSpec;
        if (indicatorSpec.indicatorSize != max) {
            indicatorSpec.indicatorSize = max;
            indicatorSpec.getClass();
            invalidate();
        }
    }

    @Override
    public void setTrackThickness(int i) {
        super.setTrackThickness(i);
        indicatorSpec.getClass();
    }
}
