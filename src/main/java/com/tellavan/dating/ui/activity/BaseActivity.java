/*
 * Shared base for the app's screens. It tracks lifecycle state in instance flags (paused, stopped)
 * and in static flags on BaseApplication, and the UI-facing methods check these before acting.
 * Subclasses supply getRootView and getProgressBar; the defaults return null, which turns off
 * progress toggling and the settings notification. Push events become navigation to the match,
 * likes, profile or chat screens, and top-message events become banners through PushNotifier. Back
 * handling pops fragments first and, on the task root, needs a second press before it leaves.
 */
package com.tellavan.dating.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.manager.common.PoolingHandler;
import com.tellavan.dating.ui.fragment.profile.ProfileManager;
import com.tellavan.dating.model.CommonUser;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.Message;
import com.tellavan.dating.model.User;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.AppCache;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import com.tellavan.dating.event.FinishCallOnIncomingEvent;
import unnamed.CallbackAdapter;
import com.tellavan.dating.ui.ActivityFragmentManager;
import unnamed.DebugLog;
import unnamed.DelegatingCallbacks;
import unnamed.DispatchTask;
import unnamed.DrawableLoader;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import org.greenrobot.eventbus.EventBus;
import unnamed.IncomingLikesPushEvent;
import unnamed.AppUtils4;
import unnamed.MatchPushEvent;
import com.tellavan.dating.ui.adapter.ChatViewItemType;
import unnamed.NewLikeEvent;
import unnamed.NewMessageEvent;
import unnamed.NewViewEvent;
import unnamed.NewViewEventUser;
import unnamed.OpenChatPushEvent;
import unnamed.ProfilePushEvent;
import unnamed.PushEvent;
import unnamed.PushNotifier;
import unnamed.PushType;
import unnamed.SubscriptionActivity;
import unnamed.AppUtils2;
import unnamed.TopMessageEvent;
import unnamed.ActivityRegistry;
import com.tellavan.dating.util.MessageHelper;

public abstract class BaseActivity extends ActivityRegistry {

    // Touches these classes so they are initialised together with the activity class.
    static {
        // Lets AppCompat inflate vector drawables referenced from resources; being in a static
        // block, it runs once per process when the class first loads.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View decorView = getWindow().getDecorView();
        // On API 26 and up the navigation bar gets the light style; setSystemUiVisibility replaces
        // the decor view's whole flag set with this one flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        new ProgressDialog(this);
        // The router exists from here on, so handlePushEvent's profile and chat branches can use
        // it; before onCreate it is still null, which is why those branches check it.
        router = new ActivityFragmentManager(this);
        if (isIncomingLikesScreen()) {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.show();
            }
        }
        // By default every screen except LoadActivity creates a PoolingHandler bound to its own
        // lifecycle; subclasses can override allowsBackNavigation to change this.
        if (allowsBackNavigation()) {
            new PoolingHandler(getLifecycle());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // appPaused is process-wide and shared by every screen; onStop reads it to decide whether
        // the whole app went to the background.
        BaseApplication.appPaused = true;
        paused = true;
        // setA holds an AboutTestActivity class only while that screen is resumed.
        if (isAboutTestScreen()) {
            Class<? extends BaseActivity> cls = getClass();
            BaseApplication baseApplication = BaseApplication.instance;
            baseApplication.setA.remove(cls);
            Objects.toString(BaseApplication.instance.setA);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        BaseApplication.appPaused = false;
        paused = false;
        if (isAboutTestScreen()) {
            Class<? extends BaseActivity> cls = getClass();
            BaseApplication baseApplication = BaseApplication.instance;
            baseApplication.setA.add(cls);
            Objects.toString(BaseApplication.instance.setA);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Any screen becoming visible clears the background flag, whichever screen set it.
        BaseApplication.appInBackground = false;
        stopped = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Example: moving from screen A to B runs A.onPause (appPaused true), then B.onResume
        // (false), then A.onStop, which sees false and leaves appInBackground alone. On leaving
        // the app no onResume comes in between, so it becomes true.
        if (BaseApplication.appPaused) {
            BaseApplication.appInBackground = true;
        }
        stopped = true;
    }

    public boolean isIncomingLikesScreen() {
        return this instanceof IncomingLikesActivity;
    }

    /**
     * Built in onCreate and used by handlePushEvent to open profile and chat screens.
     */
    public ActivityFragmentManager router;
    /**
     * exitPending and lastBackPressMs hold the double-press exit state for handleBackPress.
     */
    public boolean exitPending = false;
    public long lastBackPressMs = 0L;
    /**
     * paused and stopped mirror this screen's own lifecycle and gate handleTopMessage,
     * replaceFragment and dispatchBusEvent.
     */
    public boolean paused = false;
    public boolean stopped = false;

    /**
     * Loads a drawable resource through Glide, center-cropped into the view; using the application
     * context ties the request to the application rather than to this activity's lifecycle.
     */
    public void loadImage2(ImageView imageView, int resourceId) {
        com.bumptech.glide.Glide.with(getApplicationContext())
                .load(resourceId)
                .centerCrop()
                .into(imageView);
    }

    /**
     * Sets the window background to the silk drawable. If loading throws, a DispatchTask carrying
     * code 9 and the window is posted to the main looper instead.
     */
    public final void applySilkBackground() {
        Window window = getWindow();
        if (window != null) {
            try {
                window.setBackgroundDrawable(DrawableLoader.getDrawable(getApplicationContext(), R.drawable.silk_background));
            } catch (Exception e) {
                toString();
                e.toString();
                int logLevel = DebugLog.level;
                new Handler(Looper.getMainLooper()).post(new DispatchTask(this, 9, window));
            }
        }
    }

    /**
     * Returns null by default, so setProgressVisible does nothing unless a subclass returns its
     * bar.
     */
    public ProgressBar getProgressBar() {
        return null;
    }

    /**
     * Returns null by default; dispatchBusEvent shows nothing while this is null, and setupOverlay
     * passes it on as is.
     */
    public View getRootView() {
        return null;
    }

    public void setProgressVisible(boolean visible) {
        ProgressBar progressBar = getProgressBar();
        if (progressBar == null) {
            return;
        }
        // GONE rather than INVISIBLE, so the hidden bar also gives up its layout space.
        progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Finishes this activity before launching the app's entry intent; a failure to start is
     * caught, so this screen still closes.
     */
    public final void restartApplication() {
        Intent launchIntent = AppUtils4.getLaunchIntent();
        finish();
        try {
            startActivity(launchIntent);
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Does nothing once stopped, finishing or destroyed, or when fragment is null.
     * commitAllowingStateLoss lets the commit go through after state was saved, but the change is
     * then missing if the activity is rebuilt from that saved state.
     */
    public final void replaceFragment(int containerId, Fragment fragment) {
        if (stopped) {
        } else if (!isFinishing() && !isDestroyed()) {
            if (fragment != null) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(containerId, fragment);
                transaction.commitAllowingStateLoss();
            }
            Objects.toString(fragment);
        } else {
        }
    }

    /**
     * Picks a screen by the event's runtime type; events of any other type, and any event while
     * finishing, are ignored.
     */
    public final void handlePushEvent(PushEvent event) {
        if (isFinishing()) {
            return;
        }
        Intent intent;
        if (event instanceof MatchPushEvent) {
            int logLevel = DebugLog.level;
            intent = UserMatchActivity.newIntent(((MatchPushEvent) event).match.getMatchedUser());
            startActivity(intent);
        } else if (event instanceof IncomingLikesPushEvent) {
            int logLevel = DebugLog.level;
            // Keeps a second IncomingLikesActivity from being stacked on top of one already
            // showing.
            if (this instanceof IncomingLikesActivity) {
                return;
            }
            startActivity(new Intent(this, IncomingLikesActivity.class));
        } else if (event instanceof ProfilePushEvent) {
            int logLevel = DebugLog.level;
            AppCache appCache = AppCache.instance;
            // Men get the profile tab: switched in place on MainActivity, otherwise stored as
            // pending and MainActivity is opened. Without a MainActivity binding the app restarts.
            // With no current user cached, the pushed user's profile is opened.
            CommonUser cachedUser = appCache.getCurrentUser();
            if (cachedUser != null && cachedUser.isMan()) {
                if (this instanceof MainActivity) {
                    MainActivity mainActivity = (MainActivity) this;
                    if (mainActivity.binding == null) {
                        restartApplication();
                        return;
                    }
                    mainActivity.menuHelper = new ProfileManager(mainActivity, null);
                    mainActivity.binding.navigation.setSelectedItemId(R.id.navigation_profile);
                    return;
                }
                appCache.setLastPressedMenuItem(R.id.navigation_profile);
                intent = MainActivity.createIntent();
                startActivity(intent);
                return;
            }
            // Reached when there is no cached user or the cached user is not a man; the pushed
            // user's profile opens only when both router and user are set.
            User user = ((ProfilePushEvent) event).user;
            if (router != null && user != null) {
                router.startProfileView(this, user, 0);
            }
        } else if (event instanceof OpenChatPushEvent) {
            int logLevel = DebugLog.level;
            Contact contact = ((OpenChatPushEvent) event).contact;
            if (router != null) {
                if (contact == null) {
                    return;
                }
                // Starts ChatActivity from the router's baseContext, with the contact serialized
                // to JSON under the "contact" extra.
                Context context = router.baseContext;
                intent = new Intent(context, ChatActivity.class);
                intent.putExtra("contact", AppCache.gson.toJson(contact));
                context.startActivity(intent);
            }
        }
    }

    /**
     * Shows the settings notification only when a root view exists, the screen is not finishing
     * and it is not stopped.
     */
    public final void dispatchBusEvent(int settingsId) {
        if (getRootView() == null || isFinishing()) {
        } else if (stopped) {
        } else {
            PushNotifier.getInstance().showSettingsNotification(settingsId);
        }
    }

    /**
     * Events that arrive while paused or finishing are dropped, so banners appear only on the
     * screen in front.
     */
    public final void handleTopMessage(TopMessageEvent event) {
        if (paused || isFinishing()) {
            return;
        }
        if (event instanceof NewMessageEvent) {
            Message message = ((NewMessageEvent) event).message;
            // Video-call messages never become a banner: stale calls (cancelled, finished or
            // expired) are dropped, live ones post a FinishCallOnIncomingEvent and a main-thread task.
            if (message != null
                    && (message.getType() == ChatViewItemType.ITEM_VIDEO_CALL_IN
                    || message.getType() == ChatViewItemType.ITEM_VIDEO_CALL_OUT)) {
                if (message.isCallCancelled() || message.isCallFinished() || AppUtils2.isExpiredSeconds(message.getCallExpirationTs())) {
                    return;
                }
                EventBus.getDefault().post(new FinishCallOnIncomingEvent(message.getUserIdFrom(), message.getCreatedMs()));
                new Handler(Looper.getMainLooper()).post(new DispatchTask(this, 7, message));
                return;
            }
        }

        CommonUser currentUser = AppCache.instance.getCurrentUser();
        // A NewViewEvent is shown only to a cached male user; other event types pass whatever the
        // user is. Example: a NewMessageEvent with no cached user still goes on to become a
        // MESSAGE banner.
        if (!(event instanceof NewViewEvent) || currentUser == null || currentUser.isMan()) {
            Objects.toString(event);
            // The checks run in order and the first match wins: NewViewEvent to MATCH,
            // NewMessageEvent to MESSAGE, NewViewEventUser to VIEW, NewLikeEvent to LIKE; any
            // other type yields null and no banner.
            PushType pushType = event instanceof NewViewEvent ? PushType.MATCH :
                    event instanceof NewMessageEvent ? PushType.MESSAGE :
                            event instanceof NewViewEventUser ? PushType.VIEW :
                                    event instanceof NewLikeEvent ? PushType.LIKE :
                                            null;
            if (pushType != null) {
                PushNotifier.getInstance().showPoolingNotification(pushType, event);
            }
        }
    }

    /**
     * Creates one DelegatingCallbacks lazily on the application, shared by every screen after it,
     * then captures this screen's root view. The cast means it may only be called on a
     * SubscriptionActivity, or it throws ClassCastException.
     */
    public final void setupOverlay() {
        BaseApplication baseApplication = (BaseApplication) getApplication();
        DelegatingCallbacks dc = baseApplication.__NamedListNodesTrimListener;
        if (dc == null) {
            baseApplication.__NamedListNodesTrimListener = dc = new DelegatingCallbacks(10, false);
        }
        dc.captureViewToActivity(getRootView(), new CallbackAdapter(0, (SubscriptionActivity) this));
    }

    public boolean allowsBackNavigation() {
        return !(this instanceof LoadActivity);
    }

    public boolean isAboutTestScreen() {
        return this instanceof AboutTestActivity;
    }

    /**
     * A screen that is not the task root simply finishes; on the root, fragments on the back stack
     * are popped one at a time before the exit logic applies.
     */
    public final void handleBackPress() {
        if (!isTaskRoot()) {
            finish();
            return;
        }
        int size = getSupportFragmentManager().getBackStackEntryCount();
        if (size > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            // The screen is left only on a second back press within 2.5 seconds.
            if (System.currentTimeMillis() - lastBackPressMs > 2500L) {
                // Example: presses at 0 ms and 1800 ms show the toast and then finish; presses at
                // 0 ms and 3000 ms reset the flag on the second press and show the toast again.
                exitPending = false;
            }
            lastBackPressMs = System.currentTimeMillis();
            if (!exitPending) {
                MessageHelper.toastShort(R.string.toast_quit);
                exitPending = true;
            } else {
                finish();
            }
        }
    }

    /**
     * Launches the given class explicitly; the result comes back to the calling activity's
     * onActivityResult under requestCode.
     */
    public static void startActivityWithResult(
            Activity activity,
            Class activityClass,
            int requestCode) {
        activity.startActivityForResult(new Intent(activity, activityClass), requestCode);
    }

}
