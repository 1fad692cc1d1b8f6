/*
 * Sets up a request task for a video call with repeatOnErrorCount 0 and a retryDelay of 1000, and
 * keeps the contact and context. On error it runs the inherited handling first. It then builds a
 * short summary and a detailed text with the request name, parameters, current user id and
 * contact, and opens VideoCallErrorActivity with both when a context is present.
 */
package unnamed;

import android.content.Context;

import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.StringId;
import com.tellavan.dating.ui.activity.VideoCallErrorActivity;

import java.util.HashMap;

public abstract class VideoCallRequestCallback extends ExtendedRequestTask {

  public final Contact contact;
  public final Context context;

  public VideoCallRequestCallback(
      final boolean isBlockingOnError,
      final String requestName,
      final HashMap requestQueryOrBodyParams,
      final Contact contact,
      final Context context
  ) {
    repeatOnErrorCount = 0;
    this.isBlockingOnError = isBlockingOnError;
    this.requestName = requestName;
    this.requestQueryOrBodyParams = requestQueryOrBodyParams;
    retryDelay = 1000L;
    this.contact = contact;
    this.context = context;
  }

  @Override
  public void onError(final Throwable error) {
    final String requestName = this.requestName;
    super.onError(error);
    // For an ErrorCodeException the code is appended, so a request named call failing with message
    // busy and code 7 gives "Request failed: call: busy (error code 7)".
    final String summary = "Request failed: " + requestName + ": " +
        (error instanceof ErrorCodeException ? (error.getMessage() + " (error code " + ((ErrorCodeException) error).errorCode + ")") : error.getMessage());
    final StringId currentUser = AppCache.instance.getCurrentUser();
    // If there is no current user, the text null is written instead of an id.
    final String ownUserParams = "own userID:" +
        (currentUser == null ? "null" : currentUser.getId()) + ", ";

    final String details = "Request " + requestName + " with params " + requestQueryOrBodyParams + "; " + ownUserParams
        + "; error: " + error + "; "
        + "failed call for " + contact;

    // Without a context no screen opens, although super.onError has still run.
    if (context != null) {
      context.startActivity(VideoCallErrorActivity.newIntent(contact, summary, details));
    }
  }
}
