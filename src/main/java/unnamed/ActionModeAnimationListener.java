/*
 * Finishes an ActionBarController's action bar animation, and type picks which ending runs. Type 0
 * ends a hide: it resets overlay translations, hides the container and ends the action mode
 * through the stored callback. It then asks the overlay layout to reapply insets. Any other type
 * ends a show by clearing the current animator and requesting a new layout of the container.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import java.util.WeakHashMap;

public final class ActionModeAnimationListener extends AnimationListenerBase {

    /**
     * Zero selects the hide ending in onAnimationEnd, and every other value selects the show
     * ending.
     */
    public final int type;
    public final ActionBarController owner;

    public ActionModeAnimationListener(ActionBarController controller, int i)
    {
        super();
        this.type = i;
        this.owner = controller;
    }
    @Override
    public final void onAnimationEnd() {

        int i = this.type;
        ActionBarController controller = this.owner;
        switch (i) {
            case 0:
                // In overlay mode both views may have been shifted during the animation, so they
                // are put back at zero before the container is hidden.
                if (controller.overlayMode) {
                    View view = controller.overlayView;
                    if (view != null) {
                        view.setTranslationY(0.0f);
                        controller.actionBarContainer.setTranslationY(0.0f);
                    }
                }
                controller.actionBarContainer.setVisibility(View.GONE);
                controller.actionBarContainer.setTransitioning(false);
                // Clearing currentAnimator tells the controller that no animation is running; both
                // branches do it.
                controller.currentAnimator = null;
                AppCompatHelper callback = controller.modeCallbacks;
                if (callback != null) {
                    callback.onActionModeFinished(controller.actionMode);
                    // Mode and callbacks are cleared only after the callback has been told, so it
                    // still receives the finished mode, and a later end cannot report that mode
                    // again.
                    controller.actionMode = null;
                    controller.modeCallbacks = null;
                }
                ActionBarOverlayLayout actionBarOverlayLayout = controller.overlayLayout;
                if (actionBarOverlayLayout != null) {
                    WeakHashMap viewMap = ViewCompatState.viewMap;
                    ViewCompatHelper.requestApplyInsets(actionBarOverlayLayout);
                    return;
                }
                return;
            default:
                controller.currentAnimator = null;
                controller.actionBarContainer.requestLayout();
                return;
        }
    }
}
