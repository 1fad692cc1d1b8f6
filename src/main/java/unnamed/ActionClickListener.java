/*
 * Handles clicks for several unrelated screens in one View.OnClickListener, choosing the behavior
 * by caseIndex, which is fixed at construction. The host and dialog fields hold each case's two
 * objects as plain Object and are cast only inside onClick, so the objects given to the
 * constructor must match the case. Branches open the support screen, forward a click and close a
 * snackbar, open the store page, log an analytics event, send a logout request, run an
 * account-deletion step, close the crystal shop, or end a video call. Every case other than 5 and
 * 6 ends by dismissing an AlertDialog.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import io.reactivex.exceptions.Exceptions;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.snackbar.Snackbar;
import androidx.appcompat.app.AppCompatActivity;
import com.tellavan.dating.ui.activity.rate.RateAppActivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.SupportSource;
import com.tellavan.dating.model.server.DeleteData;
import com.tellavan.dating.model.server.SettingsData;
import com.tellavan.dating.ui.activity.UserBlockedActivity;
import com.tellavan.dating.ui.activity.VideoCallActivity;
import com.tellavan.dating.ui.activity.billing.CrystalsShopActivity;
import com.tellavan.dating.ui.activity.settings.DeleteAccountActivity;
import com.tellavan.dating.ui.activity.settings.SupportActivity;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.observers.ConsumerSingleObserver;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value outside 0 to 6 reaches the default video-call
     * branch.
     */
    public final int caseIndex;
    /**
     * First case object: an activity, a Snackbar, a Bundle or a CallbackAdapter, depending on
     * caseIndex.
     */
    public final Object host;
    /**
     * Second case object: an AlertDialog in most cases, but a String subject in case 6 and a
     * View.OnClickListener in case 5.
     */
    public final Object dialog;

    /**
     * Shortcut for the store-rating case: it fixes caseIndex at 4, keeps the activity as host and
     * the AlertDialog as dialog, and does not store the RateAppActivity argument.
     */
    public ActionClickListener(AppCompatActivity dialogInputHolder, RateAppActivity dialog, AlertDialog listener) {
        caseIndex = 4;
        host = dialogInputHolder;
        this.dialog = listener;
    }

    @Override
    public final void onClick(View view) {
        int i = caseIndex;
        Object listener = dialog;
        Object context = host;
        // The casts are unchecked, so a host or dialog of the wrong type for the case throws
        // ClassCastException at click time, not at construction.
        switch (i) {
            case 6: {
                UserBlockedActivity activity = (UserBlockedActivity) context;
                String subject = (String) listener;
                // Opens support with the BLOCKED source and the stored subject text; no dialog is
                // dismissed in this case.
                activity.startActivity(SupportActivity.createIntent(activity, SupportSource.BLOCKED, subject));
                return;
            }
            case 5: {
                Snackbar manager = (Snackbar) context;
                // The caller's listener runs first, and only then is the snackbar dismissed.
                View.OnClickListener userListener = (View.OnClickListener) listener;
                userListener.onClick(view);
                manager.dismiss();
                return;
            }
            case 4: {
                AppCompatActivity activity = (AppCompatActivity) context;
                AlertDialog dlg = (AlertDialog) listener;
                String packageName = activity.getPackageName();
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                } catch (Exception exception) {
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                    } catch (Exception e) {
                        // If the web fallback also fails, the exception is swallowed, so the click
                        // does not crash even when neither a store nor a browser can handle the
                        // intent.
                        e.toString();
                    }
                }
                // Set whether or not either launch succeeded, right before the dialog closes.
                BaseApplication.stateFlagC = true;
                dlg.dismiss();
                return;
            }
            case 3: {
                Bundle analyticsData = (Bundle) context;
                AlertDialog dlg = (AlertDialog) listener;
                // Logs with the application context from BaseApplication rather than an activity,
                // passing the Bundle as the event parameters.
                Analytics.logEvent(BaseApplication.instance.getApplicationContext(), AppEvent.PUSH_TRY_NO, analyticsData);
                dlg.dismiss();
                return;
            }
            case 2: {
                CallbackAdapter callback = (CallbackAdapter) context;
                AlertDialog dlg = (AlertDialog) listener;
                DialogHost ctx = (DialogHost) callback.payload;
                // Fails with NullPointerException here if payload is null, before any request is
                // sent.
                ctx.getClass();
                ApiClient api = ApiClient.apiClientInstance;
                ResponseHandler2 handler = new ResponseHandler2(3, ctx);
                api.getClass();
                String sid = ApiClient.getCookie();
                // The stored id defaults to an empty string when the preference is absent, and the
                // request is still sent.
                String token = Prefs.getString("pref_id", "");
                // enqueue returns at once; the response goes to handler, built with mode 3 and
                // ctx, while the dialog is dismissed without waiting.
                api.api.logout(sid, token).enqueue(handler);
                dlg.dismiss();
                return;
            }
            case 1: {
                DeleteAccountActivity activity = (DeleteAccountActivity) context;
                AlertDialog dlg = (AlertDialog) listener;
                ObservableViewModel fragmentObj = activity.delegate;
                if (fragmentObj != null) {
                    DeleteAccountOptionsViewModel fragment = (DeleteAccountOptionsViewModel) fragmentObj;
                    // Step 1 deletes messages and chats (request code 3), step 2 deletes all
                    // activities (code 2), and step 3 hides the profile from everyone; any other
                    // step, or no delegate, only dismisses the dialog.
                    int step = fragment.stepIndex;
                    if (step == 1) {
                        fragment.requestDeletion(3, DeleteData.createDeleteMessagesAndChatsData());
                    } else if (step == 2) {
                        fragment.requestDeletion(2, DeleteData.createDeleteAllActivitiesData());
                    } else if (step == 3) {
                        AppCache cache = AppCache.instance;
                        cache.getClass();
                        SettingsData settings = AppCache.getSettingsData();
                        // With no cached settings nothing is sent, and control falls through to
                        // the plain dismiss below.
                        if (settings != null) {
                            // The flag is set on this settings object before the request, and the
                            // same object is handed to the success callback.
                            settings.setHiddenFromAll(true);
                            ApiClient client = ApiClient.apiClientInstance;
                            client.getClass();
                            // The update request is subscribed on the io scheduler; the
                            // main-thread scheduler is handed to ObserverWrapper below.
                            Single obs = ApiClient.updateSettings(settings).subscribeOn(Schedulers.io());
                            MultiModeCallback onSubscribe = new MultiModeCallback(11);
                            Scheduler mainThread = AndroidSchedulers.mainThread();
                            PresenterTask onDispose = new PresenterTask(fragment, 2);
                            PresenterTask onError = new PresenterTask(fragment, 3);
                            MultiCallback onSuccess = new MultiCallback(fragment, 7, settings);
                            MultiModeCallback onErrorDefault = new MultiModeCallback(12);
                            // Terminal observer: onSuccess is built with the fragment, mode 7 and
                            // the settings, and onErrorDefault handles any error that reaches this
                            // observer.
                            ConsumerSingleObserver rsObserver = new ConsumerSingleObserver(onSuccess, onErrorDefault);
                            // Each nesting level handles failures of one wrapped subscribe step
                            try {
                                AfterActionObserver consumer = new AfterActionObserver(rsObserver, onError);
                                try {
                                    SubscribeActionObserver flatMap = new SubscribeActionObserver(consumer, onDispose);
                                    try {
                                        ObserverWrapper wrapper = new ObserverWrapper(flatMap, mainThread);
                                        try {
                                            // The observers are wrapped outward from rsObserver:
                                            // consumer with onError, flatMap with onDispose,
                                            // wrapper with the main thread, then MappingObserver
                                            // with onSubscribe, and the Single is subscribed with
                                            // that outermost observer.
                                            obs.subscribe(new MappingObserver(wrapper, 11, onSubscribe));
                                        } catch (NullPointerException e) {
                                            // A NullPointerException passes through unchanged. Any
                                            // other throwable goes to Exceptions.throwIfFatal and is rethrown as a
                                            // NullPointerException with it as cause.
                                            throw e;
                                        } catch (Throwable subscribeThrowable) {
                                            // Exceptions.throwIfFatal rethrows fatal errors such
                                            // as VirtualMachineError unchanged, before any
                                            // wrapping happens.
                                            Exceptions.throwIfFatal(subscribeThrowable);
                                            NullPointerException npe = new NullPointerException("subscribeActual failed");
                                            npe.initCause(subscribeThrowable);
                                            throw npe;
                                        }
                                    } catch (NullPointerException e) {
                                        throw e;
                                    } catch (Throwable subscribeThrowable) {
                                        Exceptions.throwIfFatal(subscribeThrowable);
                                        NullPointerException npe = new NullPointerException("subscribeActual failed");
                                        npe.initCause(subscribeThrowable);
                                        throw npe;
                                    }
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable subscribeThrowable) {
                                    Exceptions.throwIfFatal(subscribeThrowable);
                                    NullPointerException npe = new NullPointerException("subscribeActual failed");
                                    npe.initCause(subscribeThrowable);
                                    throw npe;
                                }
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable t) {
                                // The outermost level builds its exception through
                                // ExceptionAndTextHelpers, with the same message and cause,
                                // instead of building it inline.
                                throw ExceptionAndTextHelpers.create(t, "subscribeActual failed", t);
                            }
                            // The fragment keeps rsObserver as its disposables, so the pending
                            // update stays reachable after this listener returns; only this branch
                            // returns before the shared dismiss below.
                            fragment.disposables = rsObserver;
                            dlg.dismiss();
                            return;
                        }
                    }
                }
                // Reached after steps 1 and 2, with an unknown step, with no delegate, or with
                // null settings.
                dlg.dismiss();
                return;
            }
            case 0: {
                CrystalsShopActivity activity = (CrystalsShopActivity) context;
                AlertDialog dlg = (AlertDialog) listener;
                // The shop activity is finished before the closed event is posted on the default
                // EventBus, and only then is the dialog dismissed.
                activity.finish();
                EventBus bus = EventBus.getDefault();
                bus.post(new CrystalsShopClosedEvent());
                dlg.dismiss();
                return;
            }
            default: {
                VideoCallActivity activity = (VideoCallActivity) context;
                AlertDialog dlg = (AlertDialog) listener;
                ObservableViewModel fragmentObj = activity.delegate;
                if (fragmentObj != null) {
                    VideoRouletteSession fragment = (VideoRouletteSession) fragmentObj;
                    // A running session ends through finishCall(false); a finished session, or no
                    // delegate at all, leads to endCallAndExit on the activity.
                    if (!fragment.isFinished) {
                        fragment.finishCall(false);
                    } else {
                        activity.endCallAndExit();
                    }
                } else {
                    activity.endCallAndExit();
                }
                dlg.dismiss();
                return;
            }
        }
    }

    /**
     * General constructor: caseIndex picks the branch, and host and dialog must have the types
     * that branch casts them to.
     */
    public ActionClickListener(Object host, int caseIndex, Object dialog) {
        this.caseIndex = caseIndex;
        this.host = host;
        this.dialog = dialog;
    }
}
