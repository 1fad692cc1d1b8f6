/*
 * Runs the avatar-choice screen, which shows avatars from the server in a grid and moves
 * registration forward once the user is done. createDelegate gets the screen's
 * PhotoManageViewModel and binds it to this activity. It cancels any avatar request the view model
 * still holds and starts a new one. That request runs on the io scheduler, and its result is
 * handed to the main thread through a chain of wrapping observers. onCreate then gives the grid an
 * adapter backed by that view model, along with its current photo list. onNext saves the next
 * registration step if registration is not yet completed, then closes the screen.
 */
package com.tellavan.dating.ui.activity.regmaster;

import androidx.lifecycle.ViewModelProvider;
import androidx.core.content.ContextCompat;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.ui.activity.MainActivity;

import unnamed.ActivityBackCallback;
import unnamed.Analytics;
import unnamed.ApiClient;
import unnamed.AppCache;
import unnamed.AppEvent;
import unnamed.MasterAvatarHandler;
import unnamed.BaseActivity;
import unnamed.ObservableViewModel;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;
import unnamed.ExceptionAndTextHelpers;
import unnamed.FatalErrors;
import unnamed.ObserverWrapper;
import com.tellavan.dating.ui.adapter.ChooseAvatarAdapter;
import unnamed.PhotoManageBinding;
import unnamed.PhotoManageViewModel;
import unnamed.ResultConsumer;
import unnamed.MappingObserver;
import unnamed.SubscribeActionObserver;
import unnamed.AfterActionObserver;

public class MasterChooseAvatarActivity extends BaseActivity {
    /**
     * Builds the intent from the application context, so callers do not need a Context of their
     * own.
     */
    public static Intent createIntent() {
        final Intent intent = new Intent(BaseApplication.instance.getApplicationContext(), MasterChooseAvatarActivity.class);
        return intent;
    }

    @Override
    public final int getLayoutId() {

        return R.layout.activity_master_choose_avatar;
    }

    @Override
    public final FrameLayout getProgressView() {
        // Returns null until the base class has inflated the binding; after that, the binding is
        // assumed to be a PhotoManageBinding.
        if (binding == null) {
            return null;
        }
        final PhotoManageBinding b = (PhotoManageBinding) binding;
        return b.progressLayout;
    }

    @Override
    public final int getPresenterId() {
        return 161;
    }

    @Override
    public final boolean isCrystalsGiftScreen() {
        return true;
    }

    @Override
    public final ObservableViewModel createDelegate() {
        // ViewModelProvider hands back the same view model while this activity's store lives, so
        // host and listener are pointed at the current activity on every call.
        final PhotoManageViewModel vm = new ViewModelProvider(this).get(PhotoManageViewModel.class);
        vm.host = this;
        vm.listener = this;
        // Drop the previous request, if any
        final ConsumerSingleObserver previous = vm.disposable;
        // Without this, an earlier request still in flight could deliver into the view model
        // alongside the new one.
        if (previous != null) {
            DisposableHelper.dispose(previous);
            vm.disposable = null;
        }
        // The request runs on the background worker. Results reach the main thread only through
        // the ObserverWrapper built below.
        final Single request = ApiClient.apiClientInstance.api
                .getAvatars(ApiClient.getCookie(), "android_taboo2")
                .subscribeOn(Schedulers.io());
        // The three handlers share the view model and differ only by the number passed in. They
        // sit at different points of the chain built below.
        final MasterAvatarHandler subscribeCallback = new MasterAvatarHandler(vm, 5);
        final Scheduler mainThread = AndroidSchedulers.mainThread();
        final MasterAvatarHandler resultCallback = new MasterAvatarHandler(vm, 6);
        final MasterAvatarHandler completionCallback = new MasterAvatarHandler(vm, 3);
        final ResultConsumer onSuccess = new ResultConsumer(15);
        final ResultConsumer onError = new ResultConsumer(16);
        // This is the tail of the chain and the only disposable the view model keeps, so disposing
        // it cancels the whole request.
        final ConsumerSingleObserver subscriber = new ConsumerSingleObserver(onSuccess, onError);

        // Any failure while subscribing is reported as a NullPointerException with the cause attached
        try {
            // Each subscriber wraps the next, so events pass MappingObserver, switch to the main
            // thread, then go through the resultCallback and completionCallback wrappers before
            // onSuccess or onError.
            final AfterActionObserver callbackSubscriber = new AfterActionObserver(subscriber, completionCallback);
            try {
                final SubscribeActionObserver actionSubscriber = new SubscribeActionObserver(callbackSubscriber, resultCallback);
                final ObserverWrapper scheduledSubscriber = new ObserverWrapper(actionSubscriber, mainThread);
                // The MappingObserver with subscribeCallback sits closest to the source, so it
                // sees events while they are still on the io thread, before the ObserverWrapper
                // switches threads.
                request.subscribe(new MappingObserver(scheduledSubscriber, 11, subscribeCallback));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                // Throwables that throwIfFatal accepts fall through and are wrapped with the
                // original as the cause.
                FatalErrors.throwIfFatal(e);
                final NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(e);
                throw npe;
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw ExceptionAndTextHelpers.wrap(e, "subscribeActual failed", e);
        }
        // This is stored only after subscribe returns without throwing. If subscribing fails,
        // vm.disposable stays null from the disposal above.
        vm.disposable = subscriber;
        return vm;
    }

    public final void finishActivity() {
        // Calls the superclass finish directly; onNext uses it as its last step.
        super.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only API level 26 leaves the orientation unspecified; every other level locks the screen
        // to portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Recolors the progress overlay to the avatar background and removes its shadow, so it
        // blends into this screen.
        if (binding != null) {
            ((PhotoManageBinding) binding).progressLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.chooseAvatarsBackground));
            ((PhotoManageBinding) binding).progressLayout.setElevation(0f);
        }
        if (binding != null) {
            ((PhotoManageBinding) binding).photoGrid.setAdapter(new ChooseAvatarAdapter((ChooseAvatarAdapter.ISelectAvatarCallback) delegate));
            // The first binding pass ran before there was an adapter: the list it handed over, which the avatar request
            // may already have filled, is handed to the adapter now.
            ((PhotoManageBinding) binding).photoGrid.setData(((PhotoManageViewModel) delegate).photoList);
        }

        // Registered with this activity as lifecycle owner, so the back callback is active only
        // while the activity is started and is removed when it is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new ActivityBackCallback(this, 18));
    }

    public final void onNext() {
        final AppCache cache = AppCache.instance;
        // The next page is looked up relative to RegMasterPhotoActivity, not this class. The saved
        // step number and target are therefore the ones that follow the photo step.
        if (!cache.isRegistrationCompleted()) {
            final RegPage regTarget = RegPage.getNextPageForActivity(RegMasterPhotoActivity.class);
            cache.setCurrentRegStep(regTarget.getStepNumber());
            Intent intent = null;
            Class target = regTarget.getActClass();
            if (target.equals(MainActivity.class)) {
                intent = MainActivity.createMasterIntent();
            } else {
                // Any target other than MainActivity starts in a fresh task that clears the
                // current back stack.
                intent = new Intent(this, target);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            startActivity(intent);
            setResult(RESULT_OK);
            Analytics.logEvent(this, AppEvent.REGISTRATION_WAS_COMPLETED);
            // The completion flag is written while holding the cache's lock. After this, a second
            // call to onNext skips the whole block and only finishes.
            synchronized (cache) {
                cache.setRegistrationCompleted(true);
            }
        }
        // Reached in both cases, so a screen opened after registration is complete just returns
        // RESULT_OK and closes.
        setResult(RESULT_OK);

        finishActivity();
    }
}
