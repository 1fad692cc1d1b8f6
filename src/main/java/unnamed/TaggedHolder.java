/*
 * Holds one untyped value and one boolean whose meaning depends on kind, the code each constructor
 * sets. That pair serves unrelated jobs: a camera zoom range and settings override, battery state,
 * a key set, JSON text into a char buffer, capture-request monitoring, a one-at-a-time sound
 * queue, text-direction checks, bottom-sheet insets and billing logging. Apart from toString, no
 * method checks kind. Each method casts value to the type its job needs, so it must only be called
 * on a holder built by the matching constructor, or the cast throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;
import android.util.Log;
import android.util.Range;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;
import androidx.camera.core.internal.compat.quirk.LowMemoryQuirk;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.location.LocationRequest;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public class TaggedHolder implements CameraCaptureListener, WindowInsetsListener, SettingsSource, ValueAppender, ResultCallback {
    public static TaggedHolder instance;
    public int kind;
    public Object value;
    public boolean flag;

    /**
     * Builds the empty container a job needs: 6 gives the SparseBooleanArray for addKey and
     * createKeySet, 8 the LocationRequest list for addRequest and toSnapshot, and 13 the sound
     * map. Code 15 leaves value null, and any other code gets an ActionCallback(16) for
     * createSettings. flag starts false in every case.
     */
    public TaggedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                this.value = new SparseBooleanArray();
                break;
            case 8:
                this.value = new ArrayList();
                this.flag = false;
                break;
            case 13:
                this.value = new ConcurrentHashMap();
                this.flag = false;
                break;
            case 15:
                break;
            default:
                this.value = new ActionCallback(16);
                break;
        }
    }

    /**
     * Sets flag to true. With a StringBuilder value, appendValue reads that as no number written
     * yet, so the first number gets no separator.
     */
    public TaggedHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
        this.flag = true;
    }

    /**
     * Stores the pair as given; readBatteryState builds its kind 1 result through this
     * constructor.
     */
    public TaggedHolder(Object value, boolean flag, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.value = value;
    }

    /**
     * Kind 11 holds a synchronized list of request futures for wrapCaptureCallback, combineFutures
     * and cancelAll. flag turns monitoring on.
     */
    public TaggedHolder(boolean flag) {
        this.kind = 11;
        this.value = Collections.synchronizedList(new ArrayList());
        this.flag = flag;
    }

    /**
     * Kind 14 serves isRtlPrefix. flag is the answer it gives when the heuristic is null or the
     * text shows no strong direction.
     */
    public TaggedHolder(DirectionHeuristic directionHeuristic, boolean flag) {
        this.kind = 14;
        this.kind = 14;
        this.value = directionHeuristic;
        this.flag = flag;
    }

    public TaggedHolder(LiveDataHost lifecycleOwner) {
        this.kind = 5;
        this.flag = false;
        this.value = new StateHolder(0);
    }

    /**
     * Kind 0 stores the camera's zoom-ratio Range, which getExposure and getZoom read. flag
     * records whether the device lists settings override 1, the same value applyConfig sends.
     */
    public TaggedHolder(CameraCharacteristicsSource cameraCharacteristicsCompat) {
        this.kind = 0;
        boolean supportsOverride = false;
        this.flag = false;
        this.value = (Range) cameraCharacteristicsCompat.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
        // The override list key exists only from API 34. Below that level flag stays false, and a
        // null list also leaves it false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            CameraCharacteristics delegate = (CameraCharacteristics) cameraCharacteristicsCompat.wrapper.delegate;
            CameraCharacteristics.Key<int[]> key = CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES;
            int[] overrides = delegate.get(key);
            if (overrides != null) {
                int length = overrides.length;
                int index = 0;
                // The scan stops at the first entry equal to 1. For example, {0, 1} sets the flag
                // at index 1, while {0} ends with it false.
                while (true) {
                    if (index >= length) {
                        break;
                    } else if (overrides[index] == 1) {
                        supportsOverride = true;
                        break;
                    } else {
                        index++;
                    }
                }
            }
        }
        this.flag = supportsOverride;
    }

    public TaggedHolder(String text, boolean flag) {
        this.kind = 12;
        this.flag = flag;
        this.value = text;
    }

    /**
     * Kind 9 keeps the shared quirk set from ListenerRegistry. flag is set when
     * IncorrectJpegMetadataQuirk is present.
     */
    public TaggedHolder(Executor executor) {
        this.kind = 9;
        QuirkSet quirks = ListenerRegistry.quirks;
        if (quirks.findQuirk(LowMemoryQuirk.class) != null) {
            new OrderedExecutor(executor);
        }
        this.value = quirks;
        this.flag = quirks.hasQuirk(IncorrectJpegMetadataQuirk.class);
    }

    /**
     * Kind 7 keeps the dispatcher for onResult and toString. The task source is not stored.
     */
    public TaggedHolder(TaskSource taskSource, UniversalDispatcher dispatcher) {
        this.kind = 7;
        this.flag = false;
        this.value = dispatcher;
    }

    /**
     * Calls registerReceiver with a null receiver, which only returns the last battery-changed
     * broadcast. The result is a kind 1 holder: value is the level as a fraction and flag is the
     * charging state.
     */
    public static TaggedHolder readBatteryState(Context context) {
        boolean charging = false;
        Float level = null;
        try {
            Intent batteryIntent = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
            if (batteryIntent != null) {
                int status = batteryIntent.getIntExtra("status", -1);
                // Status 2 and 5 are BatteryManager's charging and full codes, so a full battery
                // on the charger also counts as charging.
                if (status != -1 && (status == 2 || status == 5)) {
                    charging = true;
                }
                int batteryLevel = batteryIntent.getIntExtra("level", -1);
                int batteryScale = batteryIntent.getIntExtra("scale", -1);
                // The level is a fraction of the scale; for example, 45 of 100 gives 0.45f. If
                // either extra is missing, the level stays null, and getZoomState then returns 1.
                if (batteryLevel != -1 && batteryScale != -1) {
                    level = (float) batteryLevel / batteryScale;
                }
            }
        } catch (IllegalStateException e) {
            // The exception is only logged and a holder is still returned. Values read before the
            // throw are kept; the rest keep their defaults of null level and not charging.
            Log.e("FirebaseCrashlytics", "An error occurred getting battery state.", e);
        }
        return new TaggedHolder(level, charging, 1);
    }

    /**
     * The guard receives !flag. Once createKeySet has set flag, a later addKey hands the guard
     * false.
     */
    public void addKey(int key) {
        CheckAndJsonUtils.checkState(!this.flag);
        ((SparseBooleanArray) this.value).append(key, true);
    }

    public void addRequest(LocationRequest locationRequest) {
        ((ArrayList) this.value).add(locationRequest);
    }

    /**
     * Asks the buffer for room for one char at its end, writes the char there and moves size past
     * it.
     */
    public void appendChar(char c) {
        SwipeTouchCallback buffer = (SwipeTouchCallback) this.value;
        buffer.ensureCharCapacity(buffer.size, 1);
        char[] chars = (char[]) buffer.data;
        int size = buffer.size;
        chars[size] = c;
        buffer.size = size + 1;
    }

    // Writes str as a quoted string, escaping the characters flagged in JsonEscapes.
    public void appendJsonString(String str) {
        str.getClass();
        SwipeTouchCallback buffer = (SwipeTouchCallback) this.value;
        // Room for the text plus both quotes is requested up front, so the fast path needs no
        // further capacity call. The text is copied in right after the opening quote and then
        // scanned in place.
        buffer.ensureCharCapacity(buffer.size, str.length() + 2);
        char[] chars = (char[]) buffer.data;
        int start = buffer.size;
        int contentStart = start + 1;
        chars[start] = '\"';
        int length = str.length();
        str.getChars(0, length, chars, contentStart);
        int contentEnd = length + contentStart;
        // Fast path: if no copied char is flagged, only the closing quote is added. For example,
        // ab written at size 10 puts quotes at 10 and 13, the letters at 11 and 12, and leaves
        // size at 14.
        for (int pos = contentStart; pos < contentEnd; pos++) {
            char ch = chars[pos];
            byte[] flags = JsonEscapes.ESCAPE_FLAGS;
            if (ch < flags.length && flags[ch] != 0) {
                int strLength = str.length();
                // At the first flagged char, writing restarts from that char's index in str and
                // overwrites the buffer from pos onward, because an escape can take more than one
                // slot. Room is requested before each char.
                for (int srcIndex = pos - contentStart; srcIndex < strLength; srcIndex++) {
                    buffer.ensureCharCapacity(pos, 2);
                    char charAt = str.charAt(srcIndex);
                    byte[] escapeFlags = JsonEscapes.ESCAPE_FLAGS;
                    // Chars beyond the flag table and chars flagged 0 are copied as they are. Flag
                    // 1 writes the whole replacement string from ESCAPES. Any other flag value v
                    // is written as a backslash followed by (char) v.
                    if (charAt >= escapeFlags.length) {
                        ((char[]) buffer.data)[pos] = charAt;
                        pos++;
                    } else {
                        byte escape = escapeFlags[charAt];
                        if (escape == 0) {
                            ((char[]) buffer.data)[pos] = charAt;
                            pos++;
                        } else if (escape == 1) {
                            String replacement = JsonEscapes.ESCAPES[charAt];
                            replacement.getClass();
                            buffer.ensureCharCapacity(pos, replacement.length());
                            replacement.getChars(0, replacement.length(), (char[]) buffer.data, pos);
                            pos += replacement.length();
                            buffer.size = pos;
                        } else {
                            char[] target = (char[]) buffer.data;
                            target[pos] = '\\';
                            target[pos + 1] = (char) escape;
                            pos += 2;
                            buffer.size = pos;
                        }
                    }
                }
                // The closing quote goes right after the last written char, and size is set just
                // past it.
                buffer.ensureCharCapacity(pos, 1);
                ((char[]) buffer.data)[pos] = '\"';
                buffer.size = pos + 1;
                return;
            }
        }
        // Only reached when nothing needed escaping; the closing quote takes the slot reserved for
        // it at contentEnd.
        chars[contentEnd] = '\"';
        buffer.size = contentEnd + 1;
    }

    /**
     * Puts a comma and space before each number except the first one written while flag is still
     * set. For example, 3, 5 and 7 produce 3, 5, 7.
     */
    @Override // unnamed.ValueAppender
    public void appendValue(AppendTarget appendTarget, int number) {
        StringBuilder sb = (StringBuilder) this.value;
        if (this.flag) {
            this.flag = false;
        } else {
            sb.append(", ");
        }
        sb.append(number);
    }

    /**
     * Always resets the zoom ratio to 1.0. The settings override is added only when the camera
     * constructor found it supported and the device runs API 34 or later.
     */
    @Override
    public void applyConfig(CaptureOptions captureConfigBuilder) {
        captureConfigBuilder.set(CaptureRequest.CONTROL_ZOOM_RATIO, Float.valueOf(1.0f));
        if (this.flag && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            captureConfigBuilder.set(CaptureRequest.CONTROL_SETTINGS_OVERRIDE, 1);
        }
    }

    /**
     * Passes flag and the ActionCallback that TaggedHolder(int) builds for codes other than 6, 8,
     * 13 and 15.
     */
    @Override
    public CameraSettings createSettings() {
        return new CameraSettingsImpl(this.flag, (ActionCallback) this.value);
    }

    /**
     * Works only once: it checks that flag is clear, sets flag, and wraps the collected keys. Any
     * later addKey or createKeySet hands the guard false.
     */
    public KeyPool createKeySet() {
        CheckAndJsonUtils.checkState(!this.flag);
        this.flag = true;
        return new KeyPool((SparseBooleanArray) this.value);
    }

    public void enableFlag() {
        this.flag = true;
    }

    /**
     * Polls a LinkedList copy until it is empty and cancels each future with interruption allowed.
     * The loop never walks the shared list itself, and a null entry throws from requireNonNull.
     */
    public void cancelAll() {
        LinkedList pending = new LinkedList((List) this.value);
        while (!pending.isEmpty()) {
            com.google.common.util.concurrent.ListenableFuture pendingFuture = (com.google.common.util.concurrent.ListenableFuture) pending.poll();
            Objects.requireNonNull(pendingFuture);
            pendingFuture.cancel(true);
        }
    }

    /**
     * Returns the battery fraction, or null when it could not be read.
     */
    public Float getFloatValue() {
        return (Float) this.value;
    }

    /**
     * Maps the battery pair to a code: 1 when not charging or the level is unknown, 2 when
     * charging below 0.99, and 3 at 0.99 or more. For example, charging at 0.45 gives 2 and
     * charging at 1.0 gives 3.
     */
    public int getZoomState() {
        if (this.flag) {
            Float f = (Float) this.value;
            if (f != null) {
                if (f.floatValue() < 0.99d) {
                    return 2;
                }
                return 3;
            }
        }
        return 1;
    }

    /**
     * With monitoring off, the caller's callback is returned untouched. Otherwise a new monitor's
     * future joins the list, and a DelayedTask(25) is added through DirectExecutor to run when
     * that future completes. The returned composite lists the monitor ahead of the caller's
     * callback.
     */
    public CameraCaptureSession.CaptureCallback wrapCaptureCallback(CameraCaptureSession.CaptureCallback captureCallback) {
        if (!this.flag) {
            return captureCallback;
        }
        CameraCallbackHolder cameraCallbackHolder = new CameraCallbackHolder(3);
        CaptureHolder holder = cameraCallbackHolder.holder;
        ((List) this.value).add(holder.future);
        Log.d("RequestMonitor", "RequestListener " + cameraCallbackHolder + " monitoring " + this);
        holder.future.addListener(new DelayedTask(25, this, cameraCallbackHolder, holder), DirectExecutor.get());
        return new CompositeCaptureCallback(Arrays.asList(new CameraCaptureSession.CaptureCallback[]{cameraCallbackHolder, captureCallback}));
    }

    /**
     * An empty list yields an already completed future of null. Otherwise a copy of the list is
     * combined, so futures added afterwards are not waited on.
     */
    public com.google.common.util.concurrent.ListenableFuture combineFutures() {
        List list = (List) this.value;
        if (list.isEmpty()) {
            return com.google.common.util.concurrent.Futures.immediateFuture(null);
        }
        // Completes once every request has finished, failed ones included; the results are dropped.
        return com.google.common.util.concurrent.Futures.transform(new FutureList(new ArrayList(new ArrayList(list)), false, DirectExecutor.get()), results -> null, DirectExecutor.get());
    }

    public void clearFlag() {
        this.flag = false;
    }

    public boolean isReady() {
        return this.flag;
    }

    /**
     * Checks the first count chars for the first char with a strong direction. Right-to-left
     * letters (1, 2) and right-to-left embedding or override marks (16, 17) return true.
     * Left-to-right letters (0) and their marks (14, 15) return false. Null text, a negative
     * count, or a count past the text's length go to Checks.fail and return false.
     */
    public boolean isRtlPrefix(CharSequence charSequence, int count) {
        if (charSequence == null || count < 0 || charSequence.length() - count < 0) {
            Checks.fail();
            return false;
        } else if (((DirectionHeuristic) this.value) == null) {
            // Without a heuristic no scan is done, and flag is the answer.
            return isReady();
        } else {
            // 0: right-to-left, 1: left-to-right, 2: not yet determined
            int status = 2;
            // The loop ends as soon as status leaves 2. For example, 12a skips both digits, whose
            // class takes the default branch, and stops at 'a' with status 1.
            for (int index = 0; index < count && status == 2; index++) {
                byte directionality = Character.getDirectionality(charSequence.charAt(index));
                if (directionality != 0) {
                    if (directionality == 1 || directionality == 2) {
                        status = 0;
                        continue;
                    }
                    switch (directionality) {
                        case 14:
                        case 15:
                            // Marks 14 and 15 leave the switch and reach status = 1, the same path
                            // as a left-to-right letter.
                            break;
                        case 16:
                        case 17:
                            status = 0;
                            continue;
                        default:
                            status = 2;
                            continue;
                    }
                }
                status = 1;
            }
            // If no strong char is in range, for example all digits or a count of 0, status stays
            // 2 and flag is returned.
            if (status != 0) {
                if (status != 1) {
                    return isReady();
                }
                return false;
            }
            return true;
        }
    }

    /**
     * A set flag means the logger failed to start, so the record is dropped with a warning.
     * Otherwise it is sent at default priority. Any Throwable from send is caught and logged, so a
     * send failure does not reach the caller.
     */
    public void logEvent(BillingLogRecord record) {
        if (this.flag) {
            BillingLogUtil.warn("BillingLogger", "Skipping logging since initialization failed.");
            return;
        }
        try {
            ((EventTransport) this.value).send(new TransportEvent(record, com.google.android.datatransport.Priority.DEFAULT, null),
                    (com.google.android.datatransport.TransportScheduleCallback) scheduleError -> { /* the outcome of a log upload is not used */ });
        } catch (Throwable th) {
            BillingLogUtil.warn("BillingLogger", "logging failed.");
        }
    }

    /**
     * Every padding and margin option is the constant false. The view therefore keeps its current
     * side and bottom padding, which setPadding re-applies, and its margins stay as they are.
     */
    @Override
    public InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot snapshot, InitialPadding relativePadding) {
        WindowInsetsState windowInsetsCompat = (WindowInsetsState) snapshot;
        androidx.core.graphics.Insets insets = windowInsetsCompat.impl.getInsets(7);
        androidx.core.graphics.Insets insets2 = windowInsetsCompat.impl.getInsets(32);
        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.value;
        int top = insets.top;
        int right = insets.right;
        int left = insets.left;
        // material 1.2.1 keeps no insets on the behaviour and has none of the inset padding or
        // margin options (they are all off there), so only the gesture inset below applies.
        boolean paddingLeftEnabled = false, paddingRightEnabled = false, marginLeftEnabled = false, marginRightEnabled = false, marginTopEnabled = false;
        boolean isLayoutRtl = RangeChecks.isLayoutRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        boolean paddingBottomEnabled = false;
        if (paddingBottomEnabled) {
            int bottomInset = windowInsetsCompat.getBottomInset();
            paddingBottom = bottomInset + relativePadding.bottom;
        }
        if (paddingLeftEnabled) {
            paddingLeft = (isLayoutRtl ? relativePadding.end : relativePadding.start) + left;
        }
        if (paddingRightEnabled) {
            paddingRight = (isLayoutRtl ? relativePadding.start : relativePadding.end) + right;
        }
        // The view's layout params must be MarginLayoutParams, or this cast throws.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // marginsChanged starts true, but the left check clears it unless the left margin is
        // updated. A right or top update sets it again, and the params are only re-set when it
        // ends true.
        boolean marginsChanged = true;
        if (!marginLeftEnabled || marginLayoutParams.leftMargin == left) {
            marginsChanged = false;
        } else {
            marginLayoutParams.leftMargin = left;
        }
        if (marginRightEnabled && marginLayoutParams.rightMargin != right) {
            marginLayoutParams.rightMargin = right;
            marginsChanged = true;
        }
        if (marginTopEnabled && marginLayoutParams.topMargin != insets.top) {
            marginLayoutParams.topMargin = insets.top;
            marginsChanged = true;
        }
        if (marginsChanged) {
            view.setLayoutParams(marginLayoutParams);
        }
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        if (this.flag) {
            // material 1.2.1 reads the gesture inset (insets2.bottom) itself when it lays out.
        }
        // With flag clear nothing more happens. With flag set, the behaviour is given its own
        // current peek height again. The same snapshot is returned either way, so no insets are
        // consumed here.
        if (!paddingBottomEnabled && !this.flag) {
            return windowInsetsCompat;
        }
        bottomSheetBehavior.setPeekHeight(bottomSheetBehavior.getPeekHeight());
        return windowInsetsCompat;
    }

    @Override
    public void onCaptureCompleted(TotalCaptureResult totalCaptureResult) {
    }

    /**
     * Queues the event, replacing any entry for the same event, then starts it if nothing is
     * playing.
     */
    public void onEvent(SoundEvent priority) {
        Objects.toString(priority);
        putRequest(priority);
        runNextPending();
    }

    public void onPause() {
    }

    public void onResume() {
    }

    /**
     * The result is ignored. The sign-in activity held as the dispatcher's target is finished, and
     * then flag is set.
     */
    @Override // unnamed.ResultCallback
    public void onResult(Object response) {
        UniversalDispatcher universalDispatcher = (UniversalDispatcher) this.value;
        Void result = (Void) response;
        SignInHubActivity signInHubActivity = (SignInHubActivity) universalDispatcher.target;
        signInHubActivity.finish();
        this.flag = true;
    }

    /**
     * Ordinals 0, 1 and 2 get a QueuedSound carrying that number and a DialogAction(11) for this
     * event. Any other ordinal leaves the map unchanged.
     */
    public void putRequest(SoundEvent priority) {
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.value;
        DialogAction dialogAction = new DialogAction(11, this, priority, false);
        QueuedSound scheduledTask = null;
        int ordinal = priority.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    priority.toString();
                } else {
                    scheduledTask = new QueuedSound(dialogAction, 2);
                }
            } else {
                scheduledTask = new QueuedSound(dialogAction, 1);
            }
        } else {
            scheduledTask = new QueuedSound(dialogAction, 0);
        }
        if (scheduledTask != null) {
            concurrentHashMap.put(priority, scheduledTask);
            priority.toString();
            concurrentHashMap.size();
            return;
        }
    }

    /** A queued sound is over: it leaves the queue and the next one may play. */
    public void onSoundDone(SoundEvent priority) {
        ((ConcurrentHashMap) this.value).remove(priority);
        // flag is cleared before runNextPending so the next queued sound can start.
        this.flag = false;
        runNextPending();
    }

    @Override
    public void reset() {
    }

    /**
     * Does nothing when the map is empty or flag marks a sound as playing. Otherwise it runs the
     * first entry the key set yields; ConcurrentHashMap does not order that by insertion or
     * priority. flag is set before run(), so a nested call during run() starts nothing, and the
     * entry stays queued until onSoundDone removes it.
     */
    public void runNextPending() {
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.value;
        if (concurrentHashMap.isEmpty()) {
        } else if (this.flag) {
        } else {
            for (Object key : concurrentHashMap.keySet()) {
                SoundEvent priority = (SoundEvent) key;
                Runnable runnable = (Runnable) concurrentHashMap.get(priority);
                // get can return null if another thread removed the key after the key set produced
                // it; such a key is skipped.
                if (runnable != null) {
                    Objects.toString(priority);
                    this.flag = true;
                    runnable.run();
                    return;
                }
            }
        }
    }

    /**
     * Wraps the kind 8 request list together with flag and a fixed false.
     */
    public Snapshot toSnapshot() {
        return new Snapshot((ArrayList) this.value, this.flag, false);
    }

    /**
     * Only kind 7 delegates to the held dispatcher; every other kind uses Object's default text.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 7:
                return ((UniversalDispatcher) this.value).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Lower bound of the kind 0 zoom-ratio range. If the camera reported no range, value is null
     * and this throws.
     */
    @Override
    public float getExposure() {
        return ((Float) ((Range) this.value).getLower()).floatValue();
    }

    /**
     * Creates the kind 13 sound-queue holder on the first call and returns that same holder
     * afterwards.
     */
    public static TaggedHolder getInstance() {
        TaggedHolder taggedHolder = instance;
        if (taggedHolder == null) {
            TaggedHolder created = new TaggedHolder(13);
            instance = created;
            return created;
        }
        return taggedHolder;
    }

    /**
     * Upper bound of the same range; for example, a range of 1.0 to 10.0 gives 10.0.
     */
    @Override
    public float getZoom() {
        return ((Float) ((Range) this.value).getUpper()).floatValue();
    }
}
