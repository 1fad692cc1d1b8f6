/*
 * Static helpers for the app's views and data code: building and copying maps as sized or
 * immutable results, precondition and thread checks, binding SQL arguments by type, a Myers list
 * diff, per-activity global-layout listeners, avatar and image loading through ImageLoaderHelper
 * and Glide, and coroutine launch helpers built on kotlinx internals. Listener registration and
 * removal share the map LayoutChangeListener.LISTENERS, keyed by the activity's hash code, and
 * both report throwables to ExceptionGuard.handleThrowable. The map builders size their tables
 * with mapCapacity. computeDiff hands its sorted diagonals and both work arrays to
 * ListDiffCalculator.
 */
package unnamed;
import com.bumptech.glide.RequestBuilder;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.image.ImageLoaderHelper;
import com.tellavan.dating.model.CommonUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import sun.misc.Unsafe;
import kotlin.ResultKt;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.internal.ThreadContextKt;
import kotlinx.coroutines.intrinsics.UndispatchedKt;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import android.graphics.drawable.Drawable;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import com.tellavan.dating.binding.GeneralBindingsAdapters.HandlerProvider;

public abstract class ViewBindings {
    /**
     * Orders the diagonals in computeDiff before they are passed to ListDiffCalculator.
     */
    public static final IndexedComparator DEFAULT_COMPARATOR = new IndexedComparator(1);
    public static final String[] USER_PROPERTY_NAMES = {"firebase_last_notification", "first_open_time",
            "first_visit_time", "last_deep_link_referrer", "user_id", "last_advertising_id_reset",
            "first_open_after_install", "lifetime_user_engagement", "session_user_engagement",
            "non_personalized_ads", "ga_session_number", "ga_session_id", "last_gclid", "session_number",
            "session_id"};
    /**
     * Same length as USER_PROPERTY_NAMES, 15 entries; _sno occurs at positions 10 and 13, and _sid
     * at 11 and 14.
     */
    public static final String[] USER_PROPERTY_SHORT_NAMES = {"_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi",
            "_lte", "_se", "_npa", "_sno", "_sid", "_lgclid", "_sno", "_sid"};

    /**
     * Puts pairs in array order, so for a repeated key the later pair's value wins.
     */
    public static final void putEntries(HashMap map, KeyValuePair[] pairs) {
        for (KeyValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
    }

    /**
     * Does nothing when actionBarMargin is false, when the view or its context is null, or when
     * the theme does not resolve the attribute.
     */
    public static void applyActionBarMargin(View view, boolean actionBarMargin) {
        if (!actionBarMargin || view == null) {
            return;
        }
        Context context = view.getContext();

        if (context == null) {
            return;
        }

        TypedValue typedValue = new TypedValue();
        // android.R.attr.actionBarSize
        if (view.getContext().getTheme().resolveAttribute(16843499, typedValue, true)) {
            // Converts the resolved dimension to pixels for the current display; for example, 56dp
            // on a density-2.0 screen gives 112px.
            int marginBottom = TypedValue.complexToDimensionPixelSize(typedValue.data, context.getResources().getDisplayMetrics());

            // The cast requires MarginLayoutParams. The margin is written into the existing params
            // object, and no setLayoutParams or requestLayout call follows here.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.bottomMargin = marginBottom;
        }
    }

    public static boolean debugFlag = false;

    /**
     * Stores three response values in the named SharedPreferences only when all three are present.
     * The same key names from DeviceStateHelpers.getParamName(3), (1) and (4) serve for both
     * lookup and storage.
     */
    public static void saveCloudCredentials(HashMap responseParams) {
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences prefs = BatchLock.getContext()
                .getSharedPreferences("com.facebook.sdk.CloudBridgeSavedCredentials", 0);
        if (prefs == null) {
            return;
        }

        Object accessToken = responseParams.get(DeviceStateHelpers.getParamName(3));
        Object appUserId = responseParams.get(DeviceStateHelpers.getParamName(1));
        Object expirationTimeMS = responseParams.get(DeviceStateHelpers.getParamName(4));

        if (accessToken == null || appUserId == null || expirationTimeMS == null) {
            return;
        }

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(DeviceStateHelpers.getParamName(3), accessToken.toString());
        editor.putString(DeviceStateHelpers.getParamName(1), appUserId.toString());
        editor.putString(DeviceStateHelpers.getParamName(4), expirationTimeMS.toString());
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // nothing here waits for the disk.
        editor.apply();

        // synchronizes with the shared SDK lock
        synchronized (BatchLock.lock) {}
    }

    /**
     * GONE, unlike INVISIBLE, also removes the view from layout space.
     */
    public static void setVisibleOrGone(View view, boolean value) {
        view.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    /**
     * Finds or creates the listener for this activity's hash code, and attaches it to the root
     * view's ViewTreeObserver at most once while attached stays true.
     */
    public static void registerLayoutListener(Activity activity) {
        int key = activity.hashCode();
        // If the class is recorded in crashedObjects, the map lookup is skipped; a throwable from
        // reading LISTENERS goes to ExceptionGuard.
        boolean crashed = ExceptionGuard.crashedObjects.contains(LayoutChangeListener.class);
        HashMap listeners = null;
        if (!crashed) {
            try {
                listeners = LayoutChangeListener.LISTENERS;
            } catch (Throwable e) {
                ExceptionGuard.handleThrowable(LayoutChangeListener.class, e);
            }
        }
        // Two activities with equal hash codes share one map entry and one listener.
        Integer boxedKey = key;
        Object existing = listeners.get(boxedKey);
        if (existing == null) {
            existing = new LayoutChangeListener(activity);
            listeners.put(boxedKey, existing);
        }
        LayoutChangeListener listener = (LayoutChangeListener) existing;
        Set crashingObjects = ExceptionGuard.crashedObjects;
        if (!crashingObjects.contains(LayoutChangeListener.class)) {
            try {
                if (!crashingObjects.contains(listener)) {
                    try {
                        // getAndSet(true) returns the previous value, so only the call that flips
                        // attached from false to true adds the listener; repeated registrations
                        // add nothing more.
                        if (!listener.attached.getAndSet(true)) {
                            // If activityRef.get() returns null, rootViewOf returns null and
                            // nothing is attached, while attached stays true.
                            View rootView = rootViewOf((Activity) listener.activityRef.get());
                            if (rootView != null) {
                                ViewTreeObserver observer = rootView.getViewTreeObserver();
                                // Adding to a ViewTreeObserver that is no longer alive throws
                                // IllegalStateException, hence the isAlive check.
                                if (observer.isAlive()) {
                                    observer.addOnGlobalLayoutListener(listener);
                                    // notifyLayout is called once right after attaching, before
                                    // any global layout callback arrives.
                                    listener.notifyLayout();
                                }
                            }
                        }
                    } catch (Throwable e) {
                        // Failures of this instance are reported with the listener itself,
                        // matching the crashedObjects.contains(listener) check above. Failures
                        // outside it are reported with the class.
                        ExceptionGuard.handleThrowable(listener, e);
                    }
                }
            } catch (Throwable e) {
                ExceptionGuard.handleThrowable(LayoutChangeListener.class, e);
            }
        }
    }

    /**
     * Removes the activity's map entry first, then detaches only when attached flips from true to
     * false, so a listener that was never attached is simply dropped.
     */
    public static void unregisterLayoutListener(Activity activity) {
        int key = activity.hashCode();
        boolean crashed = ExceptionGuard.crashedObjects.contains(LayoutChangeListener.class);
        HashMap listeners = null;
        if (!crashed) {
            try {
                listeners = LayoutChangeListener.LISTENERS;
            } catch (Throwable e) {
                ExceptionGuard.handleThrowable(LayoutChangeListener.class, e);
            }
        }
        // remove returns null when no listener was registered for this hash code, and then nothing
        // else happens.
        LayoutChangeListener listener = (LayoutChangeListener) listeners.remove(Integer.valueOf(key));
        if (listener != null) {
            Set crashingObjects = ExceptionGuard.crashedObjects;
            if (!crashingObjects.contains(LayoutChangeListener.class)) {
                try {
                    if (!crashingObjects.contains(listener)) {
                        try {
                            if (listener.attached.getAndSet(false)) {
                                View rootView = rootViewOf((Activity) listener.activityRef.get());
                                if (rootView != null) {
                                    ViewTreeObserver observer = rootView.getViewTreeObserver();
                                    if (observer.isAlive()) {
                                        // Removal also needs a live observer. When the root view
                                        // is gone, the listener is still out of the map and
                                        // attached is false.
                                        observer.removeOnGlobalLayoutListener(listener);
                                    }
                                }
                            }
                        } catch (Throwable e) {
                            ExceptionGuard.handleThrowable(listener, e);
                        }
                    }
                } catch (Throwable e) {
                    ExceptionGuard.handleThrowable(LayoutChangeListener.class, e);
                }
            }
        }
    }

    /**
     * Returns an immutable empty or singleton map for 0 or 1 pairs, and adding to either throws
     * UnsupportedOperationException. With more pairs, a LinkedHashMap keeps list order; for
     * example, 3 pairs get capacity mapCapacity(3) = 5.
     */
    public static Map toMap(ArrayList pairs) {
        Map map;
        switch (pairs.size()) {
            case 0:
                return Collections.emptyMap();
            case 1:
                KeyValuePair pair = (KeyValuePair) pairs.get(0);
                return Collections.singletonMap(pair.first, pair.second);
            default:
                map = new LinkedHashMap<>(mapCapacity(pairs.size()));
                int size = pairs.size();
                for (int i = 0; i < size; i++) {
                    KeyValuePair item = (KeyValuePair) pairs.get(i);
                    map.put(item.first, item.second);
                }
        }
        return map;
    }

    /**
     * Same three shapes as toMap; with two or more entries, the LinkedHashMap copy keeps the
     * original's iteration order.
     */
    public static Map copyMap(Map original) {
        switch (original.size()) {
            case 0:
                return Collections.emptyMap();
            case 1:
                Map.Entry entry = (Map.Entry) original.entrySet().iterator().next();
                return Collections.singletonMap(entry.getKey(), entry.getValue());
            default:
                return new LinkedHashMap<>(original);
        }
    }

    // Runs the block in the given context, suspending when the dispatcher differs from the caller's.
    public static final Object runCoroutineBlock(CoroutineContext context, Function2 block, Continuation completion) {
        // completion supplies the caller's context, and the given context is merged into it.
        try {
            CoroutineContext oldContext = completion.getContext();
            CoroutineContext newContext;
            if (!(Boolean) context.fold(Boolean.FALSE, new ContextCheck(1))) {
                newContext = oldContext.plus(context);
            } else {
                newContext = CoroutineContextKt.newCoroutineContext(oldContext, context);
            }
            // Throws CancellationException before any work starts if the merged context's Job is
            // no longer active.
            JobKt.ensureActive(newContext);
            Object result;
            // When the context is unchanged, the block runs right here through BlockingCoroutine,
            // and startUndispatchedOrReturn yields either its result or COROUTINE_SUSPENDED.
            if (newContext == oldContext) {
                BlockingCoroutine coroutine = new BlockingCoroutine(completion, newContext);
                result = UndispatchedKt.startUndispatchedOrReturn(coroutine, coroutine, block);
            } else {
                ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
                // A different ContinuationInterceptor means another dispatcher. The block is
                // created with the coroutine as receiver and completion, intercepted, and resumed
                // through that dispatcher instead of running on this thread.
                if (newContext.get(key) != oldContext.get(key)) {
                    SuspendingCoroutine coroutine = new SuspendingCoroutine(completion, newContext);
                    try {
                        DispatchedContinuationKt.resumeCancellableWith(
                                IntrinsicsKt.intercepted(((kotlin.coroutines.jvm.internal.BaseContinuationImpl) block).create(coroutine, coroutine)),
                                kotlin.Unit.INSTANCE);
                    } catch (Throwable e) {
                        // A failure while dispatching first completes the coroutine with that
                        // failure, then propagates.
                        coroutine.resumeWith(ResultKt.createFailure(e));
                        throw e;
                    }
                    // Decision loop on the coroutine's int state. 0 is undecided, and winning the
                    // compare-and-swap from 0 to 1 returns COROUTINE_SUSPENDED, so the result
                    // arrives later through completion. 2 means the block already finished, so its
                    // unboxed result is returned or its failure thrown. Any other non-zero state
                    // fails with "Already suspended". A lost swap rereads the state. For example,
                    // when the dispatched block completes before this check, the state is 2 and
                    // the call returns without suspending.
                    Unsafe unsafe;
                    long offset;
                    do {
                        unsafe = SuspendingCoroutine.unsafe;
                        offset = SuspendingCoroutine.stateOffset;
                        int state = unsafe.getIntVolatile(coroutine, offset);
                        if (state != 0) {
                            if (state == 2) {
                                result = JobSupportKt.unboxState(coroutine.getResult());
                                if (result instanceof ResultFailure) {
                                    throw ((ResultFailure) result).throwable;
                                }
                                return result;
                            }
                            ThrowHelpers.failWithMessage("Already suspended");
                            return null;
                        }
                    } while (!unsafe.compareAndSwapInt(coroutine, offset, 0, 1));
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                // Same dispatcher but other context elements changed: the block still runs
                // undispatched on this thread, with the new context's thread-local elements
                // installed.
                UndispatchedCoroutine threadLocalContext = new UndispatchedCoroutine(newContext, completion);
                CoroutineContext threadContext = newContext;
                Object oldValue = ThreadContextKt.updateThreadContext(threadContext, null);
                try {
                    result = UndispatchedKt.startUndispatchedOrReturn(threadLocalContext, threadLocalContext, block);
                } finally {
                    // Restored in finally, so the thread's previous values come back even when the
                    // block throws or suspends.
                    ThreadContextKt.restoreThreadContext(threadContext, oldValue);
                }
            }
            return result;
        } catch (Throwable thrown) {
            // sneakyThrow throws before it returns, so this throw is never reached; it only lets
            // the method compile.
            throw sneakyThrow(thrown);
        }
    }

    public static final CoroutineScopeHolder createCoroutineScope(CoroutineContext context) {
        // Adds a fresh JobImpl when the context has no Job, so every scope made here has a Job; a
        // context that already has one is used as is.
        return new CoroutineScopeHolder(context.get(Job.Key) == null ? context.plus(new JobImpl(null)) : context);
    }

    public static ManagedTask startCoroutine(CoroutineScopeHolder scope, Function2 block) {
        // The coroutine starts at once with CoroutineStart.DEFAULT in the scope's context, and the
        // returned task serves as its own receiver.
        CoroutineContext newContext = CoroutineContextKt.newCoroutineContext(scope, EmptyCoroutineContext.INSTANCE);
        ManagedTask task = new ManagedTask(newContext);
        task.start(CoroutineStart.DEFAULT, task, block);
        return task;
    }

    public static void loadAvatar(final ImageView imageView, final CommonUser commonUser) {
        // Glide.with on the application context ties the request to the application's lifecycle
        // rather than to an activity or fragment.
        RequestManager requestManager = Glide.with(imageView.getContext().getApplicationContext());
        ImageLoaderHelper instance = ImageLoaderHelper.getInstance();
        ImageLoaderHelper.getInstance();
        final int avatarStubResId = ImageLoaderHelper.getAvatarStubResId(commonUser);
        // The stub resource id picks one of three preloaded drawables: the man stub gives
        // manAvatarDrawable, the woman stub gives womanAvatarDrawable, and anything else gives
        // launcherDrawable.
        RequestBuilder<Drawable> asDrawable = requestManager.load((avatarStubResId == R.drawable.stub_man_avatar) ? instance.manAvatarDrawable : ((avatarStubResId == R.drawable.stub_woman_avatar) ? instance.womanAvatarDrawable : instance.launcherDrawable));
        asDrawable.into(imageView);
    }

    public static void loadStubAvatar(final ImageView imageView, final boolean b) {
        RequestManager requestManager = Glide.with(imageView.getContext().getApplicationContext());
        ImageLoaderHelper instance = ImageLoaderHelper.getInstance();
        ImageLoaderHelper.getInstance();
        int avatarStubResId;
        // true selects the man stub and false the woman stub, so the launcherDrawable branch of
        // the shared selection is not reached here.
        if (b) {
            avatarStubResId = R.drawable.stub_man_avatar;
        } else {
            avatarStubResId = R.drawable.stub_woman_avatar;
        }
        RequestBuilder<Drawable> asDrawable = requestManager.load((avatarStubResId == R.drawable.stub_man_avatar) ? instance.manAvatarDrawable : ((avatarStubResId == R.drawable.stub_woman_avatar) ? instance.womanAvatarDrawable : instance.launcherDrawable));
        asDrawable.into(imageView);
    }

    public static void loadSelfAvatar(final ImageView imageView, final CommonUser appUser) {
        int dimensionPixelSize = BaseApplication.instance.getApplicationContext().getResources().getDimensionPixelSize(R.dimen.selfViewsMaleAvatarSize);
        // The same pixel size is used for both width and height.
        ImageLoaderHelper.getInstance().loadBlurredAvatar(appUser, imageView, dimensionPixelSize, dimensionPixelSize, null, false);
    }

    public static void bindArgs(SqlBinder binder, Object[] args) {
        // A null args array binds nothing. An unsupported type throws IllegalArgumentException
        // after the earlier arguments have already been bound.
        if (args != null) {
            for (int i = 0; i < args.length; i++) {
                Object arg = args[i];
                // bind indexes are 1-based
                int bindIndex = i + 1;
                // Float and Double bind as double; the integer types and Boolean bind as long,
                // with true as 1 and false as 0. For example, {"a", 5, null} binds a string at 1,
                // the long 5 at 2 and null at 3.
                if (arg == null)
                    binder.bindNull(bindIndex);
                else if (arg instanceof byte[])
                    binder.bindBlob(bindIndex, (byte[]) arg);
                else if (arg instanceof Float)
                    binder.bindDouble(bindIndex, ((Number) arg).floatValue());
                else if (arg instanceof Double)
                    binder.bindDouble(bindIndex, ((Number) arg).doubleValue());
                else if (arg instanceof Long)
                    binder.bindLong(bindIndex, ((Number) arg).longValue());
                else if (arg instanceof Integer)
                    binder.bindLong(bindIndex, ((Number) arg).intValue());
                else if (arg instanceof Short)
                    binder.bindLong(bindIndex, ((Number) arg).shortValue());
                else if (arg instanceof Byte)
                    binder.bindLong(bindIndex, ((Number) arg).byteValue());
                else if (arg instanceof String)
                    binder.bindString(bindIndex, (String) arg);
                else if (arg instanceof Boolean)
                    binder.bindLong(bindIndex, ((Boolean) arg).booleanValue() ? 1L : 0L);
                else
                    throw new IllegalArgumentException("Cannot bind " + arg + " at index " + bindIndex + " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
            }
        }
    }

    // Myers diff: forward and backward searches meet on the middle snake of each range.
    public static ListDiffCalculator computeDiff(ListDiffCallback input) {
        // A null old or new list counts as size 0.
        List tmp = (List) input.oldList;
        int oldSize;
        if (tmp == null) {
            oldSize = 0;
        } else {
            oldSize = tmp.size();
        }

        tmp = (List) input.newList;
        int newSize;

        if (tmp == null) {
            newSize = 0;
        } else {
            newSize = tmp.size();
        }

        // diagonals collects matched runs; stack holds ranges still to split, starting with the
        // full pair of lists.
        ArrayList diagonals = new ArrayList<>();
        ArrayList stack = new ArrayList<>();
        DiffRange initial = new DiffRange();
        initial.oldStart = 0;
        initial.oldEnd = oldSize;
        initial.newStart = 0;
        initial.newEnd = newSize;
        stack.add(initial);
        // Arrays are indexed by diagonal k plus offset and sized odd, so k from -offset to offset
        // fits. For example, sizes 3 and 4 give max (8 / 2) * 2 + 1 = 9 and offset 4, covering k
        // from -4 to 4. Both arrays are reused for every range.
        int max = (oldSize + newSize + 1) / 2 * 2 + 1;
        int[] forward = new int[max];
        int offset = max / 2;
        int[] backward = new int[max];
        // Ranges that produced no snake are parked here and reused as later left sub-ranges,
        // saving allocations.
        ArrayList rangePool = new ArrayList<>();
        while (!stack.isEmpty()) {
            DiffRange range = (DiffRange) stack.remove(stack.size() - 1);
            MutableRect snake;
            search: {
                // A range with no items on one side has no snake to find and falls through to
                // snake = null.
                if (range.oldLength() >= 1 && range.newLength() >= 1) {
                    // Each pass covers about half of the edit distance from its own end, so d runs
                    // to half the total length rounded up; sizes 3 and 4 give maxD 4.
                    int maxD = (range.newLength() + range.oldLength() + 1) / 2;
                    // Seeds for d = 0: at k = 0 the forward step reads forward[k + 1] and starts
                    // at oldStart, and the backward step starts at oldEnd.
                    forward[offset + 1] = range.oldStart;
                    backward[offset + 1] = range.oldEnd;
                    for (int dd = 0; dd < maxD; dd++) {
                        int checkInForward;
                        // The two searches can only overlap on the forward pass when the length
                        // difference is odd, and on the backward pass when it is even. For
                        // example, 3 old and 4 new items differ by 1, so the check runs forward.
                        if (Math.abs(range.oldLength() - range.newLength()) % 2 == 1) {
                            checkInForward = 1;
                        } else {
                            checkInForward = 0;
                        }
                        int diff = range.oldLength() - range.newLength();
                        int minK = -dd;
                        int k = minK;
                        while (true) {
                            if (k > dd) {
                                snake = null;
                                break;
                            }
                            int startX;
                            int x;
                            // At k = -d the path must come from k + 1, where x is unchanged and
                            // the step is in the new list. At k = d it must come from k - 1, where
                            // x grows by one and the step is in the old list. Otherwise the
                            // neighbour with the larger x wins.
                            if (k != minK && (k == dd || forward[k + 1 + offset] <= forward[k - 1 + offset])) {
                                startX = forward[k - 1 + offset];
                                x = startX + 1;
                            } else {
                                startX = forward[k + 1 + offset];
                                x = startX;
                            }
                            // Diagonal k is (x - oldStart) - (y - newStart), so y follows from x;
                            // for example, with both starts 0, x 2 on k 1 gives y 1.
                            int y = x - range.oldStart + range.newStart - k;
                            int startY;
                            // When x did not move, the step was in the new list, so the snake
                            // starts one row above; at d = 0 there was no step at all.
                            if (dd != 0 && x == startX) {
                                startY = y - 1;
                            } else {
                                startY = y;
                            }
                            // Extends the snake along equal items as far as the range allows.
                            while (x < range.oldEnd && y < range.newEnd && input.areItemsEqual(x, y)) {
                                x++;
                                y++;
                            }
                            forward[k + offset] = x;
                            if (checkInForward != 0) {
                                // Forward diagonal k is backward diagonal diff - k. The paths meet
                                // when the backward x on that diagonal, from step d - 1 (diagonals
                                // -d+1 to d-1), is not beyond the forward x.
                                int backwardK = diff - k;
                                if (backwardK >= minK + 1 && backwardK <= dd - 1 && backward[backwardK + offset] <= x) {
                                    // The snake runs from the step's start (left, top) to its end
                                    // (right, bottom); isLandscape is false for a forward find and
                                    // true for a backward one.
                                    snake = new MutableRect();
                                    snake.left = startX;
                                    snake.top = startY;
                                    snake.right = x;
                                    snake.bottom = y;
                                    snake.isLandscape = false;
                                    break;
                                }
                            }
                            k += 2;
                        }
                        if (snake != null) {
                            break search;
                        }

                        int checkInBackward = (range.oldLength() - range.newLength()) % 2 == 0 ? 1 : 0;
                        int backwardDiff = range.oldLength() - range.newLength();
                        int backK = minK;
                        while (true) {
                            if (backK > dd) {
                                snake = null;
                                break;
                            }
                            int startX;
                            int x;
                            // Mirror of the forward choice: coming from k - 1, x drops by one,
                            // otherwise x stays, and the smaller x counts as farther.
                            if (backK != minK && (backK == dd || backward[backK + 1 + offset] >= backward[backK - 1 + offset])) {
                                startX = backward[backK - 1 + offset];
                                x = startX - 1;
                            } else {
                                startX = backward[backK + 1 + offset];
                                x = startX;
                            }
                            // Backward diagonal k is (oldEnd - x) - (newEnd - y), solved here for
                            // y.
                            int y = range.newEnd - (range.oldEnd - x - backK);
                            int startY = dd != 0 && x == startX ? y + 1 : y;
                            // Backward points are exclusive ends, so items x - 1 and y - 1 are
                            // compared.
                            while (x > range.oldStart && y > range.newStart && input.areItemsEqual(x - 1, y - 1)) {
                                x--;
                                y--;
                            }
                            backward[backK + offset] = x;
                            if (checkInBackward != 0) {
                                int forwardK = backwardDiff - backK;
                                // The forward pass for this d has already run, so forward
                                // diagonals -d to d are eligible.
                                if (forwardK >= minK && forwardK <= dd && forward[forwardK + offset] >= x) {
                                    snake = new MutableRect();
                                    // The backward snake ends at the smaller point, so (x, y)
                                    // becomes its left/top and the step start becomes its
                                    // right/bottom.
                                    snake.left = x;
                                    snake.top = y;
                                    snake.right = startX;
                                    snake.bottom = startY;
                                    snake.isLandscape = true;
                                    break;
                                }
                            }
                            backK += 2;
                        }
                        if (snake != null) {
                            break search;
                        }
                    }
                }
                // Reached when the range is empty on one side, or when every d up to maxD finished
                // without a meeting; break search jumps past it.
                snake = null;
            }

            if (snake != null) {
                // Only snakes with a positive square side are recorded as diagonals.
                if (snake.getSquareSide() > 0) {
                    diagonals.add(snake.toSquare());
                }

                // Split around the snake: the left part ends where the snake starts, and the right
                // part, reusing the range object, begins where the snake ends.
                DiffRange left;
                if (rangePool.isEmpty()) {
                    left = new DiffRange();
                } else {
                    left = (DiffRange) rangePool.remove(rangePool.size() - 1);
                }
                left.oldStart = range.oldStart;
                left.newStart = range.newStart;
                left.oldEnd = snake.left;
                left.newEnd = snake.top;
                stack.add(left);

                DiffRange right = range;
                right.oldEnd = range.oldEnd;
                right.newEnd = range.newEnd;
                right.oldStart = snake.right;
                right.newStart = snake.bottom;
                // The right part is pushed last, so it is taken next from the stack.
                stack.add(right);
            } else {
                // Without a snake, the range needs no further splitting, and its object returns to
                // the pool.
                rangePool.add(range);
            }
        }

        // Diagonals are found in stack order, not position order, so they are sorted before the
        // calculator receives them along with both work arrays.
        Collections.sort(diagonals, DEFAULT_COMPARATOR);
        return new ListDiffCalculator(input, diagonals, forward, backward);
    }

    /**
     * Returns quietly when isTrue holds; otherwise ThrowHelpers.fail receives the message.
     */
    public static void checkTrue(String message, boolean isTrue) {
        if (isTrue) {
            return;
        } else {
            ThrowHelpers.fail(message);
        }
    }

    public static void checkStateMain(boolean isTrue) {
        if (isTrue) {
            return;
        } else {
            Checks.throwStateError();
        }
    }

    /**
     * The message is formatted only on failure, so the success path does no formatting work.
     */
    public static void checkArgumentFormat(boolean isTrue, String format, Object... args) {
        if (isTrue) {
            return;
        } else {
            throw new IllegalArgumentException(String.format(format, args));
        }
    }

    public static void checkHandlerThread(Handler handler) {
        // Compares the current thread's Looper with the handler's; a thread without a Looper
        // appears as "null current looper" in the message.
        Looper current = Looper.myLooper();

        if (current == handler.getLooper()) {
            return;
        } else {
            String currentName;

            if (current != null) {
                currentName = current.getThread().getName();
            } else {
                currentName = "null current looper";
            }

            String expectedName = handler.getLooper().getThread().getName();
            // Sized for both thread names plus the 35 fixed characters of "Must be called on "
            // (18) and " thread, but got " (17), with one more for the "." suffix.
            int capacity = String.valueOf(currentName).length() + (String.valueOf(expectedName).length() + 35);
            StringBuilder builder = new StringBuilder(capacity + 1);
            Analytics.appendAll(builder, "Must be called on ", expectedName, " thread, but got ", currentName);
            Checks.appendSuffix(".", builder);
        }
    }

    public static void checkNotEmpty(String string) {
        // TextUtils.isEmpty counts both null and the empty string as empty.
        if (!TextUtils.isEmpty(string)) {
            return;
        } else {
            ThrowHelpers.fail("Given String is empty or null");
        }
    }

    public static void checkNotEmpty(String string, String message) {
        if (!TextUtils.isEmpty(string)) {
            return;
        } else {
            ThrowHelpers.fail(message);
        }
    }

    public static void checkDebugOnly(String message) {
        // Passes only off the main thread; on the main thread, failWithMessage receives the
        // message.
        if (!ThreadUtils.isMainThread()) {
            return;
        } else {
            ThrowHelpers.failWithMessage(message);
        }
    }

    public static void checkNotNull(Object object) {
        // Fails through ThrowHelpers.failNull with the fixed text "null reference"; the
        // two-argument form takes its message first.
        if (object != null) {
            return;
        } else {
            ThrowHelpers.failNull("null reference");
        }
    }

    public static void checkNotNull(String message, Object object) {
        if (object != null) {
            return;
        } else {
            ThrowHelpers.failNull(message);
        }
    }

    public static void checkArgumentWithMessage(String message, boolean isTrue) {
        if (isTrue) {
            return;
        }
        ThrowHelpers.failWithMessage(message);
    }

    public static void checkState(boolean isTrue) {
        if (isTrue) {
            return;
        } else {
            Checks.throwStateErrorSimple();
        }
    }

    public static final Object runBlockingCoroutine(Function2 block, Continuation completion) {
        // Runs the block undispatched on the current thread in completion's own context, returning
        // its result or COROUTINE_SUSPENDED.
        BlockingCoroutine coroutine = new BlockingCoroutine(completion, completion.getContext());
        return UndispatchedKt.startUndispatchedOrReturn(coroutine, coroutine, block);
    }

    public static Object getOrThrow(Map map, Object key) {
        // An ExtendedMap returns its snapshot() whatever the key. Otherwise a key mapped to null
        // is returned as null, and only a key absent from the map throws; for example, {a=null}
        // gives null for a and throws NoSuchElementException for b.
        if (map instanceof ExtendedMap) {
            return ((ExtendedMap) map).snapshot();
        }

        Object value = map.get(key);

        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }

        return value;
    }

    public static HashMap mapOf(KeyValuePair... pairs) {
        // Sized by mapCapacity so the pairs fit without a resize; for example, 4 pairs give
        // capacity 6, which HashMap rounds up to 8 with threshold 6.
        HashMap map = new HashMap<>(mapCapacity(pairs.length));

        putEntries(map, pairs);
        return map;
    }

    public static void loadImageWithCallback(ImageView imageView, String url, HandlerProvider loadingView, ImageView failedView) {
        // imageView, loadingView and failedView are handed to the ImageLoadCallback that is passed
        // to loadWithResourcePlaceholder.
        ImageLoaderHelper.getInstance().loadWithResourcePlaceholder(url, null, null, imageView, 0, false, null, null, new ImageLoadCallback(14, imageView, loadingView, failedView), true);
    }

    public static void loadImage(ImageView imageView, String url, LoadCallback callback, Boolean showFlag, Boolean placePlaceholder) {
        // showFlag is unboxed and must not be null. A BlurTransformer is passed only when
        // placePlaceholder is non-null and true; otherwise null is passed.
        BlurTransformer placeholderConfig = null;

        if (placePlaceholder != null && placePlaceholder.booleanValue()) {
            placeholderConfig = new BlurTransformer();
        }

        FlagConfig flagConfig = new FlagConfig(showFlag.booleanValue(), callback);
        ImageLoaderHelper.getInstance().loadUrl(url, imageView, placeholderConfig, flagConfig, showFlag);
    }

    public static StandardCoroutine launchOrDefer(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaultsMask) {
        CoroutineContext coroutineContext = context;
        // defaultsMask marks arguments to replace with defaults: bit 1 swaps context for
        // EmptyCoroutineContext, and bit 2 swaps start for CoroutineStart.DEFAULT; for example,
        // mask 3 ignores both passed values.
        if ((defaultsMask & 1) != 0) {
            coroutineContext = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaultsMask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        CoroutineContext newContext = CoroutineContextKt.newCoroutineContext(scope, coroutineContext);

        StandardCoroutine coroutine;
        // With LAZY, the block is held in LazyStandardCoroutine and start below does not run it
        // yet; other modes begin or schedule it right away.
        if (start == CoroutineStart.LAZY) {
            coroutine = new LazyStandardCoroutine(newContext, block);
        } else {
            coroutine = new StandardCoroutine(newContext, true);
        }
        coroutine.start(start, coroutine, block);

        return coroutine;
    }

    public static int mapCapacity(int expectedSize) {
        // Capacity for a hash map to hold expectedSize entries under the 0.75 load factor.
        // Negatives pass through, 0 to 2 give n + 1, and sizes below 2^30 give n / 0.75 + 1
        // truncated, so 3 gives 5 and 12 gives 17. Larger sizes give Integer.MAX_VALUE.
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return expectedSize < 1073741824 ? (int) ((float) expectedSize / 0.75F + 1.0F) : Integer.MAX_VALUE;
    }

    public static Map linkedMapOf(KeyValuePair... pairs) {
        // An empty call returns the immutable empty map. Otherwise a LinkedHashMap keeps argument
        // order, and later duplicate keys overwrite earlier values.
        if (pairs.length > 0) {
            LinkedHashMap map = new LinkedHashMap<>(mapCapacity(pairs.length));
            putEntries(map, pairs);
            return map;
        }
        return Collections.emptyMap();
    }

    // The root of the activity's window, or null without an activity or window.
    private static View rootViewOf(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return null;
        }
        // getDecorView creates the window's decor view if it does not exist yet.
        return activity.getWindow().getDecorView().getRootView();
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at runtime and the original throwable is thrown
        // unchanged.
        throw (T) thrown;
    }
}
