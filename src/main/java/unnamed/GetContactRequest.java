/*
 * Makes one of two API requests during a video call and handles the reply, with an int mode set by
 * the chosen constructor. Mode 0, built from a VideoCallActivity and a target Contact, blocks that
 * user, records the block and ends the call. Mode 1, built from a VideoRouletteController and a
 * contact id, fetches the contact and then either ends the session or installs the partner and
 * restarts its timer. The argument and owner fields hold differently typed objects per mode, so
 * each method casts them by mode.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;

import com.tellavan.dating.model.Contact;
import com.tellavan.dating.ui.activity.VideoCallActivity;

import java.util.HashMap;
import io.reactivex.Single;

public final class GetContactRequest extends VideoCallRequestCallback {
   public final int mode;
   public final Object argument;
   public final Object owner;

   public GetContactRequest(VideoCallActivity activity, HashMap params, Contact contact, Context context, Contact target) {
      super(false, "/api/get-contact", params, contact, context);
      this.mode = 0;
      this.argument = target;
      this.owner = activity;
   }

   public GetContactRequest(VideoRouletteController controller, HashMap params, Contact contact, Context context, String contactId) {
      super(true, "/api/get-contact", params, contact, context);
      this.mode = 1;
      this.argument = contactId;
      this.owner = controller;
   }

   @Override
   public Single buildRequest() {
      int mode = this.mode;
      Object argument = this.argument;
      ApiClient apiClient;
      // Mode 0 sends the target's user id to the block call; mode 1 asks for the contact by id.
      // Both pass the shared cookie and the same fixed client string.
      switch (mode) {
         case 0:
            apiClient = ApiClient.apiClientInstance;
            String userId = ((Contact)argument).getUserID();
            return apiClient.api.blockUserAsync(ApiClient.getCookie(), "android_app2", userId);
         default:
            apiClient = ApiClient.apiClientInstance;
            String contactId = (String)argument;
            return apiClient.api.getContactInfo(ApiClient.getCookie(), "android_app2", contactId);
      }
   }

   @Override
   public boolean shouldRepeat() {
      boolean repeat;
      // The block request is never repeated; the contact lookup follows the base class rule.
      switch (this.mode) {
         case 0:
            repeat = false;
            break;
         default:
            repeat = super.shouldRepeat();
      }

      return repeat;
   }

   @Override
   public void onError(Throwable error) {
      int mode = this.mode;
      Object owner = this.owner;
      switch (mode) {
         case 0:
            VideoCallActivity activity = (VideoCallActivity)owner;
            ObservableViewModel delegate = activity.delegate;
            // When the activity has a delegate, it is treated as a VideoRouletteSession that
            // finishes the call; otherwise the activity ends the call and exits by itself.
            if (delegate != null) {
               ((VideoRouletteSession)delegate).finishCall(false);
            } else {
               activity.endCallAndExit();
            }
            break;
         default:
            ((VideoRouletteController)owner).session.finishCall(false);
            super.onError(error);
      }

   }

   @Override
   public void onSuccess(Object result) {
      int mode = this.mode;
      Object owner = this.owner;
      switch (mode) {
         case 0:
            AppCache cache = AppCache.instance;
            Contact target = (Contact)this.argument;
            // The blocked id is cached first and then posted on the default EventBus, so
            // subscribers learn of the block.
            cache.addBlocked(target.getUserID());
            EventBus.getDefault().post(target.getUserID());
            VideoCallActivity activity = (VideoCallActivity)owner;
            ObservableViewModel delegate = activity.delegate;
            if (delegate != null) {
               ((VideoRouletteSession)delegate).finishCall(false);
            } else {
               activity.endCallAndExit();
            }
            break;
         default:
            Contact contact = (Contact)result;
            VideoRouletteSession session = ((VideoRouletteController)owner).session;
            // A missing contact, or one with no userTo partner, ends the session.
            if (contact == null) {
               int logLevel = AppConstants.logLevel;
               session.finishCall(false);
            } else {
               Contact partner = contact.getUserTo();
               if (partner == null) {
                  int logLevel = AppConstants.logLevel;
                  session.finishCall(false);
               } else {
                  // The partner takes the favorite flag from the outer contact before the session
                  // stores it.
                  partner.setFavorite(contact.isFavorite());
                  session.setPartner(partner);
                  partner.toString();
                  int logLevel = AppConstants.logLevel;
                  session.aboutUserVisible = true;
                  session.notifyPropertyChanged(39);
                  session.cancelTimers();
                  // The old timers are cancelled and a new search timer is started: 30000 for a
                  // direct call, 120000 otherwise, passed to AppCountDownTimer as both of its
                  // values.
                  int timeout = session.isDirectCall ? 30000 : 120000;
                  long duration = timeout;
                  session.searchTimer = new AppCountDownTimer(session, duration, duration);
                  session.searchTimer.start();
               }
            }
      }

   }
}
