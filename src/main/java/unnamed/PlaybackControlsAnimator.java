/*
 * Animates a player control view between full, minimal and hidden layouts, and fits its control
 * row to the available width. The constructor looks up the child views, wires the overflow
 * buttons, and builds fade and translationY animators grouped into 250 ms sets. Their listener
 * objects receive this instance and call back into it. The integer state field records the current
 * mode, and setState reports changes to the root's visibility listeners. Delayed actions posted on
 * the root drive auto-hide through resetHideTimeout. toggleControls replays the show animations,
 * and two layout methods rearrange views when the mode or width changes.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.StyledPlayerControlView.VisibilityListener;
import com.tellavan.dating.R;

import java.util.ArrayList;

public final class PlaybackControlsAnimator {
    public final ValueAnimator showFadeAnimator;
    public final AnimatorSet showFullSet;
    public final AnimatorSet showMinimalSet;
    public final ValueAnimator hideFadeAnimator;
    public final AnimatorSet hideToBottomSet;
    public final AnimatorSet hideFullSet;
    public final AnimatorSet hideMinimalSet;
    public final DelayedAction firstAction;
    public final LayoutChangeHandler layoutListener;
    public final DelayedAction hideAction;
    public final DelayedAction pendingHideAction;
    /**
     * Views shown through setViewShown. isShownView queries this list and
     * updateLayoutForSizeChange re-applies visibility to it.
     */
    public final ArrayList visibleViews;
    public final DelayedAction autoHideAction;
    public final DelayedAction showTimeoutAction;
    public final ControlView root;
    public final View background;
    public final ViewGroup minimalControls;
    public final ViewGroup bottomBar;
    public final View progress;
    public final ViewGroup timeView;
    public final ViewGroup centerControls;
    public final ViewGroup extraControlsScrollView;
    public final View overflowShow;
    /** Slide the extra controls in over the basic ones, and back out. */
    public ValueAnimator overflowShowAnimator;
    public ValueAnimator overflowHideAnimator;
    public final ViewGroup basicControls;
    public final ViewGroup extraControls;
    /**
     * Starts true. When false, toggleControls forces state 0 and resetHideTimeout schedules
     * pendingHideAction instead of the auto-hide timers.
     */
    public boolean autoHide;
    public boolean pendingHide;
    /**
     * Values 0 to 4. 2 makes the root GONE (see setState), resetHideTimeout does nothing in 3, and
     * toggleControls does nothing in 4.
     */
    public int state;
    /**
     * Minimal-layout flag. Views accepted by isAlwaysVisibleView become INVISIBLE instead of
     * VISIBLE, the minimal controls show, and the progress bar loses its bottom margin and
     * scrubber.
     */
    public boolean alwaysVisible;

    public PlaybackControlsAnimator(final ControlView root) {
        this.root = root;
        // Each delayed action is a runnable bound to this instance. removeHideCallbacks cancels
        // four of them but never firstAction.
        this.firstAction = new DelayedAction(this, 0);
        this.hideAction = new DelayedAction(this, 3);
        this.autoHideAction = new DelayedAction(this, 4);
        this.showTimeoutAction = new DelayedAction(this, 5);
        this.pendingHideAction = new DelayedAction(this, 6);
        this.layoutListener = new LayoutChangeHandler(2, this);
        this.autoHide = true;
        this.state = 0;
        this.visibleViews = new ArrayList();
        this.background = root.findViewById(R.id.exo_controls_background);
        this.centerControls = (ViewGroup) root.findViewById(R.id.exo_center_controls);
        this.minimalControls = (ViewGroup) root.findViewById(R.id.exo_minimal_controls);
        this.bottomBar = (ViewGroup) root.findViewById(R.id.exo_bottom_bar);
        this.timeView = (ViewGroup) root.findViewById(R.id.exo_time);
        this.progress = root.findViewById(R.id.exo_progress);
        this.basicControls = (ViewGroup) root.findViewById(R.id.exo_basic_controls);
        this.extraControls = (ViewGroup) root.findViewById(R.id.exo_extra_controls);
        this.extraControlsScrollView = (ViewGroup) root.findViewById(R.id.exo_extra_controls_scroll_view);
        this.overflowShow = root.findViewById(R.id.exo_overflow_show);
        final View viewById = root.findViewById(R.id.exo_overflow_hide);
        // Both overflow buttons get the same click handler type, and only when both exist.
        if (this.overflowShow != null && viewById != null) {
            this.overflowShow.setOnClickListener(new ClickHandler(20, this));
            viewById.setOnClickListener(new ClickHandler(20, this));
        }
        // This local fade pair is shared by several sets below: the hide fade by hideMinimalSet
        // and hideToBottomSet, the show fade by showMinimalSet and showFullSet. These objects are
        // separate from the showFadeAnimator and hideFadeAnimator fields built later.
        final ValueAnimator hideFadeAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        hideFadeAnimator.setInterpolator(new LinearInterpolator());
        hideFadeAnimator.addUpdateListener(new FadeAnimatorListener(this, 3));
        hideFadeAnimator.addListener(new AnimatorStateListener(this, 0));
        final ValueAnimator showFadeAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        showFadeAnimator.setInterpolator(new LinearInterpolator());
        showFadeAnimator.addUpdateListener(new FadeAnimatorListener(this, 0));
        showFadeAnimator.addListener(new AnimatorStateListener(this, 1));
        final Resources resources = root.getResources();
        // Offset that leaves only the progress bar visible
        final float progressBarOffset = resources.getDimension(R.dimen.exo_styled_bottom_bar_height) - resources.getDimension(R.dimen.exo_styled_progress_bar_height);
        // Full bar height, so translating by it moves the bar completely out of view. Example: a
        // 60 px bar and a 4 px progress bar give an offset of 56, so the minimal layout leaves 4
        // px of progress showing.
        final float dimension = resources.getDimension(R.dimen.exo_styled_bottom_bar_height);
        (this.hideMinimalSet = new AnimatorSet()).setDuration(250L);
        // hideMinimalSet fades out while moving progress and bar from 0 to the offset. hideFullSet
        // continues from the offset to the full height without fading. hideToBottomSet goes from 0
        // to the full height in one step while fading.
        this.hideMinimalSet.addListener(new ControlsAnimatorListener(this, root, 0));
        this.hideMinimalSet.play(hideFadeAnimator).with(createTranslationAnimator(this.progress, 0.0f, progressBarOffset)).with(createTranslationAnimator(this.bottomBar, 0.0f, progressBarOffset));
        (this.hideFullSet = new AnimatorSet()).setDuration(250L);
        this.hideFullSet.addListener(new ControlsAnimatorListener(this, root, 1));
        this.hideFullSet.play(createTranslationAnimator(this.progress, progressBarOffset, dimension)).with(createTranslationAnimator(this.bottomBar, progressBarOffset, dimension));
        (this.hideToBottomSet = new AnimatorSet()).setDuration(250L);
        this.hideToBottomSet.addListener(new ControlsAnimatorListener(this, root, 2));
        this.hideToBottomSet.play(hideFadeAnimator).with(createTranslationAnimator(this.progress, 0.0f, dimension)).with(createTranslationAnimator(this.bottomBar, 0.0f, dimension));
        (this.showMinimalSet = new AnimatorSet()).setDuration(250L);
        // The show sets reverse those moves while fading in: minimal returns from the offset to 0,
        // and full returns from the full height to 0.
        this.showMinimalSet.addListener(new AnimatorStateListener(this, 2));
        this.showMinimalSet.play(showFadeAnimator).with(createTranslationAnimator(this.progress, progressBarOffset, 0.0f)).with(createTranslationAnimator(this.bottomBar, progressBarOffset, 0.0f));
        (this.showFullSet = new AnimatorSet()).setDuration(250L);
        this.showFullSet.addListener(new AnimatorStateListener(this, 3));
        this.showFullSet.play(showFadeAnimator).with(createTranslationAnimator(this.progress, dimension, 0.0f)).with(createTranslationAnimator(this.bottomBar, dimension, 0.0f));
        (this.showFadeAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)).setDuration(250L);
        // Standalone fades with no translation, each with its own state listener index.
        this.showFadeAnimator.addUpdateListener(new FadeAnimatorListener(this, 1));
        this.showFadeAnimator.addListener(new AnimatorStateListener(this, 4));
        (this.hideFadeAnimator = ValueAnimator.ofFloat(1.0f, 0.0f)).setDuration(250L);
        this.hideFadeAnimator.addUpdateListener(new FadeAnimatorListener(this, 2));
        this.hideFadeAnimator.addListener(new AnimatorStateListener(this, 5));
        (this.overflowShowAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)).setDuration(250L);
        // Both overflow animators drive animateOverflow, show from 0 to 1 and hide from 1 to 0.
        this.overflowShowAnimator.addUpdateListener(animation -> animateOverflow((Float) animation.getAnimatedValue()));
        this.overflowShowAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(android.animation.Animator animation) {
                // At the start, the extra row is made visible, shifted one width to the right and
                // scrolled to x equal to its width, so it enters from off the edge.
                if (extraControlsScrollView != null) {
                    extraControlsScrollView.setVisibility(View.VISIBLE);
                    extraControlsScrollView.setTranslationX(extraControlsScrollView.getWidth());
                    extraControlsScrollView.scrollTo(extraControlsScrollView.getWidth(), 0);
                }
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                // The basic controls turn INVISIBLE only after the slide, so their alpha fade
                // stays visible while it runs.
                if (basicControls != null) {
                    basicControls.setVisibility(View.INVISIBLE);
                }
            }
        });
        (this.overflowHideAnimator = ValueAnimator.ofFloat(1.0f, 0.0f)).setDuration(250L);
        this.overflowHideAnimator.addUpdateListener(animation -> animateOverflow((Float) animation.getAnimatedValue()));
        this.overflowHideAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(android.animation.Animator animation) {
                // The hide reverses this order: the basic controls become visible first so they
                // can fade back in, and the extra row is hidden only at the end.
                if (basicControls != null) {
                    basicControls.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (extraControlsScrollView != null) {
                    extraControlsScrollView.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /** 0 shows only the basic controls, 1 only the extra ones slid in from the right. */
    public final void animateOverflow(final float value) {
        if (this.extraControlsScrollView != null) {
            // Example: a width of 300 with value 0.25 gives a translation of 225, and alpha 0.75
            // for the time view and basic controls.
            this.extraControlsScrollView.setTranslationX((int) (this.extraControlsScrollView.getWidth() * (1.0f - value)));
        }
        if (this.timeView != null) {
            this.timeView.setAlpha(1.0f - value);
        }
        if (this.basicControls != null) {
            this.basicControls.setAlpha(1.0f - value);
        }
    }

    /**
     * Null counts as 0, and margins are added only for MarginLayoutParams. Example: width 48 with
     * left and right margins of 4 gives 56.
     */
    public static int getViewWidthWithMargins(final View view) {
        int width;
        if (view == null) {
            width = 0;
        }
        else {
            width = view.getWidth();
            final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                return width + ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin + ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin;
            }
        }
        return width;
    }

    public static ObjectAnimator createTranslationAnimator(final View view, final float from, final float to) {
        // Animates the translationY property by name between the two values.
        return ObjectAnimator.ofFloat(view, "translationY", new float[] { from, to });
    }

    /**
     * Matches the bottom bar and the previous, next, rewind and fast-forward buttons, including
     * the with-amount variants. setViewShown and updateLayoutForSizeChange make these INVISIBLE
     * while alwaysVisible is set.
     */
    public static boolean isAlwaysVisibleView(final View view) {
        final int id = view.getId();
        return id == R.id.exo_bottom_bar || id == R.id.exo_prev || id == R.id.exo_next || id == R.id.exo_rew || id == R.id.exo_rew_with_amount || id == R.id.exo_ffwd || id == R.id.exo_ffwd_with_amount;
    }

    /**
     * Same arithmetic as animateOverflow, with alpha as the progress fraction.
     */
    public final void setHideProgress(final float alpha) {
        if (this.extraControlsScrollView != null) {
            this.extraControlsScrollView.setTranslationX((int) ((1.0f - alpha) * this.extraControlsScrollView.getWidth()));
        }
        if (this.timeView != null) {
            this.timeView.setAlpha(1.0f - alpha);
        }
        if (this.basicControls != null) {
            this.basicControls.setAlpha(1.0f - alpha);
        }
    }

    public final boolean isShownView(final View view) {
        return view != null && this.visibleViews.contains(view);
    }

    /**
     * Negative delays are dropped without posting. A delay of zero still posts, so the runnable
     * runs on a later pass of the root's queue.
     */
    public final void postDelayedCallback(final Runnable runnable, final long delayMs) {
        if (delayMs >= 0L) {
            this.root.postDelayed(runnable, delayMs);
        }
    }

    public final void removeHideCallbacks() {
        // Clears every hide timer so only the one chosen by resetHideTimeout stays pending.
        this.root.removeCallbacks(this.pendingHideAction);
        this.root.removeCallbacks(this.hideAction);
        this.root.removeCallbacks(this.showTimeoutAction);
        this.root.removeCallbacks(this.autoHideAction);
    }

    /**
     * State 3 returns before anything is cleared, so its pending timers survive. A timeout of 0 or
     * less clears the timers and schedules none. Example: with 5000 ms and autoHide on, state 1
     * schedules autoHideAction after a fixed 2000 ms and other states schedule showTimeoutAction
     * after 5000 ms. With autoHide off, pendingHideAction runs after 5000 ms.
     */
    public final void resetHideTimeout() {
        if (this.state == 3) {
            return;
        }
        this.removeHideCallbacks();
        final int showTimeoutMs = this.root.getShowTimeoutMs();
        if (showTimeoutMs <= 0) {
            return;
        }
        if (!this.autoHide) {
            this.postDelayedCallback(this.pendingHideAction, showTimeoutMs);
            return;
        }
        if (this.state == 1) {
            this.postDelayedCallback(this.autoHideAction, 2000L);
        }
        else {
            this.postDelayedCallback(this.showTimeoutAction, showTimeoutMs);
        }
    }

    /**
     * Hiding uses GONE, so the view takes no space, and removes it from visibleViews. Showing
     * appends to the list, so showing the same view twice leaves two entries.
     */
    public final void setViewShown(final View view, final boolean shown) {
        if (view == null) {
            return;
        }
        if (!shown) {
            view.setVisibility(View.GONE);
            this.visibleViews.remove(view);
        }
        else {
            if (this.alwaysVisible && isAlwaysVisibleView(view)) {
                view.setVisibility(View.INVISIBLE);
            }
            else {
                view.setVisibility(View.VISIBLE);
            }
            this.visibleViews.add(view);
        }
    }

    /**
     * The root becomes GONE on entering state 2 and VISIBLE on leaving it. Listeners receive the
     * root's visibility only when the state actually changes, so setting the same state twice
     * notifies once.
     */
    public final void setState(final int state) {
        final int previousState = this.state;
        this.state = state;
        if (state == 2) {
            this.root.setVisibility(View.GONE);
        }
        else if (previousState == 2) {
            this.root.setVisibility(View.VISIBLE);
        }
        if (previousState != state) {
            for (final VisibilityListener listener : this.root.visibilityListeners) {
                listener.onVisibilityChange(this.root.getVisibility());
            }
        }
    }

    public final void toggleControls() {
        // Without autoHide, the state is forced to 0 immediately with no animation before the
        // timer is reset.
        if (!this.autoHide) {
            this.setState(0);
            this.resetHideTimeout();
            return;
        }
        // With autoHide on, state 1 plays showMinimalSet, 2 plays showFullSet, 3 only sets
        // pendingHide, and 4 returns without touching timers. State 0 and any other value only
        // reset the timeout.
        final int state = this.state;
        if (state != 1) {
            if (state != 2) {
                if (state != 3) {
                    if (state == 4) {
                        return;
                    }
                }
                else {
                    this.pendingHide = true;
                }
            }
            else {
                this.showFullSet.start();
            }
        }
        else {
            this.showMinimalSet.start();
        }
        this.resetHideTimeout();
    }

    /**
     * Posted when the controls switch between the full and the minimal layout (alwaysVisible):
     * the minimal controls show only in minimal mode, the progress bar loses its bottom margin and
     * its scrubber there, and the shown views are re-applied.
     */
    public final void updateLayoutForSizeChange() {
        if (this.minimalControls != null) {
            this.minimalControls.setVisibility(this.alwaysVisible ? View.VISIBLE : View.INVISIBLE);
        }
        if (this.progress != null) {
            // The bottom margin is 0 in minimal mode and this dimension otherwise. setLayoutParams
            // is called so the change reaches layout.
            final int progressMarginBottom = this.root.getResources().getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom);
            final ViewGroup.LayoutParams layoutParams = this.progress.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = this.alwaysVisible ? 0 : progressMarginBottom;
                this.progress.setLayoutParams(layoutParams);
            }
            if (this.progress instanceof DefaultTimeBar) {
                final DefaultTimeBar timeBar = (DefaultTimeBar) this.progress;
                // Minimal mode calls hideScrubber(true). Otherwise state 1 calls
                // hideScrubber(false), any state other than 1 and 3 shows the scrubber, and state
                // 3 leaves it as it is.
                if (this.alwaysVisible) {
                    timeBar.hideScrubber(true);
                }
                else if (this.state == 1) {
                    timeBar.hideScrubber(false);
                }
                else if (this.state != 3) {
                    timeBar.showScrubber();
                }
            }
        }
        // Applies the alwaysVisible rule to every listed view, as setViewShown does when showing.
        for (final Object shown : this.visibleViews) {
            final View view = (View) shown;
            view.setVisibility(this.alwaysVisible && isAlwaysVisibleView(view) ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * Posted when the width changes in the full layout: every control goes back to the basic row,
     * then controls from its start move into the extra row (before its last child, the overflow
     * hide button) until the rest fit, and the overflow button shows when anything moved.
     */
    public final void onLayoutWidthChanged() {
        if (this.basicControls == null || this.extraControls == null) {
            return;
        }
        // Available width excludes the root's horizontal padding.
        final int width = this.root.getWidth() - this.root.getPaddingLeft() - this.root.getPaddingRight();
        // Always takes the child just before the extra row's last one, so that last child stays in
        // place. Each control is inserted at index 0 of the basic row, which restores the original
        // order: extra [a, b, c, last] puts c, then b, then a in front, giving a, b, c.
        while (this.extraControls.getChildCount() > 1) {
            final int index = this.extraControls.getChildCount() - 2;
            final View control = this.extraControls.getChildAt(index);
            this.extraControls.removeViewAt(index);
            this.basicControls.addView(control, 0);
        }
        if (this.overflowShow != null) {
            this.overflowShow.setVisibility(View.GONE);
        }
        // Counts the time view plus every basic child except the last one.
        int occupiedWidth = getViewWidthWithMargins(this.timeView);
        final int endIndex = this.basicControls.getChildCount() - 1;
        for (int i = 0; i < endIndex; i++) {
            occupiedWidth += getViewWidthWithMargins(this.basicControls.getChildAt(i));
        }
        // When the controls overflow, the overflow button's width is added, then leading controls
        // are taken until the rest fit. Example: width 300 and 380 occupied; removing two 48 px
        // controls gives 332, then 284, so two move.
        if (occupiedWidth > width) {
            if (this.overflowShow != null) {
                this.overflowShow.setVisibility(View.VISIBLE);
                occupiedWidth += getViewWidthWithMargins(this.overflowShow);
            }
            final ArrayList<View> controlsToMove = new ArrayList<>();
            for (int i = 0; i < endIndex; i++) {
                final View control = this.basicControls.getChildAt(i);
                occupiedWidth -= getViewWidthWithMargins(control);
                controlsToMove.add(control);
                if (occupiedWidth <= width) {
                    break;
                }
            }
            if (!controlsToMove.isEmpty()) {
                // The moved controls are the first n children, so removing the range from 0
                // matches the list. Each is added before the extra row's last child, so their
                // order is kept.
                this.basicControls.removeViews(0, controlsToMove.size());
                for (final View control : controlsToMove) {
                    this.extraControls.addView(control, this.extraControls.getChildCount() - 1);
                }
            }
        }
        else if (this.extraControlsScrollView != null && this.extraControlsScrollView.getVisibility() == View.VISIBLE && !this.overflowHideAnimator.isStarted()) {
            // The extra row is empty now, so slide it away.
            this.overflowShowAnimator.cancel();
            // The show animation is cancelled before the hide starts, and the isStarted check
            // keeps a running hide from restarting.
            this.overflowHideAnimator.start();
        }
    }
}
