/*
 * Reacts to drawable events for one view, with type choosing both the behavior and the class the
 * view is cast to: types 0 and 1 expect a ProgressIndicatorView, any other type a TintedCheckBox,
 * and a mismatch throws ClassCastException.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class ViewDrawableHelper {
    public final int type;
    public final View view;
    public PlatformAnimationCallback helper;

    public ViewDrawableHelper(View view, int type) {
        this.type = type;
        this.view = view;
    }

    public final void refresh(Drawable drawable) {
        View view;
        int type = this.type;
        view = this.view;
        // Type 0 ends with a determinate indicator showing pendingProgress; type 1 restores
        // visibilityAfterHide unless a mode change was requested; other types reapply the icon
        // tint list when one is set.
        if (type == 0) {
            ProgressIndicatorView indicator = (ProgressIndicatorView) view;
            indicator.setIndeterminate(false);
            indicator.applyProgress(indicator.pendingProgress);
            return;
        }
        if (type != 1) {
            ColorStateList colorStateList = ((TintedCheckBox) view).iconTintList;
            if (colorStateList != null) {
                DrawableTint.setTintList(drawable, colorStateList);
                return;
            }
            return;
        }
        ProgressIndicatorView indicator2 = (ProgressIndicatorView) view;
        if (indicator2.modeChangeRequested) {
            return;
        }
        indicator2.setVisibility(indicator2.visibilityAfterHide);
    }

    public final void onDrawableSet(Drawable drawable) {
    }

    /**
     * Only type 2 tints, using the color for the checkbox's currentState, or the list's default
     * color when that state has no entry.
     */
    public void applyTint(Drawable drawable) {
        ColorStateList colorStateList;
        if (this.type != 2) {
            return;
        }
        TintedCheckBox checkBox = (TintedCheckBox) this.view;
        if ((colorStateList = checkBox.iconTintList) == null) {
            return;
        }
        DrawableTint.setTint(drawable, colorStateList.getColorForState(checkBox.currentState, colorStateList.getDefaultColor()));
    }
}
