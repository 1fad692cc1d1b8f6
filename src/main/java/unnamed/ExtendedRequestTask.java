/*
 * Describes one request for subclasses to build and handle: buildRequest supplies an RxJava
 * Single, and onSuccess or onError receive its outcome. Each task carries a name, its query or
 * body parameters, a retry delay and a repeat counter that shouldRepeat compares with a limit of
 * three; the static helpers build parameter maps.
 */
package unnamed;

import java.util.HashMap;
import java.util.Objects;
import io.reactivex.Single;

public abstract class ExtendedRequestTask {
    public int repeatOnErrorCount;
    public long retryDelay;
    public boolean isBlockingOnError;
    public String requestName;
    public HashMap requestQueryOrBodyParams;

    public ExtendedRequestTask(String requestName, HashMap queryOrBodyParams, int mode) {
        this.repeatOnErrorCount = 0;
        this.retryDelay = 5000L;
        this.isBlockingOnError = true;
        this.requestName = requestName;
        this.requestQueryOrBodyParams = queryOrBodyParams;
    }

    /**
     * Matches the three-argument constructor except that isBlockingOnError starts false.
     */
    public ExtendedRequestTask(String requestName, HashMap queryOrBodyParams) {
        this.repeatOnErrorCount = 0;
        this.retryDelay = 5000L;
        this.isBlockingOnError = false;
        this.requestName = requestName;
        this.requestQueryOrBodyParams = queryOrBodyParams;
    }

    /**
     * Leaves every field at its Java default, so retryDelay is 0 here rather than 5000, and the
     * name and parameters are null.
     */
    public ExtendedRequestTask() {
    }

    public boolean canRetry() {
        return true;
    }

    /**
     * True while the counter is 0, 1 or 2 and canRetry allows it; nothing in this class increments
     * the counter.
     */
    public boolean shouldRepeat() {
        return canRetry() && repeatOnErrorCount < 3;
    }

    public abstract Single buildRequest();
    public abstract void onSuccess(Object result);

    public void onError(Throwable error) {
        Objects.toString(error);
    }

    /** Parameters naming the other user of the request. */
    public static HashMap fromUserId(String userId) {
        HashMap params = new HashMap();
        params.put("user_id", userId);
        return params;
    }

    /**
     * Each key maps to null; a repeated key yields one entry, and no keys yield an empty map.
     */
    public static HashMap createParams(String... keys) {
        HashMap params = new HashMap();
        int len = keys.length;
        for (int i = 0; i < len; i++) {
            params.put(keys[i], null);
        }
        return params;
    }

    @Override
    public final String toString() {
        return "ExtendedRequestTask{" +
                "repeatOnErrorCount=" + repeatOnErrorCount +
                ", retryDelay=" + retryDelay +
                ", isBlockingOnError=" + isBlockingOnError +
                ", requestName='" + requestName + '\'' +
                ", requestQueryOrBodyParams=" + requestQueryOrBodyParams +
                '}';
    }
}
