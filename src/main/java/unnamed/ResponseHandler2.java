/*
 * Delivers the results of many different API calls to the screens and helpers that made them. The
 * integer kind, fixed at construction, picks both the branch that runs in onFailure and success
 * and the type that target is cast to. Each branch reaches its receiver, sometimes through one or
 * two wrapper objects. It then updates AppCache or preferences, hides progress views, and may
 * start activities or post EventBus events. Some branches start a further request whose handler
 * has this handler as its target, so the next kind reaches the first receiver through
 * target.target: 13 leads to 12, 19 to 18, and 14, 15 and 17 lead to 16 on response code 12.
 */
package unnamed;
import com.tellavan.dating.event.MarkContactReadEvent;

import com.tellavan.dating.util.BillingUtils;
import com.tellavan.dating.ui.ActivityFragmentManager;
import org.greenrobot.eventbus.EventBus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tellavan.dating.R;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.api.response.TabooResponse;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.CommonUser;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.Meeting;
import com.tellavan.dating.model.Message;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.VideoChatModel;
import com.tellavan.dating.model.server.DataUpdateProfile;
import com.tellavan.dating.model.server.DataUpdateUserSearchData;
import com.tellavan.dating.model.server.SettingsData;
import com.tellavan.dating.model.server.UserData;
import com.tellavan.dating.ui.activity.ChatActivity;
import com.tellavan.dating.ui.activity.DevMenuActivity;
import com.tellavan.dating.ui.activity.LoadActivity;
import com.tellavan.dating.ui.activity.MainActivity;
import com.tellavan.dating.ui.activity.UserMatchActivity;
import com.tellavan.dating.ui.activity.ViewsActivity;
import com.tellavan.dating.ui.activity.billing.ChooseVipNewActivity;
import com.tellavan.dating.ui.activity.settings.DeleteAccountOtherReasonActivity;
import com.tellavan.dating.ui.activity.settings.DeleteAccountReasonActivity;
import com.tellavan.dating.ui.activity.verification.VerificationFinalActivity;
import com.tellavan.dating.ui.fragment.chats.MatchesFragment;
import com.tellavan.dating.ui.fragment.photogallery.PhotoViewGalleryFragment;
import com.tellavan.dating.ui.fragment.profile.ProfileSelfEdit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import com.tellavan.dating.event.LocalMessageEvent;
import retrofit2.Call;

// Shared API callback; "kind" selects which screen or handler the result is delivered to.
public final class ResponseHandler2 extends BaseResponseCallback {
    /**
     * Branch selector read by both callbacks. In success, any kind without its own case, including
     * 21, falls to the default branch, which expects a VideoRouletteSession. In onFailure, kinds
     * 3, 5, 8, 9, 10, 11, 12, 16 and 20 have no case and only run the base failure handling.
     */
    public final int kind;
    /**
     * The receiver's concrete type depends on kind. It is a String contact id for kind 20, another
     * ResponseHandler2 for kinds 12 and 18, and a screen, fragment or holder object for the rest.
     * Being final, it stays fixed for the handler's lifetime.
     */
    public final Object target;

    /**
     * Nothing is checked here. If the target does not match what the kind's branch casts to, the
     * mismatch shows up only as a ClassCastException when the callback arrives.
     */
    public ResponseHandler2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        switch (kind) {
            case 0: {
                // Kind 0 reaches its ApiCallback through a ListenerHolder, the same path success
                // uses. The listener therefore gets onError here and onSuccess there, and nothing
                // for an unsuccessful response body.
                ApiCallback listener = (ApiCallback) ((ListenerHolder) target).listener;
                listener.onError(t);
                super.onFailure(call, t);
                break;
            }
            case 1: {
                super.onFailure(call, t);
                DeleteAccountOtherReasonActivity owner = (DeleteAccountOtherReasonActivity) target;
                // The screen is reset before the throwable's text is shown. Appending "" turns a
                // null message into the text "null" rather than passing null on.
                owner.onSearchCancelled();
                AppMessageLogger.showMessage(t.getMessage() + "");
                break;
            }
            case 2: {
                super.onFailure(call, t);
                DeleteAccountReasonActivity owner = (DeleteAccountReasonActivity) target;
                // Same handling as kind 1, for the DeleteAccountReasonActivity screen.
                owner.onSearchCancelled();
                AppMessageLogger.showMessage(t.getMessage() + "");
                break;
            }
            case 4: {
                super.onFailure(call, t);
                MainActivity owner = (MainActivity) target;
                // Hides progress and shows navigation again, the same two steps that success for
                // kind 4 runs before it looks at the body.
                owner.setProgressVisible(false);
                owner.showNavigation();
                Objects.toString(t);
                Objects.toString(t);
                break;
            }
            case 6: {
                super.onFailure(call, t);
                MeetCheckFragment owner = (MeetCheckFragment) target;
                owner.hideProgress();
                break;
            }
            case 7: {
                super.onFailure(call, t);
                PhotoViewGalleryFragment owner = (PhotoViewGalleryFragment) target;
                // The empty-gallery stub appears only when the binding exists and there is nothing
                // to show: no profile user, a null photo list, or an empty one. A gallery that
                // already has photos is left as it is.
                if (owner.binding != null && (owner.profileUser == null ||
                        owner.profileUser.getPhotos() == null ||
                        owner.profileUser.getPhotos().isEmpty())) {
                    owner.binding.nullStub.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 13: {
                // The AppTaskHelper's inner target may be null. In that case no one is notified,
                // and only the base failure handling runs.
                Object o = ((AppTaskHelper) target).target;
                if (o != null) ((ActivityProvider) o).onError(t);
                super.onFailure(call, t);
                break;
            }
            case 14: {
                super.onFailure(call, t);
                // Kinds 14 and 17 share the MatchPresenterHolder receiver. On failure they only
                // hide the draft view's progress.
                MatchPresenterHolder owner = (MatchPresenterHolder) target;
                owner.draftView.hideProgress();
                break;
            }
            case 15: {
                super.onFailure(call, t);
                // Kind 15 reaches its FragmentHost through a ResponseCallback's owner. Here the
                // sending flag is cleared together with the progress. Success for this kind clears
                // sending only when the response is unsuccessful.
                FragmentHost owner = (FragmentHost) ((ResponseCallback) target).owner;
                owner.hideProgress();
                owner.sending = false;
                break;
            }
            case 17: {
                super.onFailure(call, t);
                MatchPresenterHolder owner = (MatchPresenterHolder) target;
                owner.draftView.hideProgress();
                break;
            }
            case 18: {
                super.onFailure(call, t);
                // The kind-18 target is the kind-19 handler that created it, so the activity sits
                // one level deeper. Both kinds close the verification screen with RESULT_CANCELED.
                VerificationFinalActivity owner =
                        (VerificationFinalActivity) ((ResponseHandler2) target).target;
                owner.setProgressVisible(false);
                owner.setResult(Activity.RESULT_CANCELED);
                owner.finish();
                break;
            }
            case 19: {
                super.onFailure(call, t);
                VerificationFinalActivity owner = (VerificationFinalActivity) target;
                owner.setProgressVisible(false);
                owner.setResult(Activity.RESULT_CANCELED);
                owner.finish();
                break;
            }
            case 21: {
                // Kind 21 clears its dialog flag and notifies the binding, but does not call
                // super.onFailure. The message is shown without the "" append that kinds 1 and 2
                // use.
                VideoRouletteSession owner = (VideoRouletteSession) target;
                owner.isShowingDialog = false;
                owner.notifyPropertyChanged(176);
                Objects.toString(t);
                AppMessageLogger.showMessage(t.getMessage());
                break;
            }
            default:
                super.onFailure(call, t);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void success(Object response) {
        switch (kind) {
            case 0: {
                // The meeting is cached and the listener called only when the response reports
                // success. An unsuccessful body reaches neither the cache nor the listener.
                BaseResponse<Meeting> resp = (BaseResponse<Meeting>) response;
                if (resp.isSuccess()) {
                    Meeting meeting = resp.getData();
                    AppCache.instance.saveSelfMeeting(meeting);
                    ApiCallback listener = (ApiCallback) ((ListenerHolder) target).listener;
                    listener.onSuccess(resp);
                }
                break;
            }
            case 1: {
                TabooResponse resp = (TabooResponse) response;
                // On success the screen is marked handled and its reasonState opened with two
                // nulls. Otherwise it repeats the failure handling, showing the server's msg in
                // place of the throwable's.
                if (resp.isSuccess()) {
                    DeleteAccountOtherReasonActivity owner =
                            (DeleteAccountOtherReasonActivity) target;
                    owner.handled = true;
                    owner.reasonState.open(null, null);
                } else {
                    DeleteAccountOtherReasonActivity owner =
                            (DeleteAccountOtherReasonActivity) target;
                    owner.onSearchCancelled();
                    AppMessageLogger.showMessage(resp.getMsg() + "");
                }
                break;
            }
            case 2: {
                TabooResponse resp = (TabooResponse) response;
                if (resp.isSuccess()) {
                    DeleteAccountReasonActivity owner = (DeleteAccountReasonActivity) target;
                    owner.handled = true;
                    owner.reasonState.open(null, null);
                } else {
                    DeleteAccountReasonActivity owner = (DeleteAccountReasonActivity) target;
                    owner.onSearchCancelled();
                    AppMessageLogger.showMessage(resp.getMsg() + "");
                }
                break;
            }
            case 3: {
                // The body is not inspected. The full local reset below runs whatever the server
                // answered.
                BaseResponse resp = (BaseResponse) response;
                Objects.toString(resp);
                int level = AppConstants.logLevel;
                // Reset all locally stored session state, then restart from the load screen
                AppCache cache = AppCache.instance;
                cache.saveCurrentUser(null);
                cache.setCurrentRegStep(-1);
                cache.clearCurrentUser();
                cache.setPhotoUpdating(false);
                Prefs.putBoolean("IS_MAKE_IT_VISIBLE_PRESSED", false);
                cache.setRegistrationCompleted(false);
                cache.setRegAndMasterCompleted(false);
                cache.saveSelfMeeting(null);
                cache.setMeetExists(false);
                cache.setVerificationShown(false);
                cache.setMasterAboutShown(false);
                cache.setMeetingAlreadyShown(false);
                cache.setHeightSetManually(false);
                cache.setDistanceSetManually(false);
                cache.setAboutTestShown(false);
                cache.hideToolbar();
                cache.setShowRateTime(-1L);
                cache.setShowPromo250Time(-1L);
                Prefs.putBoolean("promo_gift_shown", false);
                cache.setNeedShowRate(true);
                cache.setVideoNoticeShown(false);
                cache.setLastPressedMenuItem(-1);
                // A static counter shared across the app, reset along with the cached state.
                BaseApplication.counterA = 0;
                cache.resetFlipCache();
                cache.saveFeedUsers(new HashSet<>());
                cache.saveBlocked(new HashSet<>());
                cache.saveDates(new ArrayList<>());
                cache.resetDatesVotes();
                cache.resetProfileViews();
                cache.saveOpenedLiked(new HashSet<>());
                cache.markMainPhotoNotUploaded();
                cache.resetRoulette();
                cache.resetGoogleAuth();
                cache.resetRateLogic();
                cache.resetSubsLogic();
                Prefs.putString("pref_android_id", "");
                // If the DialogHost has no presenter, the state is still cleared but no screen is
                // restarted. A presenter must be a DevMenuActivity, because it is cast to one.
                FaceToFaceSearchCallback activityRef = ((DialogHost) target).presenter;
                if (activityRef != null) {
                    DevMenuActivity activity = (DevMenuActivity) activityRef;
                    // Starting the load screen is skipped for an activity that is already
                    // finishing.
                    if (!activity.isFinishing()) {
                        Intent intent = new Intent(activity, LoadActivity.class);
                        // NEW_TASK together with CLEAR_TASK clears the existing task, so
                        // LoadActivity starts as the root of a fresh task. finish() then closes
                        // the calling activity as well.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                }
                break;
            }
            case 4: {
                BaseResponse<UserData> resp0 = (BaseResponse<UserData>) response;
                MainActivity owner = (MainActivity) target;
                // Progress and navigation are restored before the body is checked, so the screen
                // recovers on both outcomes.
                owner.setProgressVisible(false);
                owner.showNavigation();
                if (resp0.isSuccess()) {
                    // Only the user is null-checked. With a user, ViewsActivity opens at position
                    // 0 with the user's id and isMan flag. An unsuccessful body leads to nothing
                    // beyond the UI restore.
                    User user = resp0.getData().getUser();
                    if (user != null) {
                        Intent intent = new Intent(owner, ViewsActivity.class);
                        intent.putExtra("currentUserId", user.getId());
                        intent.putExtra("currentUserIsMale", user.isMan());
                        intent.putExtra("POSITION", 0);
                        owner.startActivity(intent);
                    }
                } else {
                    int level = AppConstants.logLevel;
                }
                break;
            }
            case 5: {
                // Kind 5 copies the contact's favorite flag onto the user on the other side. It
                // serializes that user with AppCache.gson into the "contact" extra and opens
                // ChatActivity from the navigation helper's base context. A null contact or null
                // user quietly ends the branch.
                BaseResponse<Contact> response0 = (BaseResponse<Contact>) response;
                if (response0.isSuccess()) {
                    Contact contact = response0.getData();
                    if (contact != null) {
                        CommonUser clickedUser = contact.getUserTo();
                        if (clickedUser != null) {
                            clickedUser.setFavorite(contact.isFavorite());
                            ActivityFragmentManager launcher = ((MatchesFragment) ((ResponseCallback) target).owner).navigationHelper;
                            Context context = launcher.baseContext;
                            Intent intent = new Intent(context, ChatActivity.class);
                            intent.putExtra("contact", AppCache.gson.toJson(clickedUser));
                            context.startActivity(intent);
                        }
                    }
                }
                break;
            }
            case 6: {
                BaseResponse baseResponse = (BaseResponse) response;
                // Progress is hidden before the null check, so it goes away even when the body is
                // null.
                MeetCheckFragment owner = (MeetCheckFragment) target;
                owner.hideProgress();
                if (baseResponse != null) {
                    baseResponse.toString();
                    int level = AppConstants.logLevel;
                    // Writing the preference while holding the AppCache singleton's lock
                    // serializes it with any other code that synchronizes on that instance.
                    synchronized (AppCache.instance) {
                        Prefs.putBoolean("is_on_master", false);
                    }
                    // The response data map is applied as app configuration, and a static refresh
                    // flag is raised for other code to read.
                    AppRepository.applyAppConfig((Map) baseResponse.getData());
                    BaseApplication.needsRefresh = true;
                    // If no settings are cached, a new SettingsData is used. hiddenFromAll is
                    // cleared, and the object is sent in a follow-up updateSettings call. That
                    // call's ResponseCallback gets the fragment, code 11 and this same settings
                    // object.
                    SettingsData settings = AppCache.getSettingsData();
                    if (settings == null) {
                        settings = new SettingsData();
                    }
                    settings.setHiddenFromAll(false);
                    ApiClient client = ApiClient.apiClientInstance;
                    ResponseCallback callback = new ResponseCallback(owner, 11, settings);
                    // A single-entry map, so an initial capacity of 1 is enough.
                    HashMap<String, Object> params = new HashMap<>(1);
                    params.put("settings", settings);
                    client.api.updateSettings(ApiClient.getCookie(), "android_taboo2", params).enqueue(callback);
                }
                break;
            }
            case 7: {
                BaseResponse<UserData> response0 = (BaseResponse<UserData>) response;
                PhotoViewGalleryFragment owner = (PhotoViewGalleryFragment) target;
                // The loaded user is stored both on the fragment and in the cache before the
                // gallery refreshes. An unsuccessful body only shows the server msg joined to
                // fixed text.
                if (response0.isSuccess()) {
                    User user = response0.getData().getUser();
                    owner.profileUser = user;
                    AppCache.instance.saveOtherUser(user);
                    owner.refreshGallery();
                } else {
                    AppMessageLogger.showMessage(response0.getMsg() + "" +
                            "THIS IS STUB => restart application");
                }
                break;
            }
            case 8: {
                // For kind 8 the other party comes back as a Contact. Its favorite flag is copied
                // from the outer contact, and setFavorite is then called for that user id with
                // false. A ResponseCallback with code 14 carries this handler and the contact.
                BaseResponse<Contact> response0 = (BaseResponse<Contact>) response;
                if (response0.isSuccess()) {
                    Contact contact = response0.getData();
                    if (contact != null) {
                        Contact clickedContact = contact.getUserTo();
                        if (clickedContact != null) {
                            clickedContact.setFavorite(contact.isFavorite());
                            String userId = clickedContact.getUserID();
                            ResponseCallback cb0 = new ResponseCallback(this, 14, clickedContact);
                            ApiClient.setFavorite(userId, false, cb0);
                        }
                    }
                }
                break;
            }
            case 9: {
                // Kind 9 puts the returned search data onto the fragment's user. It saves that
                // user as both the other user and the current user, rebinds the photos, and
                // refreshes the view model.
                BaseResponse<DataUpdateUserSearchData> resp = (BaseResponse<DataUpdateUserSearchData>) response;
                Objects.toString(resp.getData());
                int level = AppConstants.logLevel;
                ProfileSelfEdit owner = (ProfileSelfEdit) target;
                owner.user.setSearch(resp.getData().getUserSearch());
                owner.user = owner.user;
                AppCache.instance.saveOtherUser(owner.user);
                AppCache.instance.saveCurrentUser(owner.user);
                // обновляем фото
                if (owner.binding != null)
                    owner.binding.photoLayout.bindUser(owner.user, owner.photoCallback, true);
                Objects.toString(owner.user);
                // The view model is updated even when there is no binding to rebind.
                owner.viewModel.updateOnData(owner.user);
                break;
            }
            case 10: {
                BaseResponse resp = (BaseResponse) response;
                // The cached user changes only on success. Removing the location listener and
                // clearing the pending update happen after every parsed response. A transport
                // failure goes to onFailure's default branch, which skips both steps.
                DataCollectionController controller = ((LocationUploadCallback) target).controller;
                if (resp.isSuccess()) {
                    User user = ((DataUpdateProfile) resp.getData()).getUser();
                    AppCache.instance.saveCurrentUser(user);
                }
                controller.removeLocationListener();
                controller.clearPendingUpdate();
                break;
            }
            case 11: {
                BaseResponse resp = (BaseResponse) response;
                // Kind 11 expects its ViewHolderRef to wrap a DataCollectionController. Any other
                // type there throws at this cast.
                DataCollectionController owner = ((DataCollectionController) ((ViewHolderRef) target).target);
                if (resp.isSuccess()) {
                    User user = ((DataUpdateProfile) resp.getData()).getUser();
                    AppCache.instance.saveCurrentUser(user);
                }
                // Same cleanup as kind 10, but the controller is reached through the
                // ViewHolderRef's target.
                owner.removeLocationListener();
                owner.clearPendingUpdate();
                break;
            }
            case 12: {
                // Kind 12 is created by kind 13 with that handler as its target. Its
                // ActivityProvider therefore sits at target.target.target: this handler, then the
                // kind-13 handler, then the AppTaskHelper, then the provider. On success the user
                // is cached, the provider notified if present, and the User posted on the default
                // EventBus.
                BaseResponse resp = (BaseResponse) response;
                if (resp.isSuccess()) {
                    User user = ((UserData) resp.getData()).getUser();
                    AppCache.instance.saveCurrentUser(user);
                    ActivityProvider owner = (ActivityProvider) ((AppTaskHelper) ((ResponseHandler2) target).target).target;
                    if (owner != null) owner.onSuccess(resp);
                    EventBus.getDefault().post(user);
                } else {
                    AppMessageLogger.showMessage(resp.getMsg() + "" +
                            "THIS IS STUB => restart application");
                }
                break;
            }
            case 13: {
                BaseResponse<DataUpdateProfile> resp = (BaseResponse<DataUpdateProfile>) response;
                if (resp.isSuccess()) {
                    // After caching the partyAbout value, two requests start one after another
                    // without waiting. setPrivacy gets a kind-12 handler that points back here,
                    // and fetchStatus gets ApiRequestAction 2.
                    AppCache.instance.setPartyAboutCreateMeeting(resp.getData().getPartyAbout());
                    resp.getData().getPartyAbout();
                    int level = AppConstants.logLevel;
                    ResponseHandler2 handler = new ResponseHandler2(12, this);
                    ApiClient.setPrivacy(null, handler);
                    ApiClient.fetchStatus(new ApiRequestAction(2));
                } else {
                    // An unsuccessful body goes to the provider's onFailed, but only if the
                    // AppTaskHelper still holds one.
                    Object owner = ((AppTaskHelper) target).target;
                    if (owner != null) ((ActivityProvider) owner).onFailed(resp);
                }
                break;
            }
            case 14: {
                BaseResponse<Message> resp = (BaseResponse<Message>) response;
                // A successful send clears the draft text, notifies the binding and logs
                // MATCH_MESSAGE_SUCCESS. It initializes the returned message and, when an activity
                // is attached, starts its permission flow and then finishes it.
                FragmentHost owner = ((MatchPresenterHolder) target).draftView;
                owner.hideProgress();
                if (resp.isSuccess()) {
                    owner.messageText = "";
                    owner.notifyPropertyChanged(261);
                    Analytics.logEvent(owner.context, AppEvent.MATCH_MESSAGE_SUCCESS);
                    Message message = resp.getData();
                    message.init();
                    if (owner.activityRef != null) {
                        ((UserMatchActivity) owner.activityRef).startPermissionFlow();
                        ((UserMatchActivity) owner.activityRef).finish();
                    }
                } else {
                    // Error code 12 triggers a status fetch whose kind-16 handler targets this
                    // FragmentHost directly. Codes 16 and 17 show the server msg. Any other code
                    // is not shown.
                    if (resp.getCode() == 12) {
                        ResponseHandler2 cb = new ResponseHandler2(16, owner);
                        ApiClient.fetchStatus(cb);
                    } else if (resp.getCode() == 17 || resp.getCode() == 16) {
                        AppMessageLogger.showMessage(resp.getMsg());
                    }
                }
                break;
            }
            case 15: {
                BaseResponse<Message> resp = (BaseResponse<Message>) response;
                // Same flow as kind 14, but the FragmentHost is reached through a
                // ResponseCallback's owner, and sending is cleared only when the response is
                // unsuccessful.
                FragmentHost owner = (FragmentHost) ((ResponseCallback) target).owner;
                owner.hideProgress();
                if (resp.isSuccess()) {
                    owner.messageText = "";
                    owner.notifyPropertyChanged(261);
                    Analytics.logEvent(owner.context, AppEvent.MATCH_MESSAGE_SUCCESS);
                    Message message = resp.getData();
                    message.init();
                    if (owner.activityRef != null) {
                        ((UserMatchActivity) owner.activityRef).startPermissionFlow();
                        ((UserMatchActivity) owner.activityRef).finish();
                    }
                } else {
                    owner.sending = false;
                    if (resp.getCode() == 12) {
                        ResponseHandler2 cb = new ResponseHandler2(16, owner);
                        ApiClient.fetchStatus(cb);
                    } else if (resp.getCode() == 17 || resp.getCode() == 16) {
                        AppMessageLogger.showMessage(resp.getMsg());
                    }
                }
                break;
            }
            case 16: {
                // Kind 16 applies the returned config, then acts only if an attached
                // UserMatchActivity is not finishing. If billing is not ready, a message is shown.
                // A paused or on-hold subscription opens the fix dialog. Otherwise, without an
                // active trial, ChooseVipNewActivity opens with request code 9, and with a trial
                // the try-VIP class opens with request code 8. Example: billing ready,
                // subscription active, no trial gives request code 9. With no current user,
                // nothing opens.
                BaseResponse baseResponse = (BaseResponse) response;
                if (baseResponse != null) {
                    baseResponse.toString();
                    int level = AppConstants.logLevel;
                    AppRepository.applyAppConfig((Map) baseResponse.getData());
                    FragmentHost owner = (FragmentHost) target;
                    if (owner.activityRef != null) {
                        UserMatchActivity userMatchActivity = (UserMatchActivity) owner.activityRef;
                        if (!userMatchActivity.isFinishing()) {

                            if (!BillingManager.getInstance().billingReady) {
                                // Any exception thrown while showing the message is caught and
                                // only turned into a string.
                                try {
                                    AppMessageLogger.showMessage("Google Services problem");
                                } catch (Exception e) {
                                    e.toString();
                                    int errorLevel = AppConstants.logLevel;
                                }
                            } else {
                                CommonUser currentUser = AppCache.instance.getCurrentUser();
                                if (currentUser != null) {
                                    if (currentUser.checkIsSubsOnPauseOrHold()) {
                                        BillingUtils.openFixDialog(userMatchActivity);
                                    } else {
                                        boolean trialActive = AppUtils.isTrialActive();
                                        if (!trialActive) {
                                            userMatchActivity.startActivityForResult(new Intent(userMatchActivity, ChooseVipNewActivity.class), 9);
                                            userMatchActivity.overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
                                        } else {
                                            Class vipClass = SubscriptionActivity.getTryVipClass();
                                            Intent intent = new Intent(userMatchActivity, vipClass);
                                            userMatchActivity.startActivityForResult(intent, 8);
                                            userMatchActivity.overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 17: {
                BaseResponse<Message> resp = (BaseResponse<Message>) response;
                // Kind 17 matches kind 14 except that it logs MESSAGE_ANSWER and does not hide
                // progress here. For this kind, only onFailure hides progress.
                FragmentHost owner = ((MatchPresenterHolder) target).draftView;
                if (resp.isSuccess()) {
                    owner.messageText = "";
                    owner.notifyPropertyChanged(261);
                    Analytics.logEvent(owner.context, AppEvent.MESSAGE_ANSWER);
                    Message message = resp.getData();
                    message.init();
                    if (owner.activityRef != null) {
                        ((UserMatchActivity) owner.activityRef).startPermissionFlow();
                        ((UserMatchActivity) owner.activityRef).finish();
                    }
                } else {
                    if (resp.getCode() == 12) {
                        ResponseHandler2 cb = new ResponseHandler2(16, owner);
                        ApiClient.fetchStatus(cb);
                    } else if (resp.getCode() == 17 || resp.getCode() == 16) {
                        AppMessageLogger.showMessage(resp.getMsg());
                    }
                }
                break;
            }
            case 18: {
                // Kind 18 receives the setPrivacy result that kind 19 requested. Success caches
                // and posts the user and sets RESULT_OK, anything else sets RESULT_CANCELED, and
                // the activity finishes either way.
                BaseResponse<UserData> resp = (BaseResponse<UserData>) response;
                VerificationFinalActivity owner = (VerificationFinalActivity) ((ResponseHandler2) target).target;
                owner.setProgressVisible(false);
                if (resp.isSuccess()) {
                    User user = resp.getData().getUser();
                    AppCache.instance.saveCurrentUser(user);
                    EventBus.getDefault().post(user);
                    owner.setResult(Activity.RESULT_OK);
                } else {
                    owner.setResult(Activity.RESULT_CANCELED);
                }
                owner.finish();
                break;
            }
            case 19: {
                // Kind 19 does not check the body. Any parsed response leads to the privacy
                // request, and passing this handler as target lets kind 18 reach the activity
                // through target.target.
                BaseResponse resp = (BaseResponse) response;
                ResponseHandler2 cb = new ResponseHandler2(18, this);
                ApiClient.setPrivacy(null, cb);
                break;
            }
            case 20: {
                // Kind 20 ignores the body. The contact id in target is posted as a
                // MarkContactReadEvent, but only when some subscriber is registered for that event
                // type.
                BaseResponse resp = (BaseResponse) response;
                if (EventBus.getDefault().hasSubscriberForEvent(MarkContactReadEvent.class)) {
                    EventBus.getDefault().post(new MarkContactReadEvent(((String) target)));
                }
                break;
            }
            default: {
                // The default branch handles kind 21 and any other kind without a case. The dialog
                // flag is cleared first on every outcome. A successful send clears the pending
                // text, posts a LocalMessageEvent with the partner and false, and appends an
                // outgoing chat model. Code 12 shows a string resource, and any other failure
                // shows the server msg.
                BaseResponse<Message> resp = (BaseResponse<Message>) response;
                VideoRouletteSession owner = (VideoRouletteSession) target;
                owner.isShowingDialog = false;
                owner.notifyPropertyChanged(176);
                if (resp.isSuccess()) {
                    owner.pendingText = "";
                    owner.notifyPropertyChanged(175);
                    Message message = resp.getData();
                    message.init();
                    EventBus.getDefault().post(new LocalMessageEvent(message,
                            owner.partner,
                            false));
                    owner.addModel(VideoChatModel.createOutcomeChatModel(message));
                } else {
                    if (resp.getCode() == 12) {
                        AppMessageLogger.showMessageRes(R.string.video_chat_vip_needed);
                    } else {
                        AppMessageLogger.showMessage(resp.getMsg());
                    }
                }
            }
        }
    }
}
