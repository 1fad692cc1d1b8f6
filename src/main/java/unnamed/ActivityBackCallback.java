/*
 * Handles the system back press for a set of screens through one callback type: each instance is
 * bound to one activity and an index, and handleOnBackPressed switches on that index, casts the
 * activity to that branch's screen type and runs that screen's back behavior. The callback is
 * enabled from construction, so while registered it consumes every back press, even in branches
 * that end up doing nothing. The index and the activity given to the constructor must agree,
 * because each branch casts without checking; a mismatch fails with ClassCastException at the
 * first back press.
 */
package unnamed;

import com.tellavan.dating.ui.fragment.BaseFragment;

import android.app.Activity;

import androidx.activity.result.ActivityResultLauncher;

import android.content.Context;
import android.os.Bundle;

import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.ui.activity.AboutTestActivity;
import com.tellavan.dating.ui.activity.ChatActivity;
import com.tellavan.dating.ui.activity.CrystalsGiftActivity;
import com.tellavan.dating.ui.activity.GeoMeetingActivity;
import com.tellavan.dating.ui.activity.NotificationActivity;
import com.tellavan.dating.ui.activity.RejectPhotoActivity;
import com.tellavan.dating.ui.activity.UserBlockedActivity;
import com.tellavan.dating.ui.activity.UserMatchActivity;
import com.tellavan.dating.ui.activity.VideoCallActivity;
import com.tellavan.dating.ui.activity.aboutmaster.AboutMasterActivity;
import com.tellavan.dating.ui.activity.billing.ChooseVipNewActivity;
import com.tellavan.dating.ui.activity.billing.CrystalsShopActivity;
import com.tellavan.dating.ui.activity.billing.MainOfferBannerActivity;
import com.tellavan.dating.ui.activity.billing.TryVipBackSlidesActivity;
import com.tellavan.dating.ui.activity.billing.TryVipNewSlidesActivity;
import com.tellavan.dating.ui.activity.chat_roulette_ftf.ChatRouletteSearchingActivity;
import com.tellavan.dating.ui.activity.chat_roulette_ftf.FaceToFaceActivity;
import com.tellavan.dating.ui.activity.chat_roulette_ftf.FaceToFaceMatchActivity;
import com.tellavan.dating.ui.activity.chat_roulette_ftf.FaceToFaceSearchingActivity;
import com.tellavan.dating.ui.activity.rate.RateAppActivity;
import com.tellavan.dating.ui.activity.rate.RateAppNewActivity;
import com.tellavan.dating.ui.activity.regmaster.MasterChooseAvatarActivity;
import com.tellavan.dating.ui.activity.regmaster.RegMasterPhotoActivity;
import com.tellavan.dating.ui.activity.reward.CrystalsRewardActivity;
import com.tellavan.dating.ui.activity.reward.DailyRewardActivity;
import com.tellavan.dating.ui.activity.settings.DeleteAccountActivity;
import com.tellavan.dating.ui.activity.settings.DeleteAccountFreePremiumActivity;
import com.tellavan.dating.ui.activity.settings.DeleteAccountOtherReasonActivity;
import com.tellavan.dating.ui.activity.settings.DeleteAccountReasonActivity;
import androidx.activity.OnBackPressedCallback;

public final class ActivityBackCallback extends OnBackPressedCallback {

    /**
     * Chooses the branch in handleOnBackPressed; 0 to 28 select a named screen and any other
     * value, negatives included, falls to the video call branch.
     */
    public final int callbackIndex;
    /**
     * The screen whose back press is handled; it is read on every press and, being final, never
     * replaced.
     */
    public final Activity target;

    public ActivityBackCallback(Activity target, int i) {
        // Passing true enables the callback immediately, so a dispatcher it is added to routes
        // back presses here instead of doing its default handling.
        super(true);

        this.callbackIndex = i;
        this.target = target;
    }

    @Override
    public final void handleOnBackPressed() {
        Activity activity = this.target;
        switch (this.callbackIndex) {
            // Branches 0, 1, 2, 4, 16, 20, 21, 22 and 27 hand the press entirely to a method on
            // the screen and do nothing else here.
            case 0: {
                ((AboutMasterActivity) activity).goToPreviousSlide();
                return;
            }
            case 1: {
                ((AboutTestActivity) activity).handleBackPress();
                return;
            }
            case 2: {
                ((ChatActivity) activity).handleBackPress();
                return;
            }
            // With a delegate present, closing goes through the search controller's
            // finishSearch(true); only without one does the activity finish itself, and not a
            // second time if it is already finishing.
            case 3: {
                ChatRouletteSearchingActivity chatRouletteSearchingActivity = (ChatRouletteSearchingActivity) activity;
                ObservableViewModel router = chatRouletteSearchingActivity.delegate;
                if (router != null) {
                    ((RouletteSearchController) router).finishSearch(true);
                    return;
                } else if (!chatRouletteSearchingActivity.isFinishing()) {
                    chatRouletteSearchingActivity.finish();
                    return;
                } else {
                    return;
                }
            }
            case 4: {
                ((ChooseVipNewActivity) activity).handleBackPress();
                return;
            }
            // Branches 5, 6, 9, 10, 18, 19 and 28 all answer back with the screen's
            // restartApplication instead of a plain finish.
            case 5: {
                ((CrystalsGiftActivity) activity).restartApplication();
                return;
            }
            case 6: {
                ((CrystalsRewardActivity) activity).restartApplication();
                return;
            }
            // Only a delegate whose resultPending is true and paymentPending is false finishes
            // with a result; resultPending true with paymentPending true, or no delegate at all,
            // reaches the plain finish below.
            case 7: {
                CrystalsShopActivity crystalsShopActivity = (CrystalsShopActivity) activity;
                ObservableViewModel router2 = crystalsShopActivity.delegate;
                if (router2 != null) {
                    CrystalsShopViewModel crystalsPurchaseViewModel = (CrystalsShopViewModel) router2;
                    if (crystalsPurchaseViewModel.resultPending && !crystalsPurchaseViewModel.paymentPending) {
                        crystalsShopActivity.finishWithResult();
                        return;
                    }
                }
                crystalsShopActivity.finish();
                return;
            }
            case 8: {
                DailyRewardActivity dailyRewardActivity = (DailyRewardActivity) activity;
                // The close event is logged with the screen's own analyticsParams before the
                // screen finishes.
                Analytics.logEventWithParams(dailyRewardActivity, AppEvent.DAILY_REWARD_SCR_CLOSE, dailyRewardActivity.analyticsParams);
                dailyRewardActivity.finish();
                return;
            }
            case 9: {
                ((DeleteAccountActivity) activity).restartApplication();
                return;
            }
            case 10: {
                ((DeleteAccountFreePremiumActivity) activity).restartApplication();
                return;
            }
            // Cases 11 and 12 share one rule: with handled set the back press is consumed and
            // nothing happens; otherwise the app restarts.
            case 11: {
                DeleteAccountOtherReasonActivity deleteAccountOtherReasonActivity = (DeleteAccountOtherReasonActivity) activity;
                if (deleteAccountOtherReasonActivity.handled) {
                    return;
                } else {
                    deleteAccountOtherReasonActivity.restartApplication();
                    return;
                }
            }
            case 12: {
                DeleteAccountReasonActivity deleteAccountReasonActivity = (DeleteAccountReasonActivity) activity;
                if (deleteAccountReasonActivity.handled) {
                    return;
                } else {
                    deleteAccountReasonActivity.restartApplication();
                    return;
                }
            }
            // Branches 13 and 15, and 14 and 17 after logging, finish the screen unless
            // isFinishing already reports it closing, so a repeated back press does not call
            // finish twice.
            case 13: {
                FaceToFaceActivity faceToFaceActivity = (FaceToFaceActivity) activity;
                if (!faceToFaceActivity.isFinishing()) {
                    faceToFaceActivity.finish();
                    return;
                }
                return;
            }
            case 14: {
                FaceToFaceMatchActivity faceToFaceMatchActivity = (FaceToFaceMatchActivity) activity;
                // Logged through the application context rather than the screen, with the bundle's
                // type set to ftf_scr.
                Context applicationContext = BaseApplication.instance.getApplicationContext();
                AppEvent appEvent = AppEvent.MATCH_CLOSE;
                Bundle bundle = new Bundle();
                bundle.putString("type", "ftf_scr");
                Analytics.logEventWithParams(applicationContext, appEvent, bundle);
                if (!faceToFaceMatchActivity.isFinishing()) {
                    faceToFaceMatchActivity.finish();
                    return;
                }
                return;
            }
            case 15: {
                FaceToFaceSearchingActivity faceToFaceSearchingActivity = (FaceToFaceSearchingActivity) activity;
                if (!faceToFaceSearchingActivity.isFinishing()) {
                    faceToFaceSearchingActivity.finish();
                    return;
                }
                return;
            }
            case 16: {
                ((GeoMeetingActivity) activity).handleBackPress();
                return;
            }
            case 17: {
                MainOfferBannerActivity mainOfferBannerActivity = (MainOfferBannerActivity) activity;
                // The offer-close event is logged on every back press, before the isFinishing
                // check.
                Analytics.logEvent(BaseApplication.instance.getApplicationContext(), AppEvent.MAIN_SCR_OFFER_EXPAND_CLOSE);
                if (!mainOfferBannerActivity.isFinishing()) {
                    mainOfferBannerActivity.finish();
                    return;
                }
                return;
            }
            case 18: {
                ((MasterChooseAvatarActivity) activity).restartApplication();
                return;
            }
            case 19: {
                ((NotificationActivity) activity).restartApplication();
                return;
            }
            case 20: {
                ((RateAppActivity) activity).handleBackPress();
                return;
            }
            case 21: {
                ((RateAppNewActivity) activity).handleBackPress();
                return;
            }
            case 22: {
                ((BackPressActivity) activity).handleBackPress();
                return;
            }
            case 23: {
                // The photo screen answers back by launching the avatar chooser through its
                // pickPhotoLauncher; if that launcher is null the press is consumed and nothing
                // happens.
                ActivityResultLauncher permissionLauncher = ((RegMasterPhotoActivity) activity).pickPhotoLauncher;
                if (permissionLauncher != null) {
                    permissionLauncher.launch(MasterChooseAvatarActivity.createIntent());
                    return;
                } else {
                    return;
                }
            }
            case 24: {
                RejectPhotoActivity rejectPhotoActivity = (RejectPhotoActivity) activity;
                // The avatar chooser is started before this screen finishes, so the chooser takes
                // its place on top.
                rejectPhotoActivity.startActivity(MasterChooseAvatarActivity.createIntent());
                rejectPhotoActivity.finish();
                return;
            }
            case 25: {
                ((TryVipBackSlidesActivity) activity).finishWithFade();
                return;
            }
            case 26: {
                TryVipNewSlidesActivity tryVipNewSlidesActivity = (TryVipNewSlidesActivity) activity;
                // The close event is logged every time; back slides open only while
                // AppUtils.isTrialActive() is true, and the screen finishes in both cases, so with
                // no active trial it just logs and finishes.
                Analytics.logEvent(tryVipNewSlidesActivity, AppEvent.SHOW_PAYMENT_CLOSE);
                if (AppUtils.isTrialActive()) {
                    tryVipNewSlidesActivity.openBackSlides();
                }
                tryVipNewSlidesActivity.finish();
                return;
            }
            case 27: {
                ((UserBlockedActivity) activity).handleBackPress();
                return;
            }
            case 28: {
                ((UserMatchActivity) activity).restartApplication();
                return;
            }
            default: {
                // Any unmatched index lands here and is treated as a video call screen; the finish
                // dialog appears only when a delegate exists and its wasAnswered flag is set,
                // otherwise the press is swallowed and the call screen stays open.
                VideoCallActivity videoCallActivity = (VideoCallActivity) activity;
                ObservableViewModel router3 = videoCallActivity.delegate;
                if (router3 != null && ((VideoRouletteSession) router3).wasAnswered.get()) {
                    videoCallActivity.showShopFinishDialog();
                    return;
                }
                return;
            }
        }
    }
}
