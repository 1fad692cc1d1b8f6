package unnamed;

import android.app.Activity;

import com.tellavan.dating.api.response.BaseResponse;

/**
 * A screen that sends a profile update through AppTaskHelper: the activity the request runs
 * for, and the stages of the request (started, nothing to send, user reloaded after success,
 * refused by the server, failed).
 */
public interface ActivityProvider {

    Activity getActivity();

    /** The request is about to be sent. */
    default void prepare() {
    }

    /** There was nothing to send. */
    default void onEmptyRequest() {
    }

    /** The update succeeded and the own user was reloaded. */
    default void onSuccess(BaseResponse response) {
    }

    /** The server refused the update; its message is in the response. */
    default void onFailed(BaseResponse response) {
    }

    /** The request failed. */
    default void onError(Throwable t) {
    }
}
