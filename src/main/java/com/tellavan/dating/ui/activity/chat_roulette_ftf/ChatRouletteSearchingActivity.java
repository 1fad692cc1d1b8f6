/*
 * Shows the chat roulette search screen. createDelegate builds a RouletteSearchController and
 * gives it this activity as context and presenter. It fills the controller with the cached current
 * user and a whole-number credits string, then tells it to show the next user and start searching.
 * onCreate starts the ripple background, installs back handling and a result launcher, and
 * registers on the EventBus; onDestroy drops the launcher and unregisters. Each User posted on the
 * bus refreshes the controller's user and credits with the same change-only rule used at creation.
 */
package com.tellavan.dating.ui.activity.chat_roulette_ftf;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import com.tellavan.dating.R;
import com.tellavan.dating.model.User;

import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityBackCallback;
import unnamed.AppCache;
import unnamed.BaseActivity;
import unnamed.ObservableViewModel;
import unnamed.CallbackAdapter;
import org.greenrobot.eventbus.EventBus;
import unnamed.IncludedLayouts;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.RouletteSearchController;
import unnamed.RouletteSearchingBinding;
import org.greenrobot.eventbus.Subscribe;

public class ChatRouletteSearchingActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_chat_roulette_searching;
    }

    @Override
    public final int getPresenterId() {
        return 305;
    }

    @Override
    public final boolean isCrystalsGiftScreen() {
        return true;
    }

    @Override
    public final ObservableViewModel createDelegate() {
        final RouletteSearchController controller = new IncludedLayouts(this).b(RouletteSearchController.class);
        controller.context = this;
        controller.presenter = this;

        // With no cached current user the controller keeps its defaults, and the show and search
        // calls below still run.
        final User user = AppCache.instance.getCurrentUser();
        if (user != null) {
            if (!Objects.equals(controller.user, user)) {
                controller.user = user;
                controller.notifyPropertyChanged(70);
                controller.notifyPropertyChanged(191);
            }
            // Credits are floored and printed as an integer: 12.7 becomes "12" and -0.5 becomes
            // "-1". Because the strings are compared, a change from 12.2 to 12.9 sends no
            // notification.
            final String credits = String.valueOf((int) Math.floor(user.getCredits()));
            if (!Objects.equals(controller.credits, credits)) {
                controller.credits = credits;
                controller.notifyPropertyChanged(18);
            }
        }
        // The controller already has its context, presenter and user when these two calls run.
        controller.showNextUser(true);
        controller.searchUsers(false, false);
        return controller;
    }

    @Override
    public final void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_fade_in_quick, R.anim.activity_fade_out_quick);
    }

    public ActivityResultLauncher searchLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.activity_fade_in_quick, R.anim.activity_fade_out_quick);

        super.onCreate(savedInstanceState);

        // Android 8.0 (API 26) leaves orientation unspecified; every other API level locks the
        // screen to portrait.
        setRequestedOrientation(Build.VERSION.SDK_INT == Build.VERSION_CODES.O ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The ripple starts only when the binding exists and the ripple is not already running, so
        // a second start is never issued.
        if (binding != null &&
                !((RouletteSearchingBinding) binding).rippleBackground.isRippleAnimationRunning()) {
            ((RouletteSearchingBinding) binding).rippleBackground.startRippleAnimation();
        }

        getOnBackPressedDispatcher().addCallback(this, new ActivityBackCallback(this, 3));

        searchLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackAdapter(5, this)::onActivityResult);

        // Registration comes last and is paired with unregister in onDestroy; the @Subscribe
        // handler below is delivered on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        searchLauncher = null;

        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewUser(User u) {
        if (delegate != null) {
            final RouletteSearchController controller = (RouletteSearchController) delegate;
            if (!Objects.equals(controller.user, u)) {
                controller.user = u;
                controller.notifyPropertyChanged(70);
                controller.notifyPropertyChanged(191);
            }
            final String credits = String.valueOf((int) Math.floor(u.getCredits()));
            if (!Objects.equals(controller.credits, credits)) {
                controller.credits = credits;
                controller.notifyPropertyChanged(18);
            }
        }
    }
}
