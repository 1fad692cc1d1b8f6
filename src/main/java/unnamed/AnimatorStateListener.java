package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

/**
 * Start and end listener of PlaybackControlsAnimator's animations. Kind 0: fade out (hides the
 * scrubber, then the faded views). 1: fade in (shows them and the scrubber). 2 and 3: showing the
 * bars (state 4 while running, 0 at the end). 4: overflow shown. 5: overflow hidden.
 */
public final class AnimatorStateListener extends AnimatorListenerAdapter {
    /** How long the time bar's scrubber takes to shrink or grow. */
    public static final long SCRUBBER_DURATION_MS = 250L;

    public final PlaybackControlsAnimator owner;
    public final int kind;

    public AnimatorStateListener(PlaybackControlsAnimator owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        PlaybackControlsAnimator a = owner;
        switch (kind) {
            case 0:
                if (a.progress instanceof DefaultTimeBar && !a.alwaysVisible) {
                    ((DefaultTimeBar) a.progress).hideScrubber(SCRUBBER_DURATION_MS);
                }
                return;
            case 1:
                if (a.background != null) {
                    a.background.setVisibility(View.VISIBLE);
                }
                if (a.centerControls != null) {
                    a.centerControls.setVisibility(View.VISIBLE);
                }
                if (a.minimalControls != null) {
                    a.minimalControls.setVisibility(a.alwaysVisible ? View.VISIBLE : View.INVISIBLE);
                }
                if (a.progress instanceof DefaultTimeBar && !a.alwaysVisible) {
                    ((DefaultTimeBar) a.progress).showScrubber(SCRUBBER_DURATION_MS);
                }
                return;
            case 2:
            case 3:
                a.setState(4);
                return;
            case 4:
                if (a.extraControlsScrollView != null) {
                    a.extraControlsScrollView.setVisibility(View.VISIBLE);
                    a.extraControlsScrollView.setTranslationX(a.extraControlsScrollView.getWidth());
                    a.extraControlsScrollView.scrollTo(a.extraControlsScrollView.getWidth(), 0);
                }
                return;
            case 5:
                if (a.basicControls != null) {
                    a.basicControls.setVisibility(View.VISIBLE);
                }
                return;
            default:
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        PlaybackControlsAnimator a = owner;
        switch (kind) {
            case 0:
                if (a.background != null) {
                    a.background.setVisibility(View.INVISIBLE);
                }
                if (a.centerControls != null) {
                    a.centerControls.setVisibility(View.INVISIBLE);
                }
                if (a.minimalControls != null) {
                    a.minimalControls.setVisibility(View.INVISIBLE);
                }
                return;
            case 2:
            case 3:
                a.setState(0);
                return;
            case 4:
                if (a.basicControls != null) {
                    a.basicControls.setVisibility(View.INVISIBLE);
                }
                return;
            case 5:
                if (a.extraControlsScrollView != null) {
                    a.extraControlsScrollView.setVisibility(View.INVISIBLE);
                }
                return;
            default:
        }
    }
}
