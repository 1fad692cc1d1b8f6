package unnamed;

import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.tellavan.dating.ui.activity.UserMatchActivity;

/**
 * Follows the match screen's message panel: once it is pulled fully up the message field takes
 * the focus, and once it is let down again the field gives it up and the keyboard goes away.
 */
public final class PanelListener implements SlidingUpPanelLayout.PanelSlideListener {
    public final UserMatchActivity activity;

    public PanelListener(UserMatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {
    }

    @Override
    public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState,
                                    SlidingUpPanelLayout.PanelState newState) {
        if (activity.isFinishing() || activity.binding == null) {
            return;
        }
        UserMatchBinding binding = (UserMatchBinding) activity.binding;
        if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
            binding.slideBinding.messageInput.requestFocus();
        } else if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
            binding.slideBinding.messageInput.clearFocus();
            KeyboardHelper.hideKeyboard(activity);
        }
    }
}
