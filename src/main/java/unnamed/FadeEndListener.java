package unnamed;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

/** Ends the fade-in of an action mode bar: full alpha, and the animation is forgotten. */
public final class FadeEndListener implements ViewPropertyAnimatorListener {
    public final int kind;
    public final RunnableTask task;

    public FadeEndListener(int kind, RunnableTask task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void onAnimationStart(View view) {
        ActionModePopupHost host = (ActionModePopupHost) this.task.payload;
        host.modeView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(View view) {
        ActionModePopupHost host = (ActionModePopupHost) this.task.payload;
        host.modeView.setAlpha(1.0f);
        if (host.fadeAnimation != null) {
            host.fadeAnimation.setListener(null);
        }
        host.fadeAnimation = null;
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
