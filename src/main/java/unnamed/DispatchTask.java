/*
 * Runs one of many small deferred actions chosen by the int selector types, so one Runnable class
 * can be posted to handlers, executors and callbacks. The constructor stores a target and an
 * argument without checking them. run casts both to the types its chosen branch expects, so a
 * caller that pairs a selector with the wrong objects gets a ClassCastException only when the task
 * runs. Selectors 0 to 28 have their own branches, and any other value falls to the default
 * branch. All three fields are final and set once, and each branch returns right after its action.
 */
package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.TotalCaptureResult;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.ArrayMap;
import android.view.Surface;
import android.view.Window;

import com.tellavan.dating.R;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.Message;
import com.tellavan.dating.ui.activity.VideoCallActivity;
import com.tellavan.dating.ui.fragment.chats.ChatFragment;
import com.tellavan.dating.ui.fragment.chats.ChatsFragment;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class DispatchTask implements Runnable {
    /**
     * Picks the branch run takes; it must match the runtime types of target and argument.
     */
    public final int types;
    /**
     * Object the action works on; for some branches it is a plain value such as a code, a list or
     * a string.
     */
    public final Object target;
    public final Object argument;

    /**
     * Takes the target first and the selector second, which differs from the field order.
     */
    public DispatchTask(final Object target, final int types, final Object argument) {
        this.types = types;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.types) {
            case 0:
                final CameraSession session = (CameraSession) this.target;
                ((SessionReadyListener) this.argument).onSessionReady(session);
                return;
            case 1:
                final TaskTracker tracker = (TaskTracker) this.target;
                final Runnable runnable = (Runnable) this.argument;
                // The finally block makes tracker.finish run even when the wrapped runnable
                // throws; the exception still reaches the caller of run after finish.
                try {
                    runnable.run();
                    return;
                } finally {
                    tracker.finish();
                }
            case 2:
                final Integer n = (Integer) this.target;
                final List list = (List) this.argument;
                // Here target is a response code and argument the batch of events. Only a code
                // that is not in successCodes but is in retryableCodes leads to any action; every
                // other code returns without touching the queue.
                if (!EventTracker.successCodes.contains(n) && EventTracker.retryableCodes.contains(n)) {
                    // The counter bounds requeues: with counter at 4, a retryable failure prepends
                    // the batch and raises it to 5, and the next such failure clears the whole
                    // queue and resets the counter to 0 instead of requeuing.
                    if (EventTracker.counter >= 5) {
                        EventTracker.getTransformedEvents().clear();
                        EventTracker.counter = 0;
                        return;
                    } else {
                        // Inserting at index 0 puts the failed batch ahead of events queued since.
                        EventTracker.getTransformedEvents().addAll(0, list);
                        ++EventTracker.counter;
                        return;
                    }
                }
                return;
            case 3:
                final Context context = (Context) this.target;
                final ReadyCallback readyCallback = (ReadyCallback) this.argument;
                // The shared static is set before onReady, so the callback can read
                // AudioHolder.audioManager.
                AudioHolder.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                readyCallback.onReady();
                return;
            case 4:
                final DownloadTask downloadTask = (DownloadTask) this.target;
                final SyncTarget syncTarget = (SyncTarget) this.argument;
                // Entering and leaving syncTarget's monitor makes this thread wait until any other
                // thread holding that lock has let it go before the event is sent.
                synchronized (syncTarget) {
                }
                final PlayerComponentListener listener = downloadTask.listener;
                final String name = DeviceInfo.name;
                final AnalyticsDispatcher dispatcher = listener.player.analytics;
                // The event time is built from the period the dispatcher's tracker currently
                // holds, then event 1013 is sent with EventAction(15).
                dispatcher.sendEvent(dispatcher.createEventTime((PeriodId) dispatcher.periodTracker.currentPeriod), 1013, new EventAction(15));
                return;
            case 5:
                final StateStore stateHolder = (StateStore) this.target;
                final StateTransform transform = (StateTransform) this.argument;
                // The transformed state is written back to stateHolder.state before the update is
                // built, so the new state stands even when the update is never posted.
                final StateUpdate update = new StateUpdate(stateHolder, stateHolder.state = transform.applyTo(stateHolder.state), 1);
                final LooperHandler looperHandler = (LooperHandler) stateHolder.callbackHandler;
                // Posts only while the handler's looper thread is alive; otherwise the update is
                // skipped.
                if (looperHandler.handler.getLooper().getThread().isAlive()) {
                    looperHandler.post(update);
                    return;
                }
                return;
            case 6: {
                final BaseActivity activity = (BaseActivity) this.target;
                final Window window = (Window) this.argument;
                try {
                    // Any failure while loading or setting the drawable is caught, so the window
                    // keeps its current background and run returns normally.
                    window.setBackgroundDrawable(DrawableUtils.getDrawable(activity.getApplicationContext(), R.drawable.silk_background));
                    return;
                } catch (final Exception ex) {
                    activity.toString();
                    ex.toString();
                    int level = AppConstants.logLevel;
                    return;
                }
            }
            case 7: {
                final com.tellavan.dating.ui.activity.BaseActivity baseActivity = (com.tellavan.dating.ui.activity.BaseActivity) this.target;
                final Message message = (Message) this.argument;
                // Opens the video call screen for the message's channel, with the sender's id from
                // getUserIdFrom.
                baseActivity.startActivity(VideoCallActivity.createChannelCallIntent(message.getChannel(), message.getUserIdFrom()));
                return;
            }
            case 8: {
                final BaseActivity themedActivity = (BaseActivity) this.target;
                final Message message2 = (Message) this.argument;
                // Same call as selector 7, for the other BaseActivity type.
                themedActivity.startActivity(VideoCallActivity.createChannelCallIntent(message2.getChannel(), message2.getUserIdFrom()));
                return;
            }
            case 9: {
                final com.tellavan.dating.ui.activity.BaseActivity a2 = (com.tellavan.dating.ui.activity.BaseActivity) this.target;
                final Window window = (Window) this.argument;
                try {
                    // Same as selector 6, for the other BaseActivity type.
                    window.setBackgroundDrawable(DrawableUtils.getDrawable(a2.getApplicationContext(), R.drawable.silk_background));
                    return;
                } catch (final Exception ex) {
                    a2.toString();
                    ex.toString();
                    int level = AppConstants.logLevel;
                    return;
                }
            }
            case 10:
                final LiveDataHost liveDataHost = (LiveDataHost) this.target;
                final EventListener eventListener = (EventListener) this.argument;
                final LiveDataHost.Registry registry = liveDataHost.registry;
                ((HashSet) registry.listenerSet).remove(eventListener);
                ((ArrayMap) registry.listenerMap).remove(eventListener);
                return;
            case 11:
                final LiveDataHost liveDataHost2 = (LiveDataHost) this.target;
                final ResultConsumer resultConsumer = (ResultConsumer) this.argument;
                // This id is passed both to the SessionUpdateCallback and into the tag.
                final long updateId = liveDataHost2.currentUpdateId();
                final ResultConsumer consumer = new ResultConsumer();
                final CompletionHooks hooks = new CompletionHooks();
                // The consumer and its future are linked both ways before the callback is
                // registered.
                consumer.hooks = hooks;
                final CompleterFuture future = new CompleterFuture(consumer);
                consumer.future = future;
                consumer.tag = SessionUpdateTask.class;
                // If adding the callback throws, the exception fails the future. Either way, the
                // future and resultConsumer are then handed to FutureUtils.propagate on the direct
                // executor.
                try {
                    liveDataHost2.addCaptureCallback(new SessionUpdateCallback(updateId, consumer));
                    // The tag changes to a string naming the update id only after registration
                    // succeeds; on failure it stays the class object.
                    consumer.tag = "waitForSessionUpdateId:" + updateId;
                }
                catch (final Exception ex) {
                    future.setException(ex);
                }
                FutureUtils.propagate(true, future, resultConsumer, DirectExecutor.directExecutor());
                return;
            case 12:
                final CameraCallbackHolder holder = (CameraCallbackHolder) this.target;
                final TotalCaptureResult totalCaptureResult = (TotalCaptureResult) this.argument;
                final HashSet<CaptureCheck> set = (HashSet<CaptureCheck>) new HashSet();
                // Matches are collected first and removed after the loop, because removing from
                // the HashSet during the for-each would throw ConcurrentModificationException.
                for (final CaptureCheck next : holder.callbacks) {
                    if (next.matches(totalCaptureResult)) {
                        set.add(next);
                    }
                }
                if (!set.isEmpty()) {
                    ((HashSet) holder.callbacks).removeAll(set);
                    return;
                }
                return;
            case 13:
                final Surface surface = (Surface) this.target;
                final SurfaceTexture texture = (SurfaceTexture) this.argument;
                // The surface is released before the texture.
                surface.release();
                texture.release();
                return;
            case 14:
                final CameraHandle camera = (CameraHandle) this.target;
                final ResultConsumer resultConsumer2 = (ResultConsumer) this.argument;
                final SessionLock activeLock = camera.activeLock;
                // With no active lock the answer is false, and the registry is not asked.
                if (activeLock == null) {
                    resultConsumer2.set(Boolean.FALSE);
                    return;
                }
                // Otherwise the answer is whether the registry reports the lock's id as active.
                resultConsumer2.set(camera.useCaseRegistry.isActive(CameraHandle.lockId(activeLock)));
                return;
            case 15: {
                final CameraHandle camera2 = (CameraHandle) this.target;
                final String s2 = (String) this.argument;
                camera2.log("Use case " + s2 + " INACTIVE", null);
                // An entry is removed only once it is neither active nor attached, so an attached
                // use case keeps its entry with active false. A name not in the map changes
                // nothing, but updateState still runs.
                final LinkedHashMap map = (LinkedHashMap) camera2.useCaseRegistry.states;
                if (map.containsKey(s2)) {
                    final UseCaseState state = (UseCaseState) map.get(s2);
                    state.active = false;
                    if (!state.attached) {
                        map.remove(s2);
                    }
                }
                camera2.updateState();
                return;
            }
            case 16:
                ((OptionsConsumer) this.target).accept((CaptureOptions) this.argument);
                return;
            case 17: {
                final ChatFragment chatFragment = (ChatFragment) this.target;
                final Message message3 = (Message) this.argument;
                // Starts the call screen only while the fragment is attached, since
                // Fragment.startActivity throws IllegalStateException when it is not.
                if (chatFragment.isAdded()) {
                    chatFragment.startActivity(VideoCallActivity.createChannelCallIntent(message3.getChannel(), message3.getUserIdFrom()));
                }
                return;
            }
            case 18: {
                final ChatResponseCallback chatResponseCallback = (ChatResponseCallback) this.target;
                final Message message4 = (Message) this.argument;
                // Wraps the message in a row item built with the fragment's host context and the
                // message's own type, then passes it to addMessage; selector 19 does the same.
                chatResponseCallback.fragment.chatAdapter.addMessage(new ChatRowItem(chatResponseCallback.fragment.hostContext, message4.getType(), message4, chatResponseCallback.fragment));
                return;
            }
            case 19: {
                final ChatResponseCallback chatResponseCallback2 = (ChatResponseCallback) this.target;
                final Message message5 = (Message) this.argument;
                chatResponseCallback2.fragment.chatAdapter.addMessage(new ChatRowItem(chatResponseCallback2.fragment.hostContext, message5.getType(), message5, chatResponseCallback2.fragment));
                return;
            }
            case 20: {
                final ChatsFragment chatsFragment = (ChatsFragment) this.target;
                final Contact contact = (Contact) this.argument;
                // Adds or updates the contact's row in the favourites section; swapFavoritesStub
                // runs after the section has changed.
                chatsFragment.favoritesSection.addOrUpdateChat(new ChatItem(chatsFragment.hostContext, contact, chatsFragment.contactStore, chatsFragment));
                chatsFragment.swapFavoritesStub();
                return;
            }
            case 21: {
                final String s3 = (String) this.target;
                final Bundle bundle = (Bundle) this.argument;
                // Logging is skipped entirely while EventLogBridge is in the disabled set.
                if (ExceptionGuard.disabledClasses.contains(EventLogBridge.class)) {
                    return;
                }
                try {
                    // A new EventLogger is made for each event. Any Throwable it raises, errors
                    // included, goes to ExceptionGuard.handle instead of reaching the caller of
                    // run.
                    new EventLogger(AppContextHolder.get(), null).logEvent(s3, bundle);
                }
                catch (final Throwable exception) {
                    ExceptionGuard.handle(EventLogBridge.class, exception);
                }
                return;
            }
            case 22: {
                final Iterator<ValueListener> iterator2 = ((List) this.target).iterator();
                while (iterator2.hasNext()) {
                    // Every listener in the target list gets the same cachedValue, read afresh on
                    // each pass.
                    iterator2.next().onValue(((CachedValueHolder) this.argument).cachedValue);
                }
                return;
            }
            case 23:
                ((StateObserver) this.target).onStateChanged((StateSnapshot) this.argument);
                return;
            case 24:
                ((QueueChannel) ((ChannelSource) this.target).channel()).close((TerminalEvent) this.argument);
                return;
            case 25:
                ((QueueChannel) ((ChannelSource) this.target).channel()).send(((ValueBox) this.argument).value);
                return;
            case 26:
                ((QueueChannel) ((ChannelSource) this.target).channel()).send((StatusEvent) this.argument);
                return;
            case 27:
                final EventChannel channel = (EventChannel) this.target;
                final Object value = this.argument;
                // getClass makes a null value fail here with NullPointerException before anything
                // is sent.
                value.getClass();
                ((QueueChannel) channel).send(value);
                return;
            case 28:
                final EventChannel channel2 = (EventChannel) this.target;
                final String message6 = ((Exception) this.argument).getMessage();
                ((QueueChannel) channel2).send(new ErrorMessage(((message6 != null) ? message6.toString() : null)));
                return;
            default:
                final TaskCallbackAdapter taskCallbackAdapter = (TaskCallbackAdapter) this.target;
                final EventPayload payload = (EventPayload) this.argument;
                // The adapter's target must be a MediaRenderer. Its download task's handler
                // receives a StateUpdate of kind 9 that carries the payload.
                final DownloadTask downloadTask2 = ((MediaRenderer) taskCallbackAdapter.target).downloadTask;
                final Handler handler = downloadTask2.handler;
                // With no handler, the payload is dropped without error.
                if (handler != null) {
                    handler.post(new StateUpdate(downloadTask2, payload, 9));
                }
                return;
        }
    }
}
