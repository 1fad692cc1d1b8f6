/*
 * Drives a face-to-face screen that shows other users one at a time and exposes their name, photo,
 * live-photo video and like state to data binding through numbered property notifications.
 * showNextUser takes the head of a queue, starts any live-photo video, logs the view, and calls
 * fetchUsers for another page of 20 once fewer than 20 remain. An empty queue, or retryFetch after
 * three retries, finishes the activity. When both the video and photo loading flags clear,
 * tryStartVideo starts a ten-second progress animation and usually schedules a delayed like. The
 * presenter and context are cast to FaceToFaceActivity throughout, and posted tasks run on
 * mainHandler.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.airbnb.lottie.LottieAnimationView;
import com.tellavan.dating.R;
import com.tellavan.dating.config.PhotoSize;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.image.ProgressImageLoadingListener;
import com.tellavan.dating.model.StringId;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.activity.chat_roulette_ftf.FaceToFaceActivity;
import com.tellavan.dating.viewmodels_new.FaceToFaceViewModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.Objects;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.exceptions.Exceptions;
import com.tellavan.dating.binding.GeneralBindingsAdapters.HandlerProvider;

public class ShopViewModel extends ObservableViewModel implements HandlerProvider, MediaCallbacks, FaceToFaceModel {

    public User currentUser;
    public User previousUser;
    /**
     * Queue of users still to show, with the next one at the head. showNextUser swaps in a copy
     * without the head rather than changing the list in place.
     */
    public ArrayList<User> pendingUsers;

    /**
     * One clock serves two debounces: onCrystalShop waits 1000 ms and resetAndShowNext waits 500
     * ms since the last accepted tap of either kind.
     */
    public long lastClickTime = 0;

    /**
     * Page offset sent with each fetch of 20 users; retryFetch resets it to 0.
     */
    public int offset = 0;

    /**
     * Retries done so far; retryFetch allows three, and startSearch resets the count.
     */
    public int retryCount = 0;

    public boolean retryEnabled = true;
    /**
     * Ids of users shown since the last clear. With search off, fetchUsers clears the set and
     * retries once it is non-empty.
     */
    public final HashSet<String> shownUserIds = new HashSet<>();

    /**
     * Set by skipUser; only then do onStart and onDestroyView resume or pause the shared player
     * for a live photo.
     */
    public boolean isDismissed = false;
    public boolean inFlight = false;
    /**
     * Blocks resetAndShowNext from the moment a change of user starts until showNextUser has shown
     * the next one.
     */
    public boolean isBusy = false;
    public boolean isPaused = false;
    public boolean isPlayingVideo = false;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public int stateCode = 1;
    public String lastVideoUrl;
    public String livePhotoUrl;

    public final ProfileTask pauseTask = new ProfileTask(this, 0);
    public final ProfileTask resumeTask = new ProfileTask(this, 1);

    public boolean isVideoReady = false;
    public boolean isVideoLoaded = false;
    public boolean videoLoading = false;
    public boolean photoLoading = false;
    public boolean hasLivePhoto = false;

    /**
     * Running count of users shown, sent as the count parameter of each profile-shown event.
     */
    public int shownCount = 0;

    /** The signed-in user and their credit balance, shown in the toolbar. */
    public User user;
    public String credits;

    @Override
    public final boolean isVideoLoading() {
        return this.videoLoading;
    }

    @Override
    public final String getBalanceValue() {
        return this.credits;
    }

    /** The toolbar's crystal-shop button. */
    @Override
    public final void onCrystalShop() {
        // Ignores a tap within 1000 ms of the last accepted one: taps at 5000 ms and 5800 ms open
        // the shop once.
        if (SystemClock.elapsedRealtime() - this.lastClickTime >= 1000L) {
            this.lastClickTime = SystemClock.elapsedRealtime();

            if (this.context instanceof android.app.Activity) {
                this.context.startActivity(com.tellavan.dating.ui.activity.billing.CrystalsShopActivity.createIntent());
            }
        }
    }

    /** The toolbar's close button. */
    @Override
    public final void onClose() {
        // The cast requires a FaceToFaceActivity context; a null context is ignored.
        FaceToFaceActivity activity = (FaceToFaceActivity) this.context;

        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /** stateCode holds the like state's ordinal plus one; 0 (between users) is no state. */
    @Override
    public final FaceToFaceViewModel.FtfLikeState getFtfLikeState() {
        // For example, stateCode 3 yields values()[2].
        return this.stateCode == 0 ? null : FaceToFaceViewModel.FtfLikeState.values()[this.stateCode - 1];
    }

    @Override
    public final User getPartnerUser() {
        return this.currentUser;
    }

    /** Set by BOTH_LIKES (setState(4)) while the match opens; it keeps the screen paused. */
    @Override
    public final boolean isMatchOpened() {
        return this.isPlayingVideo;
    }

    @Override
    public final boolean isGlobalLoading() {
        return this.videoLoading || this.photoLoading;
    }

    /** This model keeps no loading state for the full-screen photo, so that load is not followed. */
    @Override
    public final ProgressImageLoadingListener.ImageLoadingCallback getFullScreenAvatarLoadingListener() {
        return null;
    }

    /**
     * The middle photo's load is photoLoading. With a live photo the video decides, so a start is
     * ignored then; a load for a photo no longer current is ignored.
     */
    public final ProgressImageLoadingListener.ImageLoadingCallback middleAvatarLoadingListener = new ProgressImageLoadingListener.ImageLoadingCallback() {
        @Override
        public void showLoadProgress(String strUrl) {
            if (!hasLivePhoto && Objects.equals(getPartnerMiddleAvatar(), strUrl)) {
                setPhotoLoading(true);
            }
        }

        @Override
        public void hideLoadProgress(String strUrl) {
            if (Objects.equals(getPartnerMiddleAvatar(), strUrl)) {
                setPhotoLoading(false);
            }
        }
    };

    @Override
    public final ProgressImageLoadingListener.ImageLoadingCallback getMiddleAvatarLoadingListener() {
        return middleAvatarLoadingListener;
    }

    @Override
    public final String getPartnerMiddleAvatar() {
        // With no user the empty string is returned, so the loading listener's URL match fails for
        // any real URL.
        return this.currentUser == null ? "" : this.currentUser.getAvatar(PhotoSize.PHOTO_SIZE_500_888);
    }

    @Override
    public final boolean isPartnerLivePhotoExists() {
        return this.hasLivePhoto;
    }

    @Override
    public final String getPartnerVideoUrl() {
        return this.livePhotoUrl;
    }

    @Override
    public final boolean isMiddleAvatarLoading() {
        return this.photoLoading;
    }

    /** Name and age as the other face-to-face screens show it: an age of 0 shows the name alone, a long name is cut to 15 characters. */
    @Override
    public final String getPartnerNameAge() {
        if (this.currentUser == null) {
            return "";
        }
        int age = this.currentUser.getAge();
        String name = this.currentUser.getName();
        if (age == 0) {
            return name;
        }
        // Only names over 17 characters are cut, to 15 characters plus an ellipsis. A 20-character
        // name shows as 18 characters, while a 17-character one stays whole.
        if (name.length() > 17) {
            name = name.substring(0, 15) + "...";
        }
        // The name_age string receives the name, then the age, formatted with the device locale.
        return String.format(Locale.getDefault(), BaseApplication.instance.getApplicationContext().getString(R.string.name_age), name, age);
    }

    /** A tap on the heart: NO_LIKES becomes YOUR_LIKE and HER_LIKE becomes BOTH_LIKES, each with the like-out animation. */
    @Override
    public final void onLikeClick() {
        // In states 0, 2 and 4 the tap does nothing.
        if (this.stateCode == 1) {
            setState(2);
            playPrimaryAnimation();
        } else if (this.stateCode == 3) {
            setState(4);
            playPrimaryAnimation();
        }
    }

    /** Asks to confirm, then reports the user shown (the screen shows the submitted snackbar). */
    @Override
    public final void onReport() {
        // Needs both a presenter and a shown user; the presenter is cast to FaceToFaceActivity for
        // the dialog.
        if (this.presenter != null && this.currentUser != null) {
            FaceToFaceActivity activity = (FaceToFaceActivity) this.presenter;
            AppMessageLogger.showConfirmDialog(activity, R.string.report_abuse, R.string.report_abuse_question, new ReportAbuseCallback(activity, 10, this.currentUser));
        }
    }

    @Override
    public final void onNextPressed() {
        // The event is logged even when resetAndShowNext then drops the tap through its debounce
        // or busy check.
        Analytics.logEvent(BaseApplication.instance.getApplicationContext(), AppEvent.FTF_NEXT);
        resetAndShowNext();
    }

    /**
     * Whether new users are searched for on the server. Off, fetchUsers only recycles the history
     * of users already shown.
     */
    public final void setSearchEnabled(boolean enabled) {
        this.retryEnabled = enabled;
    }

    /** Starts the stream with the queued users; showNextUser refills the queue below 20. */
    public final void startSearch() {
        // Re-enables search and gives retryFetch its full three retries before the first user is
        // shown.
        setSearchEnabled(true);
        this.retryCount = 0;
        showNextUser();
    }

    @Override
    public final Handler getHandler() {
        return mainHandler;
    }

    @Override
    public final void onStart() {
        // While a match is open the screen stays paused, so a restart does not unpause it.
        if (this.isPlayingVideo) {
            return;
        }
        if (this.isPaused) {
            this.isPaused = false;
            notifyPropertyChanged(79);
        }

        if (isDismissed && hasLivePhoto) {
            VideoPlayerManager.getInstance().resume();
        }
    }

    @Override
    public final void onDestroyView() {
        // Mirror of onStart: pauses the screen and, for a dismissed live photo, the player.
        if (!this.isPaused) {
            this.isPaused = true;
            notifyPropertyChanged(79);
        }

        if (this.isDismissed && hasLivePhoto) {
            VideoPlayerManager.getInstance().pause();
        }
    }

    public final void tryStartVideo() {
        // The start waits until both the video and photo loading flags are clear. inFlight limits
        // this to one start per user and is cleared in resetAndShowNext and skipUser.
        if (this.videoLoading || this.photoLoading) {
            return;
        }
        if (this.inFlight) {
            return;
        }
        if (this.presenter != null) {
            this.inFlight = true;
            // A DelayedLikeTask for this user's id is posted after a random 1000 to 3000 ms. This
            // is skipped when the state is 0, when there is no user, or when the draw from 1 to
            // 100 exceeds 95.
            if (this.stateCode != 0 && this.currentUser != null && AppUtils4.randomInt(1, 100) <= 95) {
                String userId = this.currentUser.getId();
                int delay = AppUtils4.randomInt(1000, 3000);
                this.mainHandler.postDelayed(new DelayedLikeTask(this, userId, 1), delay);
            }

            // Whether or not a like was scheduled, the presenter's fadeAnimator is replaced by one
            // running from 0 to the screen width over ten seconds. This happens only if the
            // activity is alive and its delegate has a current user.
            FaceToFaceActivity activity = (FaceToFaceActivity) this.presenter;
            if (activity.binding != null && !activity.isFinishing()) {
                ObservableViewModel delegate = activity.delegate;
                if (delegate != null && ((ShopViewModel) delegate).currentUser != null) {
                    int screenWidth = AppUtils4.getScreenWidth();
                    activity.fadeAnimator = ValueAnimator.ofInt(new int[]{0, screenWidth});
                    activity.fadeAnimator.addUpdateListener(new FaceToFaceWidthAnimator(activity, screenWidth));
                    activity.fadeAnimator.setDuration(10000L);
                    activity.fadeAnimator.addListener(new AnimationEndListener2(0, activity));
                    activity.fadeAnimator.start();
                }
            }
        }
    }

    public final void showNextUser() {
        // A null or empty queue finishes the activity instead of showing anyone.
        if (this.pendingUsers != null && pendingUsers.size() != 0) {

            // Works on a copy and assigns it back after removing the head, so the list object held
            // before is left unchanged.
            ArrayList<User> localList = new ArrayList<>(pendingUsers);

            User user = localList.get(0);
            currentUser = user;
            notifyPropertyChanged(208);
            notifyPropertyChanged(206);
            notifyPropertyChanged(201);
            hasLivePhoto = user.isLivePhotoExists();
            notifyPropertyChanged(203);

            if (hasLivePhoto && this.presenter != null) {
                // videoLoading goes true before the player is prepared, so tryStartVideo waits for
                // setVideoLoading(false), as called by stopVideoAndReset or showMessage.
                this.setVideoLoading(true);
                livePhotoUrl = user.getLivePhotoVideoUrl();
                notifyPropertyChanged(209);

                FaceToFaceActivity activity = (FaceToFaceActivity) this.presenter;
                ObservableViewModel delegate = activity.delegate;
                String videoUrl = delegate != null ? ((ShopViewModel) delegate).livePhotoUrl : null;

                if (delegate != null && videoUrl != null && activity.binding != null) {
                    Uri uri = Uri.parse(videoUrl);
                    VideoPlayerManager.getInstance().prepareAndPlay(uri, (MediaCallbacks) activity.delegate, ((FaceToFaceLikeBinding) activity.binding).playerContainer.exoPlayer, true);
                }
            } else {
                notifyPropertyChanged(204);
            }

            // Users without an id are shown but not recorded.
            if (user.getId() != null) {
                this.shownUserIds.add(user.getId());
            }

            shownCount++;
            user.toString();
            Context context = BaseApplication.instance.getApplicationContext();
            AppEvent event = AppEvent.FTF_PROFILE_SHOWN;
            Bundle params = new Bundle();
            params.putString("count", String.valueOf(shownCount));
            Analytics.logEvent(context, event, params);

            localList.remove(0);
            pendingUsers = localList;

            AppUtils4.touchUsers(localList);
            // Refill threshold: a queue of 20 drops to 19 here and triggers fetchUsers(false),
            // which returns early while visible is true.
            if (pendingUsers.size() < 20) {
                fetchUsers(false);
            }
            // The player and progress containers follow the FaceToFaceViewModel's property ids, so
            // a new user refreshes every property at once.
            notifyPropertyChanged(0);
            // The new user starts at state 1, and clearing isBusy lets the next tap through. On
            // the empty path isBusy stays set while the activity finishes.
            setState(1);
            isBusy = false;
        } else {
            if (this.presenter != null) {
                FaceToFaceActivity activity = (FaceToFaceActivity) this.presenter;
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }

    public final void fetchUsers(boolean force) {
        // With search off, nothing happens when no history exists. Otherwise the history is
        // cleared and retryFetch takes over, which re-enables search.
        if (!this.retryEnabled) {
            if (this.shownUserIds.isEmpty()) {
                return;
            }

            this.shownUserIds.clear();
            this.retryFetch();
            return;
        }
        // While visible is true, only a forced call goes on to start a request.
        if (this.visible && !force) {
            return;
        }
        this.setVisibleState(true);
        // Any earlier subscription is disposed, so only the newest request can deliver to the
        // loader callbacks.
        ConsumerSingleObserver previous = this.disposables;
        if (previous != null) {
            DisposableHelper.dispose(previous);
            this.disposables = null;
        }

        // Requests 20 users from offset on the IO scheduler. RxJava's ConsumerSingleObserver takes
        // the success consumer first and the error consumer second, and ObserverWrapper is given
        // the main-thread scheduler.
        Single request = ApiClient.fetchItems(20, offset).subscribeOn(Schedulers.io());
        MessageListLoader onSubscribe = new MessageListLoader(this, 0);
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        MessageListLoader onSuccess = new MessageListLoader(this, 1);
        MessageListLoader onError = new MessageListLoader(this, 2);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
        // Subscription failures are rethrown wrapped in a NullPointerException
        try {
            ObserverWrapper observeOnObserver = new ObserverWrapper(observer, mainScheduler);
            try {
                request.subscribe(new MappingObserver(observeOnObserver, 11, onSubscribe));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                NullPointerException wrapped = new NullPointerException("subscribeActual failed");
                wrapped.initCause(e);
                throw wrapped;
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw ExceptionAndTextHelpers.wrap(e, "subscribeActual failed", e);
        }
        // Kept so the next fetchUsers call can dispose it.
        this.disposables = observer;
    }

    public final void resetAndShowNext() {
        // A 500 ms debounce on the shared clock: after a shop tap at 5000 ms, a next tap at 5300
        // ms is ignored.
        if (SystemClock.elapsedRealtime() - this.lastClickTime < 500L) {
            return;
        }
        this.lastClickTime = SystemClock.elapsedRealtime();
        if (this.isBusy) {
            return;
        }
        this.isBusy = true;
        if (this.presenter != null) {
            ((FaceToFaceActivity) this.presenter).resetAnimations();
            FaceToFaceActivity activity = (FaceToFaceActivity) this.presenter;
            if (activity.binding != null) {
                ((FaceToFaceLikeBinding) activity.binding).ivRightPhoto.setImageDrawable(null);
                ((FaceToFaceLikeBinding) activity.binding).ivLeftPhoto.setImageDrawable(null);
            }
        }

        // inFlight stays true while the loading flags are cleared, because each of those setters
        // calls tryStartVideo. That call must not start the timer or a like for the user being
        // left; inFlight is cleared just before the next user is shown.
        this.inFlight = true;
        this.setVideoLoading(false);
        this.isVideoLoaded = false;
        this.notifyPropertyChanged(28);
        this.notifyPropertyChanged(108);
        this.isVideoReady = false;
        this.notifyPropertyChanged(104);
        this.notifyPropertyChanged(108);
        this.setPhotoLoading(false);
        this.hasLivePhoto = false;
        this.notifyPropertyChanged(203);
        this.livePhotoUrl = null;
        this.notifyPropertyChanged(209);
        // State 0 means no like state while users change.
        this.setState(0);
        this.inFlight = false;
        this.showNextUser();
    }

    public final void retryFetch() {
        // The back-off grows by one second per retry: the first three calls wait 1, 2 and 3
        // seconds, and a fourth call finishes the activity.
        if (this.retryCount < 3) {
            ++this.retryCount;
            this.offset = 0;
            this.retryEnabled = true;
            // Clearing every message on mainHandler also drops any pending like task posted for
            // the current user.
            this.mainHandler.removeCallbacksAndMessages(null);
            this.mainHandler.postDelayed(new FetchRetryTask(this, 0), this.retryCount * 1000L);
        } else {
            if (this.presenter != null) {
                FaceToFaceActivity activity = (FaceToFaceActivity) this.presenter;
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }

    public final void setState(int state) {
        this.stateCode = state;
        this.notifyPropertyChanged(102);
        this.notifyPropertyChanged(149);
        this.notifyPropertyChanged(110);
        // State 4 pauses the screen, marks the match open, and posts a DelayedLikeTask of kind 0
        // for the user after 500 ms.
        if (state == 4) {
            this.isPaused = true;
            this.notifyPropertyChanged(79);
            StringId user = this.currentUser;
            if (user != null) {
                String userId = user.getId();
                this.isPlayingVideo = true;
                this.notifyPropertyChanged(162);
                DelayedLikeTask task = new DelayedLikeTask(this, userId, 0);
                this.mainHandler.postDelayed(task, 500L);
            }
        }
    }

    public final void setPhotoLoading(boolean state) {
        this.photoLoading = state;
        notifyPropertyChanged(177);
        notifyPropertyChanged(108);
        // With a live photo only the video flag decides, so the photo finishing does not try to
        // start.
        if (this.hasLivePhoto) {
            return;
        }
        this.tryStartVideo();
    }

    public final void setVideoLoading(boolean state) {
        this.videoLoading = state;
        notifyPropertyChanged(301);
        notifyPropertyChanged(108);
        // Every change, including clearing, can start the timer once the photo flag is also clear.
        this.tryStartVideo();
    }

    public final void playPrimaryAnimation() {
        if (this.presenter != null) {
            FaceToFaceActivity activity = (FaceToFaceActivity) this.presenter;
            if (activity.binding != null) {
                // Each call adds one more end listener, of kind 1, to the like-out view before
                // playing it.
                LottieAnimationView likeOutAnimation = ((FaceToFaceLikeBinding) activity.binding).lavLikeOut;
                LikeAnimationEndListener listener = new LikeAnimationEndListener(activity, 1);
                likeOutAnimation.addAnimatorListener(listener);
                ((FaceToFaceLikeBinding) activity.binding).lavLikeOut.playAnimation();
            }
        }
    }

    public final void playSecondaryAnimation() {
        if (this.presenter != null) {
            FaceToFaceActivity activity = (FaceToFaceActivity) this.presenter;
            if (activity.binding != null) {
                // Same as playPrimaryAnimation, but on the like-in view with listener kind 0.
                LottieAnimationView likeOutAnimation = ((FaceToFaceLikeBinding) activity.binding).lavLikeIn;
                LikeAnimationEndListener listener = new LikeAnimationEndListener(activity, 0);
                likeOutAnimation.addAnimatorListener(listener);
                ((FaceToFaceLikeBinding) activity.binding).lavLikeIn.playAnimation();
            }
        }
    }

    public final void skipUser() {
        // Unlike resetAndShowNext, this has no debounce and leaves the loading and video fields as
        // they are. Clearing inFlight lets the next user's loads start the timer.
        isDismissed = true;
        isBusy = true;
        if (this.presenter != null) {
            ((FaceToFaceActivity) presenter).startPulseAnimation();
        }
        inFlight = false;
        showNextUser();
    }

    @Override
    public final void stopVideoAndReset() {
        // Clearing videoLoading can start the timer; a playing video is muted rather than stopped.
        this.setVideoLoading(false);
        VideoPlayerManager manager = VideoPlayerManager.getInstance();
        if (manager.player != null && manager.player.isPlaying()) {
            manager.player.setVolume(0.0F);
        }
    }

    @Override
    public final void showMessage(String error) {
        // Clearing videoLoading after an error lets the timer start once the photo flag is clear.
        this.showToast(error);
        this.setVideoLoading(false);
    }
}
