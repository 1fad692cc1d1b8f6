/*
 * Routes a click to one of many behaviours chosen by an integer action id, acting on an object
 * stored with the listener. Each instance holds an action id and a target fixed at construction.
 * onClick casts the target to the type its branch expects and then calls into it, posts a value on
 * the default EventBus, or starts an activity. The id and the target's type must agree, or the
 * cast fails with ClassCastException when the view is clicked. Any id outside 0 to 26 reaches the
 * default branch, which treats the target as a TextView and forwards the click to it.
 */
package unnamed;


import com.tellavan.dating.ui.ActivityFragmentManager;
import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.Feed;
import com.tellavan.dating.model.Meeting;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.meeting_new.MeetingsAnswers;
import com.tellavan.dating.model.meeting_new.SelectAnswer;
import com.tellavan.dating.ui.activity.MainActivity;
import com.tellavan.dating.ui.activity.RejectPhotoActivity;
import com.tellavan.dating.ui.activity.ReloadOnErrorActivity;
import com.tellavan.dating.ui.activity.VideoCallActivity;
import com.tellavan.dating.ui.activity.ViewsActivity;
import com.tellavan.dating.ui.activity.billing.MainOfferBannerActivity;
import com.tellavan.dating.ui.activity.regmaster.MasterChooseAvatarActivity;
import com.tellavan.dating.ui.activity.regmaster.RegMasterPhotoActivity;
import com.tellavan.dating.ui.fragment.chats.ChatFragment;
import com.tellavan.dating.ui.fragment.new_meetings.MeetingMasterFragment;
import com.tellavan.dating.ui.fragment.photogallery.PhotoViewGalleryFragment;
import com.tellavan.dating.ui.fragment.photogallery.PhotoViewItemFragment;
import com.tellavan.dating.ui.fragment.profile.ProfileFragment;

import java.util.Objects;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

public final class ClickHandler implements View.OnClickListener {
	 /**
	  * Selects the switch branch in onClick; ids 0 to 26 each have a case, and every other value
	  * falls to the default branch.
	  */
	 public final int actionId;

	 /**
	  * Object the chosen branch casts and acts on; its required type depends on actionId, for
	  * example ChatFragment for 1, String for 6 and MaterialDatePicker for 11.
	  */
	 public final Object target;


	 public ClickHandler(int actionId, Object target) {
		 this.actionId = actionId;
	     this.target = target;
	 }

	 @Override
	 public final void onClick(View view) {
		 int action = this.actionId;
		 Object source = this.target;
		 switch (action) {
			 // Hides the blur overlay through the binding held by the ScopeToken, then notifies
			 // ScopeToken that the blur is gone.
			 case 0:
				 ((LayBlurBinding)((ScopeToken)source).binding).blurLayout.setVisibility(View.GONE);
	             ScopeToken.onBlurHidden();
	             break;
		     case 1:
	             ((ChatFragment)source).scrollToBottom();
	             break;
			 // The chat contact's user id is posted on the bus first, and only then is the chat
			 // activity closed.
			 case 2: {
				 ResponseCallback callback = (ResponseCallback)source;
				 EventBus hub = EventBus.getDefault();
				 ChatFragment chatFragment = (ChatFragment)((ChatListenerFactory)callback.owner).target;
	             hub.post(chatFragment.contact.getUserID());
	             chatFragment.closeActivity();
	             break;
			 }
			 // The text is cleared only when the field and its Editable exist, but the icon is
			 // refreshed whenever the field exists, even if getText returned null.
			 case 3: {
				 ClearTextDelegate delegate = (ClearTextDelegate)source;
				 EditText editText = delegate.editText;
	             if (editText != null) {
	                 Editable text = editText.getText();
	                 if (text != null) {
	                     text.clear();
	                 }
	                 delegate.refreshIconState();
				 }
			     break;
			 }
			 // Posts the card's user id, then asks the adapter's listener to remove that same user
			 // from the feed.
			 case 4: {
				 ResponseCallback callback = (ResponseCallback)source;
				 EventBus hub = EventBus.getDefault();
				 FeedItemHolder holder = (FeedItemHolder)callback.owner;
	             hub.post(holder.user.getId());
	             holder.adapter.listener.onRemove(holder.user);
	             break;
			 }
	         case 5:
	             ((ClickAction)source).perform();
	             break;
			 case 6: {
				 // String.valueOf on a null String yields the text "null", so a null target still
				 // posts a non-null event.
				 String value = (String)source;
				 EventBus.getDefault().post(String.valueOf(value));
		         break;
			 }
			 // Cases 7 and 8 post the id converted to a String, while case 9 posts getId() as
			 // returned; subscribers keyed on event type receive them differently.
			 case 7: {
				 ResponseCallback callback = (ResponseCallback)source;
			     EventBus.getDefault().post(String.valueOf(((Feed)((ProfileBinderB)callback.owner).item).getUserID()));
		         break;
			 }
			 case 8: {
				 ResponseCallback callback = (ResponseCallback)source;
		         EventBus.getDefault().post(String.valueOf(((User)((ProfileBinderB)callback.owner).item).getId()));
	             break;
			 }
			 case 9: {
				 ResponseCallback callback = (ResponseCallback)source;
			     EventBus.getDefault().post(((User)((LikedUserCardHolder)callback.owner).item).getId());
		         break;
			 }
	         // The offer banner opens only while the activity is neither finishing nor destroyed,
	         // but the analytics event is logged in both cases.
	         case 10: {
	             MainActivity activity = (MainActivity)source;
	             int initialValue = MainActivity.INITIAL_VALUE;
	             if (!activity.isFinishing() && !activity.isDestroyed()) {
	                 int logLevel = AppConstants.LOG_LEVEL;
	                 Context applicationContext = BaseApplication.instance.getApplicationContext();
	                 activity.startActivity(new Intent(applicationContext, MainOfferBannerActivity.class));
	             } else {
	                 int logLevel = AppConstants.LOG_LEVEL;
	             }
	             Analytics.logEvent(BaseApplication.instance.getApplicationContext(), AppEvent.MAIN_SCR_OFFER_EXPAND_OPEN);
	             break;
	         }
	         case 11:
	             ((MaterialDatePicker)source).dismiss();
	             break;
	         // The clicked view must carry an Integer tag under R.id.answerId, because the cast
	         // unboxes it to int.
	         case 12: {
	             MeetingMasterFragment fragment = (MeetingMasterFragment)source;
	             int answerId = (Integer)view.getTag(R.id.answerId);
	             int logLevel = AppConstants.LOG_LEVEL;
	             ObservableViewModel viewModel = fragment.viewModel;
	             // With no view model nothing is recorded. Otherwise the answer list is created on
	             // first use, the pair (current question id, tapped answer id) is added, and the
	             // next question is shown.
	             if (viewModel != null) {
	                 MeetingMasterViewModel meetingViewModel = (MeetingMasterViewModel)viewModel;
	                 if (meetingViewModel.meetingsAnswers == null) {
	                     meetingViewModel.meetingsAnswers = new MeetingsAnswers();
	                 }
	                 SelectAnswer answer = new SelectAnswer(meetingViewModel.currentQuestionId, answerId);
	                 meetingViewModel.meetingsAnswers.addQuestionAnswer(answer);
	                 fragment.showNextQuestion();
	             }
	             break;
	         }
	         // Toggles between masked and plain text. The caret position is read before the change
	         // and set again afterwards; a selectionEnd of -1, meaning no selection, is not
	         // restored.
	         case 13: {
	             PasswordToggleDelegate delegate = (PasswordToggleDelegate)source;
	             EditText editText = delegate.editText;
	             if (editText != null) {
	                 int selectionEnd = editText.getSelectionEnd();
	                 EditText current = delegate.editText;
	                 boolean hidden = current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod;
	                 EditText toggled = delegate.editText;
	                 if (hidden) {
	                     toggled.setTransformationMethod(null);
	                 } else {
	                     toggled.setTransformationMethod(PasswordTransformationMethod.getInstance());
	                 }
	             
	                 if (selectionEnd >= 0) {
	                     delegate.editText.setSelection(selectionEnd);
	                 }
	                 delegate.refreshIconState();
	             }
	             break;
	         }
	         // Same order as case 2: the profile user's id is posted before the gallery activity
	         // closes.
	         case 14: {
	             ResponseCallback callback = (ResponseCallback)source;
	             EventBus hub = EventBus.getDefault();
	             PhotoViewGalleryFragment galleryFragment = (PhotoViewGalleryFragment)((ChatListenerFactory)callback.owner).target;
	             hub.post(galleryFragment.profileUser.getId());
	             galleryFragment.closeActivity();
	             break;
	         }
	         // Follows fragment, touch handler, pager adapter, listener and profile fragment; a
	         // null binding, touch handler or listener ends the click with no effect.
	         case 15: {
	             PhotoViewItemFragment fragment = (PhotoViewItemFragment)source;
	             if (fragment.binding != null) {
	                 IndexedCallback touchHandler = (IndexedCallback) fragment.touchHandler;
	                 if (touchHandler != null) {
	                     PhotosPagerAdapter adapter = (PhotosPagerAdapter)touchHandler.adapter;
	                     int position = touchHandler.position;
	                     User user = adapter.user;
	                     PhotoPagerListener listener = adapter.callback;
	                     if (listener != null) {
	                         Objects.toString(user);
	                         int logLevel = AppConstants.LOG_LEVEL;
	                         Objects.toString(user.getPhotos());
	                         ProfileFragment profileFragment = listener.fragment;
	                         Meeting meeting = profileFragment.meeting;
	                         // A profile opened from a meeting shows the meeting gallery at the
	                         // tapped photo; any other profile opens ViewsActivity in gallery mode
	                         // at that photo.
	                         if (meeting != null) {
	                             profileFragment.openMeetingGallery(meeting, position);
	                         } else {
	                             User profileUser = profileFragment.user;
	                             ActivityFragmentManager launcher = profileFragment.navigationHelper;
	                             Context context = launcher.baseContext;
	                             // Ignores repeated taps within one second.
	                             if (SystemClock.elapsedRealtime() - launcher.lastClickTime >= 1000L) {
	                                 // The timestamp is updated only when a launch goes ahead.
	                                 // With taps at 0 ms, 600 ms and 1100 ms, the second is
	                                 // dropped and the third launches, because 1100 - 0 >= 1000.
	                                 launcher.lastClickTime = SystemClock.elapsedRealtime();
	                                 Intent intent = new Intent(context, ViewsActivity.class);
	                                 intent.putExtra("currentUser", profileUser);
	                                 intent.putExtra("galleryLook", true);
	                                 intent.putExtra("POSITION", position);
	                                 context.startActivity(intent);
	                             }
	                         }
	                     }
	                 }
	             }
	             break;
	         }
	         // Flips fullscreen relative to the controls' current flag.
	         case 16: {
	             PlayerControls controls = (PlayerControls)source;
	             controls.applyFullscreen(!controls.fullscreen);
	             break;
	         }
	         // Acts only when a player exists and reports command 29 available. It clears type-1
	         // overrides, re-enables that type, writes the auto label into settings row 1 and
	         // closes the window.
	         case 17: {
	             PlayerControls controls = ((TrackListAdapter)source).controls;
	             Player player = controls.player;
	             if (player != null && player.isCommandAvailable(29)) {
	                 TrackSelectionParameters params = controls.player.getTrackSelectionParameters();
	                 Player currentPlayer = controls.player;
	                 TrackSelectionParameters selectionParams = params;
	                 TrackParamsBuilder builder = new TrackParamsBuilder(selectionParams);
	                 builder.clearOverridesOfType(1);
	                 builder.setTrackTypeDisabled(1, false);
	                 TrackSelectionParameters updated = builder.build();
	                 currentPlayer.setTrackSelectionParameters(updated);
	                 SettingsListAdapter settingsAdapter = controls.settingsAdapter;
	                 String autoLabel = controls.getResources().getString(R.string.exo_track_selection_auto);
	                 settingsAdapter.subtexts[1] = autoLabel;
	                 controls.settingsWindow.dismiss();
	             }
	             break;
	         }
	         // Settings row 0 opens the speed list and row 1 the audio track list in the same
	         // popup anchored to the settings button; any other row just closes the popup.
	         case 18: {
	             SettingsViewHolder holder = (SettingsViewHolder)source;
	             PlayerControls controls = holder.controls;
	             int position = holder.getItemPosition();
	             float[] speeds = PlayerControls.PLAYBACK_SPEEDS;
	             View anchor = controls.settingsButton;
	             if (position == 0) {
	                 PlaybackSpeedAdapter speedAdapter = controls.speedAdapter;
	                 controls.displaySettingsWindow(speedAdapter, anchor);
	             } else if (position == 1) {
	                 TrackListAdapter audioAdapter = controls.audioTrackAdapter;
	                 controls.displaySettingsWindow(audioAdapter, anchor);
	             } else {
	                 controls.settingsWindow.dismiss();
	             }
	             break;
	         }
	         // Unlike case 17, this clears type-3 overrides and resets the text language, role and
	         // selection-flag preferences, and it leaves the settings subtexts unchanged.
	         case 19: {
	             PlayerControls controls = ((TrackListAdapter)source).controls;
	             Player player = controls.player;
	             if (player != null && player.isCommandAvailable(29)) {
	                 TrackSelectionParameters params = controls.player.getTrackSelectionParameters();
	                 Player currentPlayer = controls.player;
	                 TrackSelectionParameters selectionParams = params;
	                 TrackParamsBuilder builder = new TrackParamsBuilder(selectionParams);
	                 builder.clearOverridesOfType(3);
	                 builder.resetPreferredTextLanguages();
	                 builder.resetPreferredTextRoles();
	                 builder.resetTextSelectionFlags();
	                 TrackSelectionParameters updated = builder.build();
	                 currentPlayer.setTrackSelectionParameters(updated);
	                 controls.settingsWindow.dismiss();
	             }
	             break;
	         }
	         // Every click restarts the hide timeout; the overflow show or hide animation runs
	         // only for those two view ids, and other ids only reset the timeout.
	         case 20: {
	             PlaybackControlsAnimator helper = (PlaybackControlsAnimator)source;
	             helper.resetHideTimeout();
	             if (view.getId() == R.id.exo_overflow_show) {
	                 helper.overflowShowAnimator.start();
	             } else if (view.getId() == R.id.exo_overflow_hide) {
	                 helper.overflowHideAnimator.start();
	             }
	             break;
	         }
	         case 21:
	             ((ProfileFragment)source).closeActivity();
	             break;
	         // Posts the profile user's id before closing, in the same order as cases 2 and 14.
	         case 22: {
	             ResponseCallback callback = (ResponseCallback)source;
	             EventBus hub = EventBus.getDefault();
	             ProfileFragment fragment = (ProfileFragment)callback.owner;
	             hub.post(fragment.user.getId());
	             fragment.closeActivity();
	             break;
	         }
	         // Reuses the upload label's own click handling instead of duplicating it.
	         case 23: {
	             RegMasterPhotoActivity activity = (RegMasterPhotoActivity)source;
	             activity.binding.tvUploadPhoto.callOnClick();
	             break;
	         }
	         case 24: {
	            RejectPhotoActivity activity = (RejectPhotoActivity)source;
	            int initialValue = RejectPhotoActivity.INITIAL_VALUE;
	            // The avatar chooser is started before this activity finishes, so the new screen
	            // replaces it in the task.
	            activity.startActivity(MasterChooseAvatarActivity.createIntent());
	            activity.finish();
	         	break;
	         }
	     	case 25: {
	     	    ReloadOnErrorActivity activity = (ReloadOnErrorActivity)source;
	     	    int initialValue = ReloadOnErrorActivity.INITIAL_VALUE;
		        activity.relaunchLoad();
	         	break;
	     	}
	     	case 26: {
	     	    VideoCallActivity activity = (VideoCallActivity)source;
	     	    ObservableViewModel delegate = activity.delegate;
	         	// AppMessageLogger.show is called only when a delegate exists and setupVideoCallDialog
	         	// returns false. Without a delegate, nothing happens.
	         	if (delegate != null && !((VideoRouletteSession)delegate).setupVideoCallDialog()) {
				    AppMessageLogger.show(R.string.video_chat_disabled);
	         	}
		        break;
	     	}
		    // Reached for every id not listed above; the target must be a TextView.
		    default:
		        ((TextView)source).callOnClick();
			    break;
		 }
	 }
}
