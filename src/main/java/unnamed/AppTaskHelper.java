/*
 * A multi-role helper whose behaviour depends on which constructor built it: each constructor
 * fixes the type code and what the untyped target and payload slots hold, and each method casts
 * those slots to the types it needs, so a method is meant only for instances built for its role.
 * The roles include a grouped map kept as a circular doubly linked list around a sentinel node
 * with a HashMap index, and reading and writing a persisted installation JSON file. Others forward
 * OkHttp and image-loading results to callbacks, query work tags, find component registrars from
 * service metadata, route analytics events and send API requests with location attached.
 */
package unnamed;
import com.tellavan.dating.databinding.ActivityMainBinding;

import androidx.fragment.app.Fragment;

import android.animation.Animator;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import com.tellavan.dating.R;
import com.tellavan.dating.model.CommonUser;
import com.tellavan.dating.model.Coordinates;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.server.SettingsData;
import com.tellavan.dating.ui.activity.MainActivity;
import com.tellavan.dating.ui.fragment.dates.FemaleDatesFragment;
import com.tellavan.dating.ui.fragment.dates.MaleDatesFragment;
import com.tellavan.dating.ui.fragment.meetings.HiddenProfileFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import com.tellavan.dating.databinding.ActivityMainBinding;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppTaskHelper implements ApplyWindowInsetsListener, InstanceProvider, okhttp3.Callback, TaskListener {

    /**
     * Role code set by the constructors. Only toString (for 8) and get (9 versus any other value)
     * branch on it; the other methods rely on what the slots hold.
     */
    public final int type;
    /**
     * Role-dependent slot, for example a RecyclerView, a MainActivity, the sentinel ChainNode of
     * the grouped map, the lazily created installation File, or the ActivityProvider used by
     * showMessage.
     */
    public Object target;
    /**
     * Second role-dependent slot, such as the key-to-node HashMap of the grouped map, the
     * AppInstance used for installation files, or the ResponseHandler2 passed to API requests.
     */
    public Object payload;

    /**
     * Accepts only LinearLayoutManager or StaggeredGridLayoutManager, subclasses included because
     * instanceof is used; any other layout manager, or none at all, is rejected.
     */
    public AppTaskHelper(RecyclerView view) {
        this.type = 12;
        this.target = view;
        RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
        boolean isLinear = layoutManager instanceof LinearLayoutManager;
        if (!isLinear && !(layoutManager instanceof StaggeredGridLayoutManager)) {
            ThrowHelpers.fail("Recycler views with custom layout managers are not supported by this adapter out of the box.Try implementing and providing an explicit 'impl' parameter to the other c'tors, or otherwise create a custom adapter subclass of your own.");
            // Ends construction here if the preceding failure call returns without throwing.
            throw null;
        }
        // Orientation 0 is HORIZONTAL in both managers, so horizontal lists get a
        // TaggedCallback(25) and vertical ones a TaggedAction(11).
        if ((isLinear ? ((LinearLayoutManager) layoutManager).getOrientation() : ((StaggeredGridLayoutManager) layoutManager).getOrientation()) == 0) {
            this.payload = new TaggedCallback(25, this);
        } else {
            this.payload = new TaggedAction(11, this);
        }
    }

    public AppTaskHelper(int type, Object payload, Object target, boolean flag) {
        this.type = type;
        this.payload = payload;
        this.target = target;
    }

    public AppTaskHelper(WorkDatabase_Impl impl) {
        this.type = 0;
        this.target = impl;
        this.payload = new EntityInsertAdapter(impl, 2);
        new WorkTagDeleteStatement(impl);
    }

    public AppTaskHelper(Object target, int type, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Reads the current user once, here; showDatesScreen uses this snapshot rather than a fresh
     * lookup.
     */
    public AppTaskHelper(MainActivity activity) {
        this.type = 5;
        this.target = activity;
        this.payload = AppCache.instance.getCurrentUser();
    }

    public AppTaskHelper(Animator animator) {
        this.type = 7;
        this.target = null;
        this.payload = animator;
    }

    /**
     * Only type 8 sets the slots, as an empty grouped map: a sentinel node with no key and an
     * empty index. Every other type leaves both slots null.
     */
    public AppTaskHelper(int type) {
        this.type = type;
        switch (type) {
            case 8:
                this.target = new ChainNode(null);
                this.payload = new HashMap<>();
                break;
        }
    }

    public AppTaskHelper(int type, Object target) {
        this.type = type;
        this.target = target;
        this.payload = null;
    }

    /**
     * target starts null so that getInstallationFile can build the File and cache it on first use.
     */
    public AppTaskHelper(AppInstance app) {
        this.type = 11;
        this.payload = app;
    }

    /**
     * Adds a nested "geo" map of lat and lng from the cached location and returns true. With no
     * cached location it returns false and the map stays unchanged, e.g. {} stays {}. With
     * coordinates 55.7 and 37.6 the map gains geo={lat=55.7, lng=37.6}.
     */
    public static boolean putGeoCoordinates(HashMap map) {
        Coordinates coordinates = AppCache.getLocation();
        if (coordinates == null) {
            return false;
        } else {
            HashMap geo = new HashMap();
            geo.put("lat", coordinates.getLat());
            geo.put("lng", coordinates.getLon());
            map.put("geo", geo);
            return true;
        }
    }

    /**
     * Double-checked creation: the unlocked read skips the lock once the file exists, and the
     * second read inside the lock stops two threads from both building it. The name embeds the
     * app's persistence key, as PersistedInstallation.<key>.json in the app's files directory.
     */
    public File getInstallationFile() {
        File file = (File) this.target;
        if (file == null) {
            synchronized (this) {
                file = (File) this.target;
                if (file == null) {
                    AppInstance app = (AppInstance) this.payload;
                    app.ensureAlive();
                    file = new File(app.context.getFilesDir(), "PersistedInstallation." + ((AppInstance) this.payload).getPersistenceKey() + ".json");
                    this.target = file;
                }
            }
        }
        return file;
    }

    /**
     * Wraps one key/value pair in a fresh map and sends it through showMessage, so location may be
     * added to it.
     */
    public final void putEntry(String key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        showMessage(map);
    }

    /**
     * Order matters here. requireListener throws if no ActivityProvider is set, and otherwise lets
     * it prepare before anything is sent. Location is added before the emptiness check, so an
     * empty input is still sent when a location is cached. onEmptyRequest runs only when the input
     * is empty and no location is known.
     */
    public final void showMessage(HashMap map) {
        requireListener();
        putGeoCoordinates(map);
        if (!map.isEmpty()) {
            Activity activity = ((ActivityProvider) this.target).getActivity();
            // view stays null unless the activity is a MainActivity with a binding; in that case
            // its container view is passed to the client.
            View view = null;
            if (activity instanceof MainActivity) {
                ActivityMainBinding binding = ((MainActivity) activity).binding;
                if (binding != null) {
                    view = binding.container;
                }
            }
            // payload is the ResponseHandler2 built by the ActivityProvider constructor.
            ApiClient.apiClientInstance.enqueue(map, (ResponseHandler2) this.payload, activity, view);
        } else {
            ActivityProvider provider = (ActivityProvider) this.target;
            if (provider == null) {
                throw new IllegalStateException(String.valueOf(ActivityProvider.class) + " must be implemented!");
            }
            provider.onEmptyRequest();
        }
    }

    public void requireListener() {
        ActivityProvider provider = (ActivityProvider) this.target;
        if (provider == null) {
            StringBuilder sb = new StringBuilder();
            sb.append(ActivityProvider.class);
            sb.append(" must be implemented!");
            throw new IllegalStateException(sb.toString());
        }
        provider.prepare();
    }

    /**
     * Role 15: the response handler is created holding a reference back to this helper.
     */
    public AppTaskHelper(ActivityProvider provider) {
        this.type = 15;
        this.payload = new ResponseHandler2(13, this);
        this.target = provider;
    }

    /**
     * Picks the screen. If settings exist and hide the profile from all, it shows
     * HiddenProfileFragment. Otherwise a man gets MaleDatesFragment, which is also registered as
     * an observer on the activity, and a null user or anyone else gets FemaleDatesFragment.
     */
    public final void showDatesScreen() {
        Fragment fragment;
        MainActivity target = (MainActivity) this.target;
        SettingsData data = AppCache.getSettingsData();
        if (data == null || !data.isHiddenFromAll()) {
            CommonUser user = (User) this.payload;
            if (user == null || !user.isMan()) {
                fragment = FemaleDatesFragment.newInstance();
            } else {
                MaleDatesFragment maleFragment = MaleDatesFragment.newInstance();
                fragment = maleFragment;
                target.registerObserver(maleFragment);
            }
        } else {
            fragment = HiddenProfileFragment.newInstance();
        }
        target.replaceFragment(R.id.rlContainerMain, fragment);
    }

    @Override
    public final String toString() {
        // Only type 8 has its own form. Groups are listed from the sentinel's previous node
        // backwards, that is from the tail where pollValue moves groups toward the head, each as
        // {key:count}. Tail group A with 2 items and then B with none gives "GroupedLinkedMap(
        // {A:2}, {B:0} )". The last ", " is cut only when a group was printed, so an empty map
        // gives "GroupedLinkedMap(  )".
        switch (this.type) {
            case 8:
                StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
                ChainNode node = (ChainNode) this.target;
                ChainNode node2 = node.previous;
                boolean z = false;
                while (!node2.equals(node)) {
                    z = true;
                    sb.append('{');
                    sb.append(node2.value);
                    sb.append(':');
                    ArrayList arrayList = node2.items;
                    sb.append(arrayList != null ? arrayList.size() : 0);
                    sb.append("}, ");
                    node2 = node2.previous;
                }
                if (z) {
                    sb.delete(sb.length() - 2, sb.length());
                }
                sb.append(" )");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Acts only if the loader's current loadData is this same DecodeResult (an identity check), so
     * results from a load that has since been replaced are dropped. The failure is reported with
     * the original key and the fetcher's data source.
     */
    @Override
    public final void onFailure2(Exception exception) {
        if (((SourceLoader) this.payload).loadData != null && ((SourceLoader) this.payload).loadData == ((DecodeResult) this.target)) {
            DecodeTask task = ((SourceLoader) this.payload).callback;
            task.onFetcherFailed(((SourceLoader) this.payload).originalKey, exception, ((DecodeResult) this.target).fetcher, ((DecodeResult) this.target).fetcher.getDataSource());
        }
    }

    /**
     * Looks up the group for the key or creates it, then moves it to the tail just before the
     * sentinel. It then removes and returns that group's last item, or null if the group has none.
     * When the group already exists, the passed key is released, because the index keeps the key
     * it was first stored with.
     */
    public final Object pollValue(ListOwner listOwner) {
        HashMap hashMap = (HashMap) this.payload;
        ChainNode node = (ChainNode) hashMap.get(listOwner);
        if (node == null) {
            node = new ChainNode(listOwner);
            hashMap.put(listOwner, node);
        } else {
            listOwner.release();
        }
        // Unlink the node from its current neighbours, then splice it in between the sentinel's
        // previous node and the sentinel.
        ChainNode node2 = node.next;
        node2.previous = node.previous;
        node.previous.next = node2;
        node.next = (ChainNode) this.target;
        node.previous = ((ChainNode) this.target).previous;
        node.previous.next = node;
        node.next.previous = node;
        ArrayList arrayList = node.items;
        Object obj = null;
        int size = arrayList != null ? arrayList.size() : 0;
        if (size > 0) {
            obj = node.items.remove(size - 1);
        }
        return obj;
    }

    /**
     * Adapts an OkHttp callback to a Retrofit callback. A parse failure goes to callback.onFailure
     * instead of onResponse. Throwables from parsing or from either callback first go to
     * FatalErrors.throwIfFatal; any it lets through are printed rather than passed back to OkHttp.
     */
    @Override
    public final void onResponse(okhttp3.Call rawCall, okhttp3.Response rawResponse) {
        retrofit2.Response response;
        retrofit2.Callback callback = (retrofit2.Callback) this.target;
        ApiCall call = (ApiCall) this.payload;
        try {
            response = call.parseResponse(rawResponse);
        } catch (Throwable th) {
            FatalErrors.throwIfFatal(th);
            try {
                callback.onFailure(call, th);
            } catch (Throwable th2) {
                FatalErrors.throwIfFatal(th2);
                th2.printStackTrace();
            }
            return;
        }
        try {
            callback.onResponse(call, response);
        } catch (Throwable th3) {
            FatalErrors.throwIfFatal(th3);
            th3.printStackTrace();
        }
    }

    /**
     * Applies the same staleness check as onFailure2. Null data, or data whose source the disk
     * cache strategy won't cache, goes straight to onFetcherReady. Other data is stored as
     * dataToCache, and the decode task is resubmitted with runReason 2. It runs on the animation
     * executor if the job uses that pool, else on the source executor.
     */
    @Override
    public final void onSuccess(Object obj) {
        if (((SourceLoader) this.payload).loadData != null && ((SourceLoader) this.payload).loadData == ((DecodeResult) this.target)) {
            com.bumptech.glide.load.engine.DiskCacheStrategy strategy = ((SourceLoader) this.payload).helper.cacheStrategy;
            if (obj == null || !strategy.isDataCacheable(((DecodeResult) this.target).fetcher.getDataSource())) {
                DecodeTask task = ((SourceLoader) this.payload).callback;
                task.onFetcherReady(((DecodeResult) this.target).sourceKey, obj, ((DecodeResult) this.target).fetcher, ((DecodeResult) this.target).fetcher.getDataSource(), ((SourceLoader) this.payload).originalKey);
                return;
            }
            ((SourceLoader) this.payload).dataToCache = obj;
            DecodeTask task2 = ((SourceLoader) this.payload).callback;
            task2.runReason = 2;
            JobRunner runner = task2.jobCallback;
            (runner.useAnimationPool ? runner.animationExecutor : runner.sourceExecutor).execute(task2);
        }
    }

    /**
     * Type 9 builds a RepositoryClient from the module's context and the provider's value. Any
     * other type builds a MetricsStore whose schema comes from the target provider and which
     * receives the payload as a further provider. Each call creates a new object.
     */
    @Override
    public final Object get() {
        switch (this.type) {
            case 9:
                Context context = ((ContextModule) this.target).context;
                Object repository = ((ValueProvider) this.payload).getValue();
                return new RepositoryClient(context, repository);
            default:
                return new MetricsStore(new TimeSource(16), new TimeSource(15), EventStoreConfig.DEFAULT, (DatabaseSchema) ((ValueProvider) this.target).getValue(), (InstanceProvider) this.payload);
        }
    }

    /**
     * Takes the bitmap out of the wrapped BitmapDrawable and pairs it with the bitmap cache held
     * in target. The payload encoder then writes it to the file, and its success flag is returned.
     */
    public final boolean writeBitmap(Object obj, File file, Options options) {
        ResourceWrapper resourceWrapper = (ResourceWrapper) obj;
        BitmapFileEncoder encoder = (BitmapFileEncoder) this.payload;
        Bitmap bitmap = ((BitmapDrawable) resourceWrapper.get()).getBitmap();
        return encoder.writeBitmap(new PooledBitmap((BitmapCache) this.target, bitmap), file, options);
    }

    /**
     * A key not yet indexed gets a new group linked right after the sentinel, at the head. An
     * indexed key is released and its existing group reused, without moving that group. The value
     * is appended to the group's list, which is created on first use.
     */
    public final void putValue(ListOwner listOwner, Object obj) {
        HashMap hashMap = (HashMap) this.payload;
        ChainNode node = (ChainNode) hashMap.get(listOwner);
        if (node == null) {
            node = new ChainNode(listOwner);
            node.next = node;
            ChainNode node2 = (ChainNode) this.target;
            node.next = node2.next;
            node.previous = node2;
            node2.next = node;
            node.next.previous = node;
            hashMap.put(listOwner, node);
        } else {
            listOwner.release();
        }
        ArrayList arrayList = node.items;
        if (arrayList == null) {
            arrayList = new ArrayList();
            node.items = arrayList;
        }
        arrayList.add(obj);
    }

    /**
     * Walks from the head toward the sentinel and returns the last item of the first group that
     * has one. Empty groups met on the way are unlinked, removed from the index and have their
     * keys released. If every group is empty, the map ends up empty and null is returned.
     */
    public final Object pollLeastRecent() {
        ChainNode node = (ChainNode) this.target;
        ChainNode node2 = node.next;
        while (!node2.equals(node)) {
            ArrayList arrayList = node2.items;
            int size = arrayList != null ? arrayList.size() : 0;
            Object obj = null;
            if (size > 0) {
                obj = node2.items.remove(size - 1);
            }
            if (obj != null) {
                return obj;
            }
            ChainNode node3 = node2.next;
            node3.previous = node2.previous;
            node2.previous.next = node3;
            ((HashMap) this.payload).remove(node2.value);
            ((ListOwner) node2.value).release();
            // The unlink above leaves node2's own links untouched, so next still leads on to the
            // rest of the list.
            node2 = node2.next;
        }
        return null;
    }

    /**
     * Network failures go straight to the Retrofit callback with the wrapped ApiCall. An exception
     * thrown by the callback is printed unless FatalErrors.throwIfFatal rethrows it.
     */
    @Override
    public final void onFailure(okhttp3.Call rawCall, IOException iOException) {
        try {
            ((retrofit2.Callback) this.target).onFailure((ApiCall) this.payload, iOException);
        } catch (Throwable th) {
            FatalErrors.throwIfFatal(th);
            th.printStackTrace();
        }
    }

    /**
     * Passes a new InitialPadding holding the stored values on each call, so changes the listener
     * makes to it don't reach the stored padding.
     */
    @Override
    public final InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets) {
        WindowInsetsListener listener = (WindowInsetsListener) this.target;
        InitialPadding padding = (InitialPadding) this.payload;
        InitialPadding paddingCopy = new InitialPadding(padding.start, padding.top, padding.end, padding.bottom);
        return listener.onApplyWindowInsets(view, insets, paddingCopy);
    }

    /**
     * Returns 2 whatever options are given.
     */
    public final int getEncodeFormat(Options options) {
        return 2;
    }

    /**
     * Decodes through ImageDecoder with a header listener built from the two int arguments and the
     * options. The drawable is wrapped and returned only when it is an AnimatedImageDrawable;
     * otherwise it is reported and null is returned.
     */
    public static ValueResourceWrapper decodeAnimatedImage(ImageDecoder.Source source, int i, int i2, Options options) throws IOException {
        Drawable drawable = ImageDecoder.decodeDrawable(source, new HeaderDecodedListener(i, i2, options));
        if (drawable instanceof AnimatedImageDrawable) {
            return new ValueResourceWrapper(0, (AnimatedImageDrawable) drawable);
        }
        ErrorReporter.reportUnexpected("Received unexpected drawable type for animated image, failing: ", drawable);
        return null;
    }

    /**
     * Returns the distinct tags stored for one work spec id, which is bound to the single
     * placeholder. The assertion runs before the query, and the finally block closes the cursor
     * and releases the query even if reading fails.
     */
    public ArrayList getWorkTags(String str) {
        androidx.room.RoomSQLiteQuery acquire = androidx.room.RoomSQLiteQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1);
        acquire.bindString(1, str);
        WorkDatabase database = (WorkDatabase_Impl) this.target;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(acquire);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.getString(0));
            }
            return arrayList;
        } finally {
            cursor.close();
            acquire.release();
        }
    }

    /**
     * Reads the meta-data of the service named by the discovery target's class; 128 is
     * PackageManager.GET_META_DATA. A missing PackageManager, service info or package, or null
     * meta-data, gives an empty result after a warning. A key qualifies when its value is the
     * ComponentRegistrar name and it starts with the components prefix. substring(31) drops that
     * 31-character prefix, so "com.google.firebase.components:a.b.Reg" yields "a.b.Reg".
     */
    public ArrayList getComponentRegistrars() {
        ArrayList arrayList = new ArrayList();
        DiscoveryTarget discoveryTarget = (DiscoveryTarget) this.payload;
        Context context = (Context) this.target;
        Class serviceClass = (Class) discoveryTarget.serviceClass;
        BaseBundle bundle = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                Log.w("ComponentDiscovery", "Context has no PackageManager.");
            } else {
                ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, serviceClass), 128);
                if (serviceInfo == null) {
                    Log.w("ComponentDiscovery", serviceClass + " has no service info.");
                } else {
                    bundle = serviceInfo.metaData;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("ComponentDiscovery", "Application info not found.");
        }
        List registrarNames;
        if (bundle == null) {
            Log.w("ComponentDiscovery", "Could not retrieve metadata, returning empty list of registrars.");
            registrarNames = Collections.EMPTY_LIST;
        } else {
            ArrayList arrayList2 = new ArrayList();
            registrarNames = arrayList2;
            for (String str : bundle.keySet()) {
                if ("com.google.firebase.components.ComponentRegistrar".equals(bundle.get(str)) && str.startsWith("com.google.firebase.components:")) {
                    arrayList2.add(str.substring(31));
                }
            }
        }
        for (String str : (List<String>) registrarNames) {
            arrayList.add(new RegistrarRef(0, str));
        }
        return arrayList;
    }

    /**
     * Logs the event at verbose level when that is enabled, then drops it if it has no "name".
     * Missing params become an empty Bundle, so the "_o" lookup gives null. Events whose "_o"
     * param is "clx" go to the target receiver and all others to the payload receiver; nothing
     * happens when the chosen receiver is null.
     */
    public void onAnalyticsEvent(int i, Bundle bundle) {
        EventReceiver handler2;
        String message = "Analytics listener received message. ID: " + i + ", Extras: " + bundle;
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        String string = bundle.getString("name");
        if (string != null) {
            Bundle bundle2 = bundle.getBundle("params");
            if (bundle2 == null) {
                bundle2 = new Bundle();
            }
            if ("clx".equals(bundle2.getString("_o"))) {
                handler2 = (EventReceiver) this.target;
            } else {
                handler2 = (EventReceiver) this.payload;
            }
            if (handler2 != null) {
                handler2.onEvent(string, bundle2);
            }
        }
    }

    /**
     * Serialises the entry to JSON and writes it to a temp file in the same files directory. That
     * file is then renamed onto the installation file, so the installation file is never written
     * in place. JSON and I/O errors, including a failed rename, are swallowed.
     */
    public void writeInstallation(InstallationEntry entry) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("Fid", entry.fid);
            jSONObject.put("Status", Analytics.toOrdinal(entry.registrationStatus));
            jSONObject.put("AuthToken", entry.authToken);
            jSONObject.put("RefreshToken", entry.refreshToken);
            jSONObject.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs);
            jSONObject.put("ExpiresInSecs", entry.expiresInSecs);
            jSONObject.put("FisError", entry.fisError);
            AppInstance app = (AppInstance) this.payload;
            app.ensureAlive();
            File tempFile = File.createTempFile("PersistedInstallation", "tmp", app.context.getFilesDir());
            try (FileOutputStream fileOutputStream = new FileOutputStream(tempFile)) {
                fileOutputStream.write(jSONObject.toString().getBytes("UTF-8"));
            }
            if (!tempFile.renameTo(getInstallationFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException unused) {
        }
    }

    /**
     * Reads the whole file in 16 KiB chunks and parses it. A missing, unreadable or malformed file
     * falls back to an empty JSON object, so each field takes its default: null strings, status
     * index 0 and zero for both times.
     */
    public InstallationEntry readInstallation() {
        JSONObject jSONObject;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] bArr = new byte[16384];
        try {
            try (FileInputStream fileInputStream = new FileInputStream(getInstallationFile())) {
                while (true) {
                    int read = fileInputStream.read(bArr, 0, 16384);
                    if (read < 0) {
                        jSONObject = new JSONObject(byteArrayOutputStream.toString());
                        break;
                    }
                    byteArrayOutputStream.write(bArr, 0, read);
                }
            }
        } catch (IOException | JSONException unused) {
            jSONObject = new JSONObject();
        }
        String fid = jSONObject.optString("Fid", null);
        int optInt = jSONObject.optInt("Status", 0);
        String optString2 = jSONObject.optString("AuthToken", null);
        String optString3 = jSONObject.optString("RefreshToken", null);
        long optLong = jSONObject.optLong("TokenCreationEpochInSecs", 0L);
        long optLong2 = jSONObject.optLong("ExpiresInSecs", 0L);
        String optString4 = jSONObject.optString("FisError", null);
        // bit 1: expiresInSecs set, bit 2: tokenCreationEpochInSecs set
        byte b = (byte) ((byte) (0 | 2) | 1);
        // The stored Status is used as an index into valuesOfFive; a mapped value of 0 ends in
        // failNull instead of an entry.
        int i = DeviceStateHelpers.valuesOfFive()[optInt];
        if (i != 0) {
            byte b1 = (byte) ((byte) (b | 2) | 1);
            if (b1 == 3 && i != 0) {
                // Note the argument order: expiresInSecs is passed before
                // tokenCreationEpochInSecs.
                return new InstallationEntry(fid, i, optString2, optString3, optLong2, optLong, optString4);
            }
            StringBuilder sb = new StringBuilder();
            if (i == 0) {
                sb.append(" registrationStatus");
            }
            if ((b1 & 1) == 0) {
                sb.append(" expiresInSecs");
            }
            if ((b1 & 2) == 0) {
                sb.append(" tokenCreationEpochInSecs");
            }
            ThrowHelpers.failMissing(Analytics.concat("Missing required properties:", sb));
            return null;
        }
        ThrowHelpers.failNull("Null registrationStatus");
        return null;
    }
}
