/*
 * A single Runnable that does one of eight deferred actions. The type chosen at construction picks
 * the action and fixes what class the target must be. Most cases cast the target and call one or
 * two methods on it. Case 3 loads emoji font metadata and reports the result to a callback. Case 6
 * publishes a snapshot of pending keys.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;

import com.tellavan.dating.ui.activity.billing.TryVipSlidesActivity;

import java.nio.MappedByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunnable implements Runnable {

    public final int type;

    public final Object target;

    public TaskRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    private final void publishMapSnapshot() {
        PendingKeysState state = (PendingKeysState) this.target;
        AtomicReference pendingTask = (AtomicReference) state.pendingTask;
        Map unmodifiableMap = null;
        // pendingTask is cleared first, so a change made after this point can schedule a new
        // publish task.
        pendingTask.set(null);
        synchronized (state) {
            // The copy is made only when the mark is set. Copying under the holder's lock gives a
            // consistent snapshot, and clearing the mark keeps the same holder.
            if (((AtomicMarkableReference) state.keys).isMarked()) {
                KeysHolder holder = (KeysHolder) ((AtomicMarkableReference) state.keys).getReference();
                synchronized (holder) {
                    unmodifiableMap = Collections.unmodifiableMap(new HashMap<>(holder.entries));
                }
                AtomicMarkableReference keys = (AtomicMarkableReference) state.keys;
                keys.set((KeysHolder) keys.getReference(), false);
            }
        }
        if (unmodifiableMap != null) {
            MetadataOwner owner = state.owner;
            // writeKeys runs after both locks are released, and only when a snapshot was taken.
            owner.store.writeKeys(owner.name, unmodifiableMap, state.mode);
        }
    }

    @Override
    public final void run() {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                ApplicationContextHolder applicationContextHolder = (ApplicationContextHolder) obj;
                // The update is skipped once ExceptionGuard has listed this class as crashing. Any
                // throwable from update goes to ExceptionGuard and is not rethrown.
                if (!ExceptionGuard.crashingClasses.contains(ApplicationContextHolder.class)) {
                    try {
                        applicationContextHolder.update();
                    } catch (Throwable th) {
                        ExceptionGuard.handleThrowable(ApplicationContextHolder.class, th);
                    }
                }
                return;
            case 1:
                ((android.app.Activity) obj).invalidateOptionsMenu();
                return;
            case 2:
                PendingDelivery delivery = (PendingDelivery) obj;
                delivery.receiver.deliver(PayloadConverter.convert(delivery.payload));
                return;
            case 3:
                FontMetadataLoader loader = (FontMetadataLoader) obj;
                synchronized (loader.lock) {
                    // Without a callback nothing is loaded, and the check is made under
                    // loader.lock.
                    if (loader.callback == null) {
                        return;
                    }
                }
                try {
                    FontInfo font = loader.fetchFont();
                    int resultCode = font.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.lock) {
                        }
                    }
                    // Any nonzero result code throws. The outer catch then reports it through
                    // onFailed.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    EmojiMetadataRepo taskScheduler;
                    try {
                        // Each Trace.beginSection is matched by one endSection on both paths. The
                        // normal path ends the inner section, then the outer one. A throw ends
                        // them in the catch blocks before rethrowing.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = loader.context;
                        FontInfo[] fonts = {font};
                        Typeface typeface = TypefaceHelper.impl.createFromFonts(context, fonts, 0);
                        MappedByteBuffer buffer = BufferUtils.mapUri(loader.context, font.uri);
                        // A missing mapped buffer or typeface throws, which leads to onFailed.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            taskScheduler = new EmojiMetadataRepo(typeface, MetadataParser.parse(buffer));
                        } catch (Throwable th) {
                            Trace.endSection();
                            throw th;
                        }
                        Trace.endSection();
                    } catch (Throwable th) {
                        Trace.endSection();
                        throw th;
                    }
                    Trace.endSection();
                    // The callback is read and called under the lock, so it cannot change while in
                    // use. cleanUp follows on success and on failure alike.
                    synchronized (loader.lock) {
                        MetadataCallback callback = loader.callback;
                        if (callback != null) {
                            callback.onLoaded(taskScheduler);
                        }
                    }
                    loader.cleanUp();
                } catch (Throwable th) {
                    synchronized (loader.lock) {
                        MetadataCallback callback = loader.callback;
                        if (callback != null) {
                            callback.onFailed(th);
                        }
                    }
                    loader.cleanUp();
                }
                return;
            case 4:
                LifecycleDispatcher dispatcher = (LifecycleDispatcher) obj;
                androidx.lifecycle.LifecycleRegistry registry = dispatcher.registry;
                // ON_PAUSE is sent when no activity is resumed. ON_STOP is sent only when none is
                // started and a pause has already been sent, so a stop never comes before its
                // pause.
                if (dispatcher.resumedCount == 0) {
                    dispatcher.pauseSent = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (dispatcher.startedCount == 0 && dispatcher.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    dispatcher.stopSent = true;
                }
                return;
            case 5:
                SubscriptionActivity activity = (TryVipSlidesActivity) obj;
                ViewDataBinding binding = activity.binding;
                // A null binding means the screen has no views yet, so the pager is not restarted.
                if (binding != null) {
                    ((TryVipSlidesBinding) binding).viewPager.restart();
                }
                return;
            case 6:
                publishMapSnapshot();
                return;
            default:
                // Any type above 6 treats the target as a scheduler and enqueues it into its own
                // store.
                StoredContextsScheduler helper = (StoredContextsScheduler) obj;
                helper.store.enqueue(helper);
                return;
        }
    }
}
