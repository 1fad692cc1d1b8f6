/*
 * Image view that passes its own animation start and end on to an optional listener, and recolors
 * a shape background in place rather than replacing it.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.view.animation.Animation;
import android.widget.ImageView;

public final class AnimationListenerImageView extends ImageView {

    /**
     * Optional; while it is null, animation start and end reach only the view itself.
     */
    public Animation.AnimationListener animationListener;

    @Override
    public void onAnimationEnd() {
        // super runs first, so the view's own end handling is finished before the listener is
        // told.
        super.onAnimationEnd();
        if (animationListener != null) {
            animationListener.onAnimationEnd(getAnimation());
        }
    }

    @Override
    public void onAnimationStart() {
        super.onAnimationStart();
        if (animationListener != null) {
            animationListener.onAnimationStart(getAnimation());
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setBackgroundColor(int color) {
        // Only a ShapeDrawable background is recolored, through its paint; any other background,
        // or none, ignores the color because super is never called.
        if (getBackground() instanceof ShapeDrawable) {
            ((ShapeDrawable) getBackground()).getPaint().setColor(color);
        }
    }

    public AnimationListenerImageView(Context context) {
        super(context);
    }
}
