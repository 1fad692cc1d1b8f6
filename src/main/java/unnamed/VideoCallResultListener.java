/*
 * Serves two activity-result launchers of a video call screen, chosen by type. Type 0 receives a
 * map of permission grants: with audio and camera both granted it may start the call, and
 * otherwise, if a partner is set, it opens the video permissions screen or asks for both
 * permissions again. Any other type receives an ActivityResult. Depending on the session state,
 * the result code and the user's credits, it then ends the call, restarts the screen or stops the
 * minute timer.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import android.content.Context;
import android.content.Intent;

import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.activity.VideoCallActivity;
import com.tellavan.dating.ui.activity.VideoPermissionsActivity;

import java.util.Map;
import java.util.Objects;

public final class VideoCallResultListener implements ActivityResultCallback {
   public final int type;
   public final VideoCallActivity activity;

   public VideoCallResultListener(VideoCallActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onActivityResult(Object result) {
      int type = this.type;
      VideoCallActivity activity = this.activity;
      switch(type) {
      case 0:
         Map grantedMap = (Map)result;
         Boolean recordAudio = (Boolean)grantedMap.get("android.permission.RECORD_AUDIO");
         Boolean camera = (Boolean)grantedMap.get("android.permission.CAMERA");
         // A missing map entry counts as not granted; a finishing activity also falls into the
         // else branch, which then does nothing.
         if (recordAudio != null && recordAudio && camera != null && camera && !activity.isFinishing()) {
            // Without the user id extra, granting both permissions does nothing here.
            if (activity.getIntent().getStringExtra("extraUserIdForCall") != null) {
               activity.requestStartCall();
            }
         } else {
            VideoRouletteSession delegate = activity.delegate;
            Contact partner = delegate.partner;
            if (!activity.isFinishing() && partner != null) {
               if (!CreditsConfig.hasPermissions(activity)) {
                  Intent intent;
                  // A connecting session adds extraExpired to the same contact and incoming
                  // extras.
                  if (delegate.isConnecting) {
                     Objects.toString(partner);
                     Context rawContext = BaseApplication.instance.getApplicationContext();
                     intent = (new Intent(rawContext, VideoPermissionsActivity.class)).putExtra("extraContact", partner).putExtra("extraIncoming", true).putExtra("extraExpired", true);
                  } else {
                     Objects.toString(partner);
                     Context rawContext = BaseApplication.instance.getApplicationContext();
                     intent = (new Intent(rawContext, VideoPermissionsActivity.class)).putExtra("extraContact", partner).putExtra("extraIncoming", true);
                  }

                  activity.startActivity(intent);
               } else {
                  ClockBase.requestPermission(activity, "android.permission.RECORD_AUDIO");
                  ClockBase.requestPermission(activity, "android.permission.CAMERA");
               }
            }
         }
         return;
      default:
         ActivityResult launchResult = (ActivityResult)result;
         Objects.toString(launchResult);
         User currentUser = AppCache.instance.getCurrentUser();
         if (currentUser != null && activity.delegate != null) {
            VideoRouletteSession session = activity.delegate;
            if (session.partner != null) {
               if (session.isFinished) {
                  // -1 is Activity.RESULT_OK. A finished session continues only on OK with credits
                  // at least the cost, by finishing this screen without animation and posting a
                  // DelayedTask 500 ms later.
                  if (launchResult.getResultCode() != -1 || !(currentUser.getCredits() >= CreditsConfig.getCreditsCost())) {
                     activity.endCallAndExit();
                     return;
                  }

                  activity.finish();
                  activity.overridePendingTransition(0, 0);
                  activity.uiHandler.postDelayed(new DelayedTask(26, this), 500L);
                  return;
               }

               // On an unfinished session, OK with enough credits stops the minute timer and marks
               // it stopped; any other result leaves the call running.
               if (launchResult.getResultCode() != -1 || !(currentUser.getCredits() >= CreditsConfig.getCreditsCost())) {
                  return;
               }

               activity.delegate.stopMinuteTimer();
               VideoRouletteSession refreshed = activity.delegate;
               refreshed.isMinuteTimerRunning = false;
               refreshed.notifyPropertyChanged(146);
               return;
            }
         }

         // A missing current user, session or partner ends the call.
         activity.endCallAndExit();
      }

   }
}
