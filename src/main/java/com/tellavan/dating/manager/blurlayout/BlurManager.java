/*
 * Shows a blurred overlay with a congratulation or waiting message over the current activity, then
 * routes the user onward. The constructor hides the overlay and, for an unfinished Activity,
 * points the blur layout at the window's content view with the window background as overlay.
 * showBlur fills the view model and shows it; closing by button or back calls
 * launchPromoOrVerifyScreenIfNeeded, which posts a screen event on EventBus.
 */
package com.tellavan.dating.manager.blurlayout;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.data.orm.DataKeeper;
import unnamed.BlurRenderer;
import unnamed.BlurRequest;
import unnamed.LayBlurBinding;
import com.tellavan.dating.event.PromoScreenEvent;
import com.tellavan.dating.event.VerificationScreenEvent;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.viewmodel.BlurActivityViewModel;

import org.greenrobot.eventbus.EventBus;

public class BlurManager {
    private static final float BLUR_RADIUS = 25.0f;

    private final Context context;
    private final LayBlurBinding blurBinding;

    public BlurManager(Context context, LayBlurBinding blurBinding) {
        this.context = context;
        this.blurBinding = blurBinding;

        initBlur();
    }

    private void initBlur() {
        if (blurBinding == null) {
            return;
        }

        blurBinding.blurLayout.setVisibility(View.GONE);

        // Blur setup needs the window's decor view, so a non-Activity context or a finishing
        // activity leaves the overlay hidden and unconfigured.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;

            if (activity.isFinishing()) {
                return;
            }

            View decorView = activity.getWindow().getDecorView();
            ViewGroup rootView = (ViewGroup) decorView.findViewById(android.R.id.content);
            Drawable windowBackground = decorView.getBackground();

            BlurRequest blurRequest = blurBinding.blurLayout.prepare(rootView);
            blurRequest.overlay = windowBackground;
            blurRequest.listener = new BlurRenderer(BaseApplication.getAppContext(), 1);
            blurRequest.radius = BLUR_RADIUS;
        }
    }

    public void showBlur(BlurType blurType) {
        String congratulationString
                = context.getString(R.string.congratulations_meet_done);

        // BLUR_PATIENCE shows only the waiting text with an empty congratulation;
        // BLUR_CONGRATULATIONS shows both.
        String congratulations = blurType == BlurType.BLUR_PATIENCE ? "" : congratulationString;
        String patience = context.getString(R.string.wait_until_they_choose);
        String done = context.getString(R.string.done);


        BlurActivityViewModel blurActivityViewModel
                = new BlurActivityViewModel(congratulations, patience, done, view -> {
            blurBinding.blurLayout.setVisibility(View.GONE);
            launchPromoOrVerifyScreenIfNeeded();
        });
        blurBinding.setViewModel(blurActivityViewModel);
        blurBinding.blurLayout.setVisibility(View.VISIBLE);
    }

    /**
     * True when the back press closed the overlay, so the caller should consume it; false leaves
     * normal back handling to the caller.
     */
    public boolean onBackPressed() {
        if (blurBinding.blurLayout.getVisibility() == View.VISIBLE) {
            blurBinding.blurLayout.setVisibility(View.GONE);
            launchPromoOrVerifyScreenIfNeeded();
            return true;
        } else {
            return false;
        }
    }

    public void launchPromoOrVerifyScreenIfNeeded() {
        User user = DataKeeper.getInstance().getUserSelf();
        if (user == null) {
            return;
        }

        // White-listed users get the promo screen until isPromoGiftShown is set; others get
        // verification only if not yet shown and not already verified. Nothing is posted without a
        // stored user.
        if (user.isInWhiteList()) {
            if (!DataKeeper.getInstance().isPromoGiftShown()) {
                EventBus.getDefault().post(new PromoScreenEvent());
            }
        } else {
            if (!DataKeeper.getInstance().isVerificationShown()) {
                if (!user.isVerified()) {
                    EventBus.getDefault().post(new VerificationScreenEvent());
                }
            }
        }
    }
}
