/*
 * One Retrofit callback class serves many screens: type picks the branch, owner holds the screen
 * or helper that made the request, and extra holds a per-request value, each cast to what that
 * branch expects. success acts on isSuccess and server codes: it blocks reported users with an OK
 * snackbar, updates chat rows, saves settings, or chains follow-up requests whose callbacks take
 * this one as owner. onFailure runs the base handling first and then resets per-type UI state. A
 * type paired with the wrong owner or extra fails with ClassCastException.
 */
package unnamed;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.snackbar.Snackbar;
import com.tellavan.dating.config.Constants;

import com.tellavan.dating.event.FavoritesUpdatedEvent;
import org.greenrobot.eventbus.EventBus;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;

import com.tellavan.dating.R;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.Coordinates;
import com.tellavan.dating.model.Feed;
import com.tellavan.dating.model.Message;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.icebreakers.IceBreaker;
import com.tellavan.dating.model.icebreakers.SendIceBreakerBody;
import com.tellavan.dating.model.server.SettingsData;
import com.tellavan.dating.model.server.UserLoginSecret;
import com.tellavan.dating.ui.activity.ChatActivity;
import com.tellavan.dating.ui.activity.IncomingLikesActivity;
import com.tellavan.dating.ui.activity.MainActivity;
import com.tellavan.dating.ui.activity.ViewsActivity;
import com.tellavan.dating.ui.activity.chat_roulette_ftf.FaceToFaceActivity;
import com.tellavan.dating.ui.fragment.chats.ChatFragment;
import com.tellavan.dating.ui.fragment.chats.ChatsFragment;
import com.tellavan.dating.ui.fragment.photogallery.PhotoViewGalleryFragment;
import com.tellavan.dating.ui.fragment.profile.ProfileFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import com.tellavan.dating.event.LocalMessageEvent;
import retrofit2.Call;

public final class ResponseCallback extends BaseResponseCallback {
   public final int type;
   public final Object extra;
   public final Object owner;

   /**
    * The argument order is owner, type, extra, which differs from the field order.
    */
   public ResponseCallback(Object owner, int type, Object extra) {
      this.type = type;
      this.extra = extra;
      this.owner = owner;
   }

   @Override
   public void onFailure(Call call, Throwable error) {
      Object owner = this.owner;
      // Every branch calls the base onFailure first; only types 2, 3, 4, 11 and 16 add their own
      // cleanup after it.
      switch (this.type) {
      case 2:
         super.onFailure(call, error);
         ((ChatFragment) owner).sendingInProgress = false;
         return;
      case 3: {
         super.onFailure(call, error);
         ChatRowItem item = (ChatRowItem) this.extra;
         // Leaves the row in the same failed state as a type 3 reply that is neither successful
         // nor code 12.
         item.setSending(false);
         item.setPending(false);
         item.setFailed(true);
         return;
      }
      case 4:
         super.onFailure(call, error);
         AppMessageLogger.showMessageRes(R.string.err_during_user_delete);
         return;
      case 11: {
         super.onFailure(call, error);
         MeetCheckFragment fragment = (MeetCheckFragment) owner;
         // Undoes the dialog state the same way a successful type 11 reply does, then refreshes
         // the fragment.
         fragment.dialogShown = false;
         fragment.notifyPropertyChanged(171);
         fragment.refreshState();
         Objects.toString(error);
         int logLevel = AppConstants.logLevel;
         return;
      }
      case 16:
         super.onFailure(call, error);
         ((FragmentHost) owner).resetSending();
         return;
      default:
         super.onFailure(call, error);
         return;
      }
   }

   @Override
   public final void success(Object result) {
      int type = this.type;
      Object owner = this.owner;
      Object extra = this.extra;
      // Types 0 through 15 have their own cases; any other type reaches default, which expects a
      // FragmentHost owner and an IceBreaker extra.
      switch (type) {
      case 0: {
         BaseResponse response = (BaseResponse) result;
         // Type 0's owner is a ChatListenerFactory whose target is the ChatFragment, and its extra
         // is the ChatActivity.
         ChatListenerFactory factory = (ChatListenerFactory) owner;
         if (response.isSuccess()) {
            AppCache cache = AppCache.instance;
            ChatFragment fragment = (ChatFragment) factory.target;
            cache.addBlocked(fragment.contact.getUserID());
            // Duration 0 is Snackbar.LENGTH_LONG, and the bar is placed above the chat input
            // panel; the other report branches use -2, LENGTH_INDEFINITE.
            Snackbar snackbar = Snackbar.make(fragment.binding.root, R.string.complaint_submitted, 0);
            snackbar.setAction(R.string.str_ok, new ClickHandler(2, this));
            UiUtils.showSnackAbove((ChatActivity) extra, snackbar, fragment.binding.inputPanel.getRoot());
         }

         return;
      }
      case 1: {
         BaseResponse response = (BaseResponse) result;
         // Type 1 is created by a successful type 2 reply with that callback as owner, so
         // owner.owner is the ChatFragment and extra is the text waiting to be sent.
         ChatFragment fragment = (ChatFragment) ((ResponseCallback) owner).owner;
         if (response.isSuccess()) {
            Contact data = (Contact) response.getData();
            // A reply without data or without userTo clears the contact, and the text is not sent.
            if (data == null) {
               fragment.contact = null;
            } else {
               Contact userTo = data.getUserTo();
               if (userTo == null) {
                  fragment.contact = null;
               } else {
                  // The favorite flag lives on the outer record, so it is copied onto userTo
                  // before userTo replaces the fragment's contact.
                  userTo.setFavorite(data.isFavorite());
                  fragment.contact = userTo;
                  VoiceMessageRecorder recorder = fragment.audioRecorderHelper;
                  if (recorder != null) {
                     boolean useAudio = userTo.isUseAudio();
                     recorder.cancelled.set(useAudio);
                  }

                  // The text is sent only after the contact has been replaced, so the send uses
                  // the refreshed contact.
                  fragment.sendTextMessage((String) extra);
               }
            }
         }

         return;
      }
      case 2: {
         BaseResponse response = (BaseResponse) result;
         ChatFragment fragment = (ChatFragment) owner;
         // Cleared before the response is inspected, so every reply ends the in-progress state.
         fragment.sendingInProgress = false;
         if (response.isSuccess()) {
            String id = fragment.contact.getId();
            // The follow-up call gets a type 1 callback that carries the same pending text, and
            // type 1 finishes the send once the contact data arrives.
            ResponseCallback callback = new ResponseCallback(this, 1, (String) extra);
            ApiClient.deleteContact(id, callback);
         } else if (response.getCode() == 12) {
            fragment.requestVip();
         } else if (response.getCode() == 17 || response.getCode() == 16) {
            AppMessageLogger.showMessage(response.getMsg());
         }

         return;
      }
      case 3: {
         BaseResponse response = (BaseResponse) result;
         ChatRowItem item = (ChatRowItem) extra;
         ChatFragment fragment = (ChatFragment) owner;
         if (response.isSuccess()) {
            fragment.audioRecorderHelper.elapsedText.setValue("");
            Analytics.logEvent(fragment.hostContext, AppEvent.MESSAGE_ANSWER);
            Message message = (Message) response.getData();
            message.init();
            EventBus.getDefault().post(new LocalMessageEvent(message, fragment.contact));
            // While history is loading, the row swap is deferred as a DelayedTask holding the old
            // item and the new message instead of changing the adapter mid-load.
            if (!fragment.loadingHistory) {
               fragment.chatAdapter.removeMessage(item);
               fragment.chatAdapter.addMessage(new ChatRowItem(fragment.hostContext, message.getType(), message, fragment));
            } else {
               fragment.pendingTasks.add(new DelayedTask(3, this, item, message));
            }

            fragment.scrollToBottom();
            Activity activity = fragment.getActivity();
            // The rate prompt needs a live activity, an unset stateFlagD and a positive
            // shouldShowRate; the flag is set right after launch, so later replies skip the prompt
            // while it stays true.
            if (activity != null && !activity.isDestroyed() && !BaseApplication.stateFlagD && RateAppHelper.shouldShowRate(3, 3, activity)) {
               fragment.startActivity(RateAppHelper.createRateIntent(3));
               BaseApplication.stateFlagD = true;
            }

            message.toString();
            int logLevel = AppConstants.logLevel;
         } else if (response.getCode() == 12) {
            // On code 12 the row is marked pending and queued in pendingMessages, a delayed step
            // is posted 500 ms later, and only then is VIP requested.
            item.setSending(false);
            item.setFailed(false);
            item.setPending(true);
            fragment.pendingMessages.add(item);
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedScreenStep(21, this), 500L);
            fragment.requestVip();
         } else {
            if (response.getCode() == 17 || response.getCode() == 16) {
               AppMessageLogger.showMessage(response.getMsg());
            }

            item.setSending(false);
            item.setPending(false);
            item.setFailed(true);
         }

         return;
      }
      case 4:
         if (((BaseResponse) result).isSuccess()) {
            Analytics.logEvent(((ChatsFragment) owner).hostContext, AppEvent.MESSENGER_DELETE);
            // The event posted for a deleted chat is the contact's user id string itself.
            EventBus.getDefault().post(((Contact) extra).getUserID());
         }

         return;
      case 5: {
         BaseResponse response = (BaseResponse) result;
         // Types 5, 7, 8 and 9 differ only in the owner holder, where the blocked id comes from
         // and the host activity taken from the View in extra; each blocks and then shows an
         // indefinite OK snackbar.
         FeedItemHolder holder = (FeedItemHolder) owner;
         if (response.isSuccess()) {
            AppCache.instance.addBlocked(holder.item.getUser().getId());
            MainActivity context = (MainActivity) ((View) extra).getContext();
            Snackbar snackbar = Snackbar.make(holder.binding.getRoot(), R.string.complaint_submitted, -2);
            snackbar.setAction(R.string.str_ok, new ClickHandler(4, this));
            UiUtils.showSnack(context, snackbar);
         }

         return;
      }
      case 6: {
         BaseResponse response = (BaseResponse) result;
         BaseActivity activity = (FaceToFaceActivity) owner;
         String userId = (String) extra;

         // The whole branch is wrapped so that any exception, including a failed cast of the owner
         // or binding, is caught rather than propagated.
         try {
            if (response.isSuccess()) {
               AppCache.instance.addBlocked(String.valueOf(userId));
                int requestCode = FaceToFaceActivity.DEFAULT_STATE;
                ViewDataBinding binding = activity.binding;
               if (binding != null) {
                  Snackbar snackbar = Snackbar.make(((FaceToFaceLikeBinding) binding).getRoot(), R.string.complaint_submitted, -2);
                  // Unlike the other report branches, the OK handler here receives the user id
                  // instead of this callback.
                  snackbar.setAction(R.string.str_ok, new ClickHandler(6, userId));
                  UiUtils.showSnack(activity, snackbar);
               }
            }
         } catch (Exception e) {
            e.toString();
            int logLevel = AppConstants.logLevel;
         }

         return;
      }
      case 7: {
         BaseResponse response = (BaseResponse) result;
         ProfileBinderB binder = (ProfileBinderB) owner;

         try {
            if (response.isSuccess()) {
               AppCache.instance.addBlocked(String.valueOf(((Feed) binder.item).getUserID()));
               // The View's context must be a MainActivity; any other context throws, which the
               // surrounding catch absorbs.
               MainActivity context = (MainActivity) ((View) extra).getContext();
               Snackbar snackbar = Snackbar.make(binder.binding.getRoot(), R.string.complaint_submitted, -2);
               snackbar.setAction(R.string.str_ok, new ClickHandler(7, this));
               UiUtils.showSnack(context, snackbar);
            }
         } catch (Exception e) {
            e.toString();
            int logLevel = AppConstants.logLevel;
         }

         return;
      }
      case 8: {
         BaseResponse response = (BaseResponse) result;
         ProfileBinderB binder = (ProfileBinderB) owner;

         try {
            if (response.isSuccess()) {
               AppCache.instance.addBlocked(String.valueOf(((User) binder.item).getId()));
               MainActivity context = (MainActivity) ((View) extra).getContext();
               Snackbar snackbar = Snackbar.make(binder.binding.getRoot(), R.string.complaint_submitted, -2);
               snackbar.setAction(R.string.str_ok, new ClickHandler(8, this));
               UiUtils.showSnack(context, snackbar);
            }
         } catch (Exception e) {
            e.toString();
            int logLevel = AppConstants.logLevel;
         }

         return;
      }
      case 9: {
         BaseResponse response = (BaseResponse) result;
         LikedUserCardHolder holder = (LikedUserCardHolder) owner;
         if (response.isSuccess()) {
            AppCache.instance.addBlocked(((User) holder.item).getId());
            IncomingLikesActivity context = (IncomingLikesActivity) ((View) extra).getContext();
            Snackbar snackbar = Snackbar.make(holder.binding.getRoot(), R.string.complaint_submitted, -2);
            snackbar.setAction(R.string.str_ok, new ClickHandler(9, this));
            UiUtils.showSnack(context, snackbar);
         }

         return;
      }
      case 10:
         if (((BaseResponse) result).isSuccess()) {
            // A successful reply chains a deleteContact call for the profile in extra, with a type
            // 5 ResponseHandler2.
            String id = ((LikesViewModel) extra).profile.getId();
            ResponseHandler2 handler = new ResponseHandler2(5, this);
            ApiClient.deleteContact(id, handler);
         }

         return;
      case 11: {
         BaseResponse response = (BaseResponse) result;
         SettingsData settings = (SettingsData) extra;
         MeetCheckFragment fragment = (MeetCheckFragment) owner;
         // This is the only branch that tolerates a null response; a null or failed response
         // changes nothing and leaves the dialog state as it was.
         if (response != null && response.isSuccess()) {
            int logLevel = AppConstants.logLevel;
            AppCache cache = AppCache.instance;
            AppCache.saveSettingsData(settings);
            EventBus.getDefault().post(settings);
            ProfileRepository repository = fragment.profileRepository;
            String statusText = fragment.statusText;
            HashMap params = new HashMap(4);
            User user = cache.getCurrentUser();
            // Location and look_for are sent only when a current user is cached, while party_about
            // is always sent.
            if (user != null) {
               Coordinates coordinates = user.getCoordinates();
               params.put("lat", coordinates.getLat());
               params.put("lng", coordinates.getLon());
               params.put("look_for", Constants.Model.getTraditionLookFor(user.getGender()));
            }

            params.put("party_about", statusText);
            // The settings are saved and posted before the profile update, and the meet flags and
            // pattern are stored locally right after it is requested.
            repository.updateProfile(params);
            fragment.dialogShown = false;
            fragment.notifyPropertyChanged(171);
            cache.setMeetExists(true);
            cache.saveSelfMeetingPattern(fragment.statusText);
            cache.setPartyAboutCreateMeeting(fragment.statusText);
         } else {
            Objects.toString(response);
            int logLevel = AppConstants.logLevel;
         }

         return;
      }
      case 12: {
         BaseResponse response = (BaseResponse) result;
         boolean success = response.isSuccess();
         MyAccountFragment fragment = (MyAccountFragment) owner;
         if (success) {
            UserLoginSecret secret = (UserLoginSecret) response.getData();
            if (secret != null) {
               // The secret's user ID and secret go into fields named firstName and lastName, each
               // followed by a property notification; notifications count as enabled only when
               // data came back.
               fragment.firstName = secret.getUserID();
               fragment.notifyPropertyChanged(183);
               fragment.lastName = secret.getSecret();
               fragment.notifyPropertyChanged(210);
               fragment.notificationsEnabled = true;
               fragment.notifyPropertyChanged(211);
            } else {
               fragment.notificationsEnabled = false;
               fragment.notifyPropertyChanged(211);
            }
         } else {
            fragment.notificationsEnabled = false;
            fragment.notifyPropertyChanged(211);
            ((CompoundButton) extra).setChecked(false);
         }

         return;
      }
      case 13: {
         BaseResponse response = (BaseResponse) result;
         PhotoViewGalleryFragment fragment = (PhotoViewGalleryFragment) ((ChatListenerFactory) owner).target;
         // binding is checked because the fragment's views may be gone by the time the reply
         // arrives.
         if (fragment.binding != null && response.isSuccess()) {
            AppCache.instance.addBlocked(fragment.profileUser.getId());
            Snackbar snackbar = Snackbar.make(fragment.binding.root, R.string.complaint_submitted, -2);
            snackbar.setAction(R.string.str_ok, new ClickHandler(14, this));
            UiUtils.showSnack((ViewsActivity) extra, snackbar);
         }

         return;
      }
      case 14: {
         BaseResponse response = (BaseResponse) result;
         Contact contact = (Contact) extra;
         // Type 14's owner is a ResponseHandler2 whose target is the PhotoPagerListener holding
         // the profile screen, and its extra is the Contact.
         ResponseHandler2 handler = (ResponseHandler2) owner;
         if (response.isSuccess()) {
            PhotoPagerListener actions = (PhotoPagerListener) handler.target;
            ProfileFragment fragment = actions.fragment;
            // Both the profile user and the contact are marked favorite, so the toolbar, the
            // FavoritesUpdatedEvent subscribers and the analytics event all see the same state.
            actions.fragment.user.setFavorite(true);
            contact.setFavorite(true);
            fragment.toolbarViewModel.update(true, true);
            EventBus.getDefault().post(new FavoritesUpdatedEvent(contact));
            UiUtils.showFavoritesNotice(fragment.getActivity(), fragment.binding.root, false);
            Bundle bundle = new Bundle();
            bundle.putString("from", "screen_other_profile");
            Analytics.logEventWithParams(BaseApplication.instance.getApplicationContext(), AppEvent.FAVORITES_ADD, bundle);
         }

         return;
      }
      case 15: {
         BaseResponse response = (BaseResponse) result;
         ProfileFragment fragment = (ProfileFragment) owner;
         if (fragment.binding != null && response.isSuccess()) {
            AppCache cache = AppCache.instance;
            cache.addBlocked(fragment.user.getId());
            Snackbar snackbar = Snackbar.make(fragment.binding.root, R.string.complaint_submitted, -2);
            snackbar.setAction(R.string.str_ok, new ClickHandler(22, this));
            UiUtils.showSnack((ViewsActivity) extra, snackbar);
            // After blocking, the cached dates are replaced with an empty list.
            cache.saveDates(new ArrayList());
         }

         return;
      }
      default: {
         boolean success = ((BaseResponse) result).isSuccess();
         FragmentHost host = (FragmentHost) owner;
         if (success) {
            // messageSent is set before the icebreaker request is queued, so it stays true even if
            // that request later fails.
            host.messageSent = true;
            Analytics.logEvent(host.context, AppEvent.MATCH_MESSAGE_SEND);
            ApiClient client = ApiClient.apiClientInstance;
            String id = host.user.getId();
            long iceBreakerId = ((IceBreaker) extra).getId();
            ResponseHandler2 handler = new ResponseHandler2(15, this);
            // The icebreaker id is sent as a string; its reply goes to a type 15 ResponseHandler2
            // that takes this callback as owner.
            client.api.sendIceBreaker(ApiClient.getCookie(), "android_taboo2", new SendIceBreakerBody(id, String.valueOf(iceBreakerId))).enqueue(handler);
         } else {
            // A failed reply resets sending state the same way a type 16 network failure does.
            host.resetSending();
         }

         return;
      }
      }
   }
}
