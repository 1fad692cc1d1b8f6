/*
 * Serves as the common base for data-bound screens: onCreate inflates the layout from getLayoutId,
 * gets the view model from onCreateViewModel and binds it under getVariable. The lifecycle
 * callbacks from onStart to onDestroy forward to the view model and update the shared
 * BaseApplication paused and background flags. Fragment navigation, the progress overlay and
 * popups check isPaused, isStopped, binding and the finishing or destroyed state, so they are
 * skipped once the screen can no longer show them. showTopBase turns polling objects into a video
 * call screen or an in-app notification, and onInternalPush maps push events to the screen they
 * open.
 */
package com.tellavan.dating.ui.new_base;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.data.orm.DataKeeper;
import com.tellavan.dating.event.FinishCallOnIncomingEvent;
import com.tellavan.dating.event.Pooling;
import com.tellavan.dating.event.PoolingLike;
import com.tellavan.dating.event.PoolingMatch;
import com.tellavan.dating.event.PoolingMessage;
import com.tellavan.dating.event.PoolingView;
import com.tellavan.dating.manager.common.PoolingHandler;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.Message;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.activity.ChatActivity;
import com.tellavan.dating.ui.activity.IncomingLikesActivity;
import com.tellavan.dating.ui.activity.MainActivity;
import com.tellavan.dating.ui.activity.UserMatchActivity;
import com.tellavan.dating.ui.activity.VideoCallActivity;
import com.tellavan.dating.ui.activity.ViewsActivity;
import com.tellavan.dating.ui.adapter.ChatViewItemType;
import com.tellavan.dating.util.LogUtil;
import com.tellavan.dating.util.MessageHelper;
import com.tellavan.dating.util.TimeDateHelper;
import unnamed.IncomingLikesPushEvent;
import unnamed.MatchPushEvent;
import unnamed.NewViewEvent;
import unnamed.OpenChatPushEvent;
import unnamed.ProfilePushEvent;
import unnamed.PushEvent;
import com.tellavan.dating.util.notifications.InternalPushUtil;
import com.tellavan.dating.viewmodels_new.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * Subclasses fix the binding and view model types and implement getLayoutId, onCreateViewModel and
 * getVariable, which bind calls during onCreate.
 */
public abstract class BaseActivity<B extends ViewDataBinding, VM extends BaseViewModel<?>> extends AppCompatActivity implements IActivityNavigator {

    /**
     * Window for the second back press in safeFinishWithCheck; for example, presses 2000 ms apart
     * quit, while presses 3000 ms apart only show the toast again.
     */
    public static final int MAX_BACK_FIRE_INTERVAL_MS = 2500;

    static {
        // Runs once when this class is loaded and lets AppCompat use vector drawables from
        // resources in every subclass.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Public so that setViewModel or other code can set it before onCreate; bind creates a view
     * model only while this is still null.
     */
    public VM viewModel;
    /**
     * Set in bind and cleared in onDestroy; the null checks in showProgress, hideProgress,
     * showTopBase and showSettingsPopup use it to notice a destroyed screen.
     */
    protected B binding;

    /**
     * True while the progress overlay is shown; only showProgress and hideProgress change it.
     */
    protected boolean isLoading;
    /**
     * Mirrors the resumed state; while it is true, showTopBase does nothing.
     */
    protected boolean isPaused = false;
    /**
     * Mirrors the started state; while it is true, startFragment and showSettingsPopup return
     * early.
     */
    protected boolean isStopped = false;

    /**
     * Created in onCreate and tied to this lifecycle, unless isPoolingHandlerNeeded returns false,
     * in which case it stays null.
     */
    protected PoolingHandler poolingHandler;

    /**
     * Together with lastBackClickTimestamp, holds the state of the double-press quit in
     * safeFinishWithCheck.
     */
    private boolean isBackToastShown = false;
    private long lastBackClickTimestamp = 0;

    /**
     * A non-root activity finishes at once; a root activity first pops its fragment back stack,
     * and only when the stack is empty does it ask for a second press within
     * MAX_BACK_FIRE_INTERVAL_MS before finishing through onCustomFinishOnBack.
     */
    public void safeFinishWithCheck() {
        if(isTaskRoot()) {
            if(getSupportFragmentManager().getBackStackEntryCount() > 0) {
                getSupportFragmentManager().popBackStack();
            } else {
                // A second back press within the interval after the toast quits
                if(System.currentTimeMillis() - lastBackClickTimestamp > MAX_BACK_FIRE_INTERVAL_MS) {
                    // Too much time has passed since the last press, so the earlier toast no
                    // longer counts and this press only shows the toast again.
                    isBackToastShown = false;
                }

                // Recorded on every press, so the interval is measured from the latest press and
                // not from when the toast appeared.
                lastBackClickTimestamp = System.currentTimeMillis();

                if(!isBackToastShown) {
                    MessageHelper.toastShort(R.string.toast_quit);
                    isBackToastShown = true;
                } else {
                    onCustomFinishOnBack();
                }
            }
        } else {
            onCustomFinishOnBack();
        }
    }

    /**
     * Subclasses can override this to change what the final back press does; by default it just
     * finishes.
     */
    public void onCustomFinishOnBack() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            // The light navigation bar flag needs API 26, so older devices skip it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }
        }

        // Must come before the view model is used below, because bind is where viewModel gets
        // assigned.
        bind(savedInstanceState);

        if (viewModel != null) {
            // Hands the pixel height from getStatusBarHeight to the view model before onStart
            // runs.
            viewModel.setStatusBarHeight(getStatusBarHeight());
        }

        if (isPoolingHandlerNeeded()) {
            // Skipped when a subclass overrides isPoolingHandlerNeeded to return false.
            poolingHandler = new PoolingHandler(getLifecycle());
        }
    }

    /**
     * Inflates getLayoutId with no parent and sets it as the content view, creates the view model
     * only if none was set before, and binds it under the getVariable id; executePendingBindings
     * applies the binding at once instead of on the next frame.
     */
    public void bind(Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), null, false);
        setContentView(binding.getRoot());
        viewModel = viewModel == null ? onCreateViewModel(savedInstanceState) : viewModel;

        if (binding == null) return;

        binding.setVariable(getVariable(), viewModel);
        binding.executePendingBindings();
    }

    /**
     * Subclasses return false to avoid creating the PoolingHandler in onCreate.
     */
    protected boolean isPoolingHandlerNeeded() {
        return true;
    }

    public void setViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Any started screen marks the whole app as in the foreground through the shared
        // BaseApplication flag.
        BaseApplication.appInBackground = false;
        this.isStopped = false;

        if (viewModel != null) viewModel.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (viewModel != null) viewModel.onResume();

        BaseApplication.appPaused = false;
        this.isPaused = false;

        // Screens that opt in through isCancelVideoCallNeeded register as busy while resumed and
        // unregister in onPause.
        if(isCancelVideoCallNeeded())
            BaseApplication.addCurrentBusyScreen(this.getClass());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Adds a fixed entry so outState is never empty before the superclass and the view model
        // write to it.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
        if (viewModel != null) viewModel.onSaveInstanceState(outState);
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (viewModel != null) viewModel.onPause();

        // Read by onStop: when the app switches screens, the next activity's onResume clears this
        // flag before this activity's onStop runs.
        BaseApplication.appPaused = true;
        this.isPaused = true;

        if(isCancelVideoCallNeeded())
            BaseApplication.removeCurrentBusyScreen(this.getClass());
    }

    @Override
    protected void onStop() {

        super.onStop();

        // If appPaused is still true here, no other screen of the app resumed in between, so the
        // app counts as being in the background.
        if (BaseApplication.appPaused) {
            BaseApplication.appInBackground = true;
        }

        this.isStopped = true;

        if (viewModel != null) viewModel.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModel != null) viewModel.onDestroy();
        // Cleared after the view model's onDestroy, so later calls to showProgress, hideProgress,
        // showTopBase or showSettingsPopup return early.
        binding = null;
    }

    /**
     * Forwards to the view model, which must already exist here, unlike the lifecycle forwards
     * that check for null.
     */
    public void onError(String msg) {
        viewModel.onError(msg);
    }

    public void onError(Throwable throwable) {
        viewModel.onError(throwable);
    }

    public void finishWithResult(int res, Intent intent) {
        // The result is set before finish, so the caller receives it.
        setResult(res, intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (viewModel != null) viewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The view model sees the permission results before the superclass handles them.
        if (viewModel != null) viewModel.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public abstract int getLayoutId();

    public abstract VM onCreateViewModel(Bundle savedInstanceState);

    /**
     * Binding variable id under which bind stores the view model in the layout.
     */
    public abstract int getVariable();

    /**
     * Does nothing when the subclass supplies no overlay, the binding is gone, or the activity is
     * finishing or destroyed; isLoading is set only when the overlay is actually shown.
     */
    @Override
    public void showProgress() {
        if (binding == null) return;

        if (getProgressLayout() != null) {
            if (this.isDestroyed() || this.isFinishing()) return;

            isLoading = true;
            getProgressLayout().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgress() {
        if (binding == null) return;

        if (getProgressLayout() != null) {
            if (this.isDestroyed() || this.isFinishing()) return;

            isLoading = false;
            getProgressLayout().setVisibility(View.GONE);
        }
    }

    public B getBinding() {
        return binding;
    }

    /**
     * Override to supply the fragment container id.
     */
    public Integer getContainerViewId() {
        // With the default null, startFragment commits nothing.
        return null;
    }

    /**
     * With the default null, showProgress and hideProgress do nothing; subclasses return their
     * overlay.
     */
    public FrameLayout getProgressLayout() {
        return null;
    }

    /**
     * Replaces the container's content with the fragment and, if asked, adds it to the back stack
     * under its simple class name. It returns early when stopped, finishing or destroyed, and does
     * nothing for a null fragment or a null container id. commitAllowingStateLoss lets the commit
     * go through even after the state has been saved.
     */
    @Override
    public void startFragment(Fragment fragment, boolean addToBackStack) {
        if (isStopped) {
            LogUtil.d("baseTag", "commit fragment => return cause isStopped = true");
            return;
        }

        if (isFinishing() || isDestroyed()) {
            LogUtil.d("baseTag", "commit fragment => return cause isFinishing() || isDestroyed()");
            return;
        }

        if (fragment != null) {
            if (getContainerViewId() != null) {
                if (addToBackStack) {
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(getContainerViewId(), fragment)
                            .addToBackStack(fragment.getClass().getSimpleName())
                            .commitAllowingStateLoss();
                } else {
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(getContainerViewId(), fragment)
                            .commitAllowingStateLoss();
                }
            }
        }
        // Logged in every case that gets past the early returns, including when nothing was
        // committed.
        LogUtil.d("baseTag", "commit fragment = " + fragment);
    }

    /**
     * Opt-in flag read in onResume and onPause for the busy-screen registration.
     */
    protected boolean isCancelVideoCallNeeded() {
        return false;
    }

    /**
     * Adds or clears the translucent status bar flag; a missing window is ignored.
     */
    public void setStatusBarTranslucent(boolean makeTranslucent) {
        Window window = getWindow();
        if(window == null) return;

        if(makeTranslucent) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Turns a polling object into UI: an active video call message opens VideoCallActivity, and a
     * match, message, view or like object becomes an in-app notification. Nothing happens while
     * paused, after onDestroy or while finishing.
     */
    protected void showTopBase(Pooling poolingObject){

        if (isPaused || binding == null || this.isFinishing()) return;

        if (poolingObject instanceof PoolingMessage) {

            Message message = ((PoolingMessage) poolingObject).getMessage();

            // Only video call messages take this path; other messages fall through to the
            // notification below.
            if (message != null &&
                    (message.getType() == ChatViewItemType.ITEM_VIDEO_CALL_IN || message.getType() == ChatViewItemType.ITEM_VIDEO_CALL_OUT)) {
                // A call that was cancelled, finished, or whose expiration timestamp is already
                // past is dropped with no notification at all.
                if (message.isCallCancelled() || message.isCallFinished() ||
                        TimeDateHelper.isNowDateMoreThanThis(message.getCallExpirationTs()))
                    return;

                // Posted before the call screen starts, carrying the caller's id and the message
                // creation time.
                EventBus.getDefault().post(new FinishCallOnIncomingEvent(message.getUserIdFrom(), message.getCreatedMs()));

                // Posted to the main looper, so the activity is started on the UI thread.
                new Handler(Looper.getMainLooper()).post(() -> startActivity(VideoCallActivity
                        .createChannelCallIntent(message.getChannel(), message.getUserIdFrom())));
                return;
            }
        }

        User userSelf = DataKeeper.getInstance().getUserSelf();
        // Match notifications appear only when the own user is a man or unknown; for any other
        // user, a match is ignored.
        if (poolingObject instanceof PoolingMatch && userSelf != null && !userSelf.isMan())
            return;

        LogUtil.d("matchTag", "User poolingObject " + poolingObject);

        // Stays null for any other Pooling subtype, and then nothing is shown.
        InternalPushUtil.InternalPushType internalPushType = null;
        if (poolingObject instanceof PoolingMatch)
            internalPushType = InternalPushUtil.InternalPushType.MATCH;
        else if (poolingObject instanceof PoolingMessage)
            internalPushType = InternalPushUtil.InternalPushType.MESSAGE;
        else if (poolingObject instanceof PoolingView)
            internalPushType = InternalPushUtil.InternalPushType.VIEW;
        else if (poolingObject instanceof PoolingLike)
            internalPushType = InternalPushUtil.InternalPushType.LIKE;


        if (internalPushType != null)
            InternalPushUtil.getInstance()
                    .showPoolingNotification(internalPushType, poolingObject);

    }

    /**
     * A match opens UserMatchActivity for the match's user, an open-chat event opens ChatActivity
     * with the contact as JSON under contact, and a likes event opens IncomingLikesActivity.
     * Match, chat and profile events with a null payload start nothing, and neither do events of
     * other types.
     */
    public void onInternalPush(PushEvent event) {
        if(this.isFinishing()) return;

        if (event instanceof MatchPushEvent) {
            LogUtil.d("internalPush", "onInternalPushClick -> MATCH");
            NewViewEvent poolingMatch = ((MatchPushEvent) event).match;
            if (poolingMatch != null)
                startActivity(UserMatchActivity.newIntent(poolingMatch.user));
        } else if (event instanceof OpenChatPushEvent) {
            LogUtil.d("internalPush", "onInternalPushClick -> MESSAGE");
            Contact contact = ((OpenChatPushEvent) event).contact;
            if (contact != null) {
                Intent intent = new Intent(this, ChatActivity.class);
                intent.putExtra("contact", DataKeeper.getGson().toJson(contact));
                startActivity(intent);
            }
        } else if (event instanceof IncomingLikesPushEvent) {
            LogUtil.d("internalPush", "onInternalPushClick -> LIKE");
            startActivity(new Intent(this, IncomingLikesActivity.class));
        } else if (event instanceof ProfilePushEvent) {
            LogUtil.d("internalPush", "onInternalPushClick -> VIEW");

            User userSelf = DataKeeper.getInstance().getUserSelf();
            // A man goes to the profile tab of MainActivity, chosen through the last pressed item.
            // Anyone else, including an unknown own user, goes to ViewsActivity at position 0 for
            // the event's user.
            if (userSelf != null && userSelf.isMan()) {

                DataKeeper.getInstance().setLastPressedItem(R.id.navigation_profile);
                startActivity(MainActivity.createIntent());

            } else {
                User user = ((ProfilePushEvent) event).user;
                if (user != null) {
                    Intent intent = new Intent(this, ViewsActivity.class);
                    intent.putExtra("currentUser", user);
                    intent.putExtra("POSITION", 0);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Starts clazz for a result from the given activity; a null class does nothing.
     */
    protected static void startActivityForRes(Activity activity, Class<?> clazz, int requestCode) {
        if (clazz == null) return;
        activity.startActivityForResult(new Intent(activity, clazz), requestCode);
    }

    /**
     * Shows the settings notification unless the binding is gone, the activity is finishing, or
     * the activity is stopped.
     */
    public void showSettingsPopup(InternalPushUtil.SettingsPopupType type) {
        if (binding == null || this.isFinishing()) {
            LogUtil.d("deleteAccountTag", "BaseActivity -> return - getRootView() == null || isFinishing()");
            return;
        }

        if (isStopped) {
            LogUtil.d("deleteAccountTag", "BaseActivity -> return - isStopped");
            return;
        }

        InternalPushUtil.getInstance().showSettingsNotification(type);
    }

    @Override
    public void showProfileHiddenPopup() {
        // Both popups are posted to the main looper, so the stopped and finishing checks in
        // showSettingsPopup run when the post executes, not when the popup is requested.
        new Handler(Looper.getMainLooper()).post(() ->
                showSettingsPopup(InternalPushUtil.SettingsPopupType.HIDE_PROFILE));
    }

    @Override
    public void showProfileVisiblePopup() {
        new Handler(Looper.getMainLooper()).post(() ->
                showSettingsPopup(InternalPushUtil.SettingsPopupType.PROFILE_SHOWN));
    }

    /**
     * Looks up the platform status_bar_height dimension by name; if the lookup returns 0, it falls
     * back to the app's own statusBarHeight dimension.
     */
    public int getStatusBarHeight() {
        Resources resources = getResources();
        int resourceId = resources.getIdentifier("status_bar_height","dimen","android");

        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : resources.getDimensionPixelSize(R.dimen.statusBarHeight);
    }

    /**
     * Sets the window background to the silk drawable; if that throws, it logs the error and tries
     * once more in a main-looper post, logging again if that also fails.
     */
    protected void initWindowSilkBackground() {
        Window window = getWindow();
        if(window == null) return;

        try {
            window.setBackgroundDrawable(AppCompatResources.getDrawable(this.getApplicationContext(), R.drawable.silk_background));
        } catch (Exception e) {
            LogUtil.e("errorTag", "initWindowSilkBackground error for " + this + ": " + e);
            // Retry once on the main thread
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    window.setBackgroundDrawable(AppCompatResources.getDrawable(this.getApplicationContext(), R.drawable.silk_background));
                } catch (Exception ex) {
                    LogUtil.e("errorTag", "initWindowSilkBackground error on post for " + this + ": " + ex);
                }
            });
        }
    }

    /**
     * Restarts from the launcher intent in a new, cleared task; if there is no launcher intent,
     * nothing happens, not even finish.
     */
    public void restartApp() {
        Intent launchIntent = this.getPackageManager().getLaunchIntentForPackage(this.getPackageName());

        if (launchIntent != null) {
            // CLEAR_TASK together with NEW_TASK removes every existing activity in the task before
            // the launch activity starts.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);

            finish();
            startActivity(launchIntent);
        }
    }

}
