/*
 * Drives gift choice and sending from the shop sheet during a video call. A tap in the gift list
 * either stores the gift as selectedGift for confirmation or sends it at once, depending on
 * confirmNeeded; the sheet's switch flips that flag and saves it to preferences. Sending checks
 * the user's credits and the call identifiers, collapses the sheet, marks the call session as
 * sending and subscribes to a gift order request. finishSending and onGiftSendFailed clear that
 * mark and dismiss the sheet. The presenter is cast to the shop fragment, whose listener is cast
 * to the call activity that holds the session.
 */
package unnamed;

import com.tellavan.dating.ui.adapter.GiftsAdapter;
import org.greenrobot.eventbus.EventBus;
import com.tellavan.dating.event.GiftsShopNoCrystalsEvent;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.gifts.Gift;
import com.tellavan.dating.model.server.GiftOrderBody;
import com.tellavan.dating.ui.activity.VideoCallActivity;
import com.tellavan.dating.ui.fragment.GiftsShopBottomSheetFragment;

import java.util.ArrayList;
import java.util.Objects;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Class for controlling the gift selection behavior inside VideoCallActivity.
 */
public class VideoCallGiftController extends ObservableViewModel implements CompoundButton.OnCheckedChangeListener, GiftsAdapter.ISelectGiftCallback {

    public final int halfScreenHeight = (int) (AppUtils4.getScreenHeight() * 0.5);

    /**
     * sendGift places an order only when all four are non-empty.
     */
    public String videoCallId, partnerId, callerId, roomToken;
    public ArrayList gifts = new ArrayList();
    /**
     * The gift shown for confirmation; property 237 is notified when it is set or cleared.
     */
    public Gift selectedGift = null;
    /**
     * A checked switch sets this to false, so taps then send gifts directly.
     */
    public boolean confirmNeeded = true;
    /**
     * Base analytics values; buildAnalyticsBundle copies them for each gift event, while switch
     * events send them as they are.
     */
    public final Bundle analyticsParams = new Bundle();
    /**
     * While true, switch changes are neither tracked nor saved.
     */
    public boolean suppressSwitchListener;
    public boolean isSending = false;
    /** True while the gifts are loading; the sheet shows its progress. */
    public boolean isLoading;
    /** True while the shop sheet is paused (bindable 277). */
    public boolean paused;
    /** The running load of the gift list; the next load disposes it. */
    public ConsumerSingleObserver disposable;

    /**
     * A tapped gift: with confirmation on it is only selected, so the confirmation shows; with it
     * off it is sent at once.
     */
    @Override
    public void onSelected(Gift gift) {
        if (confirmNeeded) {
            Analytics.track(BaseApplication.instance.getApplicationContext(), AppEvent.GIFT_SELECT, buildAnalyticsBundle(gift));
            selectedGift = gift;
            notifyPropertyChanged(237);
            Analytics.track(BaseApplication.instance.getApplicationContext(), AppEvent.GIFT_CONFIRM_SHOWN, buildAnalyticsBundle(gift));
        } else {
            sendGift(gift);
        }
    }

    /**
     * The gift arrived and the own user was reloaded: the call screen stops showing the sending
     * state, and the sheet, pulled down out of sight while the order ran (sendGift), closes, so the
     * call's gift button opens the shop again.
     */
    public final void finishSending() {
        isSending = false;
        if (presenter != null) {
            // The presenter must be the shop fragment and its listener the call activity; any
            // other types make these casts throw ClassCastException.
            GiftsListener listener = ((GiftsShopBottomSheetFragment) presenter).giftsListener;
            if (listener != null) {
                ObservableViewModel callModel = ((VideoCallActivity) listener).delegate;
                if (callModel != null) {
                    VideoRouletteSession model = (VideoRouletteSession) callModel;
                    model.giftSending = false;
                    model.notifyPropertyChanged(247);
                }
            }
            ((GiftsShopBottomSheetFragment) presenter).dismissAllowingStateLoss();
        }
    }

    /**
     * Checks run in order: user and credits first, then the selection is cleared and the previous
     * order subscription disposed, then the gift id and the call identifiers. So a gift with an
     * empty id still clears the confirmation and cancels an earlier order before returning.
     */
    public final void sendGift(Gift gift) {
        User cu = AppCache.instance.getCurrentUser();
        // Without a current user, nothing is tracked and no event is posted.
        if (cu == null) {
            int logLevel = AppConstants.logLevel;
            return;
        }
        // Credits equal to the price are enough. For example, 15 credits with a price of 15
        // proceeds, while 10 fails and posts a GiftsShopNoCrystalsEvent (the call screen opens the shop).
        if (cu.getCredits() < gift.getPriceInt()) {
            EventBus.getDefault().post(new GiftsShopNoCrystalsEvent(gift));
            Analytics.track(BaseApplication.instance.getApplicationContext(), AppEvent.GIFT_SEND_FAILED, buildAnalyticsBundle(gift));
            return;
        }

        selectedGift = null;
        notifyPropertyChanged(237);

        Analytics.track(BaseApplication.instance.getApplicationContext(), AppEvent.GIFT_SEND_TRY, buildAnalyticsBundle(gift));

        // Cancels the previous order's subscription, so only the latest send reaches its
        // consumers.
        if (disposables != null) {
            DisposableHelper.dispose(disposables);
            disposables = null;
        }

        if (gift.id == null || gift.id.isEmpty()) {
            Objects.toString(gift);
            int logLevel = AppConstants.logLevel;
            return;
        }
        if (videoCallId == null || videoCallId.isEmpty() || callerId == null || callerId.isEmpty() || roomToken == null || roomToken.isEmpty() || partnerId == null || partnerId.isEmpty()) {
            int logLevel = AppConstants.logLevel;
            return;
        }
        int logLevel = AppConstants.logLevel;

        onResume();

        // закрываем панель сразу
        if (presenter != null) {
            GiftsShopBottomSheetFragment fragment = (GiftsShopBottomSheetFragment) presenter;
            Dialog dialog = fragment.getDialog();
            if (dialog != null) {
                FrameLayout bottomSheet = (FrameLayout) ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    // 4 is BottomSheetBehavior.STATE_COLLAPSED: the sheet is pulled down but not
                    // dismissed; finishSending and onGiftSendFailed dismiss it.
                    BottomSheetBehavior.from(bottomSheet).setState(4);
                    GiftsListener listener = fragment.giftsListener;
                    if (listener != null) {
                        ObservableViewModel callModel = ((VideoCallActivity) listener).delegate;
                        if (callModel != null) {
                            VideoRouletteSession model = (VideoRouletteSession) callModel;
                            // The call session is marked as sending only when the sheet's view was
                            // found above.
                            model.giftSending = true;
                            model.notifyPropertyChanged(247);
                        }
                    }
                }
            }
        }

        ApiClient apiClient = ApiClient.apiClientInstance;
        GiftOrderBody body = new GiftOrderBody(gift.id, videoCallId, partnerId, callerId, roomToken);
        // subscribeOn moves the network request onto the io scheduler, off the calling thread.
        Single request = apiClient.api.createGiftOrder(ApiClient.getCookie(), "YOUR_APP_ID", body).subscribeOn(Schedulers.io());
        ResultMapper mapper = new ResultMapper(29);
        Scheduler scheduler = AndroidSchedulers.mainThread();
        // RxJava's ConsumerSingleObserver takes the success consumer first and the error consumer
        // second, so GiftSendConsumer 3 gets the result and GiftSendConsumer 4 the error.
        ConsumerSingleObserver subscriber = new ConsumerSingleObserver(
                new GiftSendConsumer(this, gift, 3),
                new GiftSendConsumer(this, gift, 4));
        try {
            ObserverWrapper observer = new ObserverWrapper(subscriber, scheduler);
            try {
                request.subscribe(new MappingObserver(observer, 11, mapper));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                FatalErrors.throwIfFatal(e);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(e);
                throw npe;
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw ExceptionAndTextHelpers.wrap(e, "subscribeActual failed", e);
        }
        // Stored so the next sendGift can dispose this order's subscription.
        disposables = subscriber;
    }

    /**
     * Copies analyticsParams so per-gift keys never enter the shared bundle. A gift with id rose
     * yields the base values plus from=videocall_active_scr and gift_name=rose, while a null gift
     * or id leaves gift_name out.
     */
    public final Bundle buildAnalyticsBundle(Gift gift) {
        Bundle bundle = new Bundle(analyticsParams);
        bundle.putString("from", "videocall_active_scr");
        if (gift != null && gift.id != null) {
            bundle.putString("gift_name", gift.id);
        }
        return bundle;
    }

    /**
     * Logs the error text, tracks the failure, dismisses the sheet and clears the call session's
     * sending flag; with no presenter, only the log, the tracking and onLeave happen.
     */
    public final void onGiftSendFailed(Gift gift) {
        AppMessageLogger.d(getContext().getString(R.string.gifts_error_text));
        Analytics.track(BaseApplication.instance.getApplicationContext(), AppEvent.GIFT_SEND_FAILED, buildAnalyticsBundle(gift));
        onLeave();
        if (presenter != null) {
            GiftsShopBottomSheetFragment fragment = (GiftsShopBottomSheetFragment) presenter;
            Objects.toString(gift);
            int logLevel = AppConstants.logLevel;
            fragment.dismissAllowingStateLoss();
            GiftsListener listener = fragment.giftsListener;
            if (listener != null) {
                ObservableViewModel callModel = ((VideoCallActivity) listener).delegate;
                if (callModel != null) {
                    VideoRouletteSession model = (VideoRouletteSession) callModel;
                    model.giftSending = false;
                    model.notifyPropertyChanged(247);
                }
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked means gifts are sent without confirmation: isChecked true tracks
        // GIFTS_SHOP_SWC_ON and saves false under is_gift_confirm_needed.
        if (suppressSwitchListener) return;

        AppEvent event = isChecked ? AppEvent.GIFTS_SHOP_SWC_ON : AppEvent.GIFTS_SHOP_SWC_OFF;
        Analytics.track(BaseApplication.instance.getApplicationContext(), event, analyticsParams);
        confirmNeeded = !isChecked;

        if (!suppressSwitchListener) {
            Prefs.putBoolean("is_gift_confirm_needed", confirmNeeded);
        }
    }
}
