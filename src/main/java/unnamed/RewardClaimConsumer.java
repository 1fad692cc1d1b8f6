/*
 * Callback for a reward-claim presenter, where kind selects the step it handles in a chain of
 * RxJava calls. Kind 0 marks loading as started. Kind 2 logs the claim result and requests pending
 * data through a kind 4 consumer. Kind 3 logs failure and closes the screen. Kind 4 stores and
 * broadcasts the current user, then requests favorites through a kind 5 consumer. Other kinds
 * store and broadcast counters and close the screen. run() ends the loading state.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import com.tellavan.dating.model.Counters;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.server.UserData;
import com.tellavan.dating.ui.activity.reward.CrystalsRewardActivity;

import java.util.AbstractCollection;
import java.util.Objects;
import com.google.gson.JsonElement;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;

public final class RewardClaimConsumer implements Transformer, CompletionAction {
    public final int kind;
    public final RewardClaimPresenter presenter;

    public RewardClaimConsumer(RewardClaimPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public void run() {
        this.presenter.onLoadingFinished();
    }

    @Override
    public void accept(Object value) {
        switch (this.kind) {
            case 0: {
                // The subscription is not used: its arrival only signals that loading has begun.
                SourceUpdateListener subscription = (SourceUpdateListener) value;
                this.presenter.onLoadingStarted();
                break;
            }
            case 2: {
                // Unboxing throws NullPointerException if a null Boolean arrives.
                Boolean success = (Boolean) value;
                if (success) {
                    Analytics.logEvent(this.presenter.context(), AppEvent.REG_REWARD_CLAIM_SUCCESS);
                } else {
                    Analytics.logEvent(this.presenter.context(), AppEvent.REG_REWARD_CLAIM_FAILED);
                }

                // Disposes a previous pending-data request that is still active. At most one
                // tracked request is then live, and rewardDisposable only ever holds the latest
                // one.
                ConsumerSingleObserver previous = this.presenter.rewardDisposable;
                if (previous != null && !previous.isDisposed()) {
                    previous = this.presenter.rewardDisposable;
                    if (previous != null) {
                        DisposableHelper.dispose(previous);
                    }

                    this.presenter.rewardDisposable = null;
                }

                int logLevel = AppConstants.logLevel;
                ApiClient.apiClientInstance.getClass();
                // The request is subscribed on the io scheduler. Results are delivered through a
                // subscriber that is given the main-thread scheduler, and go to a kind 4 consumer
                // or an ErrorConsumer.
                Single source = ApiClient.fetchPending().subscribeOn(Schedulers.io());
                ErrorConsumer errorHandler = new ErrorConsumer(4);
                Scheduler scheduler = AndroidSchedulers.mainThread();
                RewardClaimConsumer onSuccess = new RewardClaimConsumer(this.presenter, 4);
                ErrorConsumer onError = new ErrorConsumer(5);
                ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);

                // Follows RxJava's subscribe handling. A NullPointerException is rethrown
                // unchanged, throwIfFatal rethrows fatal errors, and any other failure is wrapped
                // in a NullPointerException that keeps it as the cause. Errors from building the
                // subscriber, and fatal errors, reach the outer handler, which converts them with
                // ExceptionAndTextHelpers.create.
                try {
                    ObserveOnSubscriber subscriber = new ObserveOnSubscriber(observer, scheduler);

                    try {
                        source.subscribe(new ChatListState(subscriber, 11, errorHandler));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        ExceptionHandler.throwIfFatal(e);
                        NullPointerException failure = new NullPointerException("subscribeActual failed");
                        failure.initCause(e);
                        throw failure;
                    }
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    throw ExceptionAndTextHelpers.create(e, "subscribeActual failed", e);
                }

                // Stored only after subscribing succeeds, so the next claim result can dispose
                // this request.
                this.presenter.rewardDisposable = observer;
                break;
            }
            case 3: {
                // Any error logs the failed-claim event and finishes the reward activity. The
                // error's details are not otherwise used.
                Throwable error = (Throwable) value;
                Objects.toString(error);
                int logLevel = AppConstants.logLevel;
                Analytics.logEvent(this.presenter.context(), AppEvent.REG_REWARD_CLAIM_FAILED);
                RewardView view = this.presenter.view;
                // A null view means no screen is attached, so nothing is closed.
                if (view != null) {
                    ((CrystalsRewardActivity) view).finish();
                }
                break;
            }
            case 4: {
                JsonElement response = (JsonElement) value;
                this.presenter.getClass();
                response.getClass();
                // Goes on only when the response is an EmptyPayload whose settings have at least
                // one entry. Any other element, or an empty one, is ignored.
                if (response instanceof EmptyPayload && !((AbstractCollection) ((EmptyPayload) response).settings.entrySet()).isEmpty()) {
                    UserData userData = (UserData) AppCache.gson.fromJson(response, UserData.class);
                    // A parse that yields no user reaches the else branch, which changes nothing.
                    if (userData != null && userData.getUser() != null) {
                        User user = userData.getUser();
                        // The user is cached before it is posted on the default EventBus, so
                        // subscribers that read AppCache find the new user.
                        AppCache.instance.saveCurrentUser(user);
                        EventBus.getDefault().post(user);
                        // Same dispose-then-replace handling as the pending-data request, tracked
                        // in profileDisposable.
                        ConsumerSingleObserver previous = this.presenter.profileDisposable;
                        if (previous != null && !previous.isDisposed()) {
                            previous = this.presenter.profileDisposable;
                            if (previous != null) {
                                DisposableHelper.dispose(previous);
                            }

                            this.presenter.profileDisposable = null;
                        }

                        int logLevel = AppConstants.logLevel;
                        ApiClient.apiClientInstance.getClass();
                        Single source = ApiClient.fetchFavorites().subscribeOn(Schedulers.io());
                        ErrorConsumer errorHandler = new ErrorConsumer(6);
                        Scheduler scheduler = AndroidSchedulers.mainThread();
                        // Kind 5 takes the favorites response and goes to the default branch.
                        RewardClaimConsumer onSuccess = new RewardClaimConsumer(this.presenter, 5);
                        ErrorConsumer onError = new ErrorConsumer(3);
                        ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);

                        try {
                            ObserveOnSubscriber subscriber = new ObserveOnSubscriber(observer, scheduler);

                            try {
                                source.subscribe(new ChatListState(subscriber, 11, errorHandler));
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                ExceptionHandler.throwIfFatal(e);
                                NullPointerException failure = new NullPointerException("subscribeActual failed");
                                failure.initCause(e);
                                throw failure;
                            }
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            throw ExceptionAndTextHelpers.create(e, "subscribeActual failed", e);
                        }

                        this.presenter.profileDisposable = observer;
                    } else {
                        int logLevel = AppConstants.logLevel;
                    }
                }
                break;
            }
            default: {
                JsonElement response = (JsonElement) value;
                this.presenter.getClass();
                response.getClass();
                if (response instanceof EmptyPayload && !((AbstractCollection) ((EmptyPayload) response).settings.entrySet()).isEmpty()) {
                    // Same payload check as kind 4, then parses Counters. A null result changes
                    // nothing and leaves the screen open.
                    Counters counters = (Counters) AppCache.gson.fromJson(response, Counters.class);
                    if (counters == null) {
                        int logLevel = AppConstants.logLevel;
                    } else {
                        AppCache.instance.getClass();
                        // Counters are saved and posted as a CountersEvent before the activity is
                        // finished, so only a successful parse closes the screen.
                        AppCache.saveCounters(counters);
                        EventBus.getDefault().post(new CountersEvent(counters));
                        int logLevel = AppConstants.logLevel;
                        RewardView view = this.presenter.view;
                        if (view != null) {
                            ((CrystalsRewardActivity) view).finish();
                        }
                    }
                }
            }
        }

    }
}
