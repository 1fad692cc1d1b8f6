/*
 * Request task that, once retries are used up, opens VideoCallErrorActivity for the contact being
 * called, with a short title and a detailed text. The contact and context are kept from
 * construction and used only in runAfterErrorFinally; retries before that behave as in the base
 * class.
 */
package com.tellavan.dating.api;

import android.content.Context;

import com.tellavan.dating.data.orm.DataKeeper;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.activity.VideoCallErrorActivity;
import com.tellavan.dating.util.LogUtil;

import java.util.HashMap;

public abstract class VideoCallInterruptingRequestTask<Resp> extends ExtendedRequestTask<Resp> {

    private final Contact contactForRecall;
    /**
     * Kept for the whole task, including queued retries; a null context only logs the full error.
     */
    private final Context contextForRecall;

    public VideoCallInterruptingRequestTask(Contact contact, Context context, String requestName,
                                            HashMap<String, Object> requestParams) {
        super(requestName, requestParams);
        this.contactForRecall = contact;
        this.contextForRecall = context;
    }

    public VideoCallInterruptingRequestTask(Contact contact, Context context, boolean isBlockingOnError,
                                            String requestName, HashMap<String, Object> requestParams) {
        super(isBlockingOnError, requestName, requestParams);
        this.contactForRecall = contact;
        this.contextForRecall = context;
    }

    public VideoCallInterruptingRequestTask(boolean isBlockingOnError, String requestName,
                                            HashMap<String, Object> requestParams, long retryLaterTimeout,
                                            Contact contact, Context context) {
        super(isBlockingOnError, requestName, requestParams, retryLaterTimeout);
        this.contactForRecall = contact;
        this.contextForRecall = context;
    }

    @Override
    public void runAfterErrorFinally(Throwable throwable) {
        super.runAfterErrorFinally(throwable);
        // A RequestTaskException with message "x" and code 9 gives "x (error code 9)"; any other
        // throwable gives getMessage() alone, which may be null.
        String errorMsg = throwable instanceof RequestTaskException ? throwable.getMessage() + " (error code " +
                ((RequestTaskException) throwable).serverErrorCode + ")" : throwable.getMessage();
        String errorTitle = "Request failed: " + requestName + ": " + errorMsg;
        User ownUser = DataKeeper.getInstance().getUserSelf();
        // A null own user is written as "null" instead of being dereferenced.
        String ownUsersID = "own userID:" + (ownUser == null ? "null" : ownUser.getId()) + ", ";
        String fullErrorText = "Request " + requestName + " with params " + requestQueryOrBodyParams + "; " +
                ownUsersID + "; error: " + throwable + "; failed call for " + contactForRecall;
        if (contextForRecall != null) {
            // Called from the subscriber after observeOn, so this runs on the main thread.
            contextForRecall.startActivity(VideoCallErrorActivity.newIntent(contactForRecall,
                    errorTitle, fullErrorText));
        } else {
            LogUtil.e(EXT_REQUEST_RUN_TAG, "Contaxt is null, full error data: " + fullErrorText);
        }

    }
}
