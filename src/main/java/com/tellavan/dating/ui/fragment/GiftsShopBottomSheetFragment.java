/*
 * Gift shop bottom sheet shown during a video call. When its view is created it registers on the
 * EventBus, logs a shown event and copies call identifiers from the arguments into its
 * VideoCallGiftController. It then fills the grid first from gifts cached in preferences and
 * afterwards from a server request whose result reaches the controller on the main thread. Bus
 * events drive it from there: a User update refreshes the bindings, a buy event sends that gift
 * and a close event dismisses the sheet. onPause and onResume mirror the fragment's state into the
 * controller's paused flag.
 */
package com.tellavan.dating.ui.fragment;

import io.reactivex.exceptions.Exceptions;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.manager.common.PoolingHandler;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.gifts.Gift;
import com.tellavan.dating.model.gifts.GiftsResp;
import com.tellavan.dating.ui.new_base.BaseBottomSheetDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.Single;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;
import unnamed.IncludedLayouts;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.AppCache;
import unnamed.ObserverWrapper;
import unnamed.Prefs;
import unnamed.ApiClient;
import unnamed.BottomSheetBackDialog;
import unnamed.SheetShowListener;
import unnamed.AppEvent;
import org.greenrobot.eventbus.Subscribe;
import unnamed.MultiModeCallback;
import com.tellavan.dating.ui.adapter.GiftsAdapter;
import com.tellavan.dating.event.GiftsBuyGiftEvent;
import unnamed.GiftsLoadCallback;
import unnamed.CardHolder;
import org.greenrobot.eventbus.EventBus;
import unnamed.ObservableViewModel;
import unnamed.VideoCallGiftController;
import unnamed.GiftConfirmationBinding;
import com.tellavan.dating.event.GiftsShopCloseEvent;
import unnamed.ExceptionAndTextHelpers;
import unnamed.Analytics;
import unnamed.GiftsListener;
import io.reactivex.exceptions.Exceptions;
import unnamed.MappingObserver;
import unnamed.SubscribeActionObserver;
import unnamed.AfterActionObserver;

public class GiftsShopBottomSheetFragment extends BaseBottomSheetDialog<GiftConfirmationBinding, VideoCallGiftController> {

    /**
     * Created in onViewCreated with the screen name under "from" and passed along with the shown
     * event.
     */
    public Bundle analyticsParams;

    public GiftsListener giftsListener;

    /**
     * Methods for initialization
     */

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_gifts_shop;
    }

    @Override
    public final ObservableViewModel createViewModel() {
        // The controller is fetched through IncludedLayouts for this fragment and given the
        // context and this fragment as presenter.
        VideoCallGiftController giftConfirmationDialog = new IncludedLayouts(this).get(VideoCallGiftController.class);

        giftConfirmationDialog.context = requireContext();
        giftConfirmationDialog.presenter = this;

        return giftConfirmationDialog;
    }

    @Override
    public final int getThemeResId() {
        return R.style.GiftBottomSheetDialogTheme;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Neither back nor an outside touch cancels this sheet; it closes only through
        // dismissSheet, for example on GiftsShopCloseEvent.
        BottomSheetBackDialog bottomSheetDialog = new BottomSheetBackDialog(this, requireContext(), getThemeResId(), 1);

        SheetShowListener listener = new SheetShowListener(this, 1);
        bottomSheetDialog.setOnShowListener(listener);
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setCanceledOnTouchOutside(false);

        return bottomSheetDialog;
    }

    @Override
    public final void onStart() {
        super.onStart();

        toString();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (viewModel != null) {
            VideoCallGiftController controller = (VideoCallGiftController) viewModel;
            // Clears paused and raises change notification 277 so observers of the controller see
            // the update; onPause sets the flag back.
            controller.paused = false;
            controller.notifyPropertyChanged(277);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        if (viewModel != null) {
            VideoCallGiftController controller = (VideoCallGiftController) viewModel;
            controller.paused = true;
            controller.notifyPropertyChanged(277);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();

        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                // FLAG_NOT_TOUCH_MODAL lets touches outside the sheet pass to the windows behind
                // it, so the activity underneath keeps receiving them; the other settings give
                // full width, content height and bottom placement.
                window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);

                WindowManager.LayoutParams layoutParams = window.getAttributes();
                if (layoutParams != null) {
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.windowAnimations = R.style.BottomSheetDialogAnimation;

                    window.setAttributes(layoutParams);
                }
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registered before the viewModel check, so bus events can arrive even when the sheet
        // dismisses itself at once; the User and buy handlers return early on a null viewModel.
        EventBus.getDefault().register(this);
        analyticsParams = new Bundle();
        analyticsParams.putString("from", "videocall_active_scr");
        Analytics.logEvent(BaseApplication.instance.getApplicationContext(), AppEvent.GIFTS_SHOP_SHOWN, analyticsParams);

        if (viewModel == null) {
            dismiss();
            return;
        }

        // A missing key leaves the matching controller field null.
        if (getArguments() != null) {
            ((VideoCallGiftController) viewModel).videoCallId = getArguments().getString("user_id_to");
            ((VideoCallGiftController) viewModel).partnerId = getArguments().getString("channel_id");
            ((VideoCallGiftController) viewModel).callerId = getArguments().getString("call_user_id_to");
            ((VideoCallGiftController) viewModel).roomToken = getArguments().getString("call_user_id_from");
            // A gift passed in the arguments is sent automatically one second after setup; the
            // lambda reads viewModel when it runs, not when it is posted.
            Gift receivedGift = getArguments().getParcelable("send_gift");

            if (receivedGift != null) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(() -> ((VideoCallGiftController) viewModel).sendGift(receivedGift), 1000);
            }
        }

        new PoolingHandler(requireActivity().getLifecycle());

        // Brings the confirmation switch in line with the stored preference before the grid is
        // bound.
        updateConfirmationCheckBox();

        if (binding != null) {
            ((GiftConfirmationBinding) binding).giftsGrid.setAdapter(new GiftsAdapter((VideoCallGiftController) viewModel));
        }

        // cached gifts
        VideoCallGiftController controller = (VideoCallGiftController) viewModel;
        // Cached gifts appear at once; when nothing parses, the controller keeps its current list
        // until the server answers.
        GiftsResp giftsResp = AppCache.gson.fromJson(GiftsResp.class, Prefs.getString("gifts_data", ""));
        if (giftsResp != null) {
            ArrayList gifts = giftsResp.getNonDefaultGifts();
            // Sorts by the elements' natural ordering, so the gifts must be mutually Comparable;
            // notification 107 is raised after the list is replaced.
            Collections.sort(gifts);
            controller.gifts = gifts;
            controller.notifyPropertyChanged(107);
            Objects.toString(gifts);
        }
        controller.analyticsParams.putString("from", "videocall_active_scr");
        // An earlier request, for example from a recreated view, is disposed first so it stops
        // feeding the same controller.
        if (controller.disposable != null) {
            DisposableHelper.dispose(controller.disposable);
            controller.disposable = null;
        }

        // load gifts from the server; subscription failures are rethrown as NullPointerException
        Single request = ApiClient.apiClientInstance.api.getGifts(ApiClient.getCookie(), "android_taboo2")
                .subscribeOn(Schedulers.io());
        // subscribeCallback feeds MappingObserver, mapCallback feeds SubscribeActionObserver and
        // consumerCallback feeds AfterActionObserver.
        GiftsLoadCallback subscribeCallback = new GiftsLoadCallback(controller);
        Scheduler scheduler = AndroidSchedulers.mainThread();
        GiftsLoadCallback mapCallback = new GiftsLoadCallback(controller);
        GiftsLoadCallback consumerCallback = new GiftsLoadCallback(controller);
        // Chain from inside out: request, MappingObserver, ObserverWrapper on the main thread,
        // SubscribeActionObserver, AfterActionObserver, subscriber. Three separate GiftsLoadCallback
        // objects all update the same controller.
        ConsumerSingleObserver subscriber = new ConsumerSingleObserver(new MultiModeCallback(27), new MultiModeCallback(28));
        // A NullPointerException passes through untouched. In the inner levels any other Throwable
        // goes to Exceptions.throwIfFatal first and then becomes the cause of a new one; the outermost level uses
        // ExceptionAndTextHelpers.wrap instead.
        try {
            AfterActionObserver consumerSubscriber = new AfterActionObserver(subscriber, consumerCallback);
            try {
                SubscribeActionObserver flatMapObservable = new SubscribeActionObserver(consumerSubscriber, mapCallback);
                try {
                    ObserverWrapper observerWrapper = new ObserverWrapper(flatMapObservable, scheduler);
                    try {
                        // Subscribing only starts the chain; the request itself runs on an io
                        // thread, and this method returns before any result arrives.
                        request.subscribe(new MappingObserver(observerWrapper, 11, subscribeCallback));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        NullPointerException failure = new NullPointerException("subscribeActual failed");
                        failure.initCause(e);
                        throw failure;
                    }
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    NullPointerException failure = new NullPointerException("subscribeActual failed");
                    failure.initCause(e);
                    throw failure;
                }
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                NullPointerException failure = new NullPointerException("subscribeActual failed");
                failure.initCause(e);
                throw failure;
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw ExceptionAndTextHelpers.wrap(e, "subscribeActual failed", e);
        }
        // The subscriber is the Disposable for the whole chain; storing it lets the next
        // onViewCreated cancel this load.
        controller.disposable = subscriber;
    }

    /**
     * Sets the switch to the inverse of is_gift_confirm_needed: with the default false it shows
     * checked, with true unchecked. suppressSwitchListener is raised around setChecked and lowered
     * at the end, and the value is copied into the controller's confirmNeeded. Returns early while
     * the binding or viewModel is missing.
     */
    private void updateConfirmationCheckBox() {
        if (binding == null || viewModel == null) {
            return;
        }

        ((VideoCallGiftController) viewModel).suppressSwitchListener = true;
        boolean confirmNeeded = Prefs.getBoolean("is_gift_confirm_needed", false);
        ((GiftConfirmationBinding) binding).confirmationSwitch.setChecked(!confirmNeeded);

        ((VideoCallGiftController) viewModel).confirmNeeded = confirmNeeded;
        if (!((VideoCallGiftController) viewModel).suppressSwitchListener) {
            Prefs.putBoolean("is_gift_confirm_needed", confirmNeeded);
        }
        ((VideoCallGiftController) viewModel).suppressSwitchListener = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setNewUserData(User user) {
        if (viewModel == null) {
            return;
        }

        ((VideoCallGiftController) viewModel).notifyPropertyChanged(51);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBuyEvent(GiftsBuyGiftEvent event) {
        if (viewModel == null) {
            return;
        }

        Objects.toString(event);
        ((VideoCallGiftController) viewModel).sendGift(event.gift);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventToClose(GiftsShopCloseEvent event) {
        dismiss();
    }
}
