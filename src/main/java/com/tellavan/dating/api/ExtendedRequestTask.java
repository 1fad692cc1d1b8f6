/*
 * Base for a server request run through ExtendedRequestQueue: subclasses supply the Single and the
 * success handler, and runSingleRx subscribes on an IO thread, unwraps the BaseResponse into its
 * data or a RequestTaskException, and handles the result on the main thread. A failure is retried
 * while isRepeatOnError allows, either at once at the queue tail or, for blocking tasks, at the
 * queue head after a delay that doubles each time; the last failure goes to runAfterErrorFinally.
 * Each outcome ends with queue.checkQueue.
 */
package com.tellavan.dating.api;

import android.os.Handler;
import android.os.Looper;

import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.util.LogUtil;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Objects;

public abstract class ExtendedRequestTask<Resp> {
    public static final String EXT_REQUEST_RUN_TAG = "extendedRequestRunTag";

    private static final int MAX_REPEAT_ON_ERROR_COUNT = 3;
    private static final long REPEAT_ON_ERROR_DELAY_MS = 5_000L;

    protected int repeatOnErrorCount = 0;
    /**
     * Blocking retries wait this long before updateRetryCount doubles it, so from the default the
     * waits are 5000, 10000 and 20000 ms.
     */
    private long retryDelay = REPEAT_ON_ERROR_DELAY_MS;
    private boolean isBlockingOnError = false;
    protected String requestName;
    protected HashMap<String, Object> requestQueryOrBodyParams;

    public ExtendedRequestTask(String requestName, HashMap<String, Object> requestParams) {
        this.requestName = requestName;
        this.requestQueryOrBodyParams = requestParams;
    }

    public ExtendedRequestTask(boolean isBlockingOnError, String requestName, HashMap<String, Object> requestParams) {
        this.isBlockingOnError = isBlockingOnError;
        this.requestName = requestName;
        this.requestQueryOrBodyParams = requestParams;
    }

    public ExtendedRequestTask(boolean isBlockingOnError, String requestName, HashMap<String, Object> requestParams,
                               long retryDelay) {
        this.isBlockingOnError = isBlockingOnError;
        this.requestName = requestName;
        this.requestQueryOrBodyParams = requestParams;
        this.retryDelay = retryDelay;
    }

    public boolean isParamsEquals(ExtendedRequestTask<?> runnable) {
        return Objects.equals(this.requestQueryOrBodyParams, runnable.requestQueryOrBodyParams);
    }

    public void runOnErrorBeforeRepeat(Throwable e) {
        LogUtil.e(EXT_REQUEST_RUN_TAG, "runOnErrorBeforeRepeat for " + requestName + " -> " + e);
    }

    public void runAfterErrorFinally(Throwable throwable) {
        LogUtil.e(EXT_REQUEST_RUN_TAG, "runOnErrorFinally for " + requestName + " -> " + throwable);
    }

    /**
     * With the defaults the count is 0, 1 and 2 on the first three failures and 3 on the fourth,
     * so a task gets three retries and four tries in all.
     */
    public boolean isRepeatOnError() {
        return isConditionForRepeatValid() && isMaxCountNotReached();
    }

    protected boolean isConditionForRepeatValid() {
        return true;
    }

    protected boolean isMaxCountNotReached() {
        return repeatOnErrorCount < MAX_REPEAT_ON_ERROR_COUNT;
    }

    public void updateRetryCount() {
        repeatOnErrorCount++;
        retryDelay *= 2;
    }
    /**
     * Not called in this class; it restores the 5000 ms default even when a constructor set
     * another delay.
     */
    public void resetRetryCount() {
        repeatOnErrorCount = 0;
        retryDelay = REPEAT_ON_ERROR_DELAY_MS;
    }

    public long getRetryDelay() {
        return retryDelay;
    }

    public boolean isBlockingOnError() {
        return isBlockingOnError;
    }

    public void setBlockingOnError(boolean blockingOnError) {
        isBlockingOnError = blockingOnError;
    }

    /**
     * Used for the queue's tail check; name and params both go through Objects.equals, so two null
     * names match and map entries compare regardless of insertion order.
     */
    public boolean isRequestTheSame(ExtendedRequestTask<?> task) {
        return Objects.equals(task.requestName, requestName) &&
                this.isParamsEquals(task);
    }

    @Override
    public String toString() {
        return "ExtendedRequestTask{" +
                "repeatOnErrorCount=" + repeatOnErrorCount +
                ", retryDelay=" + retryDelay +
                ", isBlockingOnError=" + isBlockingOnError +
                ", requestName='" + requestName + '\'' +
                ", requestQueryOrBodyParams=" + requestQueryOrBodyParams +
                '}';
    }

    public Disposable runSingleRx(final ExtendedRequestQueue queue) {
        return getSingleRx()
                .subscribeOn(Schedulers.io())
                .map(new Function<BaseResponse<Resp>, Resp>() {
                    @Override
                    public Resp apply(BaseResponse<Resp> response) throws Exception {
                        // A non-success response becomes an error carrying the server message and
                        // code, so it follows the same retry path as a network failure.
                        if (response.isSuccess()) {
                            LogUtil.v(EXT_REQUEST_RUN_TAG, "success response for " + requestName + " -> " + response);
                            return response.getData();
                        }
                        throw new RequestTaskException(response.getMsg(), response.getCode(),
                                "Not valid response for " + requestName + ": " + response);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoadingProgress())
                .doFinally(this::hideLoadingProgress)
                .subscribe(successData -> {
                    LogUtil.v(EXT_REQUEST_RUN_TAG, "success DONE for " + requestName + " -> calling runAfterRequestDone");
                    // The success handler runs before checkQueue starts the next task.
                    runAfterRequestDone(successData);
                    queue.checkQueue();
                }, throwable -> {
                    if (isRepeatOnError()) {
                        runOnErrorBeforeRepeat(throwable);
                        if (isBlockingOnError()) {
                            // During the delay the task is in no deque and isQueueRunning stays
                            // true until the delayed checkQueue, so no other task starts: this is
                            // what blocking means here.
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                updateRetryCount();
                                queue.addRepeatTaskToQueue(ExtendedRequestTask.this);
                                queue.checkQueue();
                            }, getRetryDelay());
                        } else {
                            // Immediate retry at the tail, behind tasks added meanwhile;
                            // retryDelay is not waited on this path, and addTaskToQueue drops the
                            // task if an equal request already ends the queue.
                            updateRetryCount();
                            queue.addTaskToQueue(ExtendedRequestTask.this);
                            queue.checkQueue();
                        }
                    } else {
                        LogUtil.v(EXT_REQUEST_RUN_TAG, "isRepeatOnError is false for " +
                                requestName + " -> calling runAfterErrorFinally");
                        runAfterErrorFinally(throwable);
                        queue.checkQueue();
                    }
                });
    }

    /**
     * Each key maps to null, e.g. mapFromQuery("a", "b") gives {a=null, b=null}; repeated keys
     * collapse into one entry.
     */
    public static HashMap<String, Object> mapFromQuery(String... keys) {
        HashMap<String, Object> params = new HashMap<>();
        for (String key : keys) {
            params.put(key, null);
        }
        return params;
    }

    /**
     * Called on each runSingleRx, so every try builds a fresh Single.
     */
    public abstract Single<BaseResponse<Resp>> getSingleRx();

    public abstract void runAfterRequestDone(Resp successData);

    /**
     * Hooks, empty by default: showLoadingProgress runs on subscribe, and hideLoadingProgress runs
     * from doFinally after the success or error handler has returned, or on dispose.
     */
    public void showLoadingProgress() { }

    public void hideLoadingProgress() { }
}
