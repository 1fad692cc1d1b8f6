/*
 * Shows users picked at random from a fetched page, one at a time, on CrystalsGiftActivity.
 * subscribeToUsers requests a page of 30 on the io scheduler and passes the results through
 * RandomUserCallback instances with codes 0 to 4, with a main-thread scheduler in the chain.
 * retryOrClose re-runs that fetch through the main-looper handler. nextUser promotes the preloaded
 * pendingUser to currentUser, and showRandomAvatar draws the next one and starts loading its
 * avatar. release cancels the countdown and every pending handler post.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.exceptions.Exceptions;

import android.os.Handler;
import android.os.Looper;

import com.tellavan.dating.image.ImageLoaderHelper;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.activity.CrystalsGiftActivity;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import com.tellavan.dating.binding.GeneralBindingsAdapters.HandlerProvider;

public class RandomUserDialog extends ObservableViewModel implements HandlerProvider {
    public ArrayList<User> users;
    public User currentUser;
    /**
     * Next user to show, drawn by showRandomAvatar; it stays equal to currentUser when the list
     * has only one entry.
     */
    public User pendingUser;
    public Handler handler;
    public UserCountDownTimer countDownTimer;
    public String tag;
    public final int displayDurationSeconds = 85;
    /**
     * When set, each new current user restarts the countdown.
     */
    public boolean autoAdvance;
    /** Set once the screen's last fade-in has started; the random user is shown from then. */
    public boolean animationStarted;
    public int retryCount = 0;
    /**
     * Page index passed to the fetch, which asks for 30 items per page.
     */
    public int requestPage = 0;
    /** The own crystal balance the gift screen shows (property 51). */
    public int crystals;
    /** The time the current user stays on screen, as mm:ss (property 270). */
    public String description;

    /**
     * Disposes the previous observer first, so a repeated call, such as a retry, leaves only the
     * newest request delivering. Results pass in order through MappingObserver with code 0,
     * ObserverWrapper on the main scheduler, SubscribeActionObserver with code 1 and
     * AfterActionObserver with code 2, then reach the consumer with success code 3 and error code
     * 4.
     */
    public final void subscribeToUsers() {
        ConsumerSingleObserver disposable = this.disposables;
        if (disposable != null) {
            DisposableHelper.dispose(disposable);
            this.disposables = null;
        }

        Single request = ApiClient.fetchItems(30, requestPage).subscribeOn(Schedulers.io());
        RandomUserCallback upstreamCallback = new RandomUserCallback(this, 0);
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        RandomUserCallback observeCallback = new RandomUserCallback(this, 1);
        RandomUserCallback innerCallback = new RandomUserCallback(this, 2);
        RandomUserCallback successCallback = new RandomUserCallback(this, 3);
        RandomUserCallback errorCallback = new RandomUserCallback(this, 4);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(successCallback, errorCallback);

        // Every subscription step rethrows NullPointerException and wraps any other failure in one.
        try {
            AfterActionObserver innerObserver = new AfterActionObserver(observer, innerCallback);
            try {
                SubscribeActionObserver callbackObserver = new SubscribeActionObserver(innerObserver, observeCallback);
                try {
                    ObserverWrapper observeOnObserver = new ObserverWrapper(callbackObserver, mainScheduler);
                    try {
                        request.subscribe(new MappingObserver(observeOnObserver, 11, upstreamCallback));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable t) {
                        Exceptions.throwIfFatal(t);
                        NullPointerException npe = new NullPointerException("subscribeActual failed");
                        npe.initCause(t);
                        throw npe;
                    }
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    NullPointerException npe = new NullPointerException("subscribeActual failed");
                    npe.initCause(t);
                    throw npe;
                }
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(t);
                throw npe;
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable t) {
            throw ExceptionAndTextHelpers.wrap(t, "subscribeActual failed", t);
        }
        // Stored only after subscribe returns, so a throw above leaves disposables null.
        this.disposables = observer;
    }

    /**
     * nextInt(size) yields 0 to size - 1. A draw equal to currentUser is redrawn recursively while
     * there are at least two users. For example, with three users and the current one at index 1,
     * draws of 1 repeat until 0 or 2 comes up. With one user, the draw stays equal to currentUser
     * and no avatar is loaded.
     */
    public final void showRandomAvatar() {
        if (users != null) {
            if (!users.isEmpty()) {
                int usersSize = users.size();
                Random random = new Random();
                int value = random.nextInt(usersSize);

                if (value >= usersSize) return;

                pendingUser = users.get(value);

                if (pendingUser != null) {
                    if (pendingUser.equals(currentUser)) {
                        if (usersSize > 1) {
                            showRandomAvatar();
                        }
                        return;
                    }

                    if (presenter != null) {

                        // Starts loading the avatar into the activity binding's avatarCache, or
                        // with a null target while the activity has no binding, ahead of nextUser
                        // promoting this user.
                        ImageLoaderHelper.getInstance().loadWithResourcePlaceholder(
                            pendingUser.getAvatarFixed(),
                                null,
                                null,
                            ((CrystalsGiftActivity) presenter).binding != null
                                ? ((CrystalsGiftBinding) ((CrystalsGiftActivity) presenter).binding).avatarCache
                                : null,
                            0,
                            true,
                            null,
                            null,
                            null,
                            true);

                    }
                }
            }
        }
    }

    /**
     * Each call below the limit raises retryCount and waits that many seconds: 1 s, then 2 s, then
     * 3 s. The fourth call, with retryCount at 3, closes the activity instead. The retry is posted
     * on the main-looper handler, so release() drops it if it is still pending.
     */
    public final void retryOrClose() {
        if (retryCount < 3) {
            retryCount++;
            getHandler().postDelayed(
                    this::subscribeToUsers,
                    retryCount * 1000L
            );
        } else {

            if (presenter != null) {
                ((CrystalsGiftActivity) presenter).onClose();
            }
        }
    }

    /**
     * A pending user different from the current one is promoted. Otherwise a random user is taken
     * directly, which may repeat the current one. Either way, the five property ids are notified
     * for the new currentUser, the countdown restarts when autoAdvance is set, and the next
     * pending user is drawn. With no users loaded, a fetch starts only while visible is false.
     */
    public final void nextUser() {
        if (users != null && !users.isEmpty()) {
            if (pendingUser != null && !pendingUser.equals(currentUser)) {

                currentUser = pendingUser;
                notifyPropertyChanged(243);
                notifyPropertyChanged(236);
                notifyPropertyChanged(187);
                notifyPropertyChanged(238);
                notifyPropertyChanged(159);

                if (autoAdvance) {
                    startCountDown();
                }

                showRandomAvatar();

                return;
            }

            int size = users.size();
            Random random = new Random();
            int value = random.nextInt(size);

            if (value >= size) return;

            currentUser = users.get(value);
            notifyPropertyChanged(243);
            notifyPropertyChanged(236);
            notifyPropertyChanged(187);
            notifyPropertyChanged(238);
            notifyPropertyChanged(159);

            if (autoAdvance) {
                startCountDown();
            }

            showRandomAvatar();
        } else {
            if (!visible) {

                subscribeToUsers();
            } else {
            }
        }
    }

    /**
     * Floors the own credits, so 12.9 shows as 12. With no signed-in user the balance is 0.
     */
    public final void updateCrystals() {
        User self = AppCache.instance.getCurrentUser();
        this.crystals = self == null ? 0 : (int) Math.floor(self.getCredits());
        notifyPropertyChanged(51);
    }

    /**
     * Called on each countdown tick: 85 s left shows as "01:25".
     */
    public final void setTimeLeft(long millisUntilFinished) {
        // Integer division drops the remainder, so 1999 ms shows as 00:01 and 60999 ms as 01:00.
        long seconds = millisUntilFinished / 1000L;
        this.description = String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
        notifyPropertyChanged(270);
    }

    /**
     * Cancels any running timer before starting a new one, so at most one timer started here runs
     * at a time.
     */
    public final void startCountDown() {
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }

        this.countDownTimer = new UserCountDownTimer(this);

        this.countDownTimer.start();
    }

    /**
     * Created lazily on the main looper, so posts such as the retries in retryOrClose run on the
     * main thread.
     */
    @Override
    public final Handler getHandler() {
        if (this.handler == null) {
            this.handler = new Handler(Looper.getMainLooper());
        }

        return this.handler;
    }

    /**
     * removeCallbacksAndMessages(null) removes every pending post on this handler, including
     * scheduled retries, before the superclass release runs.
     */
    @Override
    public final void release() {
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }
        super.release();
    }

}
