/*
 * Shows users one at a time from a paged server list, each for a timed round in which the partner
 * may "like" back after a random delay, and runs a match sequence when both likes meet. loadData
 * seeds the queue with preloaded users, and loadUsers with processResponse pages more, filtering
 * out users already queued or already shown, until at least LOAD_LIMIT are queued. startFaceToFace
 * then takes the head of the queue through loadNextUserAndStart, and onNext does the same for each
 * later partner after clearing the round flags. Once neither the video nor the middle avatar is
 * loading, checkAndStartProgressAnimation starts the timer animation and schedules the partner's
 * like. Delayed steps on mainHandler recheck the like state and the partner id before acting, and
 * the bound setters notify every property derived from the value they change.
 */
package com.tellavan.dating.viewmodels_new;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.databinding.Bindable;

import com.tellavan.dating.BR;
import com.tellavan.dating.BuildConfig;
import com.tellavan.dating.R;
import com.tellavan.dating.analytics.AnalyticsDataCollector;
import com.tellavan.dating.analytics.Event;
import com.tellavan.dating.api.WebApi;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.binding.GeneralBindingsAdapters;
import com.tellavan.dating.config.PhotoSize;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.data.orm.DataKeeper;
import com.tellavan.dating.image.ImageLoaderHelper;
import com.tellavan.dating.image.ProgressImageLoadingListener;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.server.ListItemsDataUsersResp;
import com.tellavan.dating.record.VideoRepeatExoPlayer;
import com.tellavan.dating.ui.activity.billing.CrystalsShopActivity;
import com.tellavan.dating.ui.new_base.IFaceToFaceNavigator;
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

/**
 * Also serves as the handler provider for binding adapters and receives ready and error callbacks
 * from the repeating video player.
 */
public class  FaceToFaceViewModel extends BaseViewModel<IFaceToFaceNavigator>
        implements GeneralBindingsAdapters.HandlerProvider, VideoRepeatExoPlayer.RepeatVideoCallback, unnamed.FaceToFaceModel {

    /**
     * The two thresholds share lastClickTime, so a shop tap also blocks onNext: a shop tap at t=0
     * followed by a next tap at t=400 ms is skipped, since 400 < 500.
     */
    private static final long CLICK_THRESHOLD_TIME = 1000;
    private static final long CLICK_NEXT_THRESHOLD_TIME = 500;
    private long lastClickTime = 0;

    /**
     * Serves both as the page size sent to the server and as the queue length below which another
     * page is fetched.
     */
    private static final int LOAD_LIMIT = 20;

    public static final String KEY_COUNT = "count";
    public static final String KEY_OFFSET = "offset";
    /**
     * Grows by LOAD_LIMIT for each chained page (0, 20, 40...) and goes back to 0 when the queue
     * is full or a reload is planned.
     */
    private int loadOffset = 0;
    /**
     * Counts reloads planned since the last successful page; reloadData compares it with
     * MAX_RELOAD_TRIES.
     */
    private int tryCount = 0;
    private static final int MAX_RELOAD_TRIES = 3;
    private static final long RETRY_TIMEOUT = 1000;
    /**
     * Taken from each response and set back to true when the queue is full or a reload is planned.
     */
    private boolean hasMore = true;
    /**
     * IDs of every partner already put on screen. New pages are filtered against them, and they
     * are cleared once the server has no more users.
     */
    private final HashSet<String> processedUserIDs = new HashSet<>();

    /**
     * Only startFaceToFace sets this, to true. It makes later loads skip the start and lets
     * onResume and onPause touch the video.
     */
    private boolean isFaceToFaceStarted = false;
    /**
     * Keeps the timer and the random like to one start per partner; clearFlagsBeforeNext resets
     * it.
     */
    private boolean isAnimationStarted = false;
    /**
     * Guard against overlapping partner switches: onNext ignores taps while it is set, and
     * loadNextUserAndStart clears it at its end.
     */
    private boolean isNextUserProcessing = false;

    public static final int FTF_ANIMATION_DURATION_MS = 10000;
    public static final int HEART_PULSATION_DURATION_MS = 1000;
    /**
     * One handler on the main looper holds the delayed like, the match steps and the reload
     * retries. Retries are removed by their runnable, so the other callbacks are left in place.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Bindable
    public boolean isMatchOpened() {
        return isMatchOpened;
    }

    /**
     * While this is true, onResume returns early, so the screen stays paused behind the match
     * screen.
     */
    public void setMatchOpened(boolean matchOpened) {
        isMatchOpened = matchOpened;
        notifyPropertyChanged(BR.matchOpened);
    }

    private boolean isFaceToFacePaused = false;

    @Bindable
    public boolean isFaceToFacePaused() {
        return isFaceToFacePaused;
    }

    /**
     * Set by onPause and on entering BOTH_LIKES, and cleared by onResume unless the match is open.
     */
    public void setFaceToFacePaused(boolean faceToFacePaused) {
        isFaceToFacePaused = faceToFacePaused;
        notifyPropertyChanged(BR.faceToFacePaused);
    }

    private boolean isMatchOpened = false;

    @Bindable
    public FtfLikeState getFtfLikeState() {
        return ftfLikeState;
    }

    /**
     * Both the like text and the heart image are derived from the state, so both are notified
     * here. null is accepted, and those getters then return "" and 0. Only entering BOTH_LIKES
     * starts the match sequence, so setting MATCH from the delayed step does not start it again.
     */
    public void setFtfLikeState(FtfLikeState ftfLikeState) {
        this.ftfLikeState = ftfLikeState;
        notifyPropertyChanged(BR.ftfLikeState);
        notifyPropertyChanged(BR.likeText);
        notifyPropertyChanged(BR.heartDrawableRes);
        if (ftfLikeState == FtfLikeState.BOTH_LIKES) {
            setFaceToFacePaused(true);
            LogUtil.v("faceToFaceTag", "setFtfLikeState -> BOTH_LIKES, set pause");
            showMatchWithDelay();
        }
    }

    /**
     * The match is shown in two delayed steps: after SHOW_MATCH_DELAY_MS (500 ms) the state
     * becomes MATCH, and after another OPEN_MATCH_SCREEN_DELAY_MS (1000 ms) the match screen
     * opens, 1.5 s in all.
     */
    private void showMatchWithDelay() {
        if (partnerUser == null) {
            LogUtil.e("faceToFaceTag", "showMatchWithDelay -> partnerUser is null, skip");
            return;
        }

        // Сохраняем партнера на момент показа
        final String partnerIdBeforeDelay = partnerUser.getId();

        // The match flag is raised at once, before the delay, so a resume during the wait keeps
        // the round paused.
        setMatchOpened(true);
        mainHandler.postDelayed(() -> {
            // Проверяем, что ftfLikeState все еще BOTH_LIKES
            if (ftfLikeState == null) {
                LogUtil.e("faceToFaceTag", "mainHandler showMatchWithDelay -> ftfLikeState is null, skip");
                return;
            }
            if (ftfLikeState != FtfLikeState.BOTH_LIKES) {
                LogUtil.e("faceToFaceTag", "mainHandler showMatchWithDelay -> ftfLikeState is not BOTH_LIKES, skip");
                return;
            }

            // Проверяем, что partnerUser все еще тот же
            if (partnerUser == null) {
                LogUtil.e("faceToFaceTag", "mainHandler showMatchWithDelay -> partnerUser is null, skip");
                return;
            }
            if (!Objects.equals(partnerIdBeforeDelay, partnerUser.getId())) {
                LogUtil.e("faceToFaceTag", "mainHandler showMatchWithDelay -> partner changed, skip");
                return;
            }

            setFtfLikeState(FtfLikeState.MATCH);
            startMatchScreenWithDelay();
        }, SHOW_MATCH_DELAY_MS); // установить задержку показа
    }


    /**
     * There is no partner id check here. A switch through onNext sets the state to null and then
     * NO_LIKES, so the MATCH check is what drops a step that belongs to an earlier partner.
     */
    private void startMatchScreenWithDelay() {
        mainHandler.postDelayed(() -> {
            // Проверяем, что ftfLikeState все еще MATCH
            if (ftfLikeState == null) {
                LogUtil.e("faceToFaceTag", "mainHandler startMatchScreenWithDelay -> ftfLikeState is null, skip");
                return;
            }
            if (ftfLikeState != FtfLikeState.MATCH) {
                LogUtil.e("faceToFaceTag", "mainHandler startMatchScreenWithDelay -> ftfLikeState is not MATCH, skip");
                return;
            }

            // Проверяем, что partnerUser все еще есть
            if (partnerUser == null) {
                LogUtil.e("faceToFaceTag", "mainHandler startMatchScreenWithDelay -> partnerUser is null, skip");
                return;
            }

            if (navigator != null) {
                // profileCounter is the number of partners shown so far, counting this one.
                navigator.startMatchScreen(partnerUser, profileCounter);
            }
        }, OPEN_MATCH_SCREEN_DELAY_MS);
    } // 1sec

    /**
     * Queue of users waiting to be shown, head first; null until the first page or a preloaded
     * list is set.
     */
    private ArrayList<User> loadedUsers;

    @Bindable
    public boolean isGlobalLoading() {
        // Only the video and middle-avatar flags count here. The camera and full-screen setters
        // also notify this property, but they do not change its value.
        return isVideoLoading() || isMiddleAvatarLoading();
    }

    /**
     * The URL check drops callbacks from an image request made for an earlier partner, so a late
     * load of an old avatar cannot switch the current spinner on or off.
     */
    private final ProgressImageLoadingListener.ImageLoadingCallback fullScreenAvatarLoadingListener = new ProgressImageLoadingListener.ImageLoadingCallback() {
        @Override
        public void showLoadProgress(String strUrl) {
            if (!Objects.equals(getPartnerFullscreenAvatar(), strUrl)) {
                LogUtil.e("faceToFaceTag", "!!! fullscreen avatar already changed, skipping show");
                return;
            }

            setFullScreenAvatarLoading(true);
        }

        @Override
        public void hideLoadProgress(String strUrl) {
            if (!Objects.equals(getPartnerFullscreenAvatar(), strUrl)) {
                LogUtil.e("faceToFaceTag", "!!! fullscreen avatar already changed, skipping hide");
                return;
            }

            setFullScreenAvatarLoading(false);
        }
    };

    /**
     * When a live photo exists the video drives the loading state, so a start of the avatar load
     * is ignored. A finished load for the current URL still clears the flag.
     */
    private final ProgressImageLoadingListener.ImageLoadingCallback middleAvatarLoadingListener = new ProgressImageLoadingListener.ImageLoadingCallback() {
        @Override
        public void showLoadProgress(String strUrl) {
            if (isPartnerLivePhotoExists()) {
                LogUtil.i("faceToFaceTag", "setMiddleAvatarLoading -> partner live photo exists, skip");
                return;
            }

            if (!Objects.equals(getPartnerMiddleAvatar(), strUrl)) {
                LogUtil.e("faceToFaceTag", "!!! middle avatar already changed, skipping show");
                return;
            }

            setMiddleAvatarLoading(true);
        }

        @Override
        public void hideLoadProgress(String strUrl) {
            if (!Objects.equals(getPartnerMiddleAvatar(), strUrl)) {
                LogUtil.e("faceToFaceTag", "!!! middle avatar already changed, skipping hide");
                return;
            }

            setMiddleAvatarLoading(false);
        }
    };

    private boolean isFullScreenAvatarLoading = false;

    private boolean isCameraLoading = false;

    private boolean isVideoLoading = false;

    private boolean isMiddleAvatarLoading = false;

    public ProgressImageLoadingListener.ImageLoadingCallback getFullScreenAvatarLoadingListener() {
        return fullScreenAvatarLoadingListener;
    }

    public ProgressImageLoadingListener.ImageLoadingCallback getMiddleAvatarLoadingListener() {
        return middleAvatarLoadingListener;
    }

    @Bindable
    public boolean isPartnerLivePhotoExists() {
        return isPartnerLivePhotoExists;
    }

    public void setPartnerLivePhotoExists(boolean partnerLivePhotoExists) {
        isPartnerLivePhotoExists = partnerLivePhotoExists;
        notifyPropertyChanged(BR.partnerLivePhotoExists);
    }

    private boolean isPartnerLivePhotoExists = false;

    @Bindable
    public boolean isMiddleAvatarLoading() {
        return isMiddleAvatarLoading;
    }

    /**
     * Every change is followed by a new check, so clearing the flag to false is what can start the
     * round for a partner without a live photo. With a live photo, the start is left to the video
     * path.
     */
    public void setMiddleAvatarLoading(boolean middleAvatarLoading) {
        isMiddleAvatarLoading = middleAvatarLoading;
        notifyPropertyChanged(BR.middleAvatarLoading);
        notifyPropertyChanged(BR.globalLoading);

        LogUtil.i("faceToFaceTag", "setMiddleAvatarLoading -> " + middleAvatarLoading);

        if (isPartnerLivePhotoExists()) {
            LogUtil.i("faceToFaceTag", "setMiddleAvatarLoading -> partner live photo exists, skip checking");
            return;
        }

        checkAndStartProgressAnimation();
    }

    @Bindable
    public boolean isVideoLoading() {
        return isVideoLoading;
    }

    /**
     * onReady and onVideoError clear this flag, and the check that follows can start the round.
     */
    public void setVideoLoading(boolean videoLoading) {
        isVideoLoading = videoLoading;
        notifyPropertyChanged(BR.videoLoading);
        notifyPropertyChanged(BR.globalLoading);

        LogUtil.i("faceToFaceTag", "setVideoLoading -> " + videoLoading);
        checkAndStartProgressAnimation();
    }

    @Bindable
    public boolean isCameraLoading() {
        return isCameraLoading;
    }

    /**
     * Unlike the video and middle-avatar setters, this one does not run
     * checkAndStartProgressAnimation.
     */
    public void setCameraLoading(boolean cameraLoading) {
        isCameraLoading = cameraLoading;
        notifyPropertyChanged(BR.cameraLoading);
        notifyPropertyChanged(BR.globalLoading);
    }

    @Bindable
    public boolean isFullScreenAvatarLoading() {
        return isFullScreenAvatarLoading;
    }

    public void setFullScreenAvatarLoading(boolean fullScreenAvatarLoading) {
        isFullScreenAvatarLoading = fullScreenAvatarLoading;
        notifyPropertyChanged(BR.fullScreenAvatarLoading);
        notifyPropertyChanged(BR.globalLoading);
    }

    public ArrayList<User> getLoadedUsers() {
        return loadedUsers;
    }

    /**
     * Replaces the reference and notifies nothing, since the queue is not a bound property.
     */
    public void setLoadedUsers(ArrayList<User> loadedUsers) {
        this.loadedUsers = loadedUsers;
    }

    private String balanceValue;

    @Bindable
    public String getBalanceValue() {
        return balanceValue;
    }

    /**
     * Equal values return early without notifying, and a null stored value is compared like any
     * other.
     */
    public void setBalanceValue(String balanceValue) {
        if (Objects.equals(this.balanceValue, balanceValue)) {
            LogUtil.d("rouletteTag", "setBalanceValue -> same data, skip");
            return;
        }

        this.balanceValue = balanceValue;
        notifyPropertyChanged(BR.balanceValue);
    }

    public void updateUserData() {
        // Without a self user, neither the device user nor the balance is touched.
        User user = DataKeeper.getInstance().getUserSelf();
        if (user == null) {
            return;
        }

        setDeviceUser(user);

        updateBalance(user);
    }

    public void updateBalance(User user) {
        // Credits are floored before the cast, so 12.9 credits shows as "12".
        int balance = (int) Math.floor(user.getCredits());

        LogUtil.d("rouletteTag", "-> updateBalance called, credits " + balance);
        setBalanceValue(String.valueOf(balance));
    }

    @Bindable
    public User getDeviceUser() {
        return deviceUser;
    }

    public void setDeviceUser(User deviceUser) {
        // The comparison goes through Objects.equals, so it depends on how User defines equality.
        if (Objects.equals(this.deviceUser, deviceUser)) {
            LogUtil.d("rouletteTag", "setDeviceUser -> same data, skip");
            return;
        }

        this.deviceUser = deviceUser;
        notifyPropertyChanged(BR.deviceUser);
        notifyPropertyChanged(181);
    }

    private User deviceUser;

    /**
     * The list passed in is stored as it is, so pages appended by checkAndAddLoadedUsers go into
     * that same list until loadNextUserAndStart swaps in a copy.
     */
    public void loadData(ArrayList<User> preloadedUsers) {
        updateUserData();

        setLoadedUsers(preloadedUsers);
        if (BuildConfig.ENABLE_LOG && loadedUsers != null) {
            LogUtil.d("faceToFaceTag", "loadData -> " +
                    "preloadedUsers " + loadedUsers.size() + ":\n" + Helper.convertUsersToString(loadedUsers));
        }

        // если предзагруженных недостаточно, то грузим дополнительно
        if (loadedUsers == null || loadedUsers.size() < LOAD_LIMIT) {
            // For example, 12 preloaded users is fewer than 20, so more are fetched before the
            // start. A null list also takes this path.
            loadUsers(false);
        } else {
            LogUtil.d("faceToFaceTag", "loadData -> enough users, starting");
            startFaceToFace();
        }
    }

    /**
     * forceLoad lets the chained page request run while the loading flag from the previous page is
     * still set. If the server has no more users, the IDs already shown are cleared so they can
     * come round again. With nothing shown, the loading stops, and a session not started yet
     * starts with the users queued so far.
     */
    private void loadUsers(boolean forceLoad) {
        // достигли конца списка: если есть обработанные записи, то очищаем их и перезагружаем
        if (!hasMore) {
            setLoading(false);
            if (getProcessedUserIDs().isEmpty()) {
                LogUtil.d("faceToFaceTag", "loadUsers -> no more users and no processed, return");
                // The start runs with whatever is queued; if nothing is queued,
                // loadNextUserAndStart closes the screen.
                if (!isFaceToFaceStarted) startFaceToFace();
                return;
            }

            LogUtil.d("faceToFaceTag", "loadUsers -> no more users, clear processed and reload");
            // Clearing lets users already shown pass the filter again. The reload starts from
            // offset 0 and counts as one of the retry attempts.
            clearProcessedUsers();
            reloadData();
            return;
        }

        if (isLoading() && !forceLoad) {
            LogUtil.d("faceToFaceTag", "loadUsers -> already loading");
            return;
        }

        setLoading(true);

        // The previous page request is dropped so that two responses cannot both append to the
        // queue.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }

        LogUtil.d("faceToFaceTag", "loadUsers -> start");

        // The request runs on an io thread, and the response is handled on the main thread.
        disposable = WebApi.getInstance()
                .getAvailableForCallsRx(LOAD_LIMIT, loadOffset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(this::processResponse)
                .subscribe(isSuccess -> {
                    if (isSuccess) {
                        LogUtil.e("faceToFaceTag", "loading users SUCCESS!");
                        tryCount = 0;

                        // A successful page can leave the queue empty when every user in it was
                        // filtered out. The next page is then fetched: offset 0 gives 20, and so
                        // on.
                        if (Objects.isNull(getLoadedUsers()) || getLoadedUsers().size() <= 0) {
                            loadOffset += LOAD_LIMIT;
                            loadUsers(true);
                            return;
                        }

                        // This is the length of the whole queue, not of the last page. With 15
                        // queued the offset grows by 20 and another page is fetched; with 23
                        // queued the loading stops.
                        int paddingUserCount = getLoadedUsers().size();
                        LogUtil.e("faceToFaceTag", "-> loaded " + paddingUserCount + " users");
                        if (paddingUserCount < LOAD_LIMIT) {
                            LogUtil.e("faceToFaceTag", "-> loaded " + paddingUserCount + " users, limit NOT reached -> loading again");
                            loadOffset += LOAD_LIMIT;
                            loadUsers(true);
                        } else {
                            LogUtil.e("faceToFaceTag", "-> loaded " + paddingUserCount + " users, limit REACHED -> loading DONE");
                            // The offset goes back to 0 so the next top-up starts again from the
                            // first page, and the filter drops users seen before.
                            loadOffset = 0;
                            hasMore = true;
                            setLoading(false);

                            // после загрузки переходим к отображению списка пользователей
                            if (!isFaceToFaceStarted) {
                                LogUtil.e("faceToFaceTag", "loadUsers -> starting face to face after loading");
                                startFaceToFace();
                            }
                        }
                    } else {
                        // processResponse returned false: either the response failed or it carried
                        // no elements.
                        setLoading(false);
                        LogUtil.e("faceToFaceTag", "loading users FAIL!");
                        reloadData();
                    }
                }, error -> {
                    // A parse failure thrown inside processResponse also ends up here. Its text is
                    // shown as a long toast before the retry.
                    LogUtil.e("faceToFaceTag", "Error during loading users: " + error);
                    MessageHelper.toastLong(error.toString());
                    setLoading(false);
                    reloadData();
                });
    }

    /**
     * Runs on the main thread, because map comes after observeOn. A null payload counts as no
     * more data. A parse failure is rethrown and reaches the error callback, which retries.
     * Returns false when the response failed or has no elements.
     */
    private boolean processResponse(BaseResponse response) {
        if (response.isSuccess()) {
            ListItemsDataUsersResp data;
            try {
                data = DataKeeper.getGson().fromJson((com.google.gson.JsonElement) response.getData(), ListItemsDataUsersResp.class);
                // A null payload also sets hasMore to false, and the end-of-list analytics event
                // is then sent with the current offset.
                hasMore = data != null && data.isHasMore();
                if (!hasMore) {
                    AnalyticsDataCollector.sendEventToAll(BaseApplication.getAppContext(), Event.FTF_O_OVER, createOffsetBundleForAnalytics());
                }
            } catch (Exception e) {
                throw new RuntimeException("responseData not valid for " + ListItemsDataUsersResp.class
                        + " -> " + response.getData() + ", error: " + e);
            }

            // A successful response with a null element list falls through and returns false,
            // which leads to a reload.
            if (data != null && data.getElements() != null) {
                checkAndAddLoadedUsers(data.getElements());
                return true;
            }
        }
        return false;
    }

    /**
     * Makes up to MAX_RELOAD_TRIES retries, each with a longer delay of tryCount * RETRY_TIMEOUT:
     * 1 s, 2 s, then 3 s. The next failure closes the screen. tryCount goes back to 0 only after a
     * successful load. A retry still pending on mainHandler is replaced, and other callbacks on
     * it, such as random likes and match steps, stay scheduled.
     */
    private void reloadData() {
        if (tryCount < MAX_RELOAD_TRIES) {
            tryCount++;
            // Each retry restarts paging from the first page, with hasMore set again.
            loadOffset = 0;
            hasMore = true;

            mainHandler.removeCallbacks(reloadRunnable);

            LogUtil.d("faceToFaceTag", "reloadData planned -> tryCount " + tryCount);
            mainHandler.postDelayed(reloadRunnable,
                    tryCount * RETRY_TIMEOUT);
        } else {
            LogUtil.e("faceToFaceTag", "close searching after load tries - " + tryCount);
            onClose();
        }
    }

    /**
     * Held as a single instance so that removeCallbacks in reloadData can find a retry that is
     * still pending.
     */
    private final Runnable reloadRunnable = () -> loadUsers(false);

    // Чтобы не добавлять в новую загрузку аудиторию, которая уже была там
    public synchronized void checkAndAddLoadedUsers(ArrayList<User> newUsers) {
        ArrayList<User> filteredUsers = new ArrayList<>();

        for (User user : newUsers) {
            // проверяем на наличие юзер в список всех обработанных юзеров или загруженных
            if (user != null && !getProcessedUserIDs().contains(user.getId()) && !getLoadedUsersContains(user)) {
                filteredUsers.add(user);
            }
        }

        LogUtil.d("faceToFaceTag", "getProcessedUsers -> " + getProcessedUserIDs());
        LogUtil.d("faceToFaceTag", "filteredUsers -> " + Helper.convertUsersToString(filteredUsers));

        // Prefetches the 1024 and 500_888 avatar sizes that the full-screen and middle avatar
        // getters later return, so they can come from the image cache.
        cacheAvatars(filteredUsers);

        if (loadedUsers == null) {
            // On the first load the filtered list itself becomes the queue.
            setLoadedUsers(filteredUsers);

            LogUtil.d("faceToFaceTag", "first load, set -> " + Helper.convertUsersToString(loadedUsers));
        } else {
            loadedUsers.addAll(filteredUsers);

            LogUtil.d("faceToFaceTag", "loaded with addAll, all -> " + Helper.convertUsersToString(loadedUsers));
        }
    }

    private void cacheAvatars(ArrayList<User> filteredUsers) {
        for (User filteredUser : filteredUsers) {
            if (filteredUser == null) {
                LogUtil.e("faceToFaceTag", "cacheAvatars -> filteredUser is null, skip");
                continue;
            }

            // кэшируем картинки, чтобы при отображении они уже были загружены
            ImageLoaderHelper.getInstance().loadAndDisplayImage(filteredUser.getAvatar(PhotoSize.PHOTO_SIZE_1024),
                    null, null, null, 0,
                    true, 0, null, null, null,
                    5, filteredUser.isAvatarModerated(), null);

            ImageLoaderHelper.getInstance().loadAndDisplayImage(filteredUser.getAvatar(PhotoSize.PHOTO_SIZE_500_888),
                    null, null, null, 0,
                    true, 0, null, null, null,
                    5, filteredUser.isAvatarModerated(), null);
        }
    }

    /**
     * A null or empty queue is answered without a search; otherwise contains relies on User
     * equality.
     */
    private boolean getLoadedUsersContains(User user) {
        if (loadedUsers == null || loadedUsers.size() == 0) {
            return false;
        }

        return loadedUsers.contains(user);
    }

    @Bindable
    public User getPartnerUser() {
        return partnerUser;
    }

    @Bindable
    public String getPartnerVideoUrl() {
        return partnerVideoUrl;
    }

    public void setPartnerVideoUrl(String partnerVideoUrl) {
        this.partnerVideoUrl = partnerVideoUrl;
        notifyPropertyChanged(BR.partnerVideoUrl);
    }

    private String partnerVideoUrl;

    /**
     * partnerUser must not be null, because isLivePhotoExists is called on it. With a live photo
     * and a navigator, video loading is set before the URL, so the round waits for onReady.
     * Otherwise only the middle avatar is notified, and its image listener then drives the loading
     * flag.
     */
    public void setPartnerUser(User partnerUser) {
        this.partnerUser = partnerUser;

        notifyPropertyChanged(BR.partnerUser);
        notifyPropertyChanged(BR.partnerNameAge);
        notifyPropertyChanged(BR.partnerFullscreenAvatar);

        // The live-photo flag is set before any avatar notification, so the middle listener
        // already sees it when a load begins.
        setPartnerLivePhotoExists(partnerUser.isLivePhotoExists());

        if (isPartnerLivePhotoExists() && navigator != null) {
            setVideoLoading(true);

            // устанавливаем ссылку на видео, после его готовности запустится анимация
            setPartnerVideoUrl(this.partnerUser.getLivePhotoVideoUrl());
            navigator.startLivePlaying();
        } else {
            notifyPropertyChanged(BR.partnerMiddleAvatar);
        }
    }

    private User partnerUser;

    /**
     * Returns "" with no partner, which the avatar listeners compare against incoming URLs.
     */
    @Bindable
    public String getPartnerFullscreenAvatar() {
        if (partnerUser == null) {
            return "";
        }

        return partnerUser.getAvatar(PhotoSize.PHOTO_SIZE_1024);
    }

    @Bindable
    public String getPartnerMiddleAvatar() {
        if (partnerUser == null) {
            return "";
        }

        return partnerUser.getAvatar(PhotoSize.PHOTO_SIZE_500_888);
    }

    public HashSet<String> getProcessedUserIDs() {
        return processedUserIDs;
    }

    /**
     * A user with a null id is not recorded, so it can pass the processed filter again.
     */
    public void addProcessedUser(User partnerUser) {
        if (partnerUser == null || partnerUser.getId() == null) {
            LogUtil.e("faceToFaceTag", "addProcessedUser -> user or id is null, skip");
            return;
        }

        processedUserIDs.add(partnerUser.getId());
    }

    public void clearProcessedUsers() {
        processedUserIDs.clear();
    }

    public void onCrystalShop() {
        // Debounced for 1000 ms, and the shop opens only when the context is an Activity.
        if (SystemClock.elapsedRealtime() - lastClickTime < CLICK_THRESHOLD_TIME) {
            return;
        }

        lastClickTime = SystemClock.elapsedRealtime();

        if (context instanceof Activity) {
            context.startActivity(CrystalsShopActivity.createIntent());
        }
    }

    public void onClose() {
        if (navigator != null) {
            navigator.onClose();
        }
    }

    /**
     * The guard is raised before the first partner is taken, so next taps during the start are
     * ignored.
     */
    private void startFaceToFace() {
        isFaceToFaceStarted = true;
        isNextUserProcessing = true;

        if (navigator != null) {
            navigator.startPulsationAnimation();
        }

        loadNextUserAndStart();
    }

    /**
     * Takes the head of the queue, marks it as shown, counts it and reports it, then stores the
     * rest as a new list. When the rest is shorter than LOAD_LIMIT it asks for more, which returns
     * at once if a load is already running. For example, 20 queued leaves 19, so a top-up starts.
     * The like state is set to NO_LIKES only after the partner is set, and the guard is cleared
     * last.
     */
    private void loadNextUserAndStart() {
        // если список пустой, то закрываем FTF
        if (loadedUsers == null || loadedUsers.size() == 0) {
            LogUtil.d("faceToFaceTag", "loadNextUserAndStart -> no users, finishing");
            onClose();
            return;
        }

        // The head is removed from a new list, so the list object that was stored before is left
        // as it was.
        ArrayList<User> usersCopyForProcess = new ArrayList<>(getLoadedUsers());

        User user = usersCopyForProcess.get(0);
        setPartnerUser(user);
        addProcessedUser(user);
        profileCounter++;
        LogUtil.e("faceToFaceTag", "null -> chosen " + user + "\\n, profileCounter " + profileCounter);
        AnalyticsDataCollector.sendEventToAll(BaseApplication.getAppContext(), Event.FTF_PROFILE_SHOWN, createCounterBundleForAnalytics());

        usersCopyForProcess.remove(0);

        setLoadedUsers(usersCopyForProcess);
        LogUtil.d("faceToFaceTag", "set users after remove -> " + Helper.convertUsersToString(loadedUsers));

        if (getLoadedUsers().size() < LOAD_LIMIT) {
            LogUtil.e("faceToFaceTag", "loadNextUserAndStart -> list is not full -> loading more");
            loadUsers(false);
        }

        setFtfLikeState(FtfLikeState.NO_LIKES);

        isNextUserProcessing = false;
    }

    private int profileCounter = 0;

    /**
     * The counter is sent as a string under KEY_COUNT; the offset bundle below does the same with
     * KEY_OFFSET.
     */
    public Bundle createCounterBundleForAnalytics() {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_COUNT, String.valueOf(profileCounter));
        return bundle;
    }

    public Bundle createOffsetBundleForAnalytics() {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_OFFSET, String.valueOf(loadOffset));
        return bundle;
    }

    public boolean isAnimationStarted() {
        return isAnimationStarted;
    }

    public void clearFlagsBeforeNext() {
        // Each of the loading setters runs the start check, so isAnimationStarted is reset last.
        // When the previous round had started, those checks still see the flag set and skip.
        setVideoLoading(false);
        setCameraLoading(false);
        setFullScreenAvatarLoading(false);
        setMiddleAvatarLoading(false);

        setPartnerLivePhotoExists(false);
        setPartnerVideoUrl(null);
        // The state stays null until loadNextUserAndStart sets NO_LIKES, and a delayed like that
        // fires in between returns at its null check.
        setFtfLikeState(null);
        isAnimationStarted = false;
    }

    @Override
    public Handler getHandler() {
        // Binding adapters get the same main-thread handler that holds the delayed like, match and
        // retry callbacks.
        return mainHandler;
    }

    @Override
    public void onReady() {
        setVideoLoading(false);

        // отключаем звук видео
        VideoRepeatExoPlayer.getInstance().disableVolume();
        LogUtil.d("faceToFaceTag", "onReady -> disabled volume");
    }

    @Override
    public void onVideoError(String error) {
        // обрабатываем ошибку
        onError(error);
        LogUtil.e("faceToFaceTag", "onVideoError -> " + error);

        setVideoLoading(false);
    }

    public void onReport() {
        if (navigator != null && partnerUser != null) {
            navigator.onReport(partnerUser);
        }
    }

    @Bindable
    public String getPartnerNameAge() {
        if (partnerUser == null) {
            return "";
        }

        int age = partnerUser.getAge();
        String userName = partnerUser.getName();

        if (age == 0) {
            return userName;
        }

        if (userName.length() > 17) {
            String start = userName.substring(0, 15);
            userName = start + "...";
        }

        return String.format(Locale.getDefault(),
                BaseApplication.getAppContext().getString(R.string.name_age),
                userName, age);
    }

    // нажатие на кнопку "смотреть дальше"
    public void onNextPressed() {
        AnalyticsDataCollector.sendEventToAll(BaseApplication.getAppContext(), Event.FTF_NEXT);

        onNext(false);
    }

    /**
     * isTimerCause is only logged here. A tap within 500 ms of the last click is dropped, and so
     * is a call while a switch is running. The timer animation and avatars are then cleared on the
     * navigator before the flags are reset and the next partner is taken.
     */
    public void onNext(boolean isTimerCause) {
        if (SystemClock.elapsedRealtime() - lastClickTime < CLICK_NEXT_THRESHOLD_TIME) {
            LogUtil.e("faceToFaceTag", "!!! onNext -> double click, skip");
            return;
        }

        lastClickTime = SystemClock.elapsedRealtime();

        if (isNextUserProcessing) {
            LogUtil.e("faceToFaceTag", "!!! onNext -> already processing, skip");
            return;
        }

        isNextUserProcessing = true;

        LogUtil.d("faceToFaceTag", "onNext -> start, isTimerCause " + isTimerCause);

        if (navigator != null) {
            navigator.clearTimerAnimation();
            navigator.clearAvatars();
        }

        clearFlagsBeforeNext();

        loadNextUserAndStart();
    }

    /**
     * Runs after each change to a loading flag. It does nothing while the video or the middle
     * avatar is loading or once the round has started. Without a navigator the flag is not set, so
     * a later call can still start the round.
     */
    public void checkAndStartProgressAnimation() {
        if (isGlobalLoading()) {
            LogUtil.e("faceToFaceTag", "checkAndStartProgressAnimation -> global loading, waiting");
            return;
        }

        if (isAnimationStarted) {
            LogUtil.e("faceToFaceTag", "checkAndStartProgressAnimation -> already started, skip");
            return;
        }

        LogUtil.d("faceToFaceTag", "checkAndStartProgressAnimation -> start success");

        if (navigator != null) {
            isAnimationStarted = true;

            startRandomLike();

            navigator.startFTFTimerAnimation();
        }
    }

    /**
     * Only NO_LIKES and HER_LIKE react to a tap; any other state, including null, leaves it
     * unchanged. HER_LIKE turns into BOTH_LIKES, which starts the match sequence inside the
     * setter.
     */
    public void onLikeClick() {
        if (ftfLikeState == null) {
            LogUtil.e("faceToFaceTag", "onLikeClick -> ftfLikeState is null, skip");
            return;
        }

        switch (ftfLikeState) {
            case NO_LIKES:
                setFtfLikeState(FtfLikeState.YOUR_LIKE);
                showLikeOut();
                AnalyticsDataCollector.sendEventToAll(BaseApplication.getAppContext(), Event.FTF_LIKE_OUT);
                break;
            case HER_LIKE:
                setFtfLikeState(FtfLikeState.BOTH_LIKES);
                showLikeOut();
                AnalyticsDataCollector.sendEventToAll(BaseApplication.getAppContext(), Event.FTF_LIKE_OUT);
                break;
        }
    }

    private void showLikeOut() {
        if (navigator != null) {
            navigator.showLikeOut();
        }
    }

    private void showLikeIn() {
        if (navigator != null) {
            navigator.showLikeIn();
        }
    }

    // случайный лайк от партнера через случайную задержку
    public void startRandomLike() {
        if (ftfLikeState == null) {
            LogUtil.e("faceToFaceTag", "startRandomLike -> ftfLikeState is null, skip");
            return;
        }

        if (partnerUser == null) {
            LogUtil.e("faceToFaceTag", "startRandomLike -> partnerUser is null, skip");
            return;
        }

        int randomChance = Helper.getRandomNumberInt(1, 100);
        int MAX_LIKE_CHANCE = 95;
        if (randomChance > MAX_LIKE_CHANCE) {
            LogUtil.d("faceToFaceTag", "startRandomLike -> randomChance " + randomChance + " -> dislike");
            return;
        }

        // Сохраняем партнера на момент запуска таймера
        final String partnerIdBeforeDelay = partnerUser.getId();

        int randomDelay = Helper.getRandomNumberInt(MIN_LIKE_SHOW_TIME_MS, MAX_LIKE_SHOW_TIME_MS);

        mainHandler.postDelayed(() -> {
            // Проверяем, что ftfLikeState все еще актуален
            if (ftfLikeState == null) {
                LogUtil.e("faceToFaceTag", "mainHandler startRandomLike -> ftfLikeState is null, skip");
                return;
            }

            // Проверяем, что партнер все еще есть
            if (partnerUser == null) {
                LogUtil.e("faceToFaceTag", "mainHandler startRandomLike -> partnerUser is null, skip");
                return;
            }

            // Проверяем, что партнер не изменился
            if (!Objects.equals(partnerIdBeforeDelay, partnerUser.getId())) {
                LogUtil.e("faceToFaceTag", "mainHandler startRandomLike -> partner changed, skip");
                return;
            }

            // A like that arrives after your own like turns YOUR_LIKE into BOTH_LIKES, which
            // starts the match sequence; states that already hold her like stay as they are.
            switch (ftfLikeState) {
                case NO_LIKES:
                    setFtfLikeState(FtfLikeState.HER_LIKE);
                    showLikeIn();
                    AnalyticsDataCollector.sendEventToAll(BaseApplication.getAppContext(), Event.FTF_LIKE_IN);
                    break;
                case YOUR_LIKE:
                    setFtfLikeState(FtfLikeState.BOTH_LIKES);
                    showLikeIn();
                    AnalyticsDataCollector.sendEventToAll(BaseApplication.getAppContext(), Event.FTF_LIKE_IN);
                    break;
                case HER_LIKE:
                    break;
                case BOTH_LIKES:
                    break;
                case MATCH:
                    break;
            }
        }, randomDelay);
    }

    @Bindable
    public int getHeartDrawableRes() {
        if (ftfLikeState == null) {
            LogUtil.e("faceToFaceTag", "getHeartDrawableRes -> ftfLikeState is null, skip");
            return 0;
        }

        switch (ftfLikeState) {
            case NO_LIKES:
                return R.drawable.pic_ftf_heart_no_likes;
            case HER_LIKE:
                return R.drawable.pic_ftf_heart_her_like;
            case YOUR_LIKE:
                return R.drawable.pic_ftf_heart_your_like;
            case BOTH_LIKES:
                return R.drawable.pic_ftf_heart_both_likes;
            case MATCH:
                return R.drawable.pic_ftf_heart_match;
        }

        return 0;
    }

    @Bindable
    public String getLikeText() {
        if (ftfLikeState == null || context == null || partnerUser == null) {
            LogUtil.e("faceToFaceTag", "getLikeText -> ftfLikeState or context or partnerUser is null, skip");
            return "";
        }

        String partnerName = partnerUser.getName();

        switch (ftfLikeState) {
            case NO_LIKES:
                return context.getString(R.string.face_to_face_tap_to_like);
            case HER_LIKE:
                if (partnerName == null || partnerName.isEmpty()) {
                    LogUtil.e("faceToFaceTag", "getLikeText -> partnerName is null or empty, skip");
                    return "";
                }

                return context.getString(R.string.face_to_face_she_liked, partnerName);
            case YOUR_LIKE:
                return context.getString(R.string.face_to_face_you_liked);
            case BOTH_LIKES:
                return "";
            case MATCH:
                String partnerNameWithPoints = context.getString(R.string.face_to_face_match_text, partnerName);
                return context.getString(R.string.face_to_face_match, partnerNameWithPoints);
        }

        return "";
    }

    @Override
    public void onResume() {
        super.onResume();

        // With the match open, the round stays paused and the video stays stopped.
        if (isMatchOpened()) {
            LogUtil.d("faceToFaceTag", "onResume -> match opened, skip");
            return;
        }

        if (isFaceToFacePaused()) {
            setFaceToFacePaused(false);
        }

        // The video is touched only after the session has started and when the partner has a live
        // photo; onPause below follows the same rule.
        if (isFaceToFaceStarted && isPartnerLivePhotoExists()) {
            VideoRepeatExoPlayer.getInstance().resumeMedia();
            LogUtil.d("faceToFaceTag", "onResume -> resumed video");
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (!isFaceToFacePaused()) {
            setFaceToFacePaused(true);
        }

        if (isFaceToFaceStarted && isPartnerLivePhotoExists()) {
            VideoRepeatExoPlayer.getInstance().pauseMedia();
            LogUtil.d("faceToFaceTag", "onPause -> paused video");
        }
    }

    /**
     * With these values the match screen opens 1.5 s after both likes meet.
     */
    private static final int SHOW_MATCH_DELAY_MS = 500;
    private static final int OPEN_MATCH_SCREEN_DELAY_MS = 1000;

    private static final int MIN_LIKE_SHOW_TIME_MS = 1000;
    private static final int MAX_LIKE_SHOW_TIME_MS = 3000;

    // Статусы одобрения в FTF режиме
    public enum FtfLikeState {
        /**
         * The usual order is NO_LIKES, then YOUR_LIKE or HER_LIKE, then BOTH_LIKES, then MATCH;
         * only the BOTH_LIKES step is followed by a timed move to MATCH.
         */
        NO_LIKES,
        YOUR_LIKE,
        HER_LIKE,
        BOTH_LIKES,
        MATCH,
    }

    /**
     * Starts at NO_LIKES and is null between clearFlagsBeforeNext and the next partner.
     */
    private FtfLikeState ftfLikeState = FtfLikeState.NO_LIKES;
}
