/*
 * Serialises ExtendedRequestTask runs: addRequestAndRun enqueues a task and starts it if nothing
 * is running, and the running task's subscriber calls checkQueue when it finishes, which starts
 * the next. The deque and the isQueueRunning flag are guarded by this object's monitor, and
 * runningDisposable holds the one live subscription so clearQueue can cancel it.
 */
package com.tellavan.dating.api;

import com.tellavan.dating.util.LogUtil;

import io.reactivex.disposables.Disposable;

import java.util.Deque;
import java.util.LinkedList;

public class ExtendedRequestQueue {

    public static final String ABUSE = "/api/block-user";
    public static final String SEND_VIDEO_CALL = "/api/send-video-call";
    public static final String PURCHASE_CALL_MINUTE = "/api/purchase-call-minute";
    public static final String GET_USER = "/api/get-user";
    public static final String GET_CONTACT = "/api/get-contact";
    public static final String CREATE_CONTACT = "/api/create-contact";
    public static final String CHANGE_FAVOURITE_CONTACT = "/api/favorite-contact";
    public static final String UPDATE_LAST_ACTIVITY_CONTACT = "/api/update-last-activity-contact";
    public static final String UPDATE_CHANNEL_PARAMS = "/api/update-channel-params";


    /** AGORA API */
    public static final String AGORA_ACQUIRE = "/cloud_recording/acquire";
    public static final String AGORA_START_CAPTURE = "/cloud_recording/start";
    public static final String AGORA_STOP_CAPTURE = "/cloud_recording/stop";


    private Disposable runningDisposable;

    //single queue, only one request can be active at a time. One after another
    private final Deque<ExtendedRequestTask<?>> requestsQueue = new LinkedList<>();
    /**
     * True from the poll of a task until checkQueue or clearQueue runs; while it is true, added
     * tasks only wait.
     */
    private boolean isQueueRunning = false;

    public synchronized void addRequestAndRun(ExtendedRequestTask<?> task) {
        addTaskToQueue(task);
        runQueueOrWait();
    }

    /**
     * Resetting the flag first is what lets runQueueOrWait start the next task.
     */
    public synchronized void checkQueue() {
        isQueueRunning = false;
        if (requestsQueue.isEmpty()) {
            LogUtil.e(ExtendedRequestTask.EXT_REQUEST_RUN_TAG, "checkQueue -> queue is empty, DONE!");
        } else {
            LogUtil.e(ExtendedRequestTask.EXT_REQUEST_RUN_TAG, "checkQueue -> queue is NOT empty, running next...");
            runQueueOrWait();
        }
    }

    private void runQueueOrWait() {
        // Private and reached only from synchronized methods, so the flag is checked and set under
        // the monitor.
        if (isQueueRunning) {
            LogUtil.e(ExtendedRequestTask.EXT_REQUEST_RUN_TAG,
                    "runQueueOrWait -> return, isProfileQueueRunning TRUE, size " + requestsQueue.size());
            return;
        }
        isQueueRunning = true;
        ExtendedRequestTask<?> nextTask = requestsQueue.poll();
        if (nextTask != null) {
            LogUtil.e(ExtendedRequestTask.EXT_REQUEST_RUN_TAG,"runQueueOrWait -> polled " + nextTask);
            runTask(nextTask);
        } else {
            LogUtil.e(ExtendedRequestTask.EXT_REQUEST_RUN_TAG,"runQueueOrWait -> impossible case, return");
            isQueueRunning = false;
        }
    }

    private void runTask(ExtendedRequestTask<?> newTask) {
        // The previous subscription is disposed before the next one subscribes, so at most one
        // stream is live through this queue.
        if (runningDisposable != null) {
            runningDisposable.dispose();
        }
        runningDisposable = newTask.runSingleRx(this);
    }

    /**
     * Only the tail is checked: with [A, B] queued, an equal B is dropped, but with [B, A] it is
     * added, giving [B, A, B]; the running task was already polled and is never compared.
     */
    public synchronized void addTaskToQueue(ExtendedRequestTask<?> task) {
        if (requestsQueue.isEmpty()) {
            LogUtil.v(ExtendedRequestTask.EXT_REQUEST_RUN_TAG,
                    "addDataToQueue -> queue is empty, adding " + task);
        } else {
            ExtendedRequestTask<?> lastTask = requestsQueue.peekLast();
            if (lastTask != null && lastTask.isRequestTheSame(task)) {
                LogUtil.e(ExtendedRequestTask.EXT_REQUEST_RUN_TAG,"addDataToQueue -> return, found the same for " +
                        task + ", existing " + lastTask);
                return;
            }
            LogUtil.v(ExtendedRequestTask.EXT_REQUEST_RUN_TAG,
                    "addDataToQueue -> adding after checking " + task);
        }
        requestsQueue.add(task);
        LogUtil.v(ExtendedRequestTask.EXT_REQUEST_RUN_TAG, "addDataToQueue -> new queue size " + requestsQueue.size());
    }

    /**
     * Skips the duplicate check and jumps ahead of every waiting task; the caller must follow with
     * checkQueue to start it.
     */
    public synchronized void addRepeatTaskToQueue(ExtendedRequestTask<?> task) {
        requestsQueue.addFirst(task);
        LogUtil.v(ExtendedRequestTask.EXT_REQUEST_RUN_TAG, "addRepeatTaskToQueue -> added repeat blocking task: " + task
                + ", new queue size " + requestsQueue.size());
    }

    /**
     * A disposed subscription calls neither handler, so checkQueue is not reached from it;
     * resetting the flag lets the next add start at once.
     */
    public synchronized void clearQueue() {
        if (runningDisposable != null) {
            runningDisposable.dispose();
            runningDisposable = null;
        }
        int sizeBefore = requestsQueue.size();
        requestsQueue.clear();
        isQueueRunning = false;
        LogUtil.e(ExtendedRequestTask.EXT_REQUEST_RUN_TAG, "clearQueue -> cleared " + sizeBefore);
    }
}
