/*
 * One BroadcastReceiver class whose type, fixed at construction, decides what onReceive does with
 * target, which is cast to a different class in each case. The cases cover list span changes,
 * parsed intents forwarded to a holder, work handed to a service executor, location-mode changes
 * for a meeting screen, and reloads once connectivity returns. They also cover plain forwarding
 * and a main-thread post. Type 7, and any value without its own case, handles analytics trigger
 * and batch actions. Each type must be paired with its matching target class, or the cast in
 * onReceive throws ClassCastException.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.ui.activity.ReloadOnErrorActivity;
import com.tellavan.dating.ui.activity.meetings.MeetingActivity;

public final class AppBroadcastReceiver extends BroadcastReceiver {
    public final int type;
    public final Object target;

    /**
     * Fixes type 7, which has no case of its own and so lands in the default branch of onReceive.
     */
    public AppBroadcastReceiver(AnalyticsCore analyticsCore) {
        this.type = 7;
        this.target = analyticsCore;
    }

    public AppBroadcastReceiver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Treats target as an AnalyticsCore. It makes sure the scheduler has started, then reschedules
     * it with the delay read from Flags.DELAY_MS.
     */
    public void updateSession() {
        AnalyticsCore analyticsCore = (AnalyticsCore) this.target;
        AnalyticsCore.ensureStarted(analyticsCore.scheduler);
        analyticsCore.scheduler.reschedule(((Long) Flags.DELAY_MS.get(null)).longValue());
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        NetworkInfo networkInfo;
        int i = this.type;
        boolean connected = true;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((SpanSizeLookupHelper) obj).onChanged();
                return;
            case 1:
                // isInitialStickyBroadcast is true for the cached sticky intent delivered at
                // registration, so only fresh broadcasts are parsed and dispatched.
                if (!isInitialStickyBroadcast()) {
                    ReceiverHolder holder = (ReceiverHolder) obj;
                    holder.dispatch(IntentParser.parse(context, intent, (ReceiverConfig) holder.config, (TypedWrapper) holder.wrapper));
                    return;
                }
                return;
            case 2:
                ((ServiceState) obj).executor.execute(new ReceiverTask(this, 29, context));
                return;
            case 3:
                MeetingActivity activity = (MeetingActivity) obj;
                // Only a location mode change while the presenter is enabled is passed on; every
                // other action is ignored.
                if ("android.location.MODE_CHANGED".equals(intent.getAction()) && activity.locationPresenter.isEnabled()) {
                    activity.locationPresenter.onLocationModeChanged(activity);
                    return;
                }
                return;
            case 4:
                // A missing ConnectivityManager counts the same as having no active network.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivityManager != null) {
                    networkInfo = connectivityManager.getActiveNetworkInfo();
                } else {
                    networkInfo = null;
                }
                if (networkInfo == null || !networkInfo.isConnectedOrConnecting()) {
                    connected = false;
                }
                if (connected) {
                    ReloadOnErrorActivity reloadOnErrorActivity = (ReloadOnErrorActivity) obj;
                    int num = reloadOnErrorActivity.httpErrorCode;
                    // Reloads only while the shared counter is below 2 and the last HTTP code is
                    // between 200 and 299. For example, code 204 with reloadAttempts at 1 reloads
                    // and raises the count to 2, and after that this path never reloads.
                    if (BaseApplication.reloadAttempts < 2 && num >= 200 && num < 300) {
                        reloadOnErrorActivity.relaunchLoad();
                        BaseApplication.reloadAttempts++;
                        return;
                    }
                    return;
                }
                return;
            case 5:
                ((OnBroadcastListener) obj).onBroadcast(intent);
                return;
            case 6:
                Handler mainHandler = new Handler(android.os.Looper.getMainLooper());
                ActionTarget callWeakRef = (ActionTarget) obj;
                // Posting to the main looper runs the action on the UI thread after onReceive
                // returns, whichever thread delivered the broadcast.
                mainHandler.post(new DelayedAction(callWeakRef, 1));
                return;
            default:
                AnalyticsCore analyticsCore = (AnalyticsCore) obj;
                String str = "App receiver called with null action";
                // A null intent and a null action are each logged as an error and otherwise
                // ignored.
                if (intent == null) {
                    LogTargets logger = analyticsCore.logger;
                    AnalyticsCore.checkInitialized(logger);
                    logger.errorLog.log("App receiver called with null intent");
                    return;
                }
                String action2 = intent.getAction();
                if (action2 == null) {
                    LogTargets logger2 = analyticsCore.logger;
                    AnalyticsCore.checkInitialized(logger2);
                    logger2.errorLog.log(str);
                    return;
                }
                // The hash code is compared first and equals confirms the match, which is the same
                // way a switch on a String works.
                int hashCode = action2.hashCode();
                if (hashCode != 1279883384) {
                    if (hashCode == -1928239649 && action2.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                        ServiceWarmup.warmUp();
                        // warmUp runs before the flag check, whether or not triggers are enabled;
                        // the trigger task is submitted only when the config enables
                        // TRIGGERS_FLAG.
                        if (!analyticsCore.config.getBoolean(null, Flags.TRIGGERS_FLAG)) {
                            return;
                        }
                        LogTargets logger3 = analyticsCore.logger;
                        AnalyticsCore.checkInitialized(logger3);
                        logger3.infoLog.log("App receiver notified triggers are available");
                        WorkerExecutor workerExecutor = analyticsCore.workerExecutor;
                        AnalyticsCore.checkInitialized(workerExecutor);
                        workerExecutor.submit(new TaskWrapper(16, analyticsCore));
                        return;
                    }
                } else if (action2.equals("com.google.android.gms.measurement.BATCHES_AVAILABLE")) {
                    LogTargets logger4 = analyticsCore.logger;
                    AnalyticsCore.checkInitialized(logger4);
                    logger4.infoLog.log("[sgtm] App Receiver notified batches are available");
                    WorkerExecutor workerExecutor2 = analyticsCore.workerExecutor;
                    AnalyticsCore.checkInitialized(workerExecutor2);
                    // The batch task is given this receiver rather than the AnalyticsCore.
                    workerExecutor2.submit(new BatchTask(17, this));
                    return;
                }
                // Any action that is neither of the two handled ones, including one whose hash
                // matches but whose text does not, is logged as unknown.
                LogTargets logger5 = analyticsCore.logger;
                AnalyticsCore.checkInitialized(logger5);
                logger5.errorLog.log("App receiver called with unknown action");
                return;
        }
    }
}
