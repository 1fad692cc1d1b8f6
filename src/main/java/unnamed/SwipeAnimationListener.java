package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.fragment.dates.DatesBaseFragment;

/**
 * Ends a card's like (kind 1) or pass (kind 0) swipe animation: the card's overlay is hidden, the
 * animation cleared, and the completion task runs, while the fragment is still added.
 */
public final class SwipeAnimationListener implements Animation.AnimationListener {
    public final DatesBaseFragment fragment;
    public final View view;
    public final Animation animation;
    public final Runnable completion;
    public final int kind;

    public SwipeAnimationListener(DatesBaseFragment fragment, View view, Animation animation, Runnable completion, int kind) {
        this.fragment = fragment;
        this.view = view;
        this.animation = animation;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (!fragment.isAdded()) {
            return;
        }
        View overlay = view.findViewById(R.id.llSwipeBackground);
        if (overlay != null) {
            overlay.clearAnimation();
            overlay.setAlpha(0f);
            overlay.setVisibility(View.INVISIBLE);
        }
        view.clearAnimation();
        if (completion != null) {
            completion.run();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
