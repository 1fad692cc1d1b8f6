/*
 * Runs a chat-roulette search screen. It pages through users available for calls and keeps a queue
 * of candidates not yet shown, then reveals one of them after a delay as a partner the device user
 * can accept for a video call or skip. loadData refreshes the own profile and balance, tries to
 * show a candidate and starts fetching. Each fetch result is filtered against processedUsers and
 * the queue, and paging goes on until at least LOAD_LIMIT candidates are queued or the server
 * reports no more. onSearchingStarted pops the queue head, marks it processed and schedules the
 * reveal on handler, while failed fetches are retried with growing delays before the screen
 * closes.
 */
package com.tellavan.dating.viewmodels_new;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.databinding.Bindable;

import com.tellavan.dating.BR;
import com.tellavan.dating.R;
import com.tellavan.dating.analytics.AnalyticsDataCollector;
import com.tellavan.dating.analytics.Event;
import com.tellavan.dating.api.WebApiVL;
import com.tellavan.dating.binding.GeneralBindingsAdapters;
import com.tellavan.dating.config.PhotoSize;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.data.orm.DataKeeper;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.server.ListItemsDataUsersResp;
import com.tellavan.dating.ui.activity.billing.CrystalsShopActivity;
import com.tellavan.dating.ui.new_base.IChatRouletteSearchingNavigator;
import com.tellavan.dating.util.Helper;
import com.tellavan.dating.util.LogUtil;
import com.tellavan.dating.util.MessageHelper;
import com.tellavan.dating.viewmodels_new.base.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.Objects;

public class ChatRouletteSearchingViewModel extends BaseViewModel<IChatRouletteSearchingNavigator> implements GeneralBindingsAdapters.HandlerProvider, unnamed.RouletteToolbarModel {

    /**
     * Credits are floored before this check in onAccept, so 24.9 credits becomes 24 and opens the
     * no-crystals dialog instead of a call.
     */
    private static final int MIN_CRYSTALS_COUNT = 25;

    /**
     * Page size of each request, and also the queue size the paging loop tries to reach before it
     * stops.
     */
    private static final int LOAD_LIMIT = 5;
    /**
     * Retries allowed after a failed or errored fetch; tryCount is reset only when a fetch
     * succeeds.
     */
    private static final int MAX_RELOAD_TRIES = 3;

    /**
     * Base retry step: the nth retry waits n times this, so 1000, 2000 and 3000 ms.
     */
    private static final long RETRY_TIMEOUT = 1000;

    /**
     * Bounds in milliseconds of the delay before a candidate is revealed: a first start uses a
     * random value in this range, other starts use MIN_SHOW_TIME alone.
     */
    private static final int MAX_SHOW_TIME = 5000;
    private static final int MIN_SHOW_TIME = 3000;

    private static final long CLICK_THRESHOLD_TIME = 1000;
    /**
     * Uptime from SystemClock.elapsedRealtime of the last accepted shop tap, so wall-clock changes
     * do not affect the throttle.
     */
    private long lastClickTime = 0;

    /**
     * Server offset of the next page; it advances by LOAD_LIMIT while paging and goes back to 0
     * when a paging round ends or a retry begins.
     */
    private int loadOffset = 0;
    private int tryCount = 0;
    /**
     * Set from each response; false ends the paging loop, after which it is set back to true so
     * the next round starts fresh.
     */
    private boolean hasMore = true;
    /**
     * Queue of candidates not yet shown, head first; null until the first successful fetch, and
     * replaced by a new list each time onSearchingStarted takes the head.
     */
    private ArrayList<User> loadedUsers;

    public ArrayList<User> getLoadedUsers() {
        return loadedUsers;
    }

    public void setLoadedUsers(ArrayList<User> loadedUsers) {
        this.loadedUsers = loadedUsers;
    }

    /**
     * Appends only users that are non-null, not yet shown and not already queued, judged by User
     * equality. For example, a page of A, B, C where A was shown and B is queued adds just C. The
     * first call adopts the filtered list itself as the queue.
     */
    public void checkAndAddLoadedUsers(ArrayList<User> users) {

        ArrayList<User> filteredUsers = new ArrayList<>();
        for (User user : users) {
            if (user != null && !getProcessedUsers().contains(user) && !getLoadedUsersContains(user)) {
                filteredUsers.add(user);
            }
        }

        LogUtil.d("rouletteTag", "getProcessedUsers -> " + Helper.convertUsersToString(getProcessedUsers()));
        LogUtil.d("rouletteTag", "filteredUsers -> " + Helper.convertUsersToString(filteredUsers));

        if (loadedUsers == null) {
            setLoadedUsers(filteredUsers);
            LogUtil.d("rouletteTag", "first load, set -> " + Helper.convertUsersToString(loadedUsers));
        } else {
            loadedUsers.addAll(filteredUsers);
            LogUtil.d("rouletteTag", "loaded with addAll, all -> " + Helper.convertUsersToString(loadedUsers));
        }
    }

    /**
     * Null-safe membership test, so filtering works before the first fetch has created the queue.
     */
    private boolean getLoadedUsersContains(User user) {
        if (loadedUsers == null || loadedUsers.size() == 0) return false;
        return loadedUsers.contains(user);
    }

    /**
     * Every user ever set as partner, kept across paging rounds so the same person is not offered
     * twice; it is emptied only through clearProcessedUsers.
     */
    private final HashSet<User> processedUsers = new HashSet<>();

    public HashSet<User> getProcessedUsers() {
        return processedUsers;
    }

    public void addProcessedUser(User user) {
        processedUsers.add(user);
    }

    public void clearProcessedUsers() {
        processedUsers.clear();
    }

    private boolean isContactFound;

    @Bindable
    public boolean isContactFound() {
        return isContactFound;
    }

    /**
     * Notifies on every call, so the bound reveal state refreshes even when the value is
     * unchanged.
     */
    public void setContactFound(boolean found) {
        isContactFound = found;
        notifyPropertyChanged(BR.contactFound);
    }

    private String balanceValue;

    @Bindable
    public String getBalanceValue() {
        return balanceValue;
    }

    /**
     * Objects.equals also treats two nulls as equal, so repeated balance refreshes cause no
     * rebinding.
     */
    public void setBalanceValue(String balanceValue) {

        if (Objects.equals(this.balanceValue, balanceValue)) {
            LogUtil.d("rouletteTag", "setBalanceValue -> same data, skip");
            return;
        }

        this.balanceValue = balanceValue;
        notifyPropertyChanged(BR.balanceValue);
    }

    /**
     * Does nothing when DataKeeper holds no own user, so the previous profile and balance stay
     * shown.
     */
    public void updateUserData() {
        User user = DataKeeper.getInstance().getUserSelf();
        if (user == null) return;

        setDeviceUser(user);

        updateBalance(user);
    }

    public void updateBalance(User user) {
        // The floor and the int cast drop the fraction for display, so 37.8 credits shows as "37".
        int values = (int) Math.floor(user.getCredits());
        LogUtil.d("rouletteTag", "-> updateBalance called, credits " + values);
        setBalanceValue(String.valueOf(values));
    }

    private User deviceUser;

    @Bindable
    public User getDeviceUser() {
        return deviceUser;
    }

    /**
     * Also notifies ownAvatar, because that bindable is derived from deviceUser.
     */
    public void setDeviceUser(User user) {
        if (Objects.equals(deviceUser, user)) {
            LogUtil.d("rouletteTag", "setDeviceUser -> same data, skip");
            return;
        }
        this.deviceUser = user;
        notifyPropertyChanged(BR.deviceUser);
        notifyPropertyChanged(BR.ownAvatar);
    }

    @Bindable
    public String getOwnAvatar() {
        // Returns an empty string when no own user is set, instead of dereferencing null.
        if (deviceUser == null) return "";
        return deviceUser.getAvatar(com.tellavan.dating.config.PhotoSize.PHOTO_SIZE_300SQ);
    }

    private User partnerUser;

    @Bindable
    public User getPartnerUser() {
        return partnerUser;
    }

    /**
     * Also notifies the name and avatar bindables, because both are derived from partnerUser.
     */
    public void setPartnerUser(User partnerUser) {
        this.partnerUser = partnerUser;
        notifyPropertyChanged(BR.partnerUser);
        notifyPropertyChanged(BR.partnerName);
        notifyPropertyChanged(BR.partnerAvatar);
    }

    @Bindable
    public String getPartnerAvatar() {
        if (partnerUser == null) return "";
        return partnerUser.getAvatar(com.tellavan.dating.config.PhotoSize.PHOTO_SIZE_300SQ);
    }

    /**
     * Retries from reloadData also come through here. With an empty queue and no fetch running,
     * onSearchingStarted returns early, so the candidate is shown later, when the fetch below
     * finishes and calls onSearchingStarted(false).
     */
    public void loadData() {

        updateUserData();

        onSearchingStarted();

        loadMatchUsers();
    }

    private void loadMatchUsers() {
        loadMatchUsers(false, false);
    }

    /**
     * skipLoadingCheck marks a continuation of the paging loop, which must be allowed while
     * loading is set. isListAlreadyNotNull marks a top-up started after a partner was already
     * chosen, so the end of that round must not pick another one.
     */
    private void loadMatchUsers(boolean skipLoadingCheck, boolean isListAlreadyNotNull) {

        // When the server has no more pages, a continuation ends the round here as if the queue
        // were full, while a plain call returns without changing anything.
        if (!hasMore) {
            LogUtil.d("rouletteTag", "loadMatchUsers -> no more users, return");
            if (skipLoadingCheck) {
                loadOffset = 0;
                hasMore = true;
                setLoading(false);
                if (!isListAlreadyNotNull) onSearchingStarted(false);
            }
            return;
        }

        // Allows one paging round at a time; continuations pass skipLoadingCheck because they run
        // while the flag is still set.
        if (isLoading() && !skipLoadingCheck) {
            LogUtil.d("rouletteTag", "loadMatchUsers -> already loading");
            return;
        }

        setLoading(true);

        // Disposes the earlier subscription before replacing it, so an old response does not
        // append users or end a round.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }

        LogUtil.d("rouletteTag", "loadMatchUsers -> start");

        // map comes after observeOn, so parsing, filtering and the hasMore update run on the main
        // thread, the same thread that runs the handler callbacks.
        disposable = WebApiVL.getInstance().getAvailableForCallsRx(LOAD_LIMIT, loadOffset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> {

                    if (response.isSuccess()) {
                        ListItemsDataUsersResp obj;
                        try {
                            obj = DataKeeper.getGson().fromJson(response.getData(), ListItemsDataUsersResp.class);
                            // A null parse result ends paging; a parse exception is rethrown so
                            // the error consumer shows it and retries.
                            hasMore = obj != null && obj.isHasMore();
                        } catch (Exception e) {
                            throw new RuntimeException("responseData not valid for " + ListItemsDataUsersResp.class + " -> " + response.getData() + ", error: " + e);
                        }

                        if (obj != null && obj.getElements() != null) {
                            checkAndAddLoadedUsers(obj.getElements());
                            return true;
                        }
                    }

                    // An unsuccessful response, or one without elements, counts as a failure and
                    // is retried.
                    return false;
                })
                .subscribe(new io.reactivex.functions.Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean successLoaded) {

                        if (successLoaded) {

                            LogUtil.e("rouletteTag", "loading users SUCCESS!");

                            // A success restores the full retry allowance.
                            tryCount = 0;

                            if (loadedUsers != null) {
                                int loadedSize = loadedUsers.size();
                                LogUtil.e("rouletteTag", "-> loaded " + loadedSize + " users");
                                // Worked trace: if filtering leaves 2 in the queue, that is below
                                // 5, so the offset goes from 0 to 5 and the next page is
                                // requested. If that page adds 4, the queue holds 6, so the round
                                // ends, the offset resets and, unless this was a top-up, the head
                                // is shown.
                                if (loadedSize < LOAD_LIMIT) {
                                    LogUtil.e("rouletteTag", "-> loaded " + loadedSize + " users, limit NOT reached -> loading again");
                                    loadOffset = loadOffset + LOAD_LIMIT;
                                    loadMatchUsers(true, isListAlreadyNotNull);
                                } else {
                                    LogUtil.e("rouletteTag", "-> loaded " + loadedSize + " users, limit REACHED -> loading DONE");
                                    loadOffset = 0;
                                    hasMore = true;
                                    setLoading(false);
                                    if (!isListAlreadyNotNull) onSearchingStarted(false);
                                }
                            }
                        } else {
                            // Loading is cleared before reloadData, so the delayed loadData can
                            // start a new round instead of being rejected as already loading.
                            setLoading(false);
                            LogUtil.e("rouletteTag", "loading users FAIL!");
                            reloadData();
                        }
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                        LogUtil.e("rouletteTag", "Error during loading users: " + throwable);

                        MessageHelper.toastLong(throwable.toString());

                        // Same order as the failure branch: the flag is cleared first, so the
                        // retried loadData is accepted.
                        setLoading(false);

                        reloadData();
                    }
                });
    }

    /**
     * Each retry restarts paging from offset 0 and clears handler, which also drops a pending
     * reveal. With tryCount 1, 2 and 3 the waits are 1000, 2000 and 3000 ms, and the fourth
     * failure in a row closes the screen without a close event.
     */
    private void reloadData() {
        if (tryCount < MAX_RELOAD_TRIES) {
            tryCount++;
            loadOffset = 0;
            hasMore = true;
            handler.removeCallbacksAndMessages(null);

            LogUtil.d("rouletteTag", "reloadData planned -> tryCount " + tryCount);
            handler.postDelayed(this::loadData, tryCount * RETRY_TIMEOUT);
        } else {
            LogUtil.e("rouletteTag", "close searching after load tries - " + tryCount);
            onCloseSearching(false);
        }
    }

    @Override
    public Handler getHandler() {
        return mainHandler;
    }

    /**
     * Given to binding adapters through getHandler and kept apart from handler, so clearing
     * handler on retry or close leaves work posted here alone.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Reveals the chosen partner: it flips the bound state, logs the confirm-screen event and
     * stops the search animations.
     */
    private final Runnable contactFoundRunnable = () -> {

        LogUtil.e("rouletteTag", "onStartClickAllowed -> delayToShow passed -> show user");

        setContactFound(true);
        AnalyticsDataCollector.sendEventToAll(BaseApplication.getAppContext(), Event.ROULETTE_CONFIRM_SCR_SHOWN);

        if (navigator != null) navigator.stopRippleAnimations();
    };

    private final Handler handler = new Handler(Looper.getMainLooper());

    public void onSearchingStarted() {
        onSearchingStarted(true);
    }

    /**
     * isFirstStart is true for calls from loadData and onNext, and false when a paging round
     * finishes. Only the true case sends the search-screen event and gets a random reveal delay.
     */
    public void onSearchingStarted(boolean isFirstStart) {

        LogUtil.d("rouletteTag", "-> onSearchingStarted");

        if (isFirstStart) {
            AnalyticsDataCollector.sendEventToAll(
                    BaseApplication.getAppContext(),
                    Event.ROULETTE_SEARCH_SCR_SHOWN);
        }

        // With nothing queued while a round is running, the round is restarted as a continuation
        // with isListAlreadyNotNull false, disposing the running request, so its end will call
        // back here to choose a partner.
        if (getLoadedUsers() == null || getLoadedUsers().size() == 0) {
            LogUtil.e("rouletteTag", "onSearchingStarted -> no users loaded");
            if (isLoading()) loadMatchUsers(true, false);
            return;
        }

        // Works on a copy and stores it back, so loadedUsers becomes a new list whose head is the
        // next candidate.
        ArrayList<User> tempList = new ArrayList<>(getLoadedUsers());
        User loadedUser = tempList.get(0);
        setPartnerUser(loadedUser);
        addProcessedUser(loadedUser);

        LogUtil.e("rouletteTag", "onSearchingStarted -> chosen " + loadedUser);

        tempList.remove(0);

        setLoadedUsers(tempList);
        LogUtil.d("rouletteTag", "set users after remove -> " + Helper.convertUsersToString(loadedUsers));

        // Refills as a top-up, so the end of that round does not choose another partner; if a
        // round is already running, the isLoading check drops this call.
        if (getLoadedUsers().size() < LOAD_LIMIT) {
            LogUtil.e("rouletteTag", "onSearchingStarted -> list is not full -> loading more");
            loadMatchUsers(false, true);
        }

        // For example, the round-end call waits 3000 ms, while loadData or onNext waits a random
        // value from Helper.getRandomNumberInt between 3000 and 5000.
        long delayToShow = MIN_SHOW_TIME;
        if (isFirstStart) delayToShow = Helper.getRandomNumberInt(MIN_SHOW_TIME, MAX_SHOW_TIME);

        LogUtil.e("rouletteTag", "onSearchingStarted -> delayToShow " + delayToShow);
        handler.postDelayed(contactFoundRunnable, delayToShow);
    }

    /**
     * Age 0 gives the bare name with no truncation. Otherwise a name over 17 characters becomes
     * its first 15 plus "...", so a 20-character name turns into 18 characters, before it is put
     * into the name_age string with the age.
     */
    @Bindable
    public String getPartnerName() {
        if (partnerUser == null) return "";

        int age = partnerUser.getAge();

        String name = partnerUser.getName();
        if (age == 0) return name;

        if (name.length() > 17) name = name.substring(0, 15) + "...";

        return String.format(Locale.getDefault(), BaseApplication.getAppContext().getString(R.string.name_age), name, age);
    }

    public void onCloseSearching() {

        onCloseSearching(true);
    }

    /**
     * false is passed when retries run out, so the automatic close logs no user close event;
     * otherwise the event logged depends on whether a partner is currently revealed.
     */
    public void onCloseSearching(boolean isEventNeeded) {

        LogUtil.d("rouletteTag", "-> onCloseSearching, isEventNeeded " + isEventNeeded);

        if (isEventNeeded) {
            AnalyticsDataCollector.sendEventToAll(
                    BaseApplication.getAppContext(),
                    isContactFound() ? Event.ROULETTE_CONFIRM_SCR_CLOSE : Event.ROULETTE_SEARCH_SCR_CLOSE);
        }

        // Cancels a pending reveal or reload retry so neither can fire after the screen closes.
        handler.removeCallbacksAndMessages(null);

        if (navigator != null) {
            navigator.stopRippleAnimations();
            navigator.onClose();
        }
    }

    /**
     * Taps within CLICK_THRESHOLD_TIME of the last accepted one are ignored, so a double tap opens
     * one shop screen; the shop starts only when context is an Activity.
     */
    public void onCrystalShop() {

        if (SystemClock.elapsedRealtime() - lastClickTime < CLICK_THRESHOLD_TIME) return;
        lastClickTime = SystemClock.elapsedRealtime();

        if (context instanceof Activity) {
            context.startActivity(CrystalsShopActivity.intentFromRoulette());
        }
    }

    /**
     * The accept event is logged before the balance check, so it is recorded even when the
     * no-crystals dialog follows.
     */
    public void onAccept() {

        if (deviceUser == null || partnerUser == null) {
            LogUtil.e("rouletteTag", "onAccept -> deviceUser or partnerUser is null");
            return;
        }

        AnalyticsDataCollector.sendEventToAll(
                BaseApplication.getAppContext(),
                Event.ROULETTE_CONFIRM_SCR_ACCEPT);

        int userCrystals = (int) Math.floor(deviceUser.getCredits());
        if (userCrystals < MIN_CRYSTALS_COUNT) {

            LogUtil.e("rouletteTag", "onAccept -> not enough crystals");

            if (navigator != null) navigator.openNoCrystalsDialog();

        } else {

            startVideoCall();
        }
    }

    /**
     * Hides the current partner and restarts the animations before taking the next queued
     * candidate; processedUsers keeps the skipped user out of later pages.
     */
    public void onNext() {

        AnalyticsDataCollector.sendEventToAll(
                BaseApplication.getAppContext(),
                Event.ROULETTE_CONFIRM_SCR_NEXT);

        setContactFound(false);

        if (navigator != null) navigator.startRippleAnimations();

        onSearchingStarted();
    }

    /**
     * Stops a partner without an id from reaching the navigator's call start.
     */
    private void startVideoCall() {
        if (partnerUser == null || partnerUser.getId() == null) {
            LogUtil.e("rouletteTag", "startVideoCall -> partnerUser or partnerUser.getId() is null");
            return;
        }

        if (navigator != null) navigator.startVideoCall(partnerUser);
    }
}
