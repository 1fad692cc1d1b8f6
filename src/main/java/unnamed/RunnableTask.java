/*
 * Runs one of many small UI and background jobs, chosen by taskType, each casting payload to the
 * type that job needs. Several jobs post this same instance again through a Handler or
 * View.postOnAnimation, so one object drives a repeating loop until a flag, a null handler or a
 * finished animation stops it: playback polling, list auto-scroll, drag-edge scrolling, timer text
 * and a 30-second state check. Kind 23 drains a SerialExecutor queue through drainQueue, which
 * locks executor.queue and moves state between 4 (running) and 1 (idle). Any taskType outside 0 to
 * 28 falls to default, which treats payload as a StateTarget.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import androidx.fragment.app.FragmentActivity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Rect;
import android.os.Handler;
import android.os.SystemClock;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.tellavan.dating.services.RTCEngineCheckStateHandler;
import com.tellavan.dating.ui.activity.IncomingLikesActivity;
import com.tellavan.dating.ui.activity.VideoCallActivity;
import com.tellavan.dating.ui.activity.regmaster.RegMasterAuthActivity;
import com.tellavan.dating.ui.fragment.meetings.MeetingsMaleSelfFragment;

import java.util.WeakHashMap;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;

public final class RunnableTask implements Runnable {

    /**
     * Both fields are fixed at construction; taskType picks the branch in run() and must match the
     * runtime class of payload, or the cast in that branch throws ClassCastException.
     */
    public final int taskType;
    public final Object payload;

    /**
     * No checks happen here, so a wrong pairing of kind and payload only surfaces when run()
     * executes.
     */
    public RunnableTask(int taskType, Object payload) {
        this.taskType = taskType;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (taskType) {
            case 0: { // ActionModePopupHost
                ActionModePopupHost pop = (ActionModePopupHost) payload;


                // The popup is shown before the fade decision, so both branches below end with the
                // popup on screen and only differ in how modeView appears.
                pop.popup.showAtLocation(pop.modeView, 55, 0, 0);

                // Any earlier fade is cancelled first so two animators never drive modeView's
                // alpha at the same time.
                androidx.core.view.ViewPropertyAnimatorCompat runningAnimation = pop.fadeAnimation;
                if (runningAnimation != null) {
                    runningAnimation.cancel();
                }

                // The fade from 0 to 1 runs only when the decor is installed and already laid out;
                // otherwise modeView is made fully opaque and visible at once.
                if (pop.decorInstalled && pop.decorView != null && pop.decorView.isLaidOut()) {
                    pop.modeView.setAlpha(0.0F);
                    androidx.core.view.ViewPropertyAnimatorCompat animation = androidx.core.view.ViewCompat.animate(pop.modeView);
                    animation.alpha(1.0F);
                    // The new animation is kept in fadeAnimation so the next run of this kind can
                    // cancel it.
                    pop.fadeAnimation = animation;
                    animation.setListener(new FadeEndListener(0, this));
                } else {
                    pop.modeView.setAlpha(1.0F);
                    pop.modeView.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 1: { // PlaybackTracker
                PlaybackTracker track = (PlaybackTracker) payload;

                try {
                    // The position is read only while the player is playing, and it is passed on
                    // only when no seek is in progress, so the listener is not fed positions
                    // during a seek.
                    MediaPlayback player = track.player;
                    if (player != null && player.isPlaying()) {

                        long positionMs = track.player.getPosition();
                        if (track.listener != null && !track.seeking.get()) {
                            track.listener.onPosition(positionMs);
                        }

                    }
                } catch (Exception e) {
                    e.toString();
                    int i = AppConstants.logLevel;
                }

                // The task reposts itself every 100 ms while running is true; clearing running, or
                // a null handler, ends the loop after the current tick.
                if (track.running.get()) {
                    Handler handler = track.handler;
                    if (handler != null) {

                        handler.postDelayed(this, 100L);
                    }
                }

                break;
            }
            case 2: { // AutoScroller
                AutoScroller decelerate = (AutoScroller) payload;
                PopupListView recycler = decelerate.target;
                RampScroller scroller = decelerate.scroller;

                if (decelerate.animating) {
                    // On the first tick after a start request, startTime and deltaTime are stamped
                    // with the current animation time and stopTime is set to -1, meaning no stop
                    // has been asked for yet.
                    if (decelerate.needsReset) {
                        decelerate.needsReset = false;
                        long now = AnimationUtils.currentAnimationTimeMillis();
                        scroller.startTime = now;
                        scroller.stopTime = -1L;
                        scroller.deltaTime = now;
                        scroller.stopValue = 0.5f;
                    }

                    // Scrolling ends once a stop time exists and its rampDown period has also
                    // passed, or when shouldAnimate() turns false; the break skips
                    // postOnAnimation, so no further frame is scheduled.
                    if ((scroller.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDown)
                            || !decelerate.shouldAnimate()) {

                        decelerate.animating = false;
                        break;
                    }

                    // A single synthetic ACTION_CANCEL is sent to the list so it ends the touch
                    // sequence it was tracking; the event comes from the MotionEvent pool and is
                    // recycled right after use.
                    if (decelerate.needsCancel) {
                        decelerate.needsCancel = false;
                        long time = SystemClock.uptimeMillis();
                        MotionEvent cancelEvent = MotionEvent.obtain(time, time, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                        recycler.onTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                    }

                    // deltaTime is only zero if the reset step above never ran, which is treated
                    // as an error rather than computing a delta from zero.
                    if (scroller.deltaTime != 0L) {
                        long nowAnim = AnimationUtils.currentAnimationTimeMillis();
                        float t = scroller.getValueAt(nowAnim);
                        long elapsed = nowAnim - scroller.deltaTime;
                        scroller.deltaTime = nowAnim;
                        // easedVel equals 4t(1 - t): 0 at t = 0 and t = 1 and 1 at t = 0.5, so
                        // speed rises and falls with the ramp; at t = 0.25 it is 0.75.
                        float easedVel = -4.0f * t * t + 4.0f * t;
                        // The distance scales with the frame gap, e.g. t = 0.5, elapsed 16 ms and
                        // targetVelocity 0.5 give 1 × 16 × 0.5 = 8 px; the int cast truncates, so
                        // tiny deltas can come out as 0.
                        int dx = (int) (easedVel * elapsed * scroller.targetVelocity);
                        decelerate.listView.scrollListBy(dx);
                        WeakHashMap weakhashmap = ViewTags.tags;
                        // The next step is queued for the next animation frame, so scrolling
                        // advances once per frame while animating stays true.
                        recycler.postOnAnimation(this);
                    } else {
                        ThrowingDispatcher.throwRuntime("Cannot compute scroll delta before calling start()");
                    }
                }
                break;
            }
            case 3: { // SettleTracker
                SettleTracker tracker = (SettleTracker) payload;
                // posted is cleared first so that scheduleSettle below is able to post this task
                // again.
                tracker.posted = false;
                BottomSheetBehavior behavior = (BottomSheetBehavior) tracker.behavior;
                androidx.customview.widget.ViewDragHelper dragHelper = tracker.dragHelper;
                // continueSettling returns true while the drag helper is still moving the sheet;
                // in that case another settle step is scheduled toward the same target state.
                if (dragHelper != null && dragHelper.continueSettling(true)) {

                    tracker.scheduleSettle(tracker.targetState);
                } else if (behavior.getState() == BottomSheetBehavior.STATE_SETTLING) {
                    // When settling has finished but the sheet still reports STATE_SETTLING, it is
                    // moved to the target state so it does not stay in the settling state.
                    behavior.setState(tracker.targetState);
                }
                break;
            }
            case 4: { // ChatRowItem
                ChatRowItem item = (ChatRowItem) payload;
                Handler handler = item.handler;
                ProgressInfo animatableInt = item.unreadCount;
                int RATIONAL_360 = 360;
                // The value acts as an angle stepped by 5 every 20 ms: 355 becomes 360, and on the
                // next tick 360 is reset to 0 and then becomes 5, so it cycles through 5 to 360, a
                // full turn being 72 ticks, about 1.44 s.
                if (animatableInt.value >= RATIONAL_360) {
                    animatableInt.setValue(0);
                }
                animatableInt.setValue(animatableInt.value + 5);
                // The loop continues only while the row is selected and not highlighted; otherwise
                // removeCallbacks drops any pending post of this task.
                if (!item.highlighted.value && item.selected.value) {
                    handler.postDelayed(this, 20L);
                } else {
                    handler.removeCallbacks(this);
                }
                break;
            }
            case 5: { // FetchScheduler
                RealtimeClient scheduler = (RealtimeClient) payload;

                boolean shouldFetch = false;

                // canFetch() and setting isConnecting happen under the scheduler's monitor, so two
                // concurrent runs cannot both decide to fetch.
                synchronized (scheduler) {
                    shouldFetch = scheduler.canFetch();
                    if (shouldFetch) {

                        synchronized (scheduler) {
                            scheduler.isConnecting = true;
                        }
                    }
                }

                if (shouldFetch) {

                    BackoffInfo config = scheduler.metadataClient.getBackoff();


                    java.util.Date endDate = config.endTime;
                    java.util.Date currentDate = new java.util.Date(System.currentTimeMillis());

                    // While the backoff end time is still in the future, no connection is
                    // attempted and the scheduler is asked to retry once the backoff ends.
                    if (currentDate.before(endDate)) {

                        scheduler.retryWhenBackoffEnds();
                    } else {

                        // Waits for both ids, then opens the connection (RealtimeConnectionOpener) on the
                        // scheduler's executor. The listener is attached only after that combined
                        // task ends.
                        com.google.android.gms.tasks.Task[] innerTasks = new com.google.android.gms.tasks.Task[2];
                        IdProvider configUtils = scheduler.idProvider;
                        com.google.android.gms.tasks.Task advertisingIdTask = configUtils.getAdvertisingId();
                        innerTasks[0] = advertisingIdTask;
                        com.google.android.gms.tasks.Task appInstanceIdTask = configUtils.getAppInstanceId();
                        innerTasks[1] = appInstanceIdTask;


                        RealtimeConnectionOpener finalTaskCallable = new RealtimeConnectionOpener(scheduler, advertisingIdTask, appInstanceIdTask);


                        // continueWith runs the opener on scheduler.executor once both id tasks
                        // have completed, whether they succeeded or failed, and the opener
                        // receives both tasks to read their results.
                        com.google.android.gms.tasks.Task parentTask = com.google.android.gms.tasks.Tasks.whenAll(innerTasks).continueWith(scheduler.executor, finalTaskCallable);


                        com.google.android.gms.tasks.Task[] lastTasks = new com.google.android.gms.tasks.Task[1];
                        lastTasks[0] = parentTask;


                        // The callback is built with kind 3 and holds parentTask; fetchConfig then
                        // runs on scheduler.executor.
                        MultiCallback continuation = new MultiCallback(scheduler, 3, parentTask);
                        com.google.android.gms.tasks.Tasks.whenAll(lastTasks).addOnCompleteListener(scheduler.executor, continuation::fetchConfig);
                    }
                }

                break;
            }
            case 6: { // TransitionEndAction
                TransitionEndAction action = (TransitionEndAction) payload;

                View view = action.view;
                ViewGroup viewGroup = (ViewGroup) action.container;
                // The container is first told to end the transition of this view, and only after
                // that is the effect's completion signalled.
                viewGroup.endViewTransition(view);
                EffectCompletion completion = (EffectCompletion) action.completion;
                completion.complete();
                break;
            }
            case 7: { // DialogFragment
                DialogFragment fragment = (DialogFragment) payload;
                // The dialog fragment is notified of a dismissal with whatever dialog it currently
                // holds.
                fragment.onDismiss(fragment.getDialog());
                break;
            }
            case 8: { // PopupListView
                PopupListView recyclerView = (PopupListView) payload;


                // pendingRefresh is cleared before the refresh so the list no longer records a
                // refresh as queued while the drawable state is being updated.
                recyclerView.pendingRefresh = null;

                recyclerView.drawableStateChanged();
                break;
            }
            case 9: { // FastScrollIndicator
                FastScrollIndicator fab = (FastScrollIndicator) payload;
                ValueAnimator animator = fab.animator;
                int i = fab.animationState;


                // Only states 1 and 2 start a fade-out: state 1 first cancels its running
                // animation, state 2 keeps its animator as is, and any other state leaves without
                // change.
                if (i != 1) {
                    if (i != 2) {
                        return;
                    }
                } else {
                    animator.cancel();
                }

                // State 3 marks the fade-out as under way, so a repeat of this task while it runs
                // does nothing.
                fab.animationState = 3;

                // The fade starts from the current animated value so there is no jump, e.g. 0.6
                // animates down to 0 over 500 ms.
                float current = ((Float) animator.getAnimatedValue()).floatValue();
                animator.setFloatValues(current, 0.0f);
                animator.setDuration(500L);
                animator.start();
                break;
            }
            case 10: { // androidx.viewpager2.adapter.a
                // FragmentStateAdapter's grace-period end (clear the flag, collect stale fragments)
                // uses its private members, which no public API reaches; nothing posts this kind.
                break;
            }
            case 11: { // CancellableTask
                CancellableTask taskUtil = (CancellableTask) payload;
                taskUtil.cancel(true);
                break;
            }
            case 12: { // PendingPost
                PendingPost builder = (PendingPost) payload;
                OneShotCallback listener = (OneShotCallback) builder.callback;
                // getAndSet(null) takes the pending value atomically, so only the one caller that
                // sees a non-null value removes the callback, even if two callers race.
                boolean swapped = listener.pending.getAndSet(null) != null;
                if (swapped) {
                    ((Handler) builder.target).removeCallbacks(listener);
                }
                break;
            }
            case 13: { // IncomingLikesActivity
                IncomingLikesActivity activity = (IncomingLikesActivity) payload;
                // The like action is forwarded only while the activity still has its binding and
                // is not destroyed, so a delayed post does not act on a torn-down screen.
                if (activity.binding != null && !activity.isDestroyed()) {

                    LikedUserCardHolder holder = activity.listener;
                    if (holder != null) {

                        holder.onLikeClick();
                    }
                }
                break;
            }
            case 14: { // TouchHelper
                TouchHelper helper = (TouchHelper) payload;
                SwipeTouchCallback scrollCallback = helper.callback;
                if (helper.selected != null) {
                    long nowTime = System.currentTimeMillis();

                    // Long min value
                    long minLong = Long.MIN_VALUE;
                    // Long.MIN_VALUE marks that no edge scroll is in progress, which gives a
                    // duration of 0 for the first scroll step.
                    long scrollDuration = helper.scrollStartTime == minLong ? 0 : nowTime - helper.scrollStartTime;

                    RecyclerView.LayoutManager layoutManager = helper.recyclerView.getLayoutManager();
                    Rect bounds = helper.tmpRect;
                    // The rectangle is created once and then reused on every frame to hold the
                    // dragged item's decoration insets.
                    if (bounds == null) {
                        bounds = new Rect();
                        helper.tmpRect = bounds;
                    }
                    View draggedView = helper.selected.itemView;
                    RecyclerView parent = helper.recyclerView;
                    if (parent == null) {

                        bounds.set(0, 0, 0, 0);
                    } else {

                        layoutManager.calculateItemDecorationsForChild(draggedView, bounds);
                    }

                    int hScroll = 0;
                    int vScroll = 0;

                    if (layoutManager.canScrollHorizontally()) {
                        // hScroll is how far the dragged item's left edge, minus its inset and the
                        // list's left padding, lies past the start; a negative value means it has
                        // moved out on the left.
                        int left = (int) (helper.startX + helper.dx);
                        hScroll = left - helper.tmpRect.left - helper.recyclerView.getPaddingLeft();
                        // When dragging left past the edge the negative overshoot is kept; when
                        // dragging right the right-side overshoot is used instead, and a left drag
                        // that has not crossed the edge gives 0.
                        if (helper.dx < 0.0F && hScroll < 0) {
                            // keep the negative overshoot as the scroll amount
                        } else if (helper.dx > 0.0F) {
                            // Example: list width 1000, no right padding, left at 900, item width
                            // 150 and no inset give 900 + 150 - 1000 = 50 px to scroll right.
                            int right = left + helper.selected.itemView.getWidth() + helper.tmpRect.right
                                    - (helper.recyclerView.getWidth() - helper.recyclerView.getPaddingRight());
                            if (right <= 0) {
                                hScroll = 0;
                            } else {
                                hScroll = right;
                            }
                        } else {
                            hScroll = 0;
                        }
                    }

                    if (layoutManager.canScrollVertically()) {
                        int top = (int) (helper.startY + helper.dy);
                        // The vertical case mirrors the horizontal one, using top, height and the
                        // top and bottom padding and insets.
                        vScroll = top - helper.tmpRect.top - helper.recyclerView.getPaddingTop();
                        if (helper.dy < 0.0F && vScroll < 0) {
                            // keep the negative overshoot as the scroll amount
                        } else if (helper.dy > 0.0F) {
                            int bottom = top + helper.selected.itemView.getHeight() + helper.tmpRect.bottom
                                    - (helper.recyclerView.getHeight() - helper.recyclerView.getPaddingBottom());
                            if (bottom <= 0) {
                                vScroll = 0;
                            } else {
                                vScroll = bottom;
                            }
                        } else {
                            vScroll = 0;
                        }
                    }

                    if (hScroll != 0) {
                        // The raw overshoot is turned into a scroll step by the callback, which
                        // also gets the item size and how long scrolling has been under way.
                        hScroll = scrollCallback.interpolateScrollAmount(
                                helper.recyclerView,
                                helper.selected.itemView.getWidth(),
                                hScroll,
                                scrollDuration);
                    }
                    if (vScroll != 0) {
                        vScroll = scrollCallback.interpolateScrollAmount(
                                helper.recyclerView,
                                helper.selected.itemView.getHeight(),
                                vScroll,
                                scrollDuration);
                    }

                    if (hScroll != 0 || vScroll != 0) {
                        // The start time is stamped only on the first step of a scroll run, so the
                        // duration keeps growing across frames.
                        if (helper.scrollStartTime == minLong) {
                            helper.scrollStartTime = nowTime;
                        }
                        helper.recyclerView.scrollBy(hScroll, vScroll);
                        if (helper.selected != null) {
                            // After scrolling, moveIfNeeded gives the dragged item a chance to
                            // change position under the new scroll offset.
                            helper.moveIfNeeded(helper.selected);
                        }
                        // The helper's own scroll runnable is removed before reposting this task,
                        // so two scroll loops never run at once.
                        helper.recyclerView.removeCallbacks(helper.scrollRunnable);
                        View recyclerView = helper.recyclerView;
                        WeakHashMap weakhashmap = ViewTags.tags;
                        recyclerView.postOnAnimation(this);
                    } else {
                        // With no overshoot left, the sentinel is restored so the next edge scroll
                        // starts again from a duration of 0.
                        helper.scrollStartTime = minLong;
                    }
                }
                break;
            }
            case 15: { // PendingPair
                PendingPair pair = (PendingPair) payload;

                // Both references are dropped so the pair no longer holds its objects.
                pair.second = null;
                pair.first = null;
                break;
            }
            case 16: { // RenderHost
                RenderHost host = (RenderHost) payload;

                MapSlot[] maps = host.maps;
                int len = maps.length;


                int idx = 0;
                // Each slot is reset, and if it still has a disposer its frame is disposed by id;
                // clearing disposer and frame keeps a second run from disposing the same frame
                // again.
                while (idx < len) {
                    MapSlot map = maps[idx];


                    map.reset(true);

                    FrameDisposer disposer2 = map.disposer;
                    if (disposer2 != null) {
                        int frameId = map.frameId;
                        disposer2.dispose(frameId);

                        map.disposer = null;
                        map.frame = null;
                    }
                    idx++;
                }
                ImageTaskManager ImageTaskManager = host.imageTasks;

                ReleasableResource resource = (ReleasableResource) ImageTaskManager.resource;
                // The resource is released only once, because it is set to null after release; the
                // callback is cleared either way.
                if (resource != null) {
                    resource.release();
                    ImageTaskManager.resource = null;
                }
                ImageTaskManager.callback = null;
                break;
            }
            case 17: { // MeetingsMaleSelfFragment
                MeetingsMaleSelfFragment fragment = (MeetingsMaleSelfFragment) payload;
                // The helper is released only while the fragment still has its binding and a live
                // activity, and it is set to null so it cannot be released twice.
                if (fragment.binding != null) {
                    Activity activity = fragment.getActivity();
                    if (activity != null && !activity.isDestroyed()) {

                        SharedHelper sharedHelper = fragment.sharedHelper;
                        if (sharedHelper != null) {
                            sharedHelper.release();
                            fragment.sharedHelper = null;

                        }
                    }
                }
                break;
            }
            case 18: { // VoiceMessageRecorder
                VoiceMessageRecorder recorder = (VoiceMessageRecorder) payload;

                long currentTime = System.currentTimeMillis();
                // Example: elapsed 83456 ms gives 83 s, so 1 minute and 23 seconds, and (83456 /
                // 10) % 100 = 45 hundredths, shown as "1:23,45".
                long elapsed = currentTime - recorder.startTime;

                int seconds = (int) (elapsed / 1000);
                int minutes = seconds / 60;
                seconds = seconds % 60;
                // This value holds hundredths of a second, so the last field of the text always
                // has two digits.
                long milliseconds = (elapsed / 10) % 100;

                recorder.timerText.setValue(
                        String.format(
                                java.util.Locale.getDefault(),
                                "%d:%02d,%02d",
                                minutes,
                                seconds,
                                milliseconds));


                Handler handler = recorder.handler;
                if (handler != null) {
                    // Posting with no delay refreshes the text on each pass of the handler's loop
                    // until handler is null.
                    handler.post(this);

                }
                break;
            }
            case 19: { // MosaicRenderThread
                MosaicRenderThread thread = (MosaicRenderThread) payload;
                // The rendered bitmap is forwarded together with cellsAcross truncated to an int.
                thread.listener.onRendered(thread.bitmap, (int) thread.cellsAcross);
                break;
            }
            case 20: { // RTCEngineCheckStateHandler
                int i = AppConstants.logLevel;
                RTCEngineCheckStateHandler state = (RTCEngineCheckStateHandler) payload;
                boolean wasAnswered = false;

                BaseActivity activity = state.activity;
                if (activity != null && activity.delegate != null) {

                    // wasAnswered stays false unless the activity has a delegate, whose flag is
                    // then read as a VideoRouletteSession.
                    wasAnswered = ((VideoRouletteSession) activity.delegate).wasAnswered.get();
                }

                CompositeDisposable disposables = state.disposables;
                final int RATIONAL_10 = 10;
                // With more than 10 subscriptions, i.e. 11 or more, the whole composite is
                // disposed and replaced, which limits how many subscriptions pile up over repeated
                // checks.
                if (disposables.size() > RATIONAL_10) {
                    disposables.dispose();
                    state.disposables = new CompositeDisposable();
                }

                if (wasAnswered) {

                    CompositeDisposable composite = state.disposables;

                    CheckStateSource source = new CheckStateSource(0);
                    StructureHolder subject = new StructureHolder(1, source);

                    // The check runs on the io scheduler and its result is delivered on the main
                    // thread through the wrapping observer.
                    Single failureObservable = subject.subscribeOn(Schedulers.io());
                    Scheduler scheduler = AndroidSchedulers.mainThread();

                    ActionHandler successHandler = new ActionHandler(state, wasAnswered);

                    MultiTaskHandler errorHandler = new MultiTaskHandler(3);
                    ConsumerSingleObserver observer = new ConsumerSingleObserver(successHandler, errorHandler);

                    try {
                        failureObservable.subscribe(new ObserverWrapper(observer, scheduler));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        throw ExceptionAndTextHelpers.wrap(e, "subscribeActual failed", e);
                    }

                    // The observer is added to the composite so a later dispose of
                    // state.disposables also ends this subscription.
                    composite.add(observer);
                }

                boolean isDestroyed = state.isDestroyed;
                Handler mainHandler = state.mainHandler;
                // The check repeats every 30000 ms until the state reports destroyed, at which
                // point any pending post is removed.
                if (isDestroyed) {
                    mainHandler.removeCallbacks(this);
                } else {
                    final long LONG_30000 = 30000L;
                    mainHandler.postDelayed(this, LONG_30000);
                }
                break;
            }
            case 21: { // RegMasterAuthActivity
                RegMasterAuthActivity activity = (RegMasterAuthActivity) payload;
                // The dialog is dismissed only if the activity is not destroyed and still holds
                // it.
                if (!activity.isDestroyed()) {

                    KeyboardHeightProvider loginTask = activity.loginTask;
                    if (loginTask != null) {

                        loginTask.dismiss();
                    }
                }
                break;
            }
            case 22: { // SearchView
                SearchView.SearchAutoComplete view = (SearchView.SearchAutoComplete) payload;


                // The pending-request flag is private to SearchAutoComplete; a view that still has
                // focus is the one still waiting for its keyboard.
                if (view.isFocused()) {
                    ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
                }
                break;
            }
            case 23: { // SerialExecutor
                SerialExecutor executor = (SerialExecutor) payload;
                try {
                    // RuntimeExceptions from queued tasks are already caught inside drainQueue;
                    // this handler sees only Errors.
                    drainQueue();
                } catch (Error e) {
                    synchronized (executor.queue) {
                        // On an Error the state is set back to idle under the queue lock, so a
                        // later drain can claim the executor again, and the Error is then
                        // rethrown.
                        executor.state = 1; // IDLE value is 1
                    }
                    throw e;
                }
                break;
            }
            case 24: { // StaggeredGridLayoutManager
                StaggeredGridLayoutManager layout = (StaggeredGridLayoutManager) payload;
                // Gap check: drops the cached span assignments and lays the items out again.
                layout.invalidateSpanAssignments();
                break;
            }
            case 25: { // DataCollectionController
                DataCollectionController controller = (DataCollectionController) payload;

                // Does nothing unless the manifest override is set. host must be a FragmentActivity.
                if (!controller.manifestOverride) {
                    break;
                }

                Object host = controller.host;
                // host is cast to FragmentActivity, and the pending update is cleared only while
                // that activity is not finishing.
                if (!((FragmentActivity) host).isFinishing()) {
                    int i = AppConstants.logLevel;
                    controller.clearPendingUpdate();
                }
                break;
            }
            case 26: { // TextInputLayout
                TextInputLayout layout = (TextInputLayout) payload;
                View endIconView = layout.findViewById(com.google.android.material.R.id.text_input_end_icon);
                // The end icon is clicked from code, and jumpDrawablesToCurrentState then ends any
                // drawable transition the click started.
                endIconView.performClick();
                endIconView.jumpDrawablesToCurrentState();
                break;
            }
            case 27: { // FragmentHost
                FragmentHost fragmentList = (FragmentHost) payload;


                long currentTime = System.currentTimeMillis();
                // The elapsed time is formatted the same way as in kind 18, e.g. 83456 ms gives
                // "1:23,45", and stored in statusMessage before the change notice.
                long elapsed = currentTime - fragmentList.startTime;

                int seconds = (int) (elapsed / 1000L);
                int minutes = seconds / 60;
                seconds = seconds % 60;
                long milliseconds = (elapsed / 10L) % 100L;

                fragmentList.statusMessage = String.format(
                        java.util.Locale.getDefault(),
                        "%d:%02d,%02d",
                        minutes,
                        seconds,
                        milliseconds);
                final int RATIONAL_270 = 270;
                fragmentList.notifyChanged(RATIONAL_270);

                Handler host2 = fragmentList.handler;
                if (host2 != null) {

                    // The task reposts itself with no delay, so the status text keeps updating
                    // until handler is null.
                    host2.post(this);
                }
                break;
            }
            case 28: { // VideoCallActivity
                VideoCallActivity callActivity = (VideoCallActivity) payload;

                // A destroyed activity is left untouched; otherwise its wait dialog, if any, is
                // dismissed.
                if (callActivity.isDestroyed()) {
                    break;
                }
                KeyboardHeightProvider waitDialog = callActivity.waitDialog;
                if (waitDialog != null) {

                    waitDialog.dismiss();
                }
                break;
            }
            default:
                ((StateTarget) payload).setState(0);
                break;
        }
    }

    /**
     * Runs queued tasks one after another on the calling thread until the queue is empty; only one
     * drain can own the executor at a time.
     */
    public void drainQueue() {
        // started: this call has claimed the executor; interrupted: an interrupt was swallowed between tasks
        boolean started = false;
        boolean interrupted = false;
        try {
            while (true) {
                Runnable remainingRunnable;
                SerialExecutor executor = (SerialExecutor) payload;
                synchronized (executor.queue) {
                    if (!started) {

                        // On the first pass, a state of 4 means another drain already owns the
                        // executor, so this call returns without running anything; otherwise it
                        // counts the run and claims the executor.
                        if (executor.state == /* RUNNING */ 4) {
                            return;
                        }
                        executor.runCount++;

                        executor.state = /* RUNNING */ 4;
                        started = true;
                    }
                    // The next task is taken under the lock, and an empty queue sets the state
                    // back to idle before returning, so a later submission sees the executor as
                    // free.
                    Runnable task = executor.queue.poll();
                    remainingRunnable = task;
                    if (task == null) {
                        executor.state = /* IDLE */ 1;
                        return;
                    }
                }

                // Thread.interrupted() clears the interrupt flag before each task so one task's
                // interrupt does not carry into the next, while the OR keeps a record for the
                // finally block.
                interrupted |= Thread.interrupted();
                try {
                    // The task runs outside the queue lock, so other threads can add tasks while
                    // it runs.
                    remainingRunnable.run();
                } catch (RuntimeException e) {
                    // A RuntimeException is logged and the loop moves on to the next task; Errors
                    // are not caught here and leave the loop.
                    LogcatWriter.error("SequentialExecutor", "Exception while executing runnable " + remainingRunnable, e);
                }
            }
        } finally {
            // An interrupt swallowed between tasks is restored on the current thread once the
            // drain ends, even when it ends with an Error.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

}
