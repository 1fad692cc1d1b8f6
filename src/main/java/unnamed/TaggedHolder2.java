/*
 * Implements many unrelated callback interfaces in one class, with each instance built for a
 * single role: the constructor stores a payload object and a kind tag, and every method casts the
 * payload to the type its role needs. Calling a method on an instance built for another role
 * therefore fails with ClassCastException. The roles include counting down a latch, checking a
 * scroll edge, navigating from a menu, copying streams to files, reading and writing JSON,
 * delivering permission results, relaying task results and writing nested protocol-buffer fields.
 * Only onComplete reads kind; elsewhere the payload type alone decides the behavior.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;

import androidx.recyclerview.widget.RecyclerView;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.CommonUser;
import com.tellavan.dating.ui.activity.LoadActivity;
import com.tellavan.dating.ui.activity.MainActivity;
import com.tellavan.dating.ui.fragment.BaseFragment;
import com.tellavan.dating.ui.fragment.chat_roulette_ftf.ChatRouletteAndFTFFragment;
import com.tellavan.dating.ui.fragment.chats.ChatsFragment;
import com.tellavan.dating.ui.fragment.feed.FeedFragment;
import com.tellavan.dating.ui.fragment.feed.FeedOnlineFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

public class TaggedHolder2 implements ScrollCallback, ErrorCallback, Callback3, Callback4, ViewModelCreator, InstanceSupplier, DataFileEncoder, TaskCompletionListener, ResponseBodyParser, ResourceTransformer, MenuCallback, Progressive, RequestPermissionsCallback {

    public static volatile TaggedHolder2 instance;

    public static final SharedLock sharedLockA = new SharedLock(1);
    /**
     * Fallback message-info source for kind 2 when the reflective lookup fails.
     */
    public static final DefaultInfoSource sharedLockB = new DefaultInfoSource(1);

    public final int kind;
    public Object payload;

    /**
     * Kind 19: the payload is a ComponentHolder built around the given context.
     */
    public TaggedHolder2(Context context) {
        this.kind = 19;
        ComponentHolder holder = new ComponentHolder(context);
        payload = holder;
    }

    /**
     * Kind 7: links the writer back to this object, which writeGroup and writeMessage then hand to
     * the schema as the output for nested fields.
     */
    public TaggedHolder2(WriterHolder te1) {
        this.kind = 7;
        payload = te1;
        te1.wrapper = this;
    }


    /**
     * onSuccess, onError3 and onDone all count down the same kind-8 latch of count 1, so the first
     * outcome of any sort releases a waiting thread and later countdowns have no further effect.
     */
    @Override public void onSuccess(Object instance) {
        ((CountDownLatch) payload).countDown();

    }

    public TaggedHolder2(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Static check that the list is empty: it returns quietly when it is, and otherwise throws
     * whatever ExceptionAndTextHelpers.unexpectedElement builds from the iterator, which still
     * points at the first element.
     */
    public static void checkEmpty(List productionList) {
        Iterator it = productionList.iterator();
        if (!it.hasNext()) {
            return;
        }
        throw ExceptionAndTextHelpers.unexpectedElement(it);
    }


    @Override public void onError3(Exception ignored) {
        ((CountDownLatch) payload).countDown();

    }

    /**
     * Kind 24: keeps only the holder's value, which must be a ComponentSource.
     */
    public TaggedHolder2(ComponentHolder m) {
        this.kind = 24;
        payload = (ComponentSource) m.value;
    }

    @Override public void onRetry(int retryCount) {}

    /**
     * Picks the payload from num: 8 gives a latch of count 1, 1 a HashMap, 23 a private
     * SharedPreferences file, 26 a LinkedHashSet, 2 a composite message-info factory and 16 a
     * ConcurrentHashMap; 15 leaves the payload null, and any other value gives a HashSet.
     */
    public TaggedHolder2(int num) {
        this.kind = num;
        switch (num) {
            case 8: {
                payload = new CountDownLatch(1);
                break;
            }
            case 1: {
                payload = new HashMap();
                break;
            }
            case 23: {
                // Mode 0 is Context.MODE_PRIVATE; getClass serves as a null check on the result.
                SharedPreferences sharedPreferences = BatchLock.getContext().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
                sharedPreferences.getClass();
                payload = sharedPreferences;
                break;
            }
            case 26: {
                payload = new LinkedHashSet();
                break;
            }
            case 2: {

                MessageInfoSource sharedLockB;
                try {
                    // The factory class is looked up by name and its static getInstance invoked
                    // with a null receiver; any failure, such as the class being absent, falls
                    // back to the static sharedLockB.
                    sharedLockB = (MessageInfoSource) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance").invoke(null);
                } catch (Exception exception) {
                    sharedLockB = TaggedHolder2.sharedLockB;
                }
                // The default source comes first and the looked-up or fallback source second.
                MessageInfoSource[] factories = {DefaultInfoSource.INSTANCE, sharedLockB};

                ManagedInfoFactory compositeMessageInfoFactory = new ManagedInfoFactory();
                compositeMessageInfoFactory.factories = factories;
                this.payload = compositeMessageInfoFactory;
                return;

            }
            case 15: {
                return;
            }
            case 16: {
                payload = new ConcurrentHashMap();
                return;
            }
            default: {
                payload = new HashSet();
                break;
            }
        }
    }

    /**
     * True once the payload's RecyclerView can no longer scroll in the positive horizontal
     * direction, that is, further right.
     */
    @Override public boolean isDone() {
        return !((RecyclerView) ((BundleSender) payload).target).canScrollHorizontally(1);
    }

    /**
     * Kind 17: stores the type adapter that parseJson reads with.
     */
    public TaggedHolder2(JsonConverter e, JsonTypeAdapter pv) {
        this.kind = 17;
        payload = pv;
    }

    @Override public Object createState() {
        Request request = ((Request) payload);
        return new ChatListState(request.listState, request.client);
    }

    /**
     * Scans every factory and creates a new InitializedViewModel when one matches modelClass; with
     * no match it reports the failure through ErrorReporter.fail and returns null if that call
     * comes back.
     */
    @Override public ViewModelHolder createViewModel(Class modelClass, CreationExtras creationExtras) {
        ViewModelFactory[] initializers = (ViewModelFactory[]) payload;
        InitializedViewModel viewModel = null;
        for (ViewModelFactory initializer : initializers) {
            if (initializer.modelClass.equals(modelClass)) {
                viewModel = new InitializedViewModel();
            }
        }
        if (viewModel != null) {
            return viewModel;
        }
        ErrorReporter.fail("No initializer set for given class ".concat(modelClass.getName()));
        return null;

    }

    // Returns true when the item must not become the selected one.
    @Override public boolean onMenuItemSelected(ContextMenuBuilder menu, MenuItem item) {
        // A missing listener means nothing is handled and false is returned; otherwise the
        // listener's activity decides.
        NavigationListener f0 = ((EventListenerHolder) payload).listener;
        boolean f;
        if (f0 != null) {
            MainActivity activity = f0.activity;
            int initialValue = AppConstants.logLevel;
            int flag = 1;
            // A finishing or destroyed activity gets no navigation; flag 0 makes the
            // method return true.
            if (activity.isFinishing() || activity.isDestroyed()) {
                flag = 0;
                return flag == 0;
            } else {
                flag = 0;
                // Re-selecting the current item navigates nowhere and leaves flag 0, so the method
                // returns true.
                if (item.getItemId() == activity.selectedItemId) {
                    int i2 = AppConstants.logLevel;
                    flag = 0;
                } else {
                    int itemId = item.getItemId();
                    AppCache cache = AppCache.instance;
                    // A new item is recorded in the cache and on the activity before any fragment
                    // changes.
                    cache.setLastPressedMenuItem(itemId);
                    activity.selectedItemId = itemId;
                    FragmentManagerImpl fragmentManager = new FragmentManagerImpl(activity.getSupportFragmentManager());
                    // The back stack is popped only while the fragment manager has not saved its
                    // state, since state-changing fragment actions are not allowed after that.
                    if (!fragmentManager.isStateSaved()) {
                        PopBackStackAction action = new PopBackStackAction(fragmentManager, -1, 1);
                        fragmentManager.enqueueAction(action, false);
                    }
                    // Each known destination sets flag 1, making the method return false; an
                    // unknown id leaves flag 0 and returns true.
                    switch (item.getItemId()) {
                        case R.id.navigation_dates:
                            int i3 = AppConstants.logLevel;
                            activity.profileHelper.showDatesScreen();
                            flag = 1;
                            break;
                        case R.id.navigation_feed:
                            if (activity.binding != null) {
                                Animation animation = activity.popupAnimation;
                                if (animation != null) {
                                    animation.cancel();
                                    activity.binding.ilPopup.popup.clearAnimation();
                                    activity.popupAnimation = null;
                                    activity.binding.ilPopup.popup.setVisibility(View.GONE);
                                }
                            }
                            BoundHelper helper = activity.dialogHelper;
                            helper.getClass();
                            int i5 = AppConstants.logLevel;
                            CommonUser currentUser = cache.getCurrentUser();
                            // Users whose profile reports isMan get the online feed; other users,
                            // and the case with no current user, get the plain feed.
                            BaseFragment fragment = currentUser != null && currentUser.isMan() ? new FeedOnlineFragment() : new FeedFragment();
                            activity.replaceFragment(R.id.rlContainerMain, fragment);
                            cache.disableFeedPopup();
                            flag = 1;
                            break;
                        case R.id.navigation_messages:
                            activity.showMainOffer();

                            Fragment chatsFragment = new ChatsFragment();
                            Bundle bundle = new Bundle();
                            chatsFragment.setArguments(bundle);
                            activity.replaceFragment(R.id.rlContainerMain, chatsFragment);
                            flag = 1;
                            break;
                        case R.id.navigation_profile:
                            int i6 = AppConstants.logLevel;
                            activity.menuHelper.startFromMenu();
                            flag = 1;
                            break;
                        case R.id.navigation_roulette:
                            int i7 = AppConstants.logLevel;
                            activity.replaceFragment(R.id.rlContainerMain, new ChatRouletteAndFTFFragment());
                            flag = 1;
                            break;
                        default:
                            flag = 0;
                            break;
                    }
                    activity.showMainOffer();
                    // Outside debug mode and when the is_on_master preference is false, a stored
                    // endLimitTime at or before now starts a MainActivityTask on a new thread. A
                    // missing value defaults to "0" and an unparseable one becomes 0; both count
                    // as expired, since 0 minus the current time is negative.
                    if (!BaseApplication.debugFlag) {
                        synchronized(cache) {
                            f = Prefs.getBoolean("is_on_master");
                        }
                        if (!f) {
                            long longValue;
                            String string = cache.getStringOrDefault("endLimitTime", "0");
                            try {
                                longValue = Long.parseLong(string);
                            } catch (NumberFormatException e2) {
                                e2.toString();
                                int i8 = AppConstants.logLevel;
                                longValue = 0;
                            }
                            if (longValue - new Date().getTime() <= 0) {
                                MainActivityTask task = new MainActivityTask(activity, 2);
                                new Thread(task).start();
                            }
                        }
                    }
                }
                return flag == 0;
            }
        }
        return false;
    }

    /**
     * Returns the scheduler's held value, failing through ThrowHelpers.checkNotNull when it is
     * null.
     */
    @Override public Object get() {
        ProvidedInstance poll = (ProvidedInstance) ((TaskScheduler) payload).value;
        ThrowHelpers.checkNotNull(poll);
        return poll;

    }

    /**
     * Copies the input stream into the file through a 65536-byte buffer borrowed from the payload
     * pool, writing each chunk until read returns -1. It returns true only after the copy and the
     * close succeed; an IOException is logged at debug level and gives false. The buffer goes back
     * to the pool on every path, including when another throwable is rethrown. The input stream is
     * left open for the caller.
     */
    @Override public boolean encodeToFile(Object data, File file, EncodeOptions options) {
        InputStream inputStream = (InputStream) data;
        ByteArrayPool arrayPool = (ByteArrayPool) payload;
        byte[] buffer = (byte[]) arrayPool.get(65536, byte[].class);
        boolean z = false;
        FileOutputStream fileOutputStream = null;
        try {
            try {
                fileOutputStream = new FileOutputStream(file);
                while (true) {
                    int i = inputStream.read(buffer);
                    if (i == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, i);
                }
                fileOutputStream.close();
                z = true;
                try {
                    // The stream was already closed just above; closing a FileOutputStream again
                    // has no effect, and any error here is ignored.
                    fileOutputStream.close();
                } catch (IOException e) {
                }
            } catch (IOException e2) {
                if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                    Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e2);
                }
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e3) {
                    }
                }
            }
        } catch (Throwable th) {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e5) {
                }
            }
            arrayPool.put(buffer);
            throw th;
        }
        arrayPool.put(buffer);
        return z;
    }

    /**
     * Decodes the response body with the payload's type adapter. The character reader is created
     * once and cached on the body, using the content type's charset, or TextCharsets.DEFAULT when
     * there is no content type or it names no charset.
     */
    @Override public Object parseJson(Object obj) {
        ResponseBodyBase body = (ResponseBodyBase) obj;
        BufferedSourceBase reader = body.reader;
        if (reader == null) {
            ByteSource source = body.source();
            ContentType contentType = (ContentType) body.contentType();
            Charset charsetA = TextCharsets.DEFAULT;
            if (contentType != null && (charsetA = ContentType.charset(contentType)) == null) {
                charsetA = TextCharsets.DEFAULT;
            }
            reader = new BufferedSourceBase(source, charsetA);
            body.reader = reader;
        }
        GsonTokenReader jsonReader = new GsonTokenReader(reader);
        Analytics.checkValue(2);
        // Strictness is set before reading; unless peek reports token 10 after the value, the
        // input was not fully consumed and JsonIOException is thrown. The body is closed in every
        // case.
        jsonReader.strictness = 2;
        try {
            Object value = ((JsonTypeAdapter) payload).read(jsonReader);
            if (jsonReader.peek() == 10) {
                return value;
            }
            throw new com.google.gson.JsonIOException("JSON document was not fully consumed.");
        } finally {
            body.close();
        }
    }

    @Override public void onDone() {
        ((CountDownLatch) payload).countDown();
    }

    /**
     * True when the payload's RecyclerView can no longer scroll in the negative horizontal
     * direction, that is, further left.
     */
    @Override public boolean getProgress() {
        return !((RecyclerView) ((BundleSender) payload).target).canScrollHorizontally(-1);
    }

    /**
     * Wraps a non-null resource in a ResourceDrawable bound to the payload Resources; null passes
     * through as null.
     */
    @Override public ResourceWrapper transform(ResourceWrapper resource, EncodeOptions options) {
        Resources resources = (Resources) payload;
        if (resource == null) {
            return null;
        }
        return new ResourceDrawable(resources, resource);
    }

    /**
     * Splits the permission map into parallel arrays, turning true into 0
     * (PackageManager.PERMISSION_GRANTED) and false into -1 (PERMISSION_DENIED), so {a=true,
     * b=false} becomes [a, b] and [0, -1]. The result is matched to the oldest pending request
     * taken from launchedPermissions and delivered, with that request's code, to the fragment
     * found by its who string.
     */
    @Override public void onPermissionsResult(Object map) {
        Map result = (Map) map;
        String[] grantedPermissions = (String[]) result.keySet().toArray(new String[0]);
        ArrayList grantedResults = new ArrayList(result.values());
        int[] otherGrantedResults = new int[grantedResults.size()];

        for (int i = 0; i < grantedResults.size(); i++) {
            otherGrantedResults[i] = ((Boolean) grantedResults.get(i)).booleanValue() ? 0 : -1;
        }


        FragmentManagerImpl fragmentManager = (FragmentManagerImpl) payload;
        PermissionRequest bs = fragmentManager.launchedPermissions.pollFirst();

        // With no pending request, or when the fragment is gone, the result is only logged as a
        // warning.
        if (bs == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
            return;
        }

        String str = bs.who;
        Fragment fragment = fragmentManager.store.findByWho(str);
        if (fragment == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + str);
        } else {
            fragment.onRequestPermissionsResult(bs.requestCode, grantedPermissions, otherGrantedResults);
        }
    }

    @Override public void onTabChanged(int result) {
    }

    /**
     * Forwards the bundle to the payload's logEvent under fixed origin and name strings.
     */
    @Override public void logAppEvent(Bundle bundle) {
        ((AnalyticsHolder) payload).logEvent("clx", "_ae", bundle);
    }

    @Override public void onPageScrolled(int position, float positionOffset) {
    }

    /**
     * Serialises obj with a writer built from the payload's format, escaping, strictness and null
     * settings; an IOException is swallowed and the text written so far, possibly empty, is
     * returned.
     */
    public String toJson(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            JsonConverterConfig cj = (JsonConverterConfig) payload;
            JsonOutputWriter writer = new JsonOutputWriter(stringWriter, cj.format, cj.escaping, cj.strictness, cj.nullPolicy);
            writer.write(obj);
            writer.finish();
            writer.out.flush();
        } catch (IOException e) {

        }
        return stringWriter.toString();
    }

    /**
     * Resolves the splash attributes on the activity's theme and loads the animated icon drawable
     * when that attribute resolves. The activity switches to the post-splash theme only when that
     * attribute resolves to a non-zero resource id; otherwise the current theme stays.
     */
    public void applySplashTheme() {
        TypedValue typedValue = new TypedValue();
        LoadActivity app = (LoadActivity) payload;

        Resources.Theme theme = app.getTheme();

        theme.resolveAttribute(R.attr.windowSplashScreenBackground, typedValue, true);
        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, typedValue, true)) {
            theme.getDrawable(typedValue.resourceId);
        }
        theme.resolveAttribute(R.attr.splashScreenIconSize, typedValue, true);
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true) && typedValue.resourceId != 0) {
            app.setTheme(typedValue.resourceId);
        }
    }


    @Override public void onDestroy(ContextMenuBuilder menu) {
    }

    /**
     * Kind 13 hands the payload task to a CardHolder run on the shared dispatcher's executor. Any
     * other kind relays the task to the payload callback: an exception is checked first and
     * wrapped in ErrorWrapper, a canceled task then goes to ThreadHelper.cancel, and only a
     * successful one delivers its result.
     */
    @Override public void onComplete(MeasurementTaskResult task) {
        switch (kind) {
            case 13: {
                EventDispatcherHolder c = EventDispatcherHolder.instance;
                TaskHolder tl = (TaskHolder) payload;
                ((MessageListenerHolder) c.listenerHolder).getExecutor().execute(new CardHolder(c, tl));
                break;
            }
            default: {
                Exception e = task.getException();
                if(e == null) {
                    boolean canceled = task.canceled;
                    TaskCallback callback = (TaskCallback) payload;
                    if(canceled) {
                        ThreadHelper.cancel(callback);
                    } else {
                        callback.complete(task.getResult());
                    }
                } else {
                    ((TaskCallback) payload).complete(new ErrorWrapper(e));
                }
                break;
            }
        }
    }

    /**
     * Adds the listener only once, comparing it with equals against the first element of each
     * stored pair while holding the list's lock; a duplicate is only logged.
     */
    public void registerEventListener(MeasurementListener listener) {
        MeasurementSdk wa = (MeasurementSdk) this.payload;
        ArrayList arrayList = wa.listeners;
        ListenerWrapper wrapper;
        synchronized (arrayList) {
            for (int i = 0; i < arrayList.size(); i++) {
                if (listener.equals(((Pair) arrayList.get(i)).first)) {
                    Log.w("FA", "OnEventListener already registered.");
                    return;
                }
            }
            wrapper = new ListenerWrapper(listener);
            arrayList.add(new Pair(listener, wrapper));
        }
        // With a service present, registration is tried directly and returns on success; any of
        // the listed exceptions is logged and falls through to the worker. Without a service the
        // worker task does the registration.
        if (wa.service != null) {
            try {
                wa.service.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        wa.runOnWorker(new MeasurementTask(wa, wrapper, 3));
    }


    /**
     * Writes a group field: a start tag with wire type 3, the message body through the schema,
     * then an end tag with wire type 4 under the same field number.
     */
    public void writeGroup(int i, Object obj, MessageSchema2 schema) throws WriteFailureException {
        WriterHolder te1 = (WriterHolder) payload;
        MessageHolder n = (MessageHolder) obj;
        te1.writeTag(i, 3);
        schema.writeTo(n, te1.wrapper);
        te1.writeTag(i, 4);
    }

    /**
     * Writes a length-delimited field: a tag with wire type 2, the serialized size as an unsigned
     * varint, then the body, so that size must match what writeTo emits.
     */
    public void writeMessage(int i, Object obj, MessageSchema2 schema) throws WriteFailureException {
        WriterHolder te1 = (WriterHolder) payload;
        MessageHolder n = (MessageHolder) obj;
        te1.writeTag(i, 2);
        te1.writeUInt32(n.getSerializedSize(schema));
        schema.writeTo(n, te1.wrapper);
    }
}
