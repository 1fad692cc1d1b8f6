/*
 * Each instance performs one job, chosen by kind and carried out on target. The jobs include:
 * merging a defaults XML resource into shared settings, marking chat lists read from a menu,
 * forwarding RecyclerView range notices to the adapter or layout manager, routing log messages to
 * sinks, holding consent statuses, and reacting to permission and activity results. It also
 * delegates frame and surface calls to a PhotoPresenter. The (kind, target) constructor is the
 * general one; the others fix kind at 22 or 23 and build target themselves. Only some methods
 * switch on kind; the rest cast target straight to one type, so they may only be called on an
 * instance whose target has that type, or a ClassCastException follows.
 */
package unnamed;
import io.reactivex.disposables.Disposable;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import android.app.Activity;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.RecyclerView;
import io.reactivex.disposables.Disposable;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.tellavan.dating.R;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.databinding.ActivityRejectedPhotoBinding;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.activity.RejectPhotoActivity;
import com.tellavan.dating.ui.activity.UserMatchActivity;
import com.tellavan.dating.ui.activity.VideoCallActivity;
import com.tellavan.dating.ui.activity.VideoCallErrorActivity;
import com.tellavan.dating.ui.activity.VideoDateNoticeActivity;
import com.tellavan.dating.ui.activity.VideoPermissionsActivity;
import com.tellavan.dating.ui.activity.rate.RateAppActivity;
import com.tellavan.dating.ui.activity.regmaster.RegMasterPhotoActivity;
import com.tellavan.dating.ui.fragment.chats.ChatsFragment;
import com.tellavan.dating.ui.fragment.profile.ProfileFragment;

import java.io.IOException;
import java.nio.file.attribute.FileAttribute;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import javax.inject.Provider;

public class UniversalDispatcher implements ImageHolder, ValueMapper, MenuCallback, Consumer, ResultStreamObserver, GestureCallback, ActivityProvider, ViewBackgroundHandler, Observer, io.reactivex.SingleObserver, RemoteCall, FrameSource, ValueFactory, Provider, FileAttributeSource, MenuPresenterCallback, BundleEventListener, ActivityResultCallback {
    // Selects which of the merged behaviours this instance performs.
    public final int kind;
    /**
     * The object every method acts on. It is set once in a constructor, and its runtime type must
     * match the cast made by whichever method is called.
     */
    public final Object target;

    /**
     * Kind 22: parses the defaults XML resource into a local key-to-value map, then merges it into
     * settingsHost.defaults. If resources are null, nothing is parsed and an empty map is merged.
     * A parse error ends the loop through the catch, but entries collected before it are still
     * merged.
     */
    public UniversalDispatcher(SettingsHost settingsHost) {
        this.kind = 22;
        this.target = settingsHost;
        TreeMap treeMap = settingsHost.defaults;
        Context context = settingsHost.context;
        // Entries gather here first, so the shared TreeMap is locked only once, for the final
        // putAll, and not during parsing.
        Map<String, String> map = new HashMap<>();
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("DefaultsXmlParser", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser xml = resources.getXml(R.xml.rapid_response_client_defaults);
                int eventType = xml.getEventType();
                String key = null;
                String tag = null;
                String value = null;
                while (true) {
                    // Event types follow XmlPullParser: 1 is END_DOCUMENT and ends the loop, 2 is
                    // START_TAG, 3 is END_TAG and 4 is TEXT.
                    if (eventType == 1) {
                        break;
                    } else if (eventType == 2) {
                        tag = xml.getName();
                    } else if (eventType == 3) {
                        // On the closing entry tag, the pair is stored only if both key and value
                        // were seen. Both are then reset so a half-filled entry cannot leak into
                        // the next. A repeated key keeps the later value, for example two entries
                        // with key a and values x then y leave a mapped to y.
                        if (xml.getName().equals("entry")) {
                            if (key == null || value == null) {
                                Log.w("DefaultsXmlParser", "An entry in the defaults XML has an invalid key and/or value tag.");
                            } else {
                                map.put(key, value);
                            }
                            key = null;
                            value = null;
                        }
                        // Cleared on every end tag, so text that falls between elements meets a
                        // null tag and is skipped by the TEXT branch.
                        tag = null;
                    } else if (eventType == 4 && tag != null) {
                        // 65535 marks no match. Each hash test is confirmed with equals, so only
                        // the exact tag key gives 0 and only value gives 1; any other tag carrying
                        // text logs a warning.
                        char c = 65535;
                        int hashCode = tag.hashCode();
                        if (hashCode != 106079) {
                            if (hashCode == 111972721 && tag.equals("value")) {
                                c = 1;
                            }
                        } else if (tag.equals("key")) {
                            c = 0;
                        }
                        if (c == 0) {
                            key = xml.getText();
                        } else if (c != 1) {
                            Log.w("DefaultsXmlParser", "Encountered an unexpected tag while parsing the defaults XML.");
                        } else {
                            value = xml.getText();
                        }
                    }
                    // If next() throws, the loop is left through the catch below rather than
                    // through event type 1.
                    eventType = xml.next();
                }
            }
        } catch (XmlPullParserException | IOException e) {
            Log.e("DefaultsXmlParser", "Encountered an error while parsing the defaults XML file.", e);
        }
        // Locks the same TreeMap object read into treeMap before parsing began.
        synchronized (treeMap) {
            settingsHost.defaults.putAll(map);
        }
    }

    @Override
    public Object optionalOf(Object obj) {
        ResponseBodyBase responseBodyBase = (ResponseBodyBase) obj;
        return Optional.ofNullable(((ValueMapper) this.target).optionalOf(responseBodyBase));
    }

    @Override
    public void discard(ContextMenuBuilder contextMenuBuilder) {
        switch (this.kind) {
            case 3:
                break;
            default:
                Toolbar toolbar = (Toolbar) this.target;
                // appcompat 1.3.1 keeps no menu-provider list on the Toolbar: the menu is prepared
                // through the hosting activity's options panel, which also reaches its fragments.
                if (!toolbar.isOverflowMenuShowing() && toolbar.getContext() instanceof Activity) {
                    ((Activity) toolbar.getContext()).onPreparePanel(android.view.Window.FEATURE_OPTIONS_PANEL, toolbar, toolbar.getMenu());
                }
                break;
        }
    }

    @Override
    public void accept(Object obj, Object obj2) {
        try {
            com.google.android.gms.common.internal.BaseGmsClient binderRequest = (com.google.android.gms.common.internal.BaseGmsClient) obj;
            RouteEntry completion = (RouteEntry) obj2;
            RemoteServiceProxy serviceProxy = (RemoteServiceProxy) binderRequest.getService();
            android.os.Parcelable parcelable = (android.os.Parcelable) this.target;
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(serviceProxy.descriptor);
            // A leading 0 encodes a null parcelable and a 1 precedes its written fields, letting
            // the receiver tell absence apart from an empty object.
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                parcelable.writeToParcel(parcel, 0);
            }
            // The parcel is recycled even when transact throws; in that case setResult is never
            // reached and the error propagates.
            try {
                serviceProxy.remote.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            completion.setResult(null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public void addListener(SessionReadyListener listener4, Executor executor) {
        ((PhotoPresenter) this.target).addListener((Runnable) () -> listener4.onSessionReady(new CameraSession()), executor);
    }

    @Override
    public Object get() {
        SourceValue sourceValue = (SourceValue) ((Provider) this.target).get();
        return new WrappedValue(sourceValue);
    }

    /**
     * Consumes and dismisses the event, clears the flag that asks for the rate screen, then
     * finishes the RateAppActivity owning the DialogAction target. The flag is cleared before the
     * screen closes.
     */
    public void onDismissed(DismissibleEvent messageEvent2) {
        messageEvent2.consume();
        messageEvent2.dismiss();
        AppCache.instance.setNeedShowRate(false);
        ((RateAppActivity) ((DialogAction) this.target).owner).finish();
    }

    /**
     * Does nothing, so a failure passed here has no effect.
     */
    public void onFailure(Throwable th) {
    }

    @Override
    public boolean onMenuItemSelected(ContextMenuBuilder contextMenuBuilder, MenuItem menuItem) {
        boolean handled = false;
        switch (this.kind) {
            case 3:
                CallbackAdapter callbackAdapter = (CallbackAdapter) ((MenuHost) this.target).callback;
                if (callbackAdapter != null) {
                    ChatHandler chatHandler = (ChatHandler) callbackAdapter.payload;
                    ChatsFragment chatsFragment = (ChatsFragment) chatHandler.fragment;
                    if (menuItem.getItemId() == R.id.menuAllRead) {
                        ChatListAdapter chatListAdapter = chatsFragment.messagesSection;
                        if (chatListAdapter != null) {
                            // While paused, the mark is queued on the fragment's pending list
                            // rather than applied to the adapter.
                            if (!chatsFragment.messagesPaused) {
                                chatListAdapter.markAllRead();
                            } else {
                                chatsFragment.pendingMessagesActions.add(new PendingRead(chatHandler, 0));
                            }
                        }
                        ChatListAdapter chatListAdapter2 = chatsFragment.favoritesSection;
                        // Set once the item id matched, so true is returned even if both sections
                        // are null.
                        handled = true;
                        if (chatListAdapter2 != null) {
                            if (!chatsFragment.favoritesPaused) {
                                chatListAdapter2.markAllRead();
                            } else {
                                chatsFragment.pendingFavoritesActions.add(new PendingRead(chatHandler, 1));
                            }
                        }
                    }
                }
                return handled;
            default:
                return false;
        }
    }

    /**
     * Both change and update notices take the same path; dispatchUpdate picks the layout manager
     * method from the event's cmd.
     */
    public void onItemsChanged(UpdateEvent updateEvent) {
        dispatchUpdate(updateEvent);
    }

    public void onItemsUpdated(UpdateEvent updateEvent) {
        dispatchUpdate(updateEvent);
    }

    /**
     * Does nothing on menu teardown.
     */
    public void onDestroy(ContextMenuBuilder contextMenuBuilder) {
    }

    @Override
    public void onEvent(String appId, String eventName, Bundle bundle) {
        boolean empty = TextUtils.isEmpty(appId);
        ParentScope parentScope = (ParentScope) this.target;
        if (empty) {
            AnalyticsCore analyticsCore = parentScope.analytics;
            if (analyticsCore != null) {
                LogTargets logTargets = analyticsCore.logger;
                // Each sink read in this class is preceded by AnalyticsCore.checkInitialized on
                // the same LogTargets.
                AnalyticsCore.checkInitialized(logTargets);
                logTargets.errorSink.logWithArg("AppId not known when logging event", eventName);
            }
            return;
        }
        parentScope.getScheduler().post(new EventRunnable(this, appId, eventName, bundle, 8));
    }

    /**
     * Kind 20: the rejected-photo screen's photo load (ImageLoaderHelper also calls this as the
     * load starts) has ended.
     */
    @Override
    public void onLoadFailed(String str) {
        // Any kind other than 20 ignores the call.
        if (this.kind == 20) {
            onKeyRemoved(str);
        }
    }

    /**
     * Scans the laid-out children through ChildHelper for a holder that has a valid absolute
     * adapter position and the given layout position. A match whose itemView is not in c is taken
     * at once; otherwise the last match is kept. Example: two matches for position 3, the first
     * with its view in c, returns the second.
     */
    public ViewHolder findHolderForPosition(int position) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int h = ChildHelper.of(recyclerView).h();
        ViewHolder viewHolder = null;
        for (int i = 0; i < h; i++) {
            ViewHolder holder = recyclerView.getChildViewHolder(ChildHelper.of(recyclerView).g(i));
            if (holder != null && holder.getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION && holder.getLayoutPosition() == position) {
                ChildHelper childHelper = ChildHelper.of(recyclerView);
                View view = holder.itemView;
                if (!childHelper.c.contains(view)) {
                    viewHolder = holder;
                    break;
                }
                viewHolder = holder;
            }
        }
        // No child matched the layout position.
        if (viewHolder == null) {
            return null;
        }
        ChildHelper childHelper2 = ChildHelper.of(recyclerView);
        View view2 = viewHolder.itemView;
        // Re-checked because the loop can end holding a match whose view is in c; such a holder is
        // never returned, and null is returned with a debug log instead.
        if (!childHelper2.c.contains(view2)) {
            return viewHolder;
        }
        if (Log.isLoggable("RecyclerView", Log.DEBUG)) {
            Log.d("RecyclerView", "assuming view holder cannot be find because it is hidden");
        }
        return null;
    }

    @Override
    public Activity getActivity() {
        return (RegMasterPhotoActivity) this.target;
    }

    /**
     * Kind 10 completes the ResultConsumer with the value. Other kinds expect a Void, so only null
     * passes the cast, and they run the PendingTask target.
     */
    public void handle(Object obj) {
        switch (this.kind) {
            case 10:
                ((ResultConsumer) this.target).set(obj);
                return;
            default:
                Void ignored = (Void) obj;
                ((PendingTask) this.target).run();
                return;
        }
    }

    public void markRangeChanged(int start, int count) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        // The holders' flags and the view cache are RecyclerView's own state: the adapter's
        // change notice marks the same half-open range [start, start + count) from outside.
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // With no adapter attached the call does nothing; the same holds for the insert, move and
        // removal notices below.
        if (adapter != null) {
            adapter.notifyItemRangeChanged(start, count);
        }
    }

    @Override
    public Object getValue() {
        // Returns the context held by the AppContextModule target.
        return ((AppContextModule) this.target).context;
    }

    /**
     * Example: start 2 and count 3 announce new items at positions 2, 3 and 4; items from 2 onward
     * shift up by 3.
     */
    public void offsetForInsert(int start, int count) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        // Holder positions are RecyclerView's own state; the insert notice shifts them the same way.
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyItemRangeInserted(start, count);
        }
    }

    /**
     * Clears the loading state. A null binding means there are no views to update, so the call
     * returns early.
     */
    public void onCancelled(Throwable th) {
        RegMasterPhotoActivity regMasterPhotoActivity = (RegMasterPhotoActivity) this.target;
        if (regMasterPhotoActivity.binding == null) {
            return;
        }
        regMasterPhotoActivity.setLoading(false);
    }

    /**
     * Announces a single item moving from one position to another; no count is involved.
     */
    public void offsetForMove(int from, int to) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        // Holder positions are RecyclerView's own state; the move notice shifts them the same way.
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyItemMoved(from, to);
        }
    }

    /**
     * Kind 20: the rejected-photo screen's photo has loaded.
     */
    @Override
    public void applyBackground(String s, View view, Drawable drawable) {
        // Any kind other than 20 ignores the call.
        if (this.kind == 20) {
            onKeyRemoved(s);
        }
    }

    /**
     * Drops the positions of items removed while not laid out; removeRange does the same for
     * laid-out or new views. From outside both are the adapter's removal notice.
     */
    public void addRange(int start, int count) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        // Both paths drop positions [start, start + count) (offsetPositionRecordsForRemove); the
        // removal notice does that, and counts the removed items, from outside.
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Example: start 5 and count 2 announce that positions 5 and 6 are gone and that later
        // items shift down by 2.
        if (adapter != null) {
            adapter.notifyItemRangeRemoved(start, count);
        }
    }

    /**
     * Sends the same removal notice as addRange, with the same half-open range [start, start +
     * count).
     */
    public void removeRange(int start, int count) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyItemRangeRemoved(start, count);
        }
    }

    /**
     * Zooming in is allowed only while the current scale is below maxScale, and zooming out
     * (factor below 1) is always allowed. The scale is applied around the focus point and then
     * pushed to the view with applyMatrix. The test is made before scaling, so a scale of 2.9 with
     * a max of 3.0 and a factor of 1.2 lands on 3.48. At 3.0, a factor of 1.2 is ignored but 0.9
     * gives 2.7.
     */
    public void zoomMatrix(float scaleFactor, float focusX, float focusY) {
        SwipeAnimator swipeAnimator = (SwipeAnimator) this.target;
        if (swipeAnimator.getScale() < swipeAnimator.maxScale || scaleFactor < 1.0f) {
            swipeAnimator.matrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
            swipeAnimator.applyMatrix();
        }
    }

    /**
     * A null frame gives null. Otherwise the frame is wrapped with a Size taken from its width and
     * height and with metadata built from the default format and the frame's timestamp.
     */
    public static Event convertFrame(VideoFrame videoFrame) {
        if (videoFrame == null) {
            return null;
        }
        DefaultFormat defaultFormat = DefaultFormat.INSTANCE;
        return new Event(videoFrame, new Size(videoFrame.getWidth(), videoFrame.getHeight()), new FrameConverter(new FrameMetadata(null, defaultFormat, videoFrame.getInfo().getTimestamp())));
    }

    /**
     * Reads key and value columns from the content provider into a map. Every failure path logs a
     * warning and returns an empty map: no client, a null cursor, a RemoteException or a cursor
     * read that stops early. Zero rows also return an empty map, but without a log. A repeated key
     * keeps the value of the later row.
     */
    public Object queryConfigMap() {
        ConfigLoader configLoader = (ConfigLoader) this.target;
        ContentResolver contentResolver = configLoader.contentResolver;
        Uri uri = configLoader.uri;
        ContentProviderClient client = contentResolver.acquireUnstableContentProviderClient(uri);
        // An unstable client is used; when it cannot be acquired, no query is made.
        if (client == null) {
            Log.w("ConfigurationContentLdr", "Unable to acquire ContentProviderClient, using default values");
            return Collections.emptyMap();
        }
        try (Cursor query = client.query(uri, ConfigLoader.PROJECTION, null, null, null)) {
            if (query == null) {
                Log.w("ConfigurationContentLdr", "ContentProvider query returned null cursor, using default values");
                return Collections.emptyMap();
            }
            int count = query.getCount();
            if (count == 0) {
                return Collections.emptyMap();
            }
            // Up to 256 rows go into an ArrayMap of exact size. Larger results use a HashMap with
            // load factor 1.0, which for 300 rows rounds to capacity 512 and so never resizes
            // while filling.
            Map values = count <= 256 ? new ArrayMap(count) : new HashMap(count, 1.0f);
            while (query.moveToNext()) {
                values.put(query.getString(0), query.getString(1));
            }
            // If moveToNext returned false before the cursor passed its last row, the read was cut
            // short, and the partial map is discarded.
            if (!query.isAfterLast()) {
                Log.w("ConfigurationContentLdr", "Cursor read incomplete (ContentProvider dead?), using default values");
                return Collections.emptyMap();
            }
            return values;
        } catch (RemoteException e) {
            Log.w("ConfigurationContentLdr", "ContentProvider query failed, using default values", e);
            return Collections.emptyMap();
        } finally {
            // Released on every path after acquisition, while try-with-resources closes the cursor
            // first.
            client.release();
        }
    }

    @Override
    public void subscribe(Disposable disposable) {
        ((ResultConsumer) this.target).addListener(new TaskRunnable(12, disposable), DirectExecutor.INSTANCE);
    }

    @Override
    public VideoFrame getFrame() {
        return convertFrame(((PhotoPresenter) this.target).getFrame());
    }

    /**
     * getHeight, getSurface, getWidth, getCapacity, getStatus, release and close only forward to
     * the PhotoPresenter target.
     */
    @Override
    public int getHeight() {
        return ((PhotoPresenter) this.target).getHeight();
    }

    @Override
    public Surface getSurface() {
        return ((PhotoPresenter) this.target).getSurface();
    }

    @Override
    public int getWidth() {
        return ((PhotoPresenter) this.target).getWidth();
    }

    @Override
    public int getCapacity() {
        return ((PhotoPresenter) this.target).getCapacity();
    }

    public void logEvent(int level, String message, List list, boolean service, boolean local) {
        LogTargets.Target logSink;
        AnalyticsCore analyticsCore = ((AnalyticsCoreHolder) this.target).target;
        // The sink comes from level - 1. Level 1 goes to verbose, 2 to the error family, 4 to info
        // and 5 to the warning family; any other level, including 3, 0 or 6, goes to debug. Within
        // the error and warning families, service picks the service sink first, then a false local
        // picks the remote sink, else the plain sink. Example: level 5, service false, local true
        // goes to warningSink.
        int index = level - 1;
        if (index == 0) {
            LogTargets logTargets = analyticsCore.logger;
            AnalyticsCore.checkInitialized(logTargets);
            logSink = logTargets.verboseSink;
        } else if (index != 1) {
            if (index != 3) {
                if (index != 4) {
                    LogTargets logTargets2 = analyticsCore.logger;
                    AnalyticsCore.checkInitialized(logTargets2);
                    logSink = logTargets2.debugSink;
                } else {
                    if (service) {
                        LogTargets logTargets3 = analyticsCore.logger;
                        AnalyticsCore.checkInitialized(logTargets3);
                        logSink = logTargets3.serviceWarningSink;
                    } else if (!local) {
                        LogTargets logTargets4 = analyticsCore.logger;
                        AnalyticsCore.checkInitialized(logTargets4);
                        logSink = logTargets4.remoteWarningSink;
                    } else {
                        LogTargets logTargets5 = analyticsCore.logger;
                        AnalyticsCore.checkInitialized(logTargets5);
                        logSink = logTargets5.warningSink;
                    }
                }
            } else {
                LogTargets logTargets6 = analyticsCore.logger;
                AnalyticsCore.checkInitialized(logTargets6);
                logSink = logTargets6.infoSink;
            }
        } else if (service) {
            LogTargets logTargets7 = analyticsCore.logger;
            AnalyticsCore.checkInitialized(logTargets7);
            logSink = logTargets7.serviceErrorSink;
        } else if (!local) {
            LogTargets logTargets8 = analyticsCore.logger;
            AnalyticsCore.checkInitialized(logTargets8);
            logSink = logTargets8.remoteErrorSink;
        } else {
            LogTargets logTargets9 = analyticsCore.logger;
            AnalyticsCore.checkInitialized(logTargets9);
            logSink = logTargets9.errorSink;
        }
        // Lists with 1 to 3 elements pass them as arguments. An empty list or one longer than 3
        // logs only the message, and every element is dropped.
        int size = list.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    logSink.log(message);
                } else {
                    logSink.logWithThreeArgs(message, list.get(0), list.get(1), list.get(2));
                }
            } else {
                // This is the one call whose message follows the arguments instead of leading
                // them.
                logSink.logWithTwoArgs(list.get(0), list.get(1), message);
            }
        } else {
            logSink.logWithArg(message, list.get(0));
        }
    }

    /**
     * Maps -30 to TCF, both -20 and 0 to API, -10 to MANIFEST and 30 to INITIALIZATION; any other
     * code, such as 10, stores UNSET. The new status replaces any earlier one for that type.
     */
    public void setConsentFromCode(ConsentType consentType, int code) {
        ConsentStatus consentStatus;
        if (code == -30) {
            consentStatus = ConsentStatus.TCF;
        } else if (code == -20) {
            consentStatus = ConsentStatus.API;
        } else if (code == -10) {
            consentStatus = ConsentStatus.MANIFEST;
        } else if (code == 0) {
            consentStatus = ConsentStatus.API;
        } else {
            consentStatus = code != 30 ? ConsentStatus.UNSET : ConsentStatus.INITIALIZATION;
        }
        ((EnumMap) this.target).put(consentType, consentStatus);
    }

    /**
     * Stores the status directly, replacing any earlier one; EnumMap rejects a null key with
     * NullPointerException.
     */
    public void setConsent(ConsentType consentType, ConsentStatus consentStatus) {
        ((EnumMap) this.target).put(consentType, consentStatus);
    }

    /**
     * Kinds 4, 15 and 17 read obj as a permission map, and both RECORD_AUDIO and CAMERA must map
     * to TRUE; a missing entry counts as denied. When granted, the call screen opens if the video
     * notice was already shown, otherwise the notice screen opens. When denied, a false
     * CreditsConfig.shouldShowRationale opens VideoPermissionsActivity; otherwise both permissions
     * are requested again, audio first. Kind 16 and the default branch read obj as an
     * ActivityResult.
     */
    public void onPermissionResult(Object obj) {
        switch (this.kind) {
            case 4: {
                Map map = (Map) obj;
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                // Without a contact there is no one to call, so the result is dropped.
                if (profileFragment.contact == null) {
                    int logLevel = AppConstants.logLevel;
                    return;
                }
                Boolean audioGranted = (Boolean) map.get("android.permission.RECORD_AUDIO");
                Boolean cameraGranted = (Boolean) map.get("android.permission.CAMERA");
                if (audioGranted != null && audioGranted.booleanValue() && cameraGranted != null && cameraGranted.booleanValue()) {
                    // startActivity is reached only while the fragment is added; a detached
                    // fragment skips the launch.
                    if (profileFragment.isAdded()) {
                        int logLevel = AppConstants.logLevel;
                        boolean noticeShown = AppCache.instance.isVideoNoticeShown();
                        Contact contact = profileFragment.contact;
                        if (noticeShown) {
                            profileFragment.startActivity(VideoCallActivity.createCallIntent(contact));
                        } else {
                            profileFragment.startActivity(VideoDateNoticeActivity.createIntent(contact));
                        }
                    }
                    return;
                } else if (profileFragment.getActivity() != null && profileFragment.isAdded()) {
                    if (!CreditsConfig.shouldShowRationale(profileFragment.getActivity())) {
                        int logLevel = AppConstants.logLevel;
                        profileFragment.startActivity(VideoPermissionsActivity.createIntent(profileFragment.contact));
                        return;
                    }
                    PermissionHelper.requestPermission(profileFragment.getActivity(), "android.permission.RECORD_AUDIO");
                    int logLevel = AppConstants.logLevel;
                    PermissionHelper.requestPermission(profileFragment.getActivity(), "android.permission.CAMERA");
                    return;
                } else {
                    return;
                }
            }
            case 15: {
                Map map = (Map) obj;
                UserMatchActivity userMatchActivity = (UserMatchActivity) this.target;
                if (userMatchActivity.contact == null) {
                    int logLevel = AppConstants.logLevel;
                    return;
                }
                Boolean audioGranted = (Boolean) map.get("android.permission.RECORD_AUDIO");
                Boolean cameraGranted = (Boolean) map.get("android.permission.CAMERA");
                if (audioGranted != null && audioGranted.booleanValue() && cameraGranted != null && cameraGranted.booleanValue()) {
                    // A finishing or destroyed activity starts nothing. This kind finishes itself
                    // after launching the call, but stays open behind the notice screen.
                    if (!userMatchActivity.isFinishing() && !userMatchActivity.isDestroyed()) {
                        int logLevel = AppConstants.logLevel;
                        boolean noticeShown = AppCache.instance.isVideoNoticeShown();
                        Contact contact = userMatchActivity.contact;
                        if (noticeShown) {
                            userMatchActivity.startActivity(VideoCallActivity.createCallIntent(contact));
                            userMatchActivity.finish();
                            return;
                        }
                        userMatchActivity.startActivity(VideoDateNoticeActivity.createIntent(contact));
                        return;
                    }
                    return;
                } else if (!userMatchActivity.isFinishing() && !userMatchActivity.isDestroyed()) {
                    if (!CreditsConfig.shouldShowRationale(userMatchActivity)) {
                        int logLevel = AppConstants.logLevel;
                        userMatchActivity.startActivity(VideoPermissionsActivity.createIntent(userMatchActivity.contact));
                        return;
                    }
                    PermissionHelper.requestPermission(userMatchActivity, "android.permission.RECORD_AUDIO");
                    int logLevel = AppConstants.logLevel;
                    PermissionHelper.requestPermission(userMatchActivity, "android.permission.CAMERA");
                    return;
                } else {
                    return;
                }
            }
            // Kind 16: turns auto-next off and notifies property 248 before anything else. It goes
            // on only when the result code is RESULT_OK (-1) and credits are at least the call
            // price; for example 10 credits against a price of 10 proceed. With no user, delegate
            // or partner it calls endCallAndExit instead.
            case 16: {
                ActivityResult activityResult = (ActivityResult) obj;
                VideoCallActivity videoCallActivity = (VideoCallActivity) this.target;
                Objects.toString(activityResult);
                int logLevel = AppConstants.logLevel;
                User user = AppCache.instance.getCurrentUser();
                if (user != null && videoCallActivity.delegate != null && videoCallActivity.delegate.partner != null) {
                    VideoRouletteSession viewModel = videoCallActivity.delegate;
                    viewModel.isAutoNext = false;
                    viewModel.notifyPropertyChanged(248);
                    if (activityResult.getResultCode() == -1 && user.getCredits() >= CreditsConfig.getCallPrice()) {
                        VideoRouletteSession currentModel = videoCallActivity.delegate;
                        if (currentModel.isFinished) {
                            videoCallActivity.finish();
                            // Passing 0, 0 removes the transition for the finish.
                            videoCallActivity.overridePendingTransition(0, 0);
                            // Posted after finish on the activity's uiHandler; TaskRunnable 24
                            // runs 500 ms later with this dispatcher.
                            videoCallActivity.uiHandler.postDelayed(new TaskRunnable(24, this), 500L);
                            return;
                        } else if (currentModel.presenter != null) {
                            // Timers are cancelled before a new call is requested from the
                            // presenter.
                            currentModel.cancelTimers();
                            ((VideoCallActivity) currentModel.presenter).requestStartCall();
                            return;
                        } else {
                            return;
                        }
                    }
                    return;
                }
                videoCallActivity.endCallAndExit();
                return;
            }
            // Kind 17: unlike kind 15, the activity finishes after launching either the call or
            // the notice screen. A null delegate or contact ends the call with nothing done.
            case 17: {
                Map map = (Map) obj;
                VideoCallErrorActivity videoCallErrorActivity = (VideoCallErrorActivity) this.target;
                if (videoCallErrorActivity.delegate != null && ((ErrorState) videoCallErrorActivity.delegate).contact != null) {
                    Boolean audioGranted = (Boolean) map.get("android.permission.RECORD_AUDIO");
                    Boolean cameraGranted = (Boolean) map.get("android.permission.CAMERA");
                    if (audioGranted != null && audioGranted.booleanValue() && cameraGranted != null && cameraGranted.booleanValue()) {
                        if (!videoCallErrorActivity.isFinishing()) {
                            int logLevel = AppConstants.logLevel;
                            if (AppCache.instance.isVideoNoticeShown()) {
                                videoCallErrorActivity.startActivity(VideoCallActivity.createCallIntent(((ErrorState) videoCallErrorActivity.delegate).contact));
                                videoCallErrorActivity.finish();
                                return;
                            }
                            videoCallErrorActivity.startActivity(VideoDateNoticeActivity.createIntent(((ErrorState) videoCallErrorActivity.delegate).contact));
                            videoCallErrorActivity.finish();
                            return;
                        }
                        return;
                    } else if (!videoCallErrorActivity.isFinishing()) {
                        if (!CreditsConfig.shouldShowRationale(videoCallErrorActivity)) {
                            int logLevel = AppConstants.logLevel;
                            videoCallErrorActivity.startActivity(VideoPermissionsActivity.createIntent(((ErrorState) videoCallErrorActivity.delegate).contact));
                            return;
                        }
                        PermissionHelper.requestPermission(videoCallErrorActivity, "android.permission.RECORD_AUDIO");
                        int logLevel = AppConstants.logLevel;
                        PermissionHelper.requestPermission(videoCallErrorActivity, "android.permission.CAMERA");
                        return;
                    } else {
                        return;
                    }
                }
                int logLevel = AppConstants.logLevel;
                return;
            }
            // Default branch: ends the billing proxy's external link flow. The response code
            // parsed from the intent is sent to the result receiver along with the extras bundle,
            // which may be null when the result is OK and no extras exist. The proxy activity
            // finishes on every path.
            default: {
                ActivityResult activityResult = (ActivityResult) obj;
                ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.target;
                Intent intent = activityResult.getData();
                int resultCode = activityResult.getResultCode();
                Bundle bundle;
                if (intent == null) {
                    bundle = null;
                } else {
                    bundle = intent.getExtras();
                }
                // Any result code other than RESULT_OK makes sure a bundle exists and adds error
                // reason 134 and details naming the code.
                if (resultCode != -1) {
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    BillingLogger.warn("ProxyBillingActivityV2", "Launch external link flow finished with resultCode: " + resultCode);
                    bundle.putInt("INTERNAL_LOG_ERROR_REASON", 134);
                    bundle.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS", "Launch external link flow finished with error resultCode: " + resultCode);
                }
                int responseCode = BillingLogger.parseBillingResult(intent, "ProxyBillingActivityV2").getResponseCode();
                ResultReceiver resultReceiver = proxyBillingActivityV2.externalLinkResultReceiver;
                if (resultReceiver != null) {
                    resultReceiver.send(responseCode, bundle);
                } else {
                    BillingLogger.warn("ProxyBillingActivityV2", "Launch external link flow result receiver is null");
                }
                // A nonzero billing response code is only logged here; it was already sent to the
                // receiver above.
                if (responseCode != 0) {
                    BillingLogger.warn("ProxyBillingActivityV2", "Launch external link flow finished with billing responseCode: " + responseCode);
                }
                proxyBillingActivityV2.finish();
                return;
            }
        }
    }

    @Override
    public void onActivityResult(Object result) {
        // Every activity result takes the same path, so the kind decides how result is read.
        onPermissionResult(result);
    }

    @Override
    public void release() {
        ((PhotoPresenter) this.target).release();
    }

    @Override
    public void onError(Throwable th) {
        switch (this.kind) {
            case 5:
                LogcatWriter.error("ObserverToConsumerAdapter", "Unexpected error in Observable", th);
                return;
            default:
                ((ResultConsumer) this.target).setException(th);
                return;
        }
    }

    // Kind 10 adapts a Single to the worker's future: the value completes it through handle.
    @Override
    public void onSubscribe(Disposable disposable) {
        subscribe(disposable);
    }

    @Override
    public void onSuccess(Object obj) {
        // Goes through handle, so kind 10 completes the consumer and other kinds need a null
        // value.
        handle(obj);
    }

    @Override
    public void onNext(Object obj) {
        ((ValueConsumer) this.target).accept(obj);
    }

    @Override
    public void close() {
        ((PhotoPresenter) this.target).close();
    }

    @Override
    public int getStatus() {
        return ((PhotoPresenter) this.target).getStatus();
    }

    /**
     * Copies the input's current text into the view model and notifies property 261. Without a
     * view model the text is not stored.
     */
    public void updateText() {
        ChatInputBinding inputScreen = (ChatInputBinding) this.target;
        String text = TextViewUtils.getTextString(inputScreen.messageInput);
        FragmentHost inputViewModel = inputScreen.viewModel;
        if (inputViewModel != null) {
            inputViewModel.messageText = text;
            inputViewModel.notifyChanged(261);
        }
    }

    @Override
    public void onKeyRemoved(String s) {
        ActivityRejectedPhotoBinding rejectView = (ActivityRejectedPhotoBinding) ((RejectPhotoActivity) this.target).binding;
        if (rejectView == null) {
            return;
        }
        rejectView.prBarProgress.setVisibility(View.GONE);
    }

    @Override
    public VideoFrame getFrameAlias() {
        return convertFrame(((PhotoPresenter) this.target).getFrameAlias());
    }

    /**
     * Under the presenter's lock, clears busy and reads the route. The billing dispatch with code
     * 2441 runs after the lock is released, and only when a route exists.
     */
    public void resumeSession(Object obj) {
        LoadResult loadResult = (LoadResult) obj;
        PhotoPresenter photoPresenter = ((ChatInputOwner) this.target).presenter;
        Route route;
        synchronized (photoPresenter) {
            photoPresenter.busy = false;
            route = ((RouteRegistryHolder) photoPresenter.routeHolder).route;
        }
        if (route != null) {
            ((Billing) photoPresenter.billing).dispatch(route, 2441);
        }
    }

    /**
     * Shows loading only while the binding exists.
     */
    public void showProgress() {
        RegMasterPhotoActivity regMasterPhotoActivity = (RegMasterPhotoActivity) this.target;
        if (regMasterPhotoActivity.binding == null) {
            return;
        }
        regMasterPhotoActivity.setLoading(true);
    }

    /**
     * After a response, clears the loading state and the stored photo, then redraws the photo
     * view, unless the binding is already gone.
     */
    public void onResponse(BaseResponse baseResponse) {
        RegMasterPhotoActivity regMasterPhotoActivity = (RegMasterPhotoActivity) this.target;
        if (regMasterPhotoActivity.binding == null) {
            return;
        }
        regMasterPhotoActivity.setLoading(false);
        regMasterPhotoActivity.photoUri = null;
        regMasterPhotoActivity.hasPhoto = false;
        regMasterPhotoActivity.refreshPhotoView();
    }

    /**
     * The update type is read as one of the values 1, 2, 4 or 8, each sent to its own method of
     * the layout manager. Any other value is ignored.
     */
    public void dispatchUpdate(UpdateEvent updateEvent) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        // Cmd 1 adds, 2 removes, 4 updates with the payload and 8 moves. For a move, itemCount
        // carries the destination position and the moved count is fixed at 1, for example from 3
        // to 7.
        int i = updateEvent.cmd;
        if (i != 1) {
            if (i == 2) {
                recyclerView.getLayoutManager().onItemsRemoved(recyclerView, updateEvent.positionStart, updateEvent.itemCount);
            } else if (i != 4) {
                if (i != 8) {
                    return;
                }
                recyclerView.getLayoutManager().onItemsMoved(recyclerView, updateEvent.positionStart, updateEvent.itemCount, 1);
            } else {
                recyclerView.getLayoutManager().onItemsUpdated(recyclerView, updateEvent.positionStart, updateEvent.itemCount, updateEvent.payload);
            }
        } else {
            recyclerView.getLayoutManager().onItemsAdded(recyclerView, updateEvent.positionStart, updateEvent.itemCount);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * General constructor; the caller must pair kind with a target of the type that kind's methods
     * cast to.
     */
    public UniversalDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 23 with no statuses set; toString reports every type as UNSET.
     */
    public UniversalDispatcher() {
        this.kind = 23;
        this.target = new EnumMap(ConsentType.class);
    }

    /**
     * Copies the given entries into a fresh EnumMap, so later changes to the argument do not reach
     * this instance.
     */
    public UniversalDispatcher(EnumMap map) {
        this.kind = 23;
        this.target = new EnumMap(ConsentType.class);
        ((EnumMap) this.target).putAll(map);
    }

    @Override
    public String toString() {
        int i = this.kind;
        if (i != 23) {
            return super.toString();
        }
        StringBuilder sb = new StringBuilder("1");
        for (ConsentType consentType : ConsentType.values()) {
            ConsentStatus consentStatus = (ConsentStatus) ((EnumMap) this.target).get(consentType);
            if (consentStatus == null) {
                consentStatus = ConsentStatus.UNSET;
            }
            sb.append(consentStatus.code);
        }
        return sb.toString();
    }

    @Override
    public FileAttribute createAttribute() throws IOException {
        throw new IOException("Could not find user", (IOException) this.target);
    }
}
