/*
 * Provides the shared lifecycle for screens built on a data-binding layout and a view-model
 * delegate. onCreate inflates the layout, creates the delegate once, binds it under getPresenterId
 * and, when isPoolingEnabled allows, hands the lifecycle to a PoolingHandler. The start, pause,
 * resume and stop callbacks forward to the delegate and keep the per-screen paused and stopped
 * flags in step with the application-wide appPaused and appInBackground flags, which then gate
 * event handling, fragment changes and the progress view.
 */
package unnamed;

import com.tellavan.dating.event.FinishCallOnIncomingEvent;
import androidx.fragment.app.Fragment;
import com.tellavan.dating.ui.adapter.ChatViewItemType;
import org.greenrobot.eventbus.EventBus;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.manager.common.PoolingHandler;
import com.tellavan.dating.model.CommonUser;
import com.tellavan.dating.model.Message;
import com.tellavan.dating.ui.activity.CrystalsGiftActivity;

import java.util.Objects;

public abstract class BaseActivity<B extends ViewDataBinding, P extends ObservableViewModel> extends ActivityRegistry
        implements StreamSource
{
    /**
     * Set in onPause, cleared in onResume; handleEvent drops events while it is true.
     */
    public boolean paused = false;
    /**
     * Set in onStop, cleared in onStart; showFragment does nothing while it is true.
     */
    public boolean stopped = false;

    public abstract int getLayoutId();
    public abstract P createDelegate();

    /**
     * Armed by the first qualifying back press in handleBackPress; lastBackPressTime holds the
     * time of the most recent press in milliseconds.
     */
    public boolean exitPending = false;
    public long lastBackPressTime = 0L;

    /**
     * Returning null, the default, makes showFragment commit no transaction.
     */
    public Integer getContainerId() {
        return null;
    }

    public abstract int getPresenterId();

    public boolean isPoolingEnabled() {
        return true;
    }

    /**
     * With the default null, onSearchStarted and onSearchCancelled do nothing.
     */
    public FrameLayout getProgressView() { return null; }

    public B binding;
    public P delegate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        if (window != null) {
            View decorView = window.getDecorView();

            // The light navigation bar flag exists from API 26 on; setting it replaces any other
            // system UI visibility flags on the decor view.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }
        }

        // Inflated without a parent; the cast to B is unchecked, so the layout's generated binding
        // class must match B.
        ViewDataBinding tempBinding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), null, false);
        binding = (B) tempBinding;
        setContentView(tempBinding.getRoot());

        // A delegate assigned before super.onCreate is kept and createDelegate is not called.
        delegate = delegate == null ? createDelegate() : delegate;
        if (binding != null) {
            binding.setVariable(getPresenterId(), delegate);
            binding.executePendingBindings();
        }

        if (delegate != null) {
            Resources r = getResources();
            int resourceId = r.getIdentifier("status_bar_height", "dimen", "android");
            // the status bar height is looked up but its value is not used
            if (resourceId > 0) {
                r.getDimensionPixelSize(resourceId);
            } else {
                r.getDimensionPixelSize(R.dimen.statusBarHeight);
            }
            // Tells the delegate's observers that property id 255 changed, so views bound to it
            // refresh.
            delegate.notifyPropertyChanged(255);
        }

        if (isPoolingEnabled()) {
            new PoolingHandler(getLifecycle());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (delegate != null) {
            // After release, binding is nulled, which makes handleEvent and the progress-view
            // methods return early.
            delegate.release();
        }
        binding = null;
    }

    public boolean isCrystalsGiftScreen() {
        return this instanceof CrystalsGiftActivity;
    }

    @Override
    public void onStop() {
        super.onStop();
        // appInBackground is raised only if onPause ran since the last onResume. onStart always
        // clears it.
        if (BaseApplication.appPaused) {
            BaseApplication.appInBackground = true;
        }
        stopped = true;
    }

    @Override
    public void onStart() {
        super.onStart();

        BaseApplication.appInBackground = false;
        stopped = false;

        if (delegate != null) {
            delegate.onStart();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (delegate != null) {
            delegate.onPause();
        }

        // appPaused stays true until any screen resumes, and onStop reads it to decide whether the
        // app went to the background.
        BaseApplication.appPaused = true;
        paused = true;

        // A gift screen's class is in BaseApplication.instance.setB only while it is resumed:
        // added in onResume, removed here.
        if (isCrystalsGiftScreen()) {
            BaseApplication.instance.setB.remove(getClass());
            Objects.toString(BaseApplication.instance.setB);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (delegate != null) {
            delegate.onResume();
        }

        BaseApplication.appPaused = false;
        paused = false;

        if (isCrystalsGiftScreen()) {
            BaseApplication.instance.setB.add(getClass());
            Objects.toString(BaseApplication.instance.setB);
        }
    }

    public void handleEvent(TopMessageEvent event) {
        // Events are dropped while paused, after onDestroy, or while finishing.
        if (paused || binding == null || isFinishing()) {
            return;
        }

        if (event instanceof NewMessageEvent) {
            Message message = ((NewMessageEvent) event).message;
            // Video-call messages never reach the notification code below: a call not cancelled,
            // finished or expired posts a FinishCallOnIncomingEvent with sender id and creation
            // time, then queues DispatchTask action 8 on the main looper; other video-call
            // messages are dropped.
            if (message != null && (message.getType() == ChatViewItemType.ITEM_VIDEO_CALL_IN || message.getType() == ChatViewItemType.ITEM_VIDEO_CALL_OUT)) {
                if (!message.isCallCancelled() && !message.isCallFinished()) {
                    if (!AppUtils2.isExpiredSeconds(message.getCallExpirationTs())) {
                        EventBus.getDefault().post(new FinishCallOnIncomingEvent(message.getUserIdFrom(), message.getCreatedMs()));
                        new Handler(Looper.getMainLooper()).post(new DispatchTask(this, 8, message));
                        return;
                    }
                    return;
                }
                return;
            }
        }

        PushType pushType = null;
        CommonUser user = AppCache.instance.getCurrentUser();
        boolean shouldPush = true;
        // A NewViewEvent is suppressed when the current user is not a man; with no current user it
        // still goes through.
        if (event instanceof NewViewEvent && user != null && !user.isMan()) {
            shouldPush = false;
        }

        if (shouldPush) {
            Objects.toString(event);

            if (event instanceof NewViewEvent) {
                pushType = PushType.MATCH;
            } else if (event instanceof NewMessageEvent) {
                pushType = PushType.MESSAGE;
            } else if (event instanceof NewViewEventUser) {
                pushType = PushType.VIEW;
            } else if (event instanceof NewLikeEvent) {
                pushType = PushType.LIKE;
            }

            // An event of any other type leaves pushType null, so nothing is shown.
            if (pushType != null) {
                PushNotifier.getInstance().showPoolingNotification(pushType, event);
            }
        }
    }

    public final void showFragment(Fragment fragment, boolean addToBackStack) {
        // Skipped between onStop and onStart and once the screen is finishing or destroyed.
        if (stopped) {
            return;
        }

        if (isFinishing() || isDestroyed()) {
            return;
        }

        // Without a container id the request is ignored. replace drops the container's current
        // fragment; the back-stack entry takes the fragment's simple class name, so popBackStack
        // restores the previous one.
        if (getContainerId() != null) {
            if (addToBackStack) {
                FragmentTransaction builder = getSupportFragmentManager().beginTransaction();
                builder.replace(getContainerId(), fragment);
                Class clazz = fragment.getClass();
                String className = clazz.getSimpleName();
                builder.addToBackStack(className);
                builder.commitAllowingStateLoss();
            } else {
                FragmentTransaction builder = getSupportFragmentManager().beginTransaction();
                builder.replace(getContainerId(), fragment);
                builder.commitAllowingStateLoss();
            }
        }
        Objects.toString(fragment);
    }

    @Override
    public final void onSearchStarted() {
        // Shows the progress view only while the screen is alive and has a binding;
        // onSearchCancelled hides it under the same checks.
        if (binding == null || getProgressView() == null || isDestroyed() || isFinishing()) {
            return;
        }
        getProgressView().setVisibility(View.VISIBLE);
    }

    @Override
    public final void onSearchCancelled() {
        if (binding == null || getProgressView() == null || isDestroyed() || isFinishing()) {
            return;
        }
        getProgressView().setVisibility(View.GONE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Ensures outState holds at least one entry before the superclass writes to it.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }

    public final void handleBackPress() {
        // Only the task root asks for a second press; any other screen finishes at once.
        if (isTaskRoot()) {
            int count = getSupportFragmentManager().getBackStackEntryCount();
            // A non-empty fragment back stack is popped instead of leaving the screen.
            if (count > 0) {
                FragmentManager stack = getSupportFragmentManager();
                stack.popBackStack();
            }
            else {
                // Example: a press at 0 ms shows the hint and arms exitPending; one at 2000 ms
                // finishes. At 3000 ms instead, the gap over 2500 ms disarms, and the hint shows
                // and rearms.
                if ((System.currentTimeMillis() - lastBackPressTime) > 2500L) {
                    exitPending = false;
                }
                lastBackPressTime = System.currentTimeMillis();
                if (!exitPending) {
                    AppMessageLogger.showExitHint();
                    exitPending = true;
                    return;
                }
                finish();
            }
        }
        else {
            finish();
        }
    }

    public final void setTranslucentStatus(boolean translucent) {
        Window w = getWindow();
        if (w == null) return;

        if (translucent) {
            w.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public final void applySilkBackground() {
        Window w = getWindow();
        if (w == null) return;

        try {
            Drawable bg = DrawableLoader.load(getApplicationContext(), R.drawable.silk_background);
            w.setBackgroundDrawable(bg);
        } catch (Exception e) {
            toString();
            e.toString();
            // If loading or setting the drawable throws, DispatchTask action 6 is queued on the
            // main looper with the window instead.
            new Handler(Looper.getMainLooper()).post(new DispatchTask(this, 6, w));
        }
    }

    /**
     * Starts the app again from its launcher in a fresh task; this screen finishes first.
     */
    public void restartApplication() {
        Intent launchIntent = AppUtils4.getLaunchIntent();
        finish();
        startActivity(launchIntent);
    }
}
