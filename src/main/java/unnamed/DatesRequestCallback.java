/*
 * Handles the outcome of a like or dislike request made for a meeting on a dates screen. Every
 * method branches on mode: 0 casts the fragment to FemaleDatesFragment, and any other value casts
 * it to MaleDatesFragment. onFailure drops the request's id from the fragment. onMainPhotoRequired
 * puts the meeting back at the front of the fragment's queue, saves it and dismisses the activity.
 * success updates the feed-popup like count and the rate prompt, and posts an event when the
 * action was a dislike.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.Meeting;
import com.tellavan.dating.ui.fragment.dates.DatesBaseFragment;
import com.tellavan.dating.ui.fragment.dates.FemaleDatesFragment;
import com.tellavan.dating.ui.fragment.dates.MaleDatesFragment;
import retrofit2.Call;

public final class DatesRequestCallback extends BaseResponseCallback {
    /**
     * Must agree with the fragment's real type. 0 selects the female branch everywhere, and any
     * other value selects the male branch, so a mismatch throws ClassCastException.
     */
    public final int mode;
    /**
     * Id removed from the fragment's id set on failure and carried by UserDislikedEvent on
     * success.
     */
    public final String tag;
    public final boolean liked;
    public final Meeting meeting;
    public final DatesBaseFragment fragment;

    public DatesRequestCallback(final DatesBaseFragment fragment, final String tag, final boolean liked, final Meeting meeting, final int mode) {
        super();
        this.mode = mode;
        this.tag = tag;
        this.liked = liked;
        this.meeting = meeting;
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(final Call rxObservable, final Throwable t) {
        switch (this.mode) {
            default: {
                // The id is dropped only when a call object exists and was not canceled, so a
                // canceled request keeps its entry.
                if (rxObservable != null && !rxObservable.isCanceled()) {
                    ((MaleDatesFragment) this.fragment).knownIds.remove(this.tag);
                }
                // A server error with code 500 posts a runnable to the main thread and returns,
                // which skips the base-class failure handling. Every other error falls through to
                // super.onFailure.
                if (t instanceof ServerException && ((ServerException) t).code == 500) {
                    new Handler(Looper.getMainLooper()).post(new IndexedRunnable(7));
                    return;
                }
                break;
            }
            case 0: {
                if (rxObservable != null && !rxObservable.isCanceled()) {
                    ((FemaleDatesFragment) this.fragment).seenUserIds.remove(this.tag);
                }
                if (t instanceof ServerException && ((ServerException) t).code == 500) {
                    new Handler(Looper.getMainLooper()).post(new IndexedRunnable(4));
                    return;
                }
                break;
            }
        }
        super.onFailure(rxObservable, t);
    }

    @Override
    public final boolean onMainPhotoRequired() {
        // Both branches reinsert the meeting at index 0 unless the list already contains it,
        // persist the list, refresh the ripple animation, dismiss the activity and report true.
        switch (this.mode) {
            default: {
                final MaleDatesFragment fragment = (MaleDatesFragment) this.fragment;
                // Locking on the fragment keeps the contains check and the insert together against
                // other threads holding the same lock.
                synchronized (fragment) {
                    if (!fragment.meetings.contains(this.meeting)) {
                        fragment.meetings.add(0, this.meeting);
                        AppCache.instance.saveDates(fragment.meetings);
                        fragment.updateRippleAnimation();
                    }
                }
                ViewUtils.dismiss(((MaleDatesFragment) this.fragment).getActivity());
                return true;
            }
            case 0: {
                final FemaleDatesFragment fragment2 = (FemaleDatesFragment) this.fragment;
                synchronized (fragment2) {
                    if (!fragment2.meetingQueue.contains(this.meeting)) {
                        fragment2.meetingQueue.add(0, this.meeting);
                        AppCache.instance.saveDates(fragment2.meetingQueue);
                        fragment2.updateRippleAnimation();
                    }
                }
                ViewUtils.dismiss(((FemaleDatesFragment) this.fragment).getActivity());
                return true;
            }
        }
    }

    @Override
    public final void success(final Object o) {
        switch (this.mode) {
            default: {
                final BaseResponse baseResponse = (BaseResponse) o;
                final MaleDatesFragment maleDatesFragment = (MaleDatesFragment) this.fragment;
                final boolean liked = this.liked;
                if (liked) {
                    final AppCache instance = AppCache.instance;
                    // Likes count only while the feed popup is enabled, and the new value is
                    // stored under the cache lock. Example: a stored 9 becomes 10, which reaches
                    // the limit of 10, so the popup is disabled and LikesLimitReachedEvent is
                    // posted.
                    if (instance.isFeedPopupEnabled()) {
                        final int likesCount = instance.getLikesForFeed() + 1;
                        synchronized (instance) {
                            Prefs.putInt(likesCount, "countLikesForFeed");
                        }
                        if (likesCount >= 10) {
                            instance.disableFeedPopup();
                            EventBus.getDefault().post(new LikesLimitReachedEvent());
                        }
                    }
                }
                final Activity activity = maleDatesFragment.getActivity();
                // The rate prompt needs a like, a live activity and approval from
                // shouldShowRate(3, 5, ...). The static counter goes up on each pass and the rate
                // activity starts once it reaches 5 (4 becomes 5 and launches). The counter is
                // written back after the launch as well.
                if (liked && activity != null && !activity.isDestroyed() && RateAppHelper.shouldShowRate(3, 5, activity)) {
                    final int counterA = BaseApplication.counterA + 1;
                    if (counterA >= 5) {
                        maleDatesFragment.startActivity(RateAppHelper.createRateIntent(5));
                    }
                    BaseApplication.counterA = counterA;
                }
                // A dislike posts UserDislikedEvent with the tag. A like ends without an event.
                if (!liked) {
                    EventBus.getDefault().post(new UserDislikedEvent(this.tag));
                    return;
                }
                break;
            }
            // Same steps as the male branch, applied to the female fragment's queue and ids.
            case 0: {
                final BaseResponse baseResponse2 = (BaseResponse) o;
                final FemaleDatesFragment femaleDatesFragment = (FemaleDatesFragment) this.fragment;
                final boolean liked2 = this.liked;
                if (liked2) {
                    final AppCache instance2 = AppCache.instance;
                    if (instance2.isFeedPopupEnabled()) {
                        final int likesCount2 = instance2.getLikesForFeed() + 1;
                        synchronized (instance2) {
                            Prefs.putInt(likesCount2, "countLikesForFeed");
                        }
                        if (likesCount2 >= 10) {
                            instance2.disableFeedPopup();
                            EventBus.getDefault().post(new LikesLimitReachedEvent());
                        }
                    }
                }
                final Activity activity2 = femaleDatesFragment.getActivity();
                if (liked2 && activity2 != null && !activity2.isDestroyed() && RateAppHelper.shouldShowRate(3, 5, activity2)) {
                    final int counterA2 = BaseApplication.counterA + 1;
                    if (counterA2 >= 5) {
                        femaleDatesFragment.startActivity(RateAppHelper.createRateIntent(5));
                    }
                    BaseApplication.counterA = counterA2;
                }
                if (!liked2) {
                    EventBus.getDefault().post(new UserDislikedEvent(this.tag));
                    break;
                }
                break;
            }
        }
    }
}
