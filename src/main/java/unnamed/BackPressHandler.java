package unnamed;

import androidx.activity.OnBackPressedCallback;

import com.tellavan.dating.ui.activity.billing.TryVipSlidesActivity;

/**
 * Back on the trial slides: the paywall closes and the back-slides screen offers the trial once
 * more.
 */
public final class BackPressHandler extends OnBackPressedCallback {
    public final TryVipSlidesActivity activity;
    public final int kind;

    public BackPressHandler(TryVipSlidesActivity activity, int kind) {
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        activity.openBackSlides();
        activity.finish();
    }
}
