/*
 * Runs the face-to-face search screen. createDelegate gets a RouletteSearchFragment view model
 * bound to this activity, copies the cached user and a whole-number credit count into it, and
 * starts a search. The search's random interval also delays a SearchRunnable. onCreate sets fade
 * transitions and orientation, registers an activity-result launcher and a back callback, starts
 * the avatar ripple, logs the shown event and subscribes to EventBus. User objects posted on the
 * bus refresh the same view-model fields through onNewUser, and TopMessageEvents go to
 * handleEvent, until onDestroy unsubscribes.
 */
package com.tellavan.dating.ui.activity.chat_roulette_ftf;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.ActivityResultLauncher;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.User;

import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityBackCallback;
import unnamed.Analytics;
import unnamed.AppCache;
import unnamed.AppEvent;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.ObservableViewModel;
import unnamed.CallbackAdapter;
import org.greenrobot.eventbus.EventBus;
import unnamed.FtfSearchingBinding;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.RouletteSearchFragment;
import unnamed.SearchRunnable;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TopMessageEvent;
import androidx.lifecycle.ViewModelProvider;
import unnamed.AppUtils4;

/**
 * Face To Face Searching
 */
public class FaceToFaceSearchingActivity extends BaseActivity {
    public static final int NO_VALUE = 0;
    public ActivityResultLauncher resultLauncher;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_ftf_searching;
    }

    @Override
    public final int getPresenterId() {
        return 305;
    }

    @Override
    public final ObservableViewModel createDelegate() {
        // ViewModelProvider hands back the instance kept for this activity, so context and
        // presenter are assigned again on each call.
        RouletteSearchFragment delegate = new ViewModelProvider(this).get(RouletteSearchFragment.class);
        delegate.context = this;
        delegate.presenter = this;

        // init current user from cache
        User currentUser = AppCache.instance.getCurrentUser();
        if (currentUser != null) {
            // Property-change notifications fire only when Objects.equals finds a different user,
            // so an equal user causes no rebinding.
            if (!Objects.equals(delegate.user, currentUser)) {
                delegate.user = currentUser;
                delegate.notifyPropertyChanged(70);
                delegate.notifyPropertyChanged(191);
            }

            // Credits are floored and kept as text in sessionId, so 12.7 credits becomes "12". A
            // notification is sent only when that string changes.
            int credits = (int) Math.floor(currentUser.getCredits());
            if (!Objects.equals(delegate.sessionId, String.valueOf(credits))) {
                delegate.sessionId = String.valueOf(credits);
                delegate.notifyPropertyChanged(18);
            }
        }

        // The same random value is the search TTL and, in milliseconds, the delay before the
        // SearchRunnable, so the runnable fires as that interval ends.
        long sessionTtl = AppUtils4.randomInt(1000, 3000);

        delegate.subscribeSearch(System.currentTimeMillis(), sessionTtl, false);

        delegate.retryHandler.postDelayed(new SearchRunnable(delegate, 0), sessionTtl);

        return delegate;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showTopMessage(TopMessageEvent event) {
        handleEvent(event);
    }

    @Override
    public final void finish() {
        super.finish();
        // The fade pair is applied after super.finish() so that it replaces the closing
        // transition.
        overridePendingTransition(R.anim.activity_fade_in_quick, R.anim.activity_fade_out_quick);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.activity_fade_in_quick, R.anim.activity_fade_out_quick);
        super.onCreate(savedInstanceState);

        // Only API 26 exactly leaves orientation unspecified. Every other version, 8.1 included,
        // is locked to portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        ActivityResultContract contract = new ActivityResultContracts.StartActivityForResult();
        // Activity-result launchers must be registered before the activity is started, which is
        // why this happens in onCreate.
        resultLauncher = registerForActivityResult(contract, new CallbackAdapter(25, this)::onActivityResult);
        getOnBackPressedDispatcher().addCallback(this, new ActivityBackCallback(this, 15));

        if (binding != null) {
            FtfSearchingBinding searchingBinding = (FtfSearchingBinding) binding;
            // Checking the running state keeps a ripple that is already running from being started
            // a second time.
            if (!searchingBinding.avatarRipple.isRippleAnimationRunning())
                searchingBinding.avatarRipple.startRippleAnimation(); //start ripple for avatar image
        }

        Analytics.logEvent(BaseApplication.instance.getApplicationContext(), AppEvent.FTF_SEARCH_SHOWN);

        // Paired with the unregister in onDestroy. Without that unregister, the default bus would
        // keep a reference to this activity.
        EventBus.getDefault().register(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewUser(User currentUser){
        // User events that arrive before createDelegate has produced a view model are dropped.
        if (this.delegate == null) return;

        RouletteSearchFragment delegate = (RouletteSearchFragment)this.delegate;

        if (!Objects.equals(delegate.user, currentUser)) {
            delegate.user = currentUser;
            delegate.notifyPropertyChanged(70);
            delegate.notifyPropertyChanged(191);
        }

        // Same floor-and-compare as createDelegate: 3.9 credits yields "3" and notifies only if
        // sessionId held something else.
        int credits = (int) Math.floor(currentUser.getCredits());
        if (!Objects.equals(delegate.sessionId, String.valueOf(credits))) {
            delegate.sessionId = String.valueOf(credits);
            delegate.notifyPropertyChanged(18);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        resultLauncher = null;
        EventBus.getDefault().unregister(this);
    }
}
