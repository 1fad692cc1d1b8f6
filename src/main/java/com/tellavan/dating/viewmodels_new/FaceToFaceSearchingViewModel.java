/*
 * Loads users available for calls, pages through them and hands the collected list to the
 * navigator once enough users are held and a random minimum display time has passed. loadData
 * refreshes the own-user balance and avatar bindings, then loadUsersAndWait starts paging through
 * loadUsers and posts a delayed start check on mainHandler. loadUsers fetches pages of LOAD_LIMIT
 * on an io thread, drops null and already-held users, pre-caches avatars and keeps requesting
 * until the held list reaches LOAD_LIMIT or the server reports no more. Failures go to reloadData,
 * which retries with growing delays and closes the screen after MAX_RELOAD_TRIES. loadOffset,
 * hasMore, tryCount and loadedUsers are state shared by these calls.
 */
package com.tellavan.dating.viewmodels_new;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.tellavan.dating.BR;
import com.tellavan.dating.api.WebApi;
import com.tellavan.dating.binding.GeneralBindingsAdapters;
import com.tellavan.dating.config.PhotoSize;
import com.tellavan.dating.data.orm.DataKeeper;
import com.tellavan.dating.image.ImageLoaderHelper;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.server.ListItemsDataUsersResp;
import com.tellavan.dating.ui.activity.billing.CrystalsShopActivity;
import com.tellavan.dating.ui.new_base.IFaceToFaceSearchingNavigator;
import com.tellavan.dating.util.Helper;
import com.tellavan.dating.util.LogUtil;
import com.tellavan.dating.util.MessageHelper;
import com.tellavan.dating.viewmodels_new.base.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Objects;

public class FaceToFaceSearchingViewModel extends BaseViewModel<IFaceToFaceSearchingNavigator>
        implements GeneralBindingsAdapters.HandlerProvider {

    private static final String TAG_FACE_TO_FACE = "faceToFaceTag";

    /**
     * Multiplied by tryCount in reloadData, so retries wait 1000, 2000 and then 3000 ms.
     */
    private static final long RETRY_TIMEOUT = 1000L;
    private static final int MAX_RELOAD_TRIES = 3;
    private static final long CLICK_THRESHOLD_TIME = 1000L;

    /**
     * Used both as the page size of each request and as the number of held users that ends a
     * loading round.
     */
    private static final int LOAD_LIMIT = 20;
    /**
     * Millisecond bounds given to Helper.getRandomNumberInt to pick the minimum time the searching
     * screen stays visible.
     */
    private static final int MIN_SHOW_TIME = 1000;
    private static final int MAX_SHOW_TIME = 3000;

    private long lastClickTime = 0;

    /**
     * Grows across pages and retries; this class only adds to it and never clears it.
     */
    private ArrayList<User> loadedUsers;

    private String balanceValue;
    private User deviceUser;

    /**
     * Offset of the next page, advanced by LOAD_LIMIT and reset to 0 when a round ends or a retry
     * is planned.
     */
    private int loadOffset = 0;
    private int tryCount = 0;
    /**
     * Set from the server response; when false, the next continuation call ends the round with
     * what is held.
     */
    private boolean hasMore = true;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public FaceToFaceSearchingViewModel() {

    }

    public ArrayList<User> getLoadedUsers() {
        return loadedUsers;
    }

    public void setLoadedUsers(ArrayList<User> loadedUsers) {
        this.loadedUsers = loadedUsers;
    }

    @Bindable
    public String getBalanceValue() {
        return balanceValue;
    }

    public void setBalanceValue(String balanceValue) {
        // Equal values return early so bound views are not notified without a change.
        if (Objects.equals(this.balanceValue, balanceValue)) {
            LogUtil.d(TAG_FACE_TO_FACE, "setBalanceValue -> same data, skip");
            return;
        }

        this.balanceValue = balanceValue;
        notifyPropertyChanged(BR.balanceValue);
    }

    public void updateUserData() {
        User user = DataKeeper.getInstance().getUserSelf();

        if (user == null) {
            return;
        }

        setDeviceUser(user);

        updateBalance(user);
    }

    public void updateBalance(User user) {
        // Credits are floored before the cast, so 12.7 is shown as "12".
        int credits = (int) Math.floor(user.getCredits());

        LogUtil.d(TAG_FACE_TO_FACE, "-> updateBalance called, credits " + credits);
        setBalanceValue(String.valueOf(credits));
    }

    @Override
    public Handler getHandler() {
        return mainHandler;
    }

    @Bindable
    public User getDeviceUser() {
        return deviceUser;
    }

    public void setDeviceUser(User deviceUser) {
        if (Objects.equals(this.deviceUser, deviceUser)) {
            LogUtil.d(TAG_FACE_TO_FACE, "setDeviceUser -> same data, skip");
            return;
        }

        // ownAvatar is derived from deviceUser, so both bound properties are notified.
        this.deviceUser = deviceUser;
        notifyPropertyChanged(BR.deviceUser);
        notifyPropertyChanged(BR.ownAvatar);
    }

    @Bindable
    public String getOwnAvatar() {
        // Empty string while the own user is not yet known.
        if (deviceUser == null) {
            return "";
        }

        return deviceUser.getAvatar(PhotoSize.PHOTO_SIZE_300SQ);
    }

    public void loadData() {
        updateUserData();
        loadUsersAndWait();
    }

    private void loadUsersAndWait() {
        // The start time and random minimum, for example 2400 ms, are fixed once and passed
        // through every page load so all pages count against one timer.
        final long startTime = System.currentTimeMillis();
        final long minShowTimeMs = Helper.getRandomNumberInt(MIN_SHOW_TIME, MAX_SHOW_TIME);
        LogUtil.d(TAG_FACE_TO_FACE, "loadUsersAndWait -> minShowTimeMs " + minShowTimeMs);

        loadUsers(startTime, minShowTimeMs, false);

        // Start happens in one of two places: if loading ends at 800 ms, this check at 2400 ms
        // starts it; if loading ends at 3000 ms, this check skips and loadUsers starts it itself.
        mainHandler.postDelayed(() -> {
            if (isLoading()) {
                LogUtil.v(TAG_FACE_TO_FACE, "loadUsersAndWait -> handler -> " +
                        "users still loading, skip");
                return;
            }

            LogUtil.d(TAG_FACE_TO_FACE, "loadUsersAndWait -> handler -> start FTF");
            startFaceToFace();
        }, minShowTimeMs);
    }

    private void loadUsers(long startTime, long minShowTimeMs, boolean keepLoading) {
        if (!hasMore) {
            LogUtil.d(TAG_FACE_TO_FACE, "loadUsers -> no more users, return");
            // In a continuation the round ends here with whatever is held: paging resets and the
            // start fires only if the minimum time has already passed.
            if (keepLoading) {
                loadOffset = 0;
                hasMore = true;

                setLoading(false);

                if (System.currentTimeMillis() - startTime >= minShowTimeMs) {
                    startFaceToFace();
                }
            }
            return;
        }

        // Continuation calls run while the loading flag is still set, so keepLoading bypasses this
        // guard.
        if (isLoading() && !keepLoading) {
            LogUtil.d(TAG_FACE_TO_FACE, "loadUsersAndWait -> already loading");
            return;
        }

        setLoading(true);

        // The previous subscription is disposed so only one request at a time updates the shared
        // state.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }

        LogUtil.d(TAG_FACE_TO_FACE, "loadUsersAndWait -> start");

        disposable = WebApi.getInstance()
                .getAvailableForCallsRx(LOAD_LIMIT, loadOffset)
                .subscribeOn(Schedulers.io())
                .map(callback -> {
                    // Runs on the io scheduler; a parse exception becomes a RuntimeException that
                    // reaches the error callback, and false is returned for an unsuccessful
                    // callback or a response without elements.
                    if (callback.isSuccess()) {
                        ListItemsDataUsersResp resp;
                        try {
                            resp = DataKeeper.getGson().fromJson(callback.getData(), ListItemsDataUsersResp.class);
                            hasMore = resp != null && resp.isHasMore();
                        } catch (Exception e) {
                            throw new RuntimeException("responseData not valid for " + ListItemsDataUsersResp.class +
                                    " -> " + callback.getData() + ", error: " + e);
                        }

                        if (resp != null && resp.getElements() != null) {
                            // Deduplication and avatar caching run here, off the main thread.
                            checkAndAddLoadedUsers(resp.getElements());
                            return true;
                        }
                    }

                    return false;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(hasUsers -> {
                    if (hasUsers) {
                        LogUtil.e(TAG_FACE_TO_FACE, "loading users SUCCESS!");
                        tryCount = 0;

                        if (loadedUsers != null) {
                            final int size = loadedUsers.size();

                            LogUtil.e(TAG_FACE_TO_FACE, "-> loaded " + size + " users");

                            // size is the total held, not this page: 15 new users give 15 < 20, so
                            // offset becomes 20 and the next page is requested; 8 more give 23 and
                            // the round ends.
                            if (size < LOAD_LIMIT) {
                                LogUtil.e(TAG_FACE_TO_FACE, "-> loaded " + size + " users, " +
                                        "limit NOT reached -> loading again");

                                loadOffset += LOAD_LIMIT;

                                loadUsers(startTime, minShowTimeMs, true);
                            } else {
                                LogUtil.e(TAG_FACE_TO_FACE, "-> loaded " + size + " users, " +
                                        "limit REACHED -> loading DONE");
                                // Paging is reset so the next round starts from the first page.
                                loadOffset = 0;
                                hasMore = true;

                                setLoading(false);

                                long loadingTime = System.currentTimeMillis() - startTime;
                                LogUtil.d(TAG_FACE_TO_FACE, "loadUsersAndWait -> loadingTimeMs " + loadingTime);
                                // If the minimum time has not passed yet, the delayed check from
                                // loadUsersAndWait starts the screen instead.
                                if (loadingTime >= minShowTimeMs) {
                                    LogUtil.d(TAG_FACE_TO_FACE, "loadUsersAndWait -> loadingTimeMs " + loadingTime +
                                            " >= minShowTimeMs " + minShowTimeMs + " -> start FTF");

                                    startFaceToFace();
                                }
                            }
                        }
                    } else {
                        // A false result clears loading and goes through the same retry path as an
                        // error.
                        setLoading(false);

                        LogUtil.e(TAG_FACE_TO_FACE, "loading users FAIL!");
                        reloadData();
                    }
                }, throwable -> {
                    LogUtil.e(TAG_FACE_TO_FACE, "Error during loading users: " + throwable);

                    MessageHelper.toastLong(throwable.toString());

                    setLoading(false);

                    reloadData();
                });
    }

    private void reloadData() {
        // tryCount is reset only after a successful page, so consecutive failures count toward the
        // limit and the fourth one closes the screen.
        if (tryCount < MAX_RELOAD_TRIES) {
            tryCount++;

            loadOffset = 0;
            hasMore = true;

            // Removes every pending runnable and message on mainHandler, including the earlier
            // delayed start check, so it cannot fire while the retry is pending.
            mainHandler.removeCallbacksAndMessages(null);

            LogUtil.d(TAG_FACE_TO_FACE, "reloadData planned -> tryCount " + tryCount);
            // The retried loadUsersAndWait picks a new random minimum and a new start time.
            mainHandler.postDelayed(this::loadUsersAndWait, RETRY_TIMEOUT * tryCount);
        } else {
            LogUtil.e(TAG_FACE_TO_FACE, "close searching after load tries - " + tryCount);

            onCloseSearching();
        }
    }

    public void onCrystalShop() {
        // mis-click prevention, using threshold of CLICK_THRESHOLD_TIME ms
        if ((SystemClock.elapsedRealtime() - lastClickTime) < CLICK_THRESHOLD_TIME) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        // The shop is opened only when the base context is an Activity.
        if (context instanceof Activity) {
            context.startActivity(CrystalsShopActivity.createIntent());
        }
    }

    public void onCloseSearching() {
        if (navigator != null) {
            navigator.onClose();
        }
    }

    private boolean getLoadedUsersContains(User user) {
        if (loadedUsers == null || loadedUsers.size() == 0) {
            return false;
        }

        // Membership is decided by User.equals.
        return loadedUsers.contains(user);
    }

    public void checkAndAddLoadedUsers(@NonNull ArrayList<User> loadedUsers) {
        ArrayList<User> filteredUsers = new ArrayList<>();

        // Users are checked only against the list already held, so repeats inside one incoming
        // batch are all kept.
        for (User user : loadedUsers) {
            if (user == null) {
                // skip null user
            } else if (getLoadedUsersContains(user)) {
                // skip user from list
            } else {
                filteredUsers.add(user);
            }
        }

        LogUtil.v(TAG_FACE_TO_FACE, "filteredUsers -> " +
                Helper.convertUsersToString(filteredUsers));

        // Avatars are requested before the users are added, for the new users only.
        cacheAvatars(filteredUsers);

        // The first filtered batch becomes the held list itself; later batches are appended.
        if (this.loadedUsers == null) {
            setLoadedUsers(filteredUsers);
            LogUtil.v(TAG_FACE_TO_FACE, "first load, set -> " +
                    Helper.convertUsersToString(this.loadedUsers));
        } else {
            this.loadedUsers.addAll(filteredUsers);
            LogUtil.d(TAG_FACE_TO_FACE, "loaded with addAll, all -> " +
                    Helper.convertUsersToString(this.loadedUsers));
        }
    }

    private void cacheAvatars(ArrayList<User> loadedUsers) {
        for (User filteredUser : loadedUsers) {
            if (filteredUser == null) {
                LogUtil.e(TAG_FACE_TO_FACE, "cacheAvatars -> filteredUser is null, skip");
            } else {
                // Requests each user's 1024 avatar and then the 500x888 one through
                // ImageLoaderHelper, so the images start loading before the face-to-face screen
                // opens.
                ImageLoaderHelper.getInstance().loadAndDisplayImage(
                        filteredUser.getAvatar(PhotoSize.PHOTO_SIZE_1024),
                        null,
                        null, null,
                        0,
                        true,
                        0,
                        null,
                        null,
                        null,
                        5,
                        filteredUser.isAvatarModerated(),
                        null);

                ImageLoaderHelper.getInstance().loadAndDisplayImage(
                        filteredUser.getAvatar(PhotoSize.PHOTO_SIZE_500_888),
                        null,
                        null, null,
                        0,
                        true,
                        0,
                        null,
                        null,
                        null,
                        5,
                        filteredUser.isAvatarModerated(),
                        null);
            }
        }
    }

    private void startFaceToFace() {
        if (navigator != null) {
            // Hands over the accumulated list as held; nothing is sent when there is no navigator.
            navigator.startFaceToFace(loadedUsers);
        }
    }
}
