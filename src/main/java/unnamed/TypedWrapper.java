/*
 * Adapts many unrelated callbacks onto one class: kind, fixed at construction, selects the branch
 * that shared callbacks such as onAsyncError, onResponse and onNameChanged take, and target holds
 * the one object that branch casts and acts on. The constructors pair kind and target, for example
 * kind 5 with an AtomicBoolean, kind 14 with a ContentInfo and kind 28 with an install referrer
 * client, while the int-only constructor builds a map, a byte buffer or a LazyValue for
 * SharedPreferences. Methods that do not check kind cast target directly, so an instance only
 * works through the callbacks matching what it holds, and a mismatched call fails at the cast or
 * on a null target. Campaign ids travel from an activity's intent through handleActivityIntent and
 * parseAppLinkData into SharedPreferences, where getCampaignIds reads them; these methods consult
 * ExceptionGuard's disabled set first and report any Throwable to it instead of throwing.
 */
package unnamed;

import android.app.Activity;
import androidx.credentials.CredentialProvider;
import android.app.Application;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.widget.ImageView;

import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.viewmodel.NameLoginViewModel;
import com.tellavan.dating.model.viewmodel.NameViewModel;
import com.tellavan.dating.ui.activity.IncomingLikesActivity;
import com.tellavan.dating.ui.activity.VideoCallActivity;
import com.tellavan.dating.ui.activity.VideoDateNoticeActivity;
import com.tellavan.dating.ui.activity.VideoPermissionsActivity;
import com.tellavan.dating.ui.activity.regmaster.RegMasterGoogleAuthActivity;
import com.tellavan.dating.ui.activity.settings.DeleteAccountReasonActivity;
import com.tellavan.dating.ui.fragment.chats.ChatFragment;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;
import com.google.android.exoplayer2.util.ParsableByteArray;
import kotlin.KotlinNullPointerException;
import okhttp3.Request;
import retrofit2.HttpException;
import retrofit2.Invocation;
import retrofit2.Response;
import androidx.credentials.CredentialProvider;
import retrofit2.Call;

// Multi-purpose callback adapter; the behaviour of shared methods depends on kind.
public final class TypedWrapper implements ResetCallback, ChildEventListener, TextWatcherCallback, PermissionResultCallback, Consumer, FutureListener, retrofit2.Callback, ContentReceiver, BitmapListener, SizeListener, InstallReferrerStateListener {

    /**
     * Set once by a constructor; onAsyncError, onSuccess, onFailure, onResponse, onNameChanged and
     * toString branch on it, and any unlisted value takes that method's default branch.
     */
    public final int kind;
    /**
     * Holds the object the current kind acts on; outside the constructors only setValue reassigns
     * it, so for kind 7 it stays null until then.
     */
    public Object target;
    public static volatile TypedWrapper instance;
    public static final IntHolder zeroHolder = new IntHolder(0);
    /**
     * Single-column projection used by queryThumbnail, so its cursor carries only that column.
     */
    public static final String[] thumbnailProjection = {"_data"};

    /**
     * Kinds 7, 16 and 25 get null, an empty insertion-ordered map or a 10-byte parse buffer; every
     * other kind gets a LazyValue that getPrefs unwraps into SharedPreferences.
     */
    public TypedWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                return;
            case 16:
                // Filled by writeBundle and turned into work Data by createCache; insertion order
                // keeps entries in the order they were written.
                target = new LinkedHashMap<>();
                return;
            case 25:
                target = new ParsableByteArray(10);
                return;
            default:
                target = new LazyValue(PrefsLoader.INSTANCE);
                return;
        }
    }

    public TypedWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 28 keeps only the referrer client, which onInstallReferrerSetupFinished queries and
     * then disconnects.
     */
    public TypedWrapper(InstallReferrerConnection client, ReferrerCallback callback) {
        kind = 28;
        target = client;
    }

    /**
     * Kind 5 wraps the flag in an AtomicBoolean that isSet reads and markSet sets.
     */
    public TypedWrapper(boolean value) {
        kind = 5;
        target = new AtomicBoolean(value);
    }

    /**
     * Kind 22 stores whatever the quirk set returns for that quirk class; the cast fails if the
     * lookup yields another type.
     */
    public TypedWrapper(QuirkSet quirks) {
        kind = 22;
        target = (CaptureSessionOnClosedNotCalledQuirk) quirks.get(CaptureSessionOnClosedNotCalledQuirk.class);
    }

    /**
     * Kind 14 serves the ContentInfo getters, getContentInfo and toString.
     */
    public TypedWrapper(ContentInfo info) {
        kind = 14;
        target = info;
    }

    /**
     * Resets cached user, registration, rating, subscription and display state and replaces stored
     * collections with empty ones before leaving the screen; target must be the
     * DeleteAccountReasonActivity that receives onClose and starts the next activity.
     */
    @Override
    public void resetAppState() {
        AppCache cache = AppCache.instance;
        cache.saveSelfMeetingPattern(null);
        cache.setCurrentRegStep(-1);
        cache.clearCurrentUser();
        cache.setPhotoUpdating(false);
        Prefs.putBoolean("IS_MAKE_IT_VISIBLE_PRESSED", false);
        cache.setRegistrationCompleted(false);
        cache.setRegAndMasterCompleted(false);
        cache.saveSelfMeeting(null);
        cache.setMeetExists(false);
        cache.setVerificationShown(false);
        cache.setMasterAboutShown(false);
        cache.setMeetingAlreadyShown(false);
        cache.setHeightSetManually(false);
        cache.setDistanceSetManually(false);
        cache.setAboutTestShown(false);
        cache.hideToolbar();
        cache.setShowRateTime(-1L);
        cache.setShowPromo250Time(-1L);
        Prefs.putBoolean("promo_gift_shown", false);
        cache.setNeedShowRate(true);
        cache.setVideoNoticeShown(false);
        cache.setLastPressedMenuItem(-1);
        BaseApplication.counterA = 0;
        cache.resetFlipCache();
        // Stored collections are replaced with empty ones rather than left unset.
        cache.saveFeedUsers(new HashSet<>());
        cache.saveBlocked(new HashSet<>());
        cache.saveDates(new ArrayList<>());
        cache.resetDatesVotes();
        cache.resetProfileViews();
        cache.saveOpenedLiked(new HashSet<>());
        cache.markMainPhotoNotUploaded();
        cache.resetRoulette();
        cache.resetGoogleAuth();
        cache.resetRateLogic();
        cache.resetSubsLogic();
        Prefs.putString("pref_android_id", "");
        // Set only after every reset above has run.
        BaseApplication.appStateReset = true;
        DeleteAccountReasonActivity activity = (DeleteAccountReasonActivity) target;
        // With a restart requested the launch intent is used as it is; otherwise the resolved
        // activity is started with NEW_TASK and CLEAR_TASK, so no earlier screen stays on the back
        // stack.
        if (activity.needRestartApplication) {
            Intent intent = AppUtils4.getLaunchIntent();
            // onClose runs before startActivity on both paths.
            activity.onClose();
            activity.startActivity(intent);
            return;
        }
        Intent intent = new Intent(BaseApplication.instance.getApplicationContext(), ActivityResolver.getInstance().getTargetActivity()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.onClose();
        activity.startActivity(intent);
    }

    /**
     * This and the next two getters delegate to the ContentInfo held by kind 14 instances.
     */
    @Override
    public ClipData getClip2() {
        return ((ContentInfo) target).getClip();
    }

    @Override
    public int getFlags2() {
        return ((ContentInfo) target).getFlags();
    }

    @Override
    public int getSource2() {
        return ((ContentInfo) target).getSource();
    }

    @Override
    public String toString() {
        // Only kind 14 gets a custom form that wraps the ContentInfo's own string; every other
        // kind uses Object's default.
        switch (kind) {
            case 14: {
                ContentInfo info = (ContentInfo) target;
                return "ContentInfoCompat{" + info + "}";
            }
            default:
                return super.toString();
        }
    }

    /**
     * Target must be the ImageView that shows the processed bitmap.
     */
    @Override
    public void onBitmapProcessed(Bitmap bitmap, int value) {
        ((ImageView) target).setImageBitmap(bitmap);
    }

    /**
     * Clears the activity's pending refresh only for a change from state 1 to state 3; any other
     * pair, including the reverse, leaves it unchanged.
     */
    @Override
    public void onSizeChanged(int previousScrollState, int newScrollState) {
        if ((newScrollState == 3 && previousScrollState == 1)) {
            ((IncomingLikesActivity) target).pendingRefresh = false;
        }
    }

    @Override
    public void onAsyncError(Throwable error) {
        switch (kind) {
            case 11: {
                // Holding the session lock keeps other lock holders out between the processor
                // release, the state check and the reopen.
                CaptureSession session = (CaptureSession) target;
                synchronized (session.lock) {
                    session.sessionProcessor.release();
                    int code = Analytics.getStateCode(session.sessionState);
                    // Reopens only for state codes 3, 5 or 6, and a CancellationException never
                    // triggers a reopen; the processor is released in every case.
                    if ((code == 3 || code == 5 || code == 6) && !(error instanceof CancellationException)) {
                        LogcatWriter.error("CaptureSession", "Opening session with fail ".concat(CameraUtils.describeSurfaceState(session.sessionState)), error);
                        session.reopenSession();
                    }
                }
                return;
            }
            case 24: {
                // Kind 24 passes the error straight to the consumer's reject.
                ResultConsumer consumer = (ResultConsumer) target;
                consumer.reject(error);
                return;
            }
            // Any other kind treats target as a closeable resource and closes it, without using
            // the error.
            default:
                ((CloseableResource) target).close();
                return;
        }
    }

    @Override
    public void onSuccess(Object value) {
        switch (kind) {
            // Kind 11 and every unlisted kind ignore success.
            case 11:
                return;
            case 24: {
                ResultConsumer consumer = (ResultConsumer) target;
                // A Throwable from accept is routed to reject, so the consumer's own failure
                // reaches it instead of the caller.
                try {
                    consumer.accept(value);
                } catch (Throwable e) {
                    consumer.reject(e);
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Runs when the referrer client finishes connecting; target is the client from the kind 28
     * constructor.
     */
    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        InstallReferrerConnection client = (InstallReferrerConnection) target;
        // Disabled instances return before touching the client, leaving the connection as it is.
        if (ExceptionGuard.disabledInstances.contains(this)) {
            return;
        }
        try {
            // Code 0 reads the referrer details, code 2 only marks the referrer as updated, and
            // any other code writes nothing.
            if (responseCode != 0) {
                if (responseCode == 2) {
                    BatchLock.get().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putBoolean("is_referrer_updated", true).apply();
                }
            } else {
                ReferrerDetails details = null;
                // A RemoteException leaves details null, so neither the referrer string nor the
                // updated flag is written.
                try {
                    details = client.getReferrerDetails();
                } catch (RemoteException e) {
                }
                String queryParameterFB = details != null ? details.getInstallReferrer() : null;
                if (queryParameterFB != null) {
                    // This is a containment test, not a prefix test: the referrer is stored when
                    // either substring appears anywhere, so a referrer of utm_source=fb is stored.
                    boolean startsWith = queryParameterFB.contains("fb");
                    if (startsWith || queryParameterFB.contains("facebook")) {
                        BatchLock.get().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putString("install_referrer", queryParameterFB).apply();
                    }
                }
                // The updated flag is set whenever details were read, even when the referrer was
                // null or not stored.
                if (details != null) {
                    BatchLock.get().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putBoolean("is_referrer_updated", true).apply();
                }
            }
            // Closing follows any response code handled without a throw: state becomes 3, the
            // service is unbound if a connection is held, and the service reference is cleared.
            try {
                client.state = 3;
                if (client.serviceConnection != null) {
                    TextViewUtils.logDebug("Unbinding from service.");
                    client.context.unbindService(client.serviceConnection);
                    // Clearing the connection after unbinding makes a later pass skip the unbind.
                    client.serviceConnection = null;
                }
                client.service = null;
            } catch (Exception e) {
                // Failures while closing the connection are ignored.
            }
        } catch (Throwable e) {
            // Any Throwable from the handling goes to ExceptionGuard rather than to the caller.
            ExceptionGuard.report(this, e);
        }
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }

    /**
     * Kind 13 fails the CompletableFuture with the transport error; other kinds deliver a Kotlin
     * Result failure to the sink.
     */
    @Override
    public void onFailure(Call call, Throwable error) {
        switch (kind) {
            case 13: {
                CompletableFuture future = (CompletableFuture) target;
                future.completeExceptionally(error);
                return;
            }
            default:
                ((ResultSink) target).deliver(kotlin.ResultKt.createFailure(error));
                return;
        }
    }

    /**
     * Events from the host's parent node return false without being recorded; any other menu must
     * be a ChildEntry, whose id is stored before the event goes to the host's listener, or false
     * when no listener is set.
     */
    @Override
    public boolean onEvent(ContextMenuBuilder menu) {
        ChildHost host = (ChildHost) target;
        if (menu == host.parentNode) {
            return false;
        }
        host.lastChildId = ((ChildEntry) menu).meta.id;
        ChildEventListener cl = host.childListener;
        return cl != null ? cl.onEvent(menu) : false;
    }

    /**
     * Non-2xx responses become an HttpException carrying the response, for both the future and the
     * sink.
     */
    @Override
    public void onResponse(Call call, Response response) {
        switch (kind) {
            case 13: {
                boolean success = response.isSuccessful();
                CompletableFuture future = (CompletableFuture) target;
                if (success) {
                    // A successful response with no body completes the future with null.
                    future.complete(response.body());
                } else {
                    future.completeExceptionally(new HttpException(response));
                }
                return;
            }
            default: {
                ResultSink sink = (ResultSink) target;
                if (response.isSuccessful()) {
                    Object body = response.body();
                    // For the sink a null body on success counts as an error: Retrofit tags each
                    // request with an Invocation, whose method name goes into the
                    // KotlinNullPointerException message.
                    if (body == null) {
                        Request request = call.request();
                        KotlinClassRef invocationType = ReflectionFactoryHolder.kotlinClass(Invocation.class);
                        Class invocationClass = invocationType.getJavaClass();
                        Object service = invocationClass.cast(request.tag(invocationClass));
                        Method m = ((Invocation) service).method();
                        KotlinNullPointerException ex = new KotlinNullPointerException("Response from " + TabooApiService.class.getName() + "." + m.getName() + " was null but response body type was declared as non-null");
                        sink.deliver(kotlin.ResultKt.createFailure(ex));
                    } else {
                        sink.deliver(body);
                    }
                } else {
                    HttpException e = new HttpException(response);
                    sink.deliver(kotlin.ResultKt.createFailure(e));
                }
                return;
            }
        }
    }

    /**
     * Looks up thumbnails of kind 1 whose image id equals the URI's last path segment, so a URI
     * ending in /42 queries image id 42; target must be a ContentResolver, and the caller owns the
     * returned cursor.
     */
    @Override
    public Cursor queryThumbnail(Uri uri) {
        ContentResolver resolver = (ContentResolver) target;
        String[] selectionArgs = {uri.getLastPathSegment()};
        return resolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, thumbnailProjection, "kind = 1 AND image_id = ?", selectionArgs, null);
    }

    /**
     * Expects a map from permission names to Boolean grants; a missing entry counts as denied.
     */
    @Override
    public void onPermissionsResult(Object values) {
        Map results = (Map) values;
        ChatFragment fragment = (ChatFragment) target;
        Boolean audioGranted = (Boolean) results.get("android.permission.RECORD_AUDIO");
        Boolean cameraGranted = (Boolean) results.get("android.permission.CAMERA");
        // With both granted, an attached fragment opens the call directly when the video notice
        // was already shown and the notice otherwise; a detached fragment does nothing.
        if (audioGranted != null && audioGranted && cameraGranted != null && cameraGranted) {
            if (fragment.isAdded()) {
                boolean noticeShown = AppCache.instance.isVideoNoticeShown();
                Contact cu = fragment.contact;
                if (noticeShown) {
                    fragment.startActivity(VideoCallActivity.createCallIntent(cu));
                    return;
                }
                fragment.startActivity(VideoDateNoticeActivity.createIntent(cu));
                return;
            }
        } else if (fragment.getActivity() != null && fragment.isAdded()) {
            // With a permission denied and the fragment attached to an activity, a false
            // CreditsConfig check opens the permissions screen for the chat contact; otherwise
            // both permissions are requested again, audio first.
            if (!CreditsConfig.isGranted(fragment.getActivity())) {
                fragment.startActivity(VideoPermissionsActivity.createIntent(fragment.contact));
                return;
            }
            PermissionHelper.requestPermission(fragment.getActivity(), "android.permission.RECORD_AUDIO");
            PermissionHelper.requestPermission(fragment.getActivity(), "android.permission.CAMERA");
        }
    }

    /**
     * A ChildEntry's controller handle is disabled before the host's listener, if any, hears of
     * the change; other menu types are only forwarded.
     */
    @Override
    public void onChildStateChanged(ContextMenuBuilder menu, boolean allMenusAreClosing) {
        if (menu instanceof ChildEntry) {
            ChildEntry ce = (ChildEntry) menu;
            ce.controller.getHandle().setEnabled(false);
        }
        ChildHost host = (ChildHost) target;
        ChildEventListener cl = host.childListener;
        if (cl != null) {
            cl.onChildStateChanged(menu, allMenusAreClosing);
        }
    }

    /**
     * Returns the ContentInfo itself, so it works only on instances whose target is one.
     */
    @Override
    public ContentInfo getContentInfo() {
        ContentInfo info = (ContentInfo) target;
        return info;
    }

    /**
     * A view without a parent keeps its visibility, but the target's progress is reset to 0 either
     * way.
     */
    public void hideView(View view) {
        if (view.getParent() != null) {
            view.setVisibility(View.GONE);
        }
        ((ProgressHolder) target).setProgress(0);
    }

    /**
     * Copies each entry into the map held by kind 16 instances, which createCache later turns into
     * work Data; keys must be Strings.
     */
    public void writeBundle(HashMap values) {
        for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            Map entries = (LinkedHashMap) target;
            if (value == null) {
                value = null;
            } else {
                // Every non-null value's runtime class is compared through
                // ReflectionFactoryHolder's Kotlin class references.
                KotlinClassRef jclass = ReflectionFactoryHolder.kotlinClass(value.getClass());
                // Primitives, strings and arrays of boxed values or strings are stored as they are
                boolean supported = jclass.equals(ReflectionFactoryHolder.kotlinClass(boolean.class))
                        || jclass.equals(ReflectionFactoryHolder.kotlinClass(byte.class))
                        || jclass.equals(ReflectionFactoryHolder.kotlinClass(int.class))
                        || jclass.equals(ReflectionFactoryHolder.kotlinClass(long.class))
                        || jclass.equals(ReflectionFactoryHolder.kotlinClass(float.class))
                        || jclass.equals(ReflectionFactoryHolder.kotlinClass(double.class))
                        || jclass.equals(ReflectionFactoryHolder.kotlinClass(String.class))
                        || jclass.equals(ReflectionFactoryHolder.kotlinClass(Boolean[].class))
                        || jclass.equals(ReflectionFactoryHolder.kotlinClass(Byte[].class))
                        || jclass.equals(ReflectionFactoryHolder.kotlinClass(Integer[].class))
                        || jclass.equals(ReflectionFactoryHolder.kotlinClass(Long[].class))
                        || jclass.equals(ReflectionFactoryHolder.kotlinClass(Float[].class))
                        || jclass.equals(ReflectionFactoryHolder.kotlinClass(Double[].class))
                        || jclass.equals(ReflectionFactoryHolder.kotlinClass(String[].class));
                // Primitive arrays are boxed element by element: an int[] of 1 and 2 becomes an
                // Integer[] of 1 and 2 under the same key.
                if (!supported) {
                    Object[] boxed;
                    if (jclass.equals(ReflectionFactoryHolder.kotlinClass(boolean[].class))) {
                        boolean[] v = (boolean[]) value;
                        Boolean[] array = new Boolean[v.length];
                        for (int i = 0; i < array.length; i++) {
                            array[i] = v[i];
                        }
                        boxed = array;
                    } else if (jclass.equals(ReflectionFactoryHolder.kotlinClass(byte[].class))) {
                        byte[] v2 = (byte[]) value;
                        Byte[] array2 = new Byte[v2.length];
                        for (int i2 = 0; i2 < array2.length; i2++) {
                            array2[i2] = v2[i2];
                        }
                        boxed = array2;
                    } else if (jclass.equals(ReflectionFactoryHolder.kotlinClass(int[].class))) {
                        int[] v3 = (int[]) value;
                        Integer[] array3 = new Integer[v3.length];
                        for (int i3 = 0; i3 < array3.length; i3++) {
                            array3[i3] = v3[i3];
                        }
                        boxed = array3;
                    } else if (jclass.equals(ReflectionFactoryHolder.kotlinClass(long[].class))) {
                        long[] v4 = (long[]) value;
                        Long[] array4 = new Long[v4.length];
                        for (int i4 = 0; i4 < array4.length; i4++) {
                            array4[i4] = v4[i4];
                        }
                        boxed = array4;
                    } else if (jclass.equals(ReflectionFactoryHolder.kotlinClass(float[].class))) {
                        float[] v5 = (float[]) value;
                        Float[] array5 = new Float[v5.length];
                        for (int i5 = 0; i5 < array5.length; i5++) {
                            array5[i5] = v5[i5];
                        }
                        boxed = array5;
                    } else {
                        // Any other type, such as char[], short or a custom object, stops the copy
                        // at failWith; entries copied before it stay in the map, later ones are
                        // skipped, and since a HashMap has no fixed order which ones land first is
                        // not defined.
                        if (!jclass.equals(ReflectionFactoryHolder.kotlinClass(double[].class))) {
                            Checks.failWith("Key ", key, " has invalid type ", jclass);
                            return;
                        }
                        double[] v6 = (double[]) value;
                        Double[] array6 = new Double[v6.length];
                        for (int i6 = 0; i6 < array6.length; i6++) {
                            array6[i6] = v6[i6];
                        }
                        boxed = array6;
                    }
                    value = boxed;
                }
            }
            // Null values are stored as null.
            entries.put(key, value);
        }
    }

    /**
     * Pushes edited text into the matching view model: kind 3 the password, kind 4 the support
     * message, any other kind the name.
     */
    @Override
    public void onNameChanged() {
        switch (kind) {
            case 3: {
                NameLoginBinding binding = (NameLoginBinding) target;
                String value = TextViewUtils.textOf(binding.passwordInput);
                NameLoginViewModel vm = binding.viewModel;
                // A missing view model or bindable value skips the update without error.
                if (vm != null) {
                    BindableValue p = vm.getPassword();
                    if (p != null) {
                        p.setValue(value);
                    }
                }
                return;
            }
            case 4: {
                SupportFormBinding binding2 = (SupportFormBinding) target;
                String value2 = TextViewUtils.textOf(binding2.messageInput);
                SupportViewModel vm2 = binding2.viewModel;
                if (vm2 != null) {
                    // A null text is stored as an empty string, and both property ids are notified
                    // only when the message actually changes, so repeated identical text fires
                    // nothing.
                    if (value2 == null) {
                        value2 = "";
                    }
                    if (!value2.equals(vm2.message)) {
                        vm2.message = value2;
                        vm2.notifyPropertyChanged(174);
                        vm2.notifyPropertyChanged(244);
                    }
                }
                return;
            }
            default: {
                ProfileBinder binding3 = (ProfileBinder) target;
                String value3 = TextViewUtils.textOf(binding3.nameViewandroidComAmpPleaseViewTextAndroid);
                NameViewModel vm3 = binding3.viewModel;
                if (vm3 != null) {
                    BindableValue n = vm3.getName();
                    if (n != null) {
                        n.setValue(value3);
                    }
                }
                return;
            }
        }
    }

    /**
     * Walks tag and length descriptors in the byte array carried by the paging state and returns
     * one format per caption service of the last tag 134 descriptor; without one, the list in
     * target is returned unchanged.
     */
    public List parseCea(PagingState state) {
        List result = (List) target;
        ParsableByteArray btArr = new ParsableByteArray((byte[]) state.data);
        while (btArr.bytesLeft() > 0) {
            int bt = btArr.readUnsignedByte();
            int bt2 = btArr.readUnsignedByte();
            // The next descriptor always starts length bytes after the length byte, whatever the
            // body parse consumed, which is also how tags other than 134 are skipped.
            int offset2 = btArr.getPosition() + bt2;
            if (bt == 134) {
                ArrayList services = new ArrayList<>();
                result = services;
                // Only the low 5 bits count services, so at most 31 are read.
                int sb = btArr.readUnsignedByte() & 31;
                int services_offset = 0;
                while (services_offset < sb) {
                    String lang = btArr.readString(3, StandardCharsets.UTF_8);
                    int ccTypeAndService = btArr.readUnsignedByte();
                    // The top bit picks 708 captions with the low 6 bits as channel, otherwise 608
                    // on channel 1: 0x85 gives 708 channel 5, and 0x05 gives 608 channel 1.
                    int bt3 = ((ccTypeAndService & 128) != 0) ? 1 : 0;
                    int channelNumber = 1;
                    String mimeType = "application/cea-608";
                    byte qualifier = 0;
                    List<byte[]> initData = null;
                    if (bt3 != 0) {
                        mimeType = "application/cea-708";
                        channelNumber = ccTypeAndService & 63;
                    }
                    // This byte is read and one more skipped for both caption types, so each
                    // service entry spans six bytes.
                    qualifier = (byte) btArr.readUnsignedByte();
                    btArr.skipBytes(1);
                    if (bt3 != 0) {
                        // For 708 the single init byte is 1 when bit 6 of the flags byte is set
                        // and 0 otherwise; 608 gets no init data.
                        int easyReaderFlag = (qualifier & 64) != 0 ? 1 : 0;
                        initData = Collections.singletonList(easyReaderFlag != 0 ? new byte[]{1} : new byte[]{0});
                    }
                    FormatBuilder builder = new FormatBuilder();
                    builder.sampleMimeType = MimeTypeUtil.normalize(mimeType);
                    builder.language = lang;
                    builder.accessibilityChannel = channelNumber;
                    builder.initializationData = initData;
                    services.add(new StreamFormat(builder));
                    services_offset = services_offset + 1;
                }
            }
            btArr.setPosition(offset2);
        }
        return result;
    }

    /**
     * Every activity created after registration has its launch intent checked for app-link data
     * through handleActivityIntent.
     */
    public void registerCallbacks(Application application) {
        if (ExceptionGuard.disabledInstances.contains(this)) {
            return;
        }
        try {
            application.registerActivityLifecycleCallbacks(new ActivityLifecycleAdapter() {
                @Override
                public void onActivityCreated(Activity activity, android.os.Bundle bundle) {
                    handleActivityIntent(activity);
                }
            });
        } catch (Throwable e) {
            ExceptionGuard.report(this, e);
        }
    }

    /**
     * Builds the credential provider named in this package's service meta-data; target must be the
     * RegMasterGoogleAuthActivity, used as the Context.
     */
    public CredentialProvider getCredentialProvider() {
        try {
            Context context = (RegMasterGoogleAuthActivity) target;
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 132);
            ArrayList classList = new ArrayList<>();
            ServiceInfo[] serviceInfoArr = packageInfo.services;
            if (serviceInfoArr != null) {
                for (ServiceInfo serviceInfo : serviceInfoArr) {
                    BaseBundle baseBundle = serviceInfo.metaData;
                    if (baseBundle != null) {
                        // Services without meta-data or without this key contribute nothing, and
                        // no names at all returns null.
                        String className = baseBundle.getString("androidx.credentials.CREDENTIAL_PROVIDER_KEY");
                        if (className != null) {
                            classList.add(className);
                        }
                    }
                }
            }
            List classNames = ListUtils.toList(classList);
            if (classNames.isEmpty()) {
                return null;
            }
            CredentialProvider result = null;
            java.util.Iterator it = classNames.iterator();
            while (true) {
                boolean hasNext = it.hasNext();
                if (!hasNext) {
                    break;
                }
                String str = (String) it.next();
                // Classes that fail to load, lack a Context constructor or are not providers are
                // ignored.
                try {
                    Class providerClass = Class.forName(str);
                    Object constructorInstance = providerClass.getConstructor(Context.class).newInstance(context);
                    CredentialProvider provider = (CredentialProvider) constructorInstance;
                    if (provider.isAvailableOnDevice()) {
                        // Exactly one available provider is returned; a second available one
                        // resets the result to null and ends the scan, so names A and B both
                        // available give null, while only B available gives B.
                        if (result == null) {
                            result = provider;
                        } else {
                            Log.i("CredProviderFactory", "Only one active OEM CredentialProvider allowed");
                            result = null;
                            break;
                        }
                    }
                } catch (Throwable e) {
                }
            }
            return result;
        } catch (Throwable e) {
            // Checked exceptions leave unwrapped through sneakyThrow; the throw keyword only
            // satisfies the compiler.
            throw sneakyThrow(e);
        }
    }

    /**
     * Reads what parseAppLinkData stored; null when nothing is stored, the instance is disabled,
     * or the preferences cannot be loaded.
     */
    public String getCampaignIds() {
        if (ExceptionGuard.disabledInstances.contains(this)) {
            return null;
        }
        try {
            return getPrefs().getString("campaign_ids", null);
        } catch (Throwable e) {
            ExceptionGuard.report(this, e);
            return null;
        }
    }

    /**
     * Reads the Integer that setValue stored in target.
     */
    public IntegerHolder toIntegerHolder() {
        return new IntegerHolder((Integer) target);
    }

    /**
     * Target must be the map filled by writeBundle, and the returned Data wraps it; the serialized
     * bytes are not kept.
     */
    public androidx.work.Data createCache() {
        LinkedHashMap initUrlMap = (LinkedHashMap) target;
        androidx.work.Data su = new androidx.work.Data(initUrlMap);
        // Fails when the values are too large to store.
        androidx.work.Data.toByteArrayInternalV1(su);
        return su;
    }

    /**
     * Valid only for kind 5 instances; markSet only ever sets true, so this class never clears the
     * flag.
     */
    public boolean isSet() {
        return ((AtomicBoolean) target).get();
    }

    public void markSet() {
        ((AtomicBoolean) target).set(true);
    }

    /**
     * Replaces target whatever the kind, so on an instance of another kind it changes what the
     * other methods cast.
     */
    public void setValue(Integer value) {
        target = value;
    }

    /**
     * Takes campaign ids first from the JSON in the URI's al_applink_data query parameter, then
     * from a bundle extra of the same name, and saves the first found under campaign_ids; a query
     * value of {"campaign_ids":"7"} stores 7.
     */
    public void parseAppLinkData(Uri targetUri, Intent intent) {
        if (ExceptionGuard.disabledInstances.contains(this)) {
            return;
        }
        try {
            String campaignIds = null;
            if (!ExceptionGuard.disabledInstances.contains(this)) {
                try {
                    try {
                        String applinkData = targetUri.getQueryParameter("al_applink_data");
                        if (applinkData != null) {
                            try {
                                // Malformed JSON or a missing campaign_ids key is logged and
                                // leaves campaignIds null, so the intent extra is tried next.
                                campaignIds = new JSONObject(applinkData).getString("campaign_ids");
                            } catch (Exception e) {
                                Log.d("AppLinkManager", "Fail to parse Applink data from Uri");
                            }
                        }
                    } catch (Throwable e2) {
                        ExceptionGuard.report(this, e2);
                    }
                } catch (Throwable e) {
                    ExceptionGuard.report(this, e);
                    return;
                }
            }
            // The bundle is consulted only when the URI gave nothing.
            if (campaignIds == null) {
                if (!ExceptionGuard.disabledInstances.contains(this)) {
                    try {
                        BaseBundle applinkBundle = intent.getBundleExtra("al_applink_data");
                        if (applinkBundle != null) {
                            campaignIds = applinkBundle.getString("campaign_ids");
                        }
                    } catch (Throwable e) {
                        ExceptionGuard.report(this, e);
                    }
                }
            }
            // Nothing is written when neither source has ids, so an earlier stored value survives.
            if (campaignIds != null) {
                SharedPreferences prefs = getPrefs();
                prefs.edit().putString("campaign_ids", campaignIds).apply();
            }
        } catch (Throwable e) {
            ExceptionGuard.report(this, e);
        }
    }

    /**
     * Unwraps the LazyValue set by the int-only constructor; any failure, including a target of
     * another type, is reported and yields null.
     */
    public SharedPreferences getPrefs() {
        if (ExceptionGuard.disabledInstances.contains(this)) {
            return null;
        }
        try {
            return (SharedPreferences) ((LazyValue) target).getValue();
        } catch (Throwable e) {
            ExceptionGuard.report(this, e);
            return null;
        }
    }

    /**
     * Intents without a data URI are ignored.
     */
    public void handleActivityIntent(Activity activity) {
        if (ExceptionGuard.disabledInstances.contains(this)) {
            return;
        }
        try {
            Uri targetUri = activity.getIntent().getData();
            if (targetUri != null) {
                Intent intent = activity.getIntent();
                parseAppLinkData(targetUri, intent);
            }
        } catch (Throwable e) {
            ExceptionGuard.report(this, e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site, so the compiler accepts the throw;
        // the method never returns normally.
        throw (T) thrown;
    }
}
