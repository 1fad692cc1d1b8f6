package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Animation update listener that recomputes a margin from the animated fraction on every frame and
 * applies it to the view.
 */
public final class SideSheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final SideSheetBehavior sideSheetBehavior;
    public final ViewGroup.MarginLayoutParams params;
    public final int startMargin;
    public final View view;

    public SideSheetAnimationListener(SideSheetBehavior sideSheetBehavior, ViewGroup.MarginLayoutParams marginLayoutParams, int i, View view) {
        this.sideSheetBehavior = sideSheetBehavior;
        this.params = marginLayoutParams;
        this.startMargin = i;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        SideSheetDelegate sheetDelegate = this.sideSheetBehavior.a;
        float fAnimatedFraction = animation.getAnimatedFraction();
        // The margin is derived from startMargin, the current fraction and 0.
        sheetDelegate.updateMargin(this.params, InterpolationUtils.lerp(this.startMargin, fAnimatedFraction, 0));
        // Changed layout params take effect only after a layout pass, so one is requested on each
        // frame.
        this.view.requestLayout();
    }
}
