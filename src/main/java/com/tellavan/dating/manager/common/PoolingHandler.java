/*
 * Turns batches of server polling updates into EventBus events and ties two repeating polling
 * tasks to a lifecycle. processPoolingObjects sorts a batch, switches on each object's name,
 * parses its JSON payload with AppCache.gson and posts a matching event. The message and match
 * cases first fetch contact data with blocking execute() calls, and the userupdated case merges
 * fields from the cached current user. An instance registers itself as a lifecycle observer:
 * onCreate and onStart post the two PollingTask runnables on main-thread handlers, and onStop and
 * onDestroy remove them, with onStop also disposing and replacing the shared CompositeDisposable.
 */
package com.tellavan.dating.manager.common;

import unnamed.AppUtils2;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.Counters;
import com.tellavan.dating.model.Message;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.server.PoolingContactChanged;
import com.tellavan.dating.model.server.PoolingNewContact;
import com.tellavan.dating.model.server.PoolingObject;
import com.tellavan.dating.model.server.PoolingObjects;
import com.tellavan.dating.model.server.PoolingViewData;
import com.tellavan.dating.services.VideoCallFinishWorker;
import com.tellavan.dating.ui.activity.MainActivity;

import java.util.Collections;
import java.util.Objects;

import unnamed.AppCache;
import unnamed.ApiClient;
import unnamed.AppUtils;
import unnamed.CountersEvent;
import unnamed.MessageKey;
import com.tellavan.dating.ui.adapter.ChatViewItemType;
import unnamed.MessageUpdateEvent;
import unnamed.NewMessageEvent;
import unnamed.NewViewEvent;
import unnamed.NewViewEventUser;
import unnamed.NewLikeEvent;
import unnamed.PollingTask;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.disposables.CompositeDisposable;

public class PoolingHandler implements DefaultLifecycleObserver {

    /**
     * Both tasks get this handler; the second argument tells them apart, and pollTask follows
     * start/stop while mainActivityTask follows create/destroy.
     */
    public final PollingTask pollTask = new PollingTask(this, 0),
        mainActivityTask = new PollingTask(this, 1);

    /**
     * Both handlers post to the main looper, so the tasks run on the UI thread.
     */
    public final Handler pollHandler = new Handler(Looper.getMainLooper()),
        activityHandler = new Handler(Looper.getMainLooper());

    /**
     * Not final because onStart and onStop replace it: a disposed CompositeDisposable also
     * disposes anything added to it later, so each start cycle needs a fresh one.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    public PoolingHandler(Lifecycle lifecycle) {
        // Adding an observer makes the lifecycle replay events up to its current state, so
        // building this after the owner has started still triggers onCreate and onStart.
        lifecycle.addObserver(this);
    }

    /**
     * It uses no instance state, only shared app singletons. It makes blocking network calls, so
     * callers must run it off the main thread. Objects whose name has no case are skipped, and a
     * null name throws from the string switch.
     */
    public static void processPoolingObjects(PoolingObjects poolingObjects) {
        // Sorts in place by PoolingObject's natural order, so events are posted in that order and
        // not in arrival order; the caller's list is changed.
        Collections.sort(poolingObjects);
        for (PoolingObject pu : poolingObjects) {

            switch (pu.getName()) {
                case "message": {
                    Message msg = AppCache.gson.fromJson(Message.class, pu.getDataString());
                    msg.init();
                    
                    // An incoming call that is not the current one is finished while other calls are active
                    if (msg.getType() == ChatViewItemType.ITEM_VIDEO_CALL_IN
                        && !msg.isCallCancelled()
                        && !msg.isCallFinished()
                        && !AppUtils2.isExpiredSeconds(msg.getCallExpirationTs())) {
                        // A call is identified by its sender id plus channel.
                        MessageKey newMessageKey = new MessageKey(msg.getUserIdFrom(), msg.getChannel());
                        // Cancels only when the key differs from nullableHolder, at least one call
                        // is active and the key is not yet recorded; a key already recorded falls
                        // through to normal message handling.
                        if (!Objects.equals(BaseApplication.instance.nullableHolder, newMessageKey)
                            && !BaseApplication.instance.activeCallKeys.isEmpty()
                            && !BaseApplication.instance.finishedCallKeys.contains(newMessageKey)) {
                            
                            VideoCallFinishWorker
                                .enqueueCancel(msg.getUserIdFrom(), msg.getChannel(), false);
                            
                            // Recording the key stops a repeated cancel when the same call arrives
                            // in a later batch.
                            BaseApplication.instance.finishedCallKeys.add(newMessageKey);
                            // Leaves the switch, so for a cancelled call no contact is fetched and
                            // no NewMessageEvent is posted.
                            break;
                        }
                    }
                    
                    try {
                        // Synchronous fetch of the sender's contact; the event carries its userTo,
                        // so a null body, an unsuccessful response or any exception means this
                        // message posts no event.
                        BaseResponse<Contact> response = ApiClient.apiClientInstance.api
                            .getContactDetails(ApiClient.getCookie(), "android_taboo2", msg.getUserIdFrom())
                            .execute().body();
                        
                        if (response != null && response.isSuccess()) {
                            Contact userFrom = response.getData(),
                                userTo = response.getData().getUserTo();
                            
                            // userTo takes the favorite flag from the outer contact before it is
                            // sent with the message.
                            userTo.setFavorite(userFrom.isFavorite());
                            EventBus
                                .getDefault()
                                .post(new NewMessageEvent(msg, userTo));
                        }
                    } catch (Exception e) {
                        String s = e.toString();
                    }
                    break;
                }
                
                case "messagechanged": {
                    Message msg = AppCache.gson.fromJson(Message.class, pu.getDataString());
                    // Unlike the message case, a payload that parses to null is skipped.
                    if (msg != null) {
                        msg.init();
                        msg.reInitType();
                        String s = msg.toString();
                        
                        EventBus
                            .getDefault()
                            .post(new MessageUpdateEvent(msg));
                    }
                    break;
                }
                
                case "updatecounters": {
                    // Counters are saved to AppCache before the event is posted, so subscribers
                    // that read the cache see the new values.
                    Counters counters = AppCache.gson.fromJson(Counters.class, pu.getDataString());
                    AppCache.saveCounters(counters);
                    EventBus
                        .getDefault()
                        .post(new CountersEvent(counters));
                    break;
                }
                
                case "contactchanged": {
                    PoolingContactChanged pcc = AppCache.gson.fromJson(
                        PoolingContactChanged.class,
                        pu.getDataString()
                    );
                    // The parsed object itself is the event; subscribers match on its type.
                    EventBus
                        .getDefault()
                        .post(pcc);
                    break;
                }
                
                case "newcontact": {
                    PoolingNewContact pnc = AppCache.gson.fromJson(
                        PoolingNewContact.class,
                        pu.getDataString()
                    );
                    EventBus
                        .getDefault()
                        .post(pnc);
                    break;
                }
                
                case "view": {
                    PoolingViewData pvd = AppCache.gson.fromJson(
                        PoolingViewData.class,
                        pu.getDataString()
                    );
                    // Only the user from the view payload is forwarded.
                    NewViewEventUser nve = new NewViewEventUser(pvd.getUser());
                    EventBus
                        .getDefault()
                        .post(nve);
                    break;
                }
                
                case "like": {
                    String json = pu.getDataString();
                    // Likes share the PoolingViewData payload with views and differ only in the
                    // event type posted.
                    PoolingViewData pvd = AppCache.gson.fromJson(
                        PoolingViewData.class,
                        pu.getDataString()
                    );
                    NewLikeEvent le = new NewLikeEvent(pvd.getUser());
                    EventBus
                        .getDefault()
                        .post(le);
                    break;
                }

                case "match": {
                    User user = AppCache.gson.fromJson(User.class, pu.getDataString());
                    // A payload that parses to null ends the case without a network call.
                    if (user == null) {
                        break;
                    }
                    try {
                        BaseResponse response = ApiClient.apiClientInstance.api
                            .getContactData(ApiClient.getCookie(), "android_taboo2", user.getId())
                            .execute().body();
                        
                        if (response != null && response.isSuccess()) {
                            // The response is untyped here, so its data must be a JsonObject to be
                            // parsed into a Contact; any other shape posts nothing.
                            if (response.getData() instanceof JsonObject) {
                                Contact contact = AppCache.gson
                                    .fromJson((JsonElement) response.getData(), Contact.class);
                                if (contact == null) {
                                    break;
                                }
                                
                                // NewViewEvent pairs the matched user with the contact's userTo,
                                // which first takes the contact's favorite flag.
                                Contact userTo = contact.getUserTo();
                                userTo.setFavorite(contact.isFavorite());
                                EventBus
                                    .getDefault()
                                    .post(new NewViewEvent(user, userTo));
                            } else {
                                String s = Objects.toString(response.getData());
                            }
                        }
                    } catch (Exception e) {
                        // Network or parse failures are only logged, and this object posts no
                        // event.
                        e.printStackTrace();
                    }
                    break;
                }
                
                case "userupdated": {
                    PoolingViewData pvd = AppCache.gson.fromJson(
                        PoolingViewData.class,
                        pu.getDataString()
                    );

                    // Goes ahead only when the payload carries a photo list.
                    if (pvd != null && pvd.getUser() != null && pvd.getUser().getPhotos() != null) {
                        int photosNew = pvd.getUser().getPhotos().size();
                        AppCache appCache = AppCache.instance;
                        User currentUser = appCache.getCurrentUser();
                        // Stays -1 when there is no cached user or photo list, so any incoming
                        // list (size 0 or more) passes the check below.
                        int photosOld = -1;
                        if (currentUser != null && currentUser.getPhotos() != null) {
                            photosOld = currentUser.getPhotos().size();
                        }

                        // A shorter list than the cached one is ignored: cached 4, incoming 3
                        // skips the update; incoming 4 or 5 goes ahead and clears the
                        // photo-updating flag.
                        if (photosNew >= photosOld) {
                            appCache.setPhotoUpdating(false);

                            User user = pvd.getUser();
                            currentUser = appCache.getCurrentUser();

                            // These four values come from the cached user and overwrite the
                            // incoming ones; a null value, or no cached user, leaves the incoming
                            // value as it is.
                            Double credits = null;
                            Integer vcIn = null;
                            Integer vcOut = null;
                            Integer hiddenPhotoStatus = null;
                            if (currentUser != null) {
                                credits = currentUser.getCredits();
                                vcIn = currentUser.getVideocallPermissionStatusIn();
                                vcOut = currentUser.getVideocallPermissionStatusOut();
                                hiddenPhotoStatus = currentUser.getHiddenStatus();
                            }

                            if (credits != null) {
                                user.setCredits(credits);
                            }

                            if (vcIn != null) {
                                user.setVideocallPermissionStatusIn(vcIn);
                            }

                            if (vcOut != null) {
                                user.setVideocallPermissionStatusOut(vcOut);
                            }

                            if (hiddenPhotoStatus != null) {
                                user.setHiddenPhotoStatus(hiddenPhotoStatus);
                            }

                            // The merged User object itself is posted as the event.
                            EventBus
                                .getDefault()
                                .post(user);
                        }
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        // Fresh container for this start cycle, then pollTask is queued on the main thread.
        disposables = new CompositeDisposable();
        if (pollHandler != null) {
            pollHandler.post(pollTask);
        }
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        // mainActivityTask runs only for a MainActivity owner and is posted once per create, not
        // once per start.
        if (activityHandler != null && owner instanceof MainActivity) {
            activityHandler.post(mainActivityTask);
        }
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        // Disposes this cycle's subscriptions and replaces the container, then drops any pending
        // pollTask run.
        disposables.dispose();
        disposables = new CompositeDisposable();
        if (pollHandler != null) {
            pollHandler.removeCallbacks(pollTask);
        }
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Removal is limited to a MainActivity owner, matching the post in onCreate.
        if (activityHandler != null && owner instanceof MainActivity) {
            activityHandler.removeCallbacks(mainActivityTask);
        }
    }
}
