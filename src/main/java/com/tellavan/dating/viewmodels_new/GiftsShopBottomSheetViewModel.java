/*
 * Drives a bottom sheet that lists gifts and sends one to the other side of an active video call.
 * loadData shows cached gifts first, then refreshes them from the server and caches the result.
 * Tapping a gift either opens a confirmation by setting selectedGift or buys it at once, depending
 * on a switch that is also persisted. A purchase runs as a chain of three requests (create order,
 * confirm order, reload own user), each started from the previous one's success. All requests,
 * including loadData's, share the single disposable, so starting one disposes whichever was
 * running. Results go to the navigator, analytics and the EventBus.
 */
package com.tellavan.dating.viewmodels_new;

import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.databinding.Bindable;

import com.google.gson.JsonObject;
import com.tellavan.dating.R;
import com.tellavan.dating.analytics.AnalyticsDataCollector;
import com.tellavan.dating.analytics.Event;
import com.tellavan.dating.api.WebApi;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.data.orm.DataKeeper;
import com.tellavan.dating.event.GiftsShopNoCrystalsEvent;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.gifts.Gift;
import com.tellavan.dating.model.gifts.GiftsResp;
import com.tellavan.dating.model.server.SuccessOrderResp;
import com.tellavan.dating.model.server.UserData;
import com.tellavan.dating.ui.adapter.GiftsAdapter;
import com.tellavan.dating.ui.new_base.IGiftsShopBottomSheetNavigator;
import com.tellavan.dating.util.Helper;
import com.tellavan.dating.util.LogUtil;
import com.tellavan.dating.util.MessageHelper;
import com.tellavan.dating.viewmodels_new.base.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as both the adapter's gift-selection callback and the confirm switch's listener, so it
 * must be registered with each.
 */
public class GiftsShopBottomSheetViewModel extends BaseViewModel<IGiftsShopBottomSheetNavigator>
        implements GiftsAdapter.ISelectGiftCallback, CompoundButton.OnCheckedChangeListener {

    /**
     * Set from outside before a purchase; createOrder stops with only a log unless these three ids
     * and channelID are all non-empty.
     */
    public String callUserIdFrom;
    public String callUserIdTo;
    public String userToID;
    public String channelID;

    /**
     * While true, onCheckedChanged returns at once and setConfirmNeeded skips persisting, so
     * setting the switch from code in that window changes neither analytics nor the stored
     * preference.
     */
    public boolean isSwitchUpdateInProgress;

    /**
     * Half the display height, truncated to int: a height of 1920 gives 960, and 1335 gives 667.
     */
    public int scrollViewHeight = (int) (Helper.getDisplayHeight() * 0.5);

    /**
     * loadData returns immediately while this is true.
     */
    public boolean isDataLoaded = false;

    private ArrayList<Gift> gifts = new ArrayList<>();

    /**
     * Non-null while a gift waits for confirmation; onBack and onSendGift branch on it.
     */
    private Gift selectedGift = null;

    /**
     * Starts true, so every tap asks for confirmation until the switch turns it off.
     */
    private boolean isConfirmNeeded = true;

    /**
     * Base analytics parameters: sent unchanged for shop-level events and copied by
     * createExtendedEventBundle for per-gift ones.
     */
    private final Bundle eventBundle = new Bundle();

    private boolean isTopTipVisible = false;

    public boolean isConfirmNeeded() {
        return isConfirmNeeded;
    }

    /**
     * The in-memory flag always changes, but DataKeeper is written only outside a programmatic
     * switch update.
     */
    public void setConfirmNeeded(boolean confirmNeeded) {
        isConfirmNeeded = confirmNeeded;

        if (isSwitchUpdateInProgress) return;

        DataKeeper.getInstance().setGiftConfirmNeeded(isConfirmNeeded);
    }

    @Bindable
    public Gift getSelectedGift() {
        return selectedGift;
    }

    /**
     * Passing null closes the confirmation; binding listeners are notified either way.
     */
    public void setSelectedGift(Gift selectedGift) {
        this.selectedGift = selectedGift;
        notifyPropertyChanged(223);
    }

    @Bindable
    public ArrayList<Gift> getGifts() {
        return gifts;
    }

    /**
     * Keeps the given list itself rather than a copy; it is called both from the cache loader and
     * from the network map step.
     */
    public void setGifts(ArrayList<Gift> gifts) {
        this.gifts = gifts;
        notifyPropertyChanged(97);

        LogUtil.d("giftsShopTag", "setGifts -> " + gifts);
    }

    @Bindable
    public boolean isTopTipVisible() {
        return isTopTipVisible;
    }

    public void setTopTipVisible(boolean topTipVisible) {
        isTopTipVisible = topTipVisible;
        notifyPropertyChanged(257);
    }

    /**
     * Shows cached gifts at once, then starts a fresh fetch. Disposing the shared disposable first
     * also cancels any purchase step still running.
     */
    public void loadData() {

        if (isDataLoaded) {
            LogUtil.d("giftsShopTag", "-> loadGifts already loaded");
            return;
        }

        loadGiftsFromCache();

        // Fills the "from" key that the shop-level close and switch events send.
        eventBundle.putString("from", "videocall_active_scr");

        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }

        LogUtil.d("giftsShopTag", "-> loadGifts called");

        // The map step runs on the io scheduler. It caches the response, sorts the non-default
        // gifts by their natural order, publishes them and returns whether that happened. On
        // failure the list from the cache stays in place, and the result is only logged.
        disposable = WebApi.getInstance().getGifts()
                .subscribeOn(Schedulers.io())
                .map(response -> {
                    if (response.isSuccess()) {
                        try {
                            LogUtil.d("giftsShopTag", "-> response: " + response);

                            GiftsResp data = response.getData();
                            LogUtil.d("giftsShopTag", "-> GiftsResp data: " + data);

                            if (data != null) {
                                // Cached before filtering, so the next loadGiftsFromCache can
                                // rebuild the same list.
                                DataKeeper.getInstance().setGiftsData(data); //сохраняем в КЕШ

                                //вставим подарки, отсортировав их
                                ArrayList<Gift> nonDefaultData = data.getNonDefaultGifts();
                                // Sorts in place the list returned by getNonDefaultGifts, using
                                // Gift's own ordering.
                                Collections.sort(nonDefaultData);

                                setGifts(nonDefaultData);

                                return true;

                            }

                        } catch (Exception e) {
                            LogUtil.e("giftsShopTag", "-> Exception: " + e);
                        }
                    }

                    return false;

                }).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showProgress())
                .doFinally(this::hideProgress)
                .subscribe(
                        success -> {
                            if (success) {
                                LogUtil.e("giftsShopTag", "loading gifts SUCCESS!");
                            } else {
                                LogUtil.e("giftsShopTag", "loading gifts FAIL!");
                            }
                        },
                        throwable -> {
                            LogUtil.e("giftsShopTag", "Error during loading gifts: " + throwable);
                        }
                );
    }

    /**
     * Applies the same filter and sort as the network path, so the list looks the same before and
     * after a refresh. With nothing cached it leaves the current list unchanged.
     */
    private void loadGiftsFromCache() {
        GiftsResp cachedData = DataKeeper.getInstance().getGiftsData();

        if (cachedData == null) {
            LogUtil.e("giftsShopTag", "-> loadGiftsFromCache -> data is null");

            return;
        }

        //вставим подарки, отсортировав их
        ArrayList<Gift> nonDefaultData = cachedData.getNonDefaultGifts();
        Collections.sort(nonDefaultData);
        setGifts(nonDefaultData);
    }

    /**
     * Back first dismisses an open confirmation; only when no gift is selected does it close the
     * sheet. With no navigator it neither logs nor closes.
     */
    public void onBack() {
        if (selectedGift != null) {
            //закрываем попап подтверждения
            Bundle extendedEventBundle = createExtendedEventBundle(selectedGift);
            AnalyticsDataCollector.sendEventToAll(BaseApplication.getAppContext(), Event.GIFT_CONFIRM_CLOSE, extendedEventBundle);
            setSelectedGift(null);

        } else {
            if (navigator != null) {
                AnalyticsDataCollector.sendEventToAll(BaseApplication.getAppContext(), Event.GIFTS_SHOP_CLOSE, eventBundle);

                navigator.onClose();
            }
        }
    }

    /**
     * The balance is floored before display, so 12.9 credits show as "12"; a missing user shows
     * "0".
     */
    @Bindable
    public String getCrystalsCount() {
        User user = DataKeeper.getInstance().getUserSelf();
        if (user == null) return "0";

        return String.valueOf((int) Math.floor(user.getCredits()));
    }

    /**
     * Ignores its argument and only fires a binding change notification.
     */
    public void updateOwnUserData(User user) {
        notifyPropertyChanged(51);
    }

    /**
     * With confirmation on, it logs the selection, opens the confirmation by setting selectedGift
     * and logs that it was shown. With it off, it buys at once.
     */
    @Override
    public void onSelected(Gift gift) {
        if (isConfirmNeeded) {
            Bundle extendedEventBundle = createExtendedEventBundle(gift);
            AnalyticsDataCollector.sendEventToAll(BaseApplication.getAppContext(), Event.GIFT_SELECT, extendedEventBundle);

            setSelectedGift(gift);

            AnalyticsDataCollector.sendEventToAll(BaseApplication.getAppContext(), Event.GIFT_CONFIRM_SHOWN, createExtendedEventBundle(gift));

        } else {
            buyGift(gift);
        }
    }

    /**
     * Works on a copy of eventBundle so per-gift keys never reach the shared bundle. gift_name is
     * added only when the gift and its id are non-null.
     */
    public Bundle createExtendedEventBundle(Gift gift) {
        Bundle extendedEventBundle = new Bundle(eventBundle);
        extendedEventBundle.putString("from", "videocall_active_scr");

        if (gift != null && gift.id != null) {
            extendedEventBundle.putString("gift_name", gift.id);
        }

        return extendedEventBundle;
    }

    /**
     * Confirm action; does nothing when no gift is selected.
     */
    public void onSendGift() {
        if (selectedGift == null) return;

        buyGift(selectedGift);
    }

    /**
     * Checks the cached balance before any request. With 40 credits and a price of 50, it posts
     * GiftsShopNoCrystalsEvent, logs GIFT_SEND_FAILED and places no order. A missing own user ends
     * the call with only a log.
     */
    public void buyGift(Gift gift) {
        User self = DataKeeper.getInstance().getUserSelf();
        if (self == null) {
            LogUtil.e("giftsShopTag", "buyGift -> ownUser is null");
            return;
        }

        double currentBalance = self.getCredits();
        if (currentBalance < gift.getPriceInt()) {
            //сообщаем, что кристаллов не хватает
            EventBus.getDefault().post(new GiftsShopNoCrystalsEvent(gift));

            AnalyticsDataCollector.sendEventToAll(
                    BaseApplication.getAppContext(),
                    Event.GIFT_SEND_FAILED,
                    createExtendedEventBundle(gift)
            );

            return;
        }

        //закрываем попап подтверждения, если такой еще открыт
        setSelectedGift(null);

        // Cleared before ordering, so the confirmation closes while the purchase goes on
        // asynchronously.
        AnalyticsDataCollector.sendEventToAll(
                BaseApplication.getAppContext(),
                Event.GIFT_SEND_TRY,
                createExtendedEventBundle(gift)
        );

        createOrder(gift);
    }

    /**
     * First step of the purchase chain. The previous request is disposed before validation, so a
     * rejected gift or missing id still cancels it. Rejection produces only a log: no progress,
     * toast or navigator call.
     */
    private void createOrder(Gift gift) {

        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }

        if (gift == null || gift.id == null || gift.id.isEmpty()) {
            LogUtil.d("giftsShopTag", "createOrder -> gift is null or empty: " + gift);
            return;
        }

        if (userToID == null || userToID.isEmpty() || callUserIdTo == null || callUserIdTo.isEmpty() || callUserIdFrom == null || callUserIdFrom.isEmpty()) {
            LogUtil.d("giftsShopTag", "createOrder -> user fields problems: " + userToID + ", " + callUserIdTo + ", " + callUserIdFrom);
            return;
        }

        if (channelID == null || channelID.isEmpty()) {
            LogUtil.d("giftsShopTag", "createOrder -> channelID is null or empty: " + channelID);
            return;
        }

        LogUtil.d("giftsShopTag", "-> createOrder called for giftId: " + gift.id + ", userToID: " + userToID + ", channelID: " + channelID);

        //показываем прогресс
        showProgress();

        if (navigator != null) {
            navigator.onGiftPurchaseStarted();
        }

        //вызываем метод покупки
        disposable = WebApi.getInstance().createGiftOrderRx(gift.id, userToID, channelID, callUserIdTo, callUserIdFrom)
                .subscribeOn(Schedulers.io())
                .map(response -> {
                    if (response.isSuccess()) {
                        try {
                            LogUtil.d("giftsShopTag", "-> createOrder response: " + response);

                            SuccessOrderResp data = response.getData();
                            LogUtil.d("giftsShopTag", "-> GiftsResp data: " + data);

                            if (data != null) {
                                return data.getOrderId();
                            }

                        } catch (Exception e) {
                            LogUtil.e("giftsShopTag", "-> Exception createGiftOrderRx: " + e);
                        }
                    }

                    // An empty string stands for every failure (unsuccessful response, missing
                    // data, or an exception while reading it), and the subscriber treats empty as
                    // failure.
                    return "";

                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        orderId -> {
                            if (!orderId.isEmpty()) {
                                LogUtil.e("giftsShopTag", "createOrder SUCCESS! -> " + orderId);

                                confirmOrder(orderId, gift);

                            } else {
                                LogUtil.e("giftsShopTag", "createOrder FAIL!");

                                showGiftPurchaseError(gift);
                            }
                        },
                        throwable -> {
                            LogUtil.e("giftsShopTag", "Error during createOrder: " + throwable);

                            showGiftPurchaseError(gift);
                        }
                );

    }

    /**
     * Second step: confirms the created order. Only a successful response logs GIFT_SEND_SUCCESS
     * and moves on to the user refresh; anything else reports a failed purchase.
     */
    private void confirmOrder(String orderId, Gift gift) {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }

        LogUtil.d("giftsShopTag", "-> confirmOrder called for orderId: " + orderId);

        disposable = WebApi.getInstance().confirmGiftOrderRx(orderId)
                .subscribeOn(Schedulers.io())
                .map(response -> {
                    if (response.isSuccess()) {
                        LogUtil.d("giftsShopTag", "-> confirmGiftOrderRx response: " + response);

                        return true;
                    }

                    return false;

                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        success -> {
                            if (success) {
                                LogUtil.e("giftsShopTag", "confirmGiftOrder SUCCESS! -> " + orderId);

                                AnalyticsDataCollector.sendEventToAll(
                                        BaseApplication.getAppContext(),
                                        Event.GIFT_SEND_SUCCESS,
                                        createExtendedEventBundle(gift)
                                );

                                updateOwnUser(gift);

                            } else {
                                LogUtil.e("giftsShopTag", "confirmGiftOrder FAIL!");

                                showGiftPurchaseError(gift);
                            }
                        },
                        throwable -> {
                            LogUtil.e("giftsShopTag", "Error during confirmGiftOrder: " + throwable);

                            showGiftPurchaseError(gift);
                        }
                );

    }

    /**
     * Final step: reloads the own profile as raw JSON so the new crystal balance reaches the
     * cache. An unsuccessful or empty response maps to an empty JsonObject, which the subscriber
     * skips.
     */
    private void updateOwnUser(Gift gift) {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }

        LogUtil.d("giftsShopTag", "-> update user");

        disposable = WebApi.getInstance().getUserSelfRxRaw()
                .subscribeOn(Schedulers.io())
                .map(response -> {
                    LogUtil.d("giftsShopTag", "-> loading user response data: " + response.getData());

                    if (response.isSuccess() && response.getData() != null) {
                        return response.getData();
                    }

                    return new JsonObject();

                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        jsonElement -> {
                            if (jsonElement.isJsonObject() && !((JsonObject) jsonElement).entrySet().isEmpty()) {
                                LogUtil.d("giftsShopTag", "got jsonElement -> " + jsonElement);

                                // Parsed with DataKeeper's shared Gson into UserData.
                                UserData userData = DataKeeper.getGson().fromJson(jsonElement, UserData.class);
                                if (userData != null && userData.getUser() != null) {
                                    User user = userData.getUser();

                                    //обновляем данные пользователя (кристалы у нас сейчас там)
                                    DataKeeper.getInstance().setUserSelf(user);
                                    // Posts the refreshed User on the EventBus after caching it,
                                    // so subscribers read the new balance.
                                    EventBus.getDefault().post(user);

                                    //сообщаем об успешной покупке
                                    if (navigator != null) {
                                        navigator.onSuccessGiftPurchase(gift);
                                    }

                                    hideProgress();

                                } else {
                                    LogUtil.e("giftsShopTag", "-> user is null from parsing");
                                }
                            }
                        },
                        throwable -> {
                            LogUtil.e("giftsShopTag", "Error during updateUser: " + throwable);

                            showGiftPurchaseError(gift);
                        }
                );

    }

    /**
     * Common failure exit for every step of the chain: shows a toast, logs GIFT_SEND_FAILED, hides
     * the progress and tells the navigator.
     */
    public void showGiftPurchaseError(Gift gift) {

        MessageHelper.toastLong(getContext().getString(R.string.gifts_error_text));

        AnalyticsDataCollector.sendEventToAll(
                BaseApplication.getAppContext(),
                Event.GIFT_SEND_FAILED,
                createExtendedEventBundle(gift)
        );

        hideProgress();

        if (navigator != null) {
            navigator.onFailedGiftPurchase(gift);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isSwitchUpdateInProgress) return;

        Event event = isChecked ? Event.GIFTS_SHOP_SWC_ON : Event.GIFTS_SHOP_SWC_OFF;
        AnalyticsDataCollector.sendEventToAll(BaseApplication.getAppContext(), event, eventBundle);

        setConfirmNeeded(!isChecked);
    }

    public void onCrystalsClick() {
        if (navigator != null) {
            navigator.openCrystalsShop();
        }
    }
}
