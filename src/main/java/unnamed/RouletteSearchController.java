/*
 * View model for a roulette search screen that fetches users and shows them one at a time.
 * searchUsers calls fetchItems with 5 and the current page, subscribing on the IO scheduler with
 * the main-thread scheduler given to ObserverWrapper, and keeps one live subscription.
 * showNextUser takes the head of pendingUsers, asks for more when fewer than five remain, and
 * schedules nextUserTask on timerHandler. retrySearch schedules a fresh search up to three times.
 * finishSearch cancels timerHandler's work, stops the ripple and closes the activity.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.skyfishjy.library.RippleBackground;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.activity.billing.CrystalsShopActivity;
import com.tellavan.dating.ui.activity.chat_roulette_ftf.ChatRouletteSearchingActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.exceptions.Exceptions;
import com.tellavan.dating.binding.GeneralBindingsAdapters.HandlerProvider;

public class RouletteSearchController extends ObservableViewModel implements HandlerProvider, RouletteToolbarModel {

    /**
     * elapsedRealtime of the last accepted shop tap, or 0 before any tap.
     */
    public long lastClickTime = 0;
    /**
     * Page number sent with each fetch; retrySearch resets it to 0.
     */
    public int page = 0;
    /** The signed-in user (properties 70 and 191). */
    public User user;
    /** The user's whole credits as shown on the screen (property 18). */
    public String credits;
    /**
     * The user currently on screen, set by showNextUser before it notifies properties 208, 205 and
     * 196.
     */
    public User currentUser;
    /**
     * Number of retries already scheduled; once it reaches 3, the next retrySearch closes the
     * screen instead.
     */
    public int retryAttempt = 0;
    /**
     * While false, searchUsers ignores every call; retrySearch sets it back to true.
     */
    public boolean isReady = true;
    /**
     * Queue of users still to show. showNextUser replaces it with a shortened copy each time
     * rather than editing it in place.
     */
    public ArrayList pendingUsers;
    /**
     * Chooses which close event finishSearch logs.
     */
    public boolean confirmClose;

    /**
     * Returned by getHandler; retrySearch removes every callback and message queued on it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Posted after each shown user and removed by finishSearch.
     */
    public final OwnerTask nextUserTask = new OwnerTask(this, 0);
    /**
     * Collects every user taken from the queue by showNextUser.
     */
    public final HashSet shownUsers = new HashSet<>();
    /**
     * Runs nextUserTask and the retry tasks, which are posted with this as their token.
     */
    public final Handler timerHandler = new Handler(Looper.getMainLooper());

    /**
     * Exposes mainHandler through HandlerProvider.
     */
    @Override
    public final Handler getHandler() {
        return this.mainHandler;
    }

    /**
     * Fetches when the screen is not yet visible or when force is true; a visible screen without
     * force is left alone. Any previous subscription is disposed first, so only one request is
     * live. showNextUser is passed to the result consumer.
     */
    public final void searchUsers(boolean force, final boolean showNext) {
        if (!this.isReady) {
        } else if (!this.visible || force) {
            this.setVisibleState(true);
            ConsumerSingleObserver previous = this.disposables;
            if (previous != null) {
                DisposableHelper.dispose(previous);
                this.disposables = null;
            }

            Single request = ApiClient.apiClientInstance.fetchItems(5, this.page)
                    .subscribeOn(Schedulers.io());
            SearchCallback callback = new SearchCallback(this);
            Scheduler scheduler = AndroidSchedulers.mainThread();
            ChatCallbackConsumer onResult = new ChatCallbackConsumer(this, showNext, 2);
            SearchCallback errorCallback = new SearchCallback(this);
            ConsumerSingleObserver subscriber = new ConsumerSingleObserver(onResult, errorCallback);

            try {
                ObserverWrapper observer = new ObserverWrapper(subscriber, scheduler);

                try {
                    // A NullPointerException is rethrown unchanged. Fatal errors are rethrown by
                    // throwIfFatal, and any other failure is wrapped in a NullPointerException
                    // with the original as its cause.
                    request.subscribe(new MappingObserver(observer, 11, callback));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    Throwable npe = new NullPointerException("subscribeActual failed");
                    npe.initCause(e);
                    throw npe;
                }
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                // Failures other than NullPointerException that escape the inner block are wrapped
                // by ExceptionAndTextHelpers.
                throw ExceptionAndTextHelpers.wrap(e, "subscribeActual failed", e);
            }

            // The subscriber is stored only after subscribing succeeds, so the next search can
            // dispose it.
            this.disposables = subscriber;
        } else {
        }
    }

    /**
     * When logClose is true, logs the confirm-screen close if confirmClose is set, otherwise the
     * search-screen close. Either way it cancels pending work, stops the ripple, and finishes the
     * activity unless it is already finishing.
     */
    public final void finishSearch(boolean logClose) {
        if (logClose) {
            Context appContext = BaseApplication.instance.getApplicationContext();
            AppEvent event = AppEvent.ROULETTE_SEARCH_SCR_CLOSE;
            if (this.confirmClose) {
                event = AppEvent.ROULETTE_CONFIRM_SCR_CLOSE;
            }

            Analytics.logEvent(appContext, event);
        }

        this.timerHandler.removeCallbacks(this.nextUserTask);
        // The this token removes any retry task posted by retrySearch.
        this.timerHandler.removeCallbacksAndMessages(this);
        // The presenter and its binding must be a ChatRouletteSearchingActivity and a
        // RouletteSearchingBinding, or the casts fail.
        FaceToFaceSearchCallback presenter = this.presenter;
        if (presenter != null) {
            ViewDataBinding binding = ((ChatRouletteSearchingActivity) presenter).binding;
            if (binding != null) {
                RippleBackground rippleBackground = ((RouletteSearchingBinding) binding).rippleBackground;
                // Stops the ripple only while it is running.
                if (rippleBackground.isRippleAnimationRunning()) {
                    rippleBackground.stopRippleAnimation();
                }
            }

            ChatRouletteSearchingActivity activity = (ChatRouletteSearchingActivity) this.presenter;
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }

    }

    public final void openCrystalsShop() {
        // Ignores taps within a second of the previous one.
        if (SystemClock.elapsedRealtime() - this.lastClickTime >= 1000L) {
            // The timestamp is updated even when the context is not an Activity and nothing is
            // opened.
            this.lastClickTime = SystemClock.elapsedRealtime();
            Context context = this.context;
            // startActivity runs only on an Activity context, and the Intent carries
            // extraFromRoulette set to true.
            if (context instanceof Activity) {
                Context appContext = BaseApplication.instance.getApplicationContext();
                context.startActivity(new Intent(appContext, CrystalsShopActivity.class)
                        .putExtra("extraFromRoulette", true));
            }

        }
    }

    /**
     * When initial is true, logs the search-screen-shown event. If the queue is empty, nothing is
     * shown or scheduled.
     */
    public final void showNextUser(boolean initial) {
        if (initial) {
            Context appContext = BaseApplication.instance.getApplicationContext();
            Analytics.logEvent(appContext, AppEvent.ROULETTE_SEARCH_SCR_SHOWN);
        }

        ArrayList pending = this.pendingUsers;
        if (pending != null && pending.size() != 0) {
            // Works on a copy and stores it back, so the head removal replaces pendingUsers
            // instead of changing the old list.
            ArrayList users = new ArrayList(this.pendingUsers);
            User user = (User) users.get(0);
            this.currentUser = user;
            this.notifyPropertyChanged(208);
            this.notifyPropertyChanged(205);
            this.notifyPropertyChanged(196);
            this.shownUsers.add(user);
            Objects.toString(user);
            users.remove(0);
            this.pendingUsers = users;
            AppUtils4.touchUsers(users);
            // With 5 queued users, 4 remain after the removal, so another non-forced search is
            // started with showNext true.
            if (this.pendingUsers.size() < 5) {
                this.searchUsers(false, true);
            }

            // The first user stays for a random delay between 3000 and 5000 ms; later users stay
            // 3000 ms each.
            long delay = initial ? AppUtils4.randomInt(3000, 5000) : 3000L;
            this.timerHandler.postDelayed(this.nextUserTask, delay);
        }

    }

    /**
     * Schedules a retry task on timerHandler, or closes the screen when retries are used up.
     */
    public final void retrySearch() {
        int attempt = this.retryAttempt;
        // Retries up to three times, waiting one second longer each time.
        if (attempt < 3) {
            this.retryAttempt = attempt + 1;
            // Restarts from the first page and clears everything queued on mainHandler, and any
            // earlier retry on timerHandler, before scheduling the retry.
            this.page = 0;
            this.isReady = true;
            this.mainHandler.removeCallbacksAndMessages(null);
            this.timerHandler.removeCallbacksAndMessages(this);
            int nextAttempt = this.retryAttempt;
            OwnerTask retryTask = new OwnerTask(this, 1);
            // After the increment, attempts 1, 2 and 3 wait 1000, 2000 and 3000 ms on the uptime
            // clock. The this token lets finishSearch and the next retry remove the task.
            this.timerHandler.postAtTime(retryTask, this, SystemClock.uptimeMillis() + nextAttempt * 1000L);
        } else {
            // Once three retries are used, the screen closes without logging a close event.
            this.finishSearch(false);
        }

    }

    /** The toolbar's balance: the user's whole credits (property 18). */
    @Override
    public final String getBalanceValue() {
        return this.credits;
    }

    /** The toolbar's close button ends the search and logs the close. */
    @Override
    public final void onCloseSearching() {
        finishSearch(true);
    }

    /**
     * The toolbar shop button goes through the same one-second tap guard.
     */
    @Override
    public final void onCrystalShop() {
        openCrystalsShop();
    }
}
