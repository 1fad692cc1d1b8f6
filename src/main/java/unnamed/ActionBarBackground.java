/*
 * Paints an action bar container's background by handing off to whichever of the container's
 * drawables fit its current mode. Both draw and getOutline read the container's split flag on
 * every call. In split mode only the split drawable is used. Otherwise the main background is
 * used, and the stacked background is layered on top of it only when the container is stacked.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public final class ActionBarBackground extends Drawable {
    public final ActionBarContainer container;

    public ActionBarBackground(ActionBarContainer actionBarContainer) {
        this.container = actionBarContainer;
    }

    @Override
    public final void draw(Canvas canvas) {
        ActionBarContainer actionBarContainer = this.container;
        // In split mode the method returns after the split drawable, so the main and stacked
        // backgrounds are never painted; a null split drawable means nothing is drawn.
        if (actionBarContainer.mIsSplit) {
            Drawable drawable = actionBarContainer.mSplitBackground;
            if (drawable != null) {
                drawable.draw(canvas);
                return;
            }
            return;
        }
        Drawable drawable2 = actionBarContainer.mBackground;
        if (drawable2 != null) {
            drawable2.draw(canvas);
        }
        Drawable drawable3 = actionBarContainer.mStackedBackground;
        // Drawn after the main background so it sits on top. It needs both a non-null drawable and
        // the stacked flag.
        if (drawable3 != null && actionBarContainer.mIsStacked) {
            drawable3.draw(canvas);
        }
    }

    @Override
    public final int getOpacity() {
        // Zero is PixelFormat.UNKNOWN, so no opacity is promised to the framework.
        return 0;
    }

    @Override
    public final void getOutline(Outline outline) {
        ActionBarContainer actionBarContainer = this.container;
        if (!actionBarContainer.mIsSplit) {
            Drawable drawable = actionBarContainer.mBackground;
            if (drawable != null) {
                drawable.getOutline(outline);
            }
        } else if (actionBarContainer.mSplitBackground != null) {
            actionBarContainer.mSplitBackground.getOutline(outline);
        }
    }

    @Override
    public final void setAlpha(int i) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
