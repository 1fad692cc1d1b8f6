/*
 * Runs one of four API calls for a video call session and chains them. Type 1 creates a contact
 * and on success queues a type 3 task. Type 3 fetches the contact and, when the current user is a
 * man, both of the partner's video permission statuses are 2 and the partner uses video calls,
 * queues a type 2 task. Type 2 sends the call and then joins or ends the channel. Type 0 fetches
 * the current user, caches it and posts it on the EventBus. Every failure finishes the session's
 * call before the parent's error handling runs.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.content.Intent;

import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.CommonUser;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.Message;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.server.CreateContactBody;
import com.tellavan.dating.model.server.UserData;
import com.tellavan.dating.ui.activity.VideoCallActivity;
import com.tellavan.dating.ui.activity.VideoUnavailableActivity;

import java.util.HashMap;
import java.util.Objects;
import io.reactivex.Single;

public final class ContactApiTask extends VideoCallRequestCallback {
    // 0: get user, 1: create contact, 2: send video call, 3: get contact
    public final int type;
    /**
     * Holds a VideoRouletteSession for types 0 to 2, or the parent ContactApiTask for type 3,
     * whose own holder is the session. The casts in every method rely on this.
     */
    public final Object holder;

    public ContactApiTask(VideoRouletteSession holder, HashMap params, Contact contact, Context context, int type) {
        // The parent flag is true only for types 1 and 2, and any type other than 1 or 2 gets the
        // /api/get-user path.
        super(type == 1 || type == 2, type == 1 ? "/api/create-contact" : type == 2 ? "/api/send-video-call" : "/api/get-user", params, contact, context);
        this.type = type;
        this.holder = holder;
    }

    @Override
    public final Single buildRequest() {
        switch (type) {
            case 0:
                ApiClient instance = ApiClient.apiClientInstance;
                return instance.api.getUserInfo(ApiClient.getCookie(), "android_example2");
            case 1:
                ApiClient instance_ = ApiClient.apiClientInstance;
                String contactUserId = ((VideoRouletteSession) holder).partner.getUserID();
                return instance_.api.createContact(ApiClient.getCookie(), "android_example2", new CreateContactBody(contactUserId));
            case 2:
                ApiClient instance_2 = ApiClient.apiClientInstance;
                String callUserId = ((VideoRouletteSession) holder).partner.getUserID();
                // The request body holds a single entry, user_id_to, so the map is sized 1.
                HashMap<String, Object> body = new HashMap<>(1);
                body.put("user_id_to", callUserId);
                return instance_2.api.sendVideoCall(ApiClient.getCookie(), "android_example2", body);
            default:
                ApiClient instance_3 = ApiClient.apiClientInstance;
                String partnerId = ((VideoRouletteSession) ((ContactApiTask) holder).holder).partner.getUserID();
                return instance_3.api.getContactInfo(ApiClient.getCookie(), "android_example2", partnerId);
        }
    }

    @Override
    public boolean canRetry() {
        boolean r;
        switch (type) {
            case 0:
                r = System.currentTimeMillis() - ((VideoRouletteSession) holder).callStartTime < 20000L;
                break;
            default:
                r = super.canRetry();
        }
        return r;
    }

    @Override
    public final void onError(Throwable th) {
        switch (type) {
            case 0:
                VideoRouletteSession session = (VideoRouletteSession) holder;
                session.finishCall(false);
                super.onError(th);
                break;
            case 1:
                VideoRouletteSession params = (VideoRouletteSession) holder;
                params.finishCall(false);
                super.onError(th);
                break;
            case 2:
                VideoRouletteSession params_ = (VideoRouletteSession) holder;
                params_.finishCall(false);
                super.onError(th);
                break;
            default:
                VideoRouletteSession params_2 = (VideoRouletteSession) ((ContactApiTask) holder).holder;
                params_2.finishCall(false);
                super.onError(th);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (type) {
            case 0:
                UserData userData = (UserData) obj;
                User user = userData.getUser();
                // Caches the user before posting it, so subscribers that read AppCache already see
                // the new user.
                AppCache.instance.saveCurrentUser(user);
                EventBus.getDefault().post(user);
                break;
            case 1:
                Contact createdContact = (Contact) obj;
                VideoRouletteSession params = (VideoRouletteSession) holder;
                // Queues the get-contact step. The four-argument constructor makes a type 3 task
                // whose holder is this task, through which it reaches the session.
                params.requestQueue.add(new ContactApiTask(this, ExtendedRequestTask.createParams(params.partner.getUserID()), params.partner, params.context));
                break;
            case 2:
                Message message = (Message) obj;
                VideoRouletteSession params_ = (VideoRouletteSession) holder;
                message.init();
                message.toString();
                String channel = message.getChannel();
                // A non-null channel becomes the callId, with the message's creation time as
                // lastEventTime. If a presenter is attached, the start is flagged before joining
                // the channel. A null channel ends the call and exits the screen.
                if (channel != null) {
                    params_.callId = message.getChannel();
                    params_.lastEventTime = message.getCreatedMs();
                    if (params_.presenter != null) {
                        params_.setStartRequested(true);
                        ((VideoCallActivity) params_.presenter).joinCallChannel();
                    }
                } else {
                    FaceToFaceSearchCallback callback = params_.presenter;
                    if (callback != null) {
                        ((VideoCallActivity) callback).endCallAndExit();
                    }
                }
                break;
            default:
                Contact response = (Contact) obj;
                VideoRouletteSession params_2 = (VideoRouletteSession) ((ContactApiTask) holder).holder;
                // A null response, or one without a user_to contact, shows the finish dialog only
                // when the activity's delegate session was answered.
                if (response == null) {
                    FaceToFaceSearchCallback callback_ = params_2.presenter;
                    if (callback_ != null) {
                        VideoCallActivity activity = (VideoCallActivity) callback_;
                        VideoRouletteSession presenter = activity.delegate;
                        if (presenter != null && presenter.wasAnswered.get()) {
                            activity.showShopFinishDialog();
                        }
                    }
                } else {
                    Contact contact = response.getUserTo();
                    if (contact == null) {
                        FaceToFaceSearchCallback callback_2 = params_2.presenter;
                        if (callback_2 != null) {
                            VideoCallActivity activity_ = (VideoCallActivity) callback_2;
                            VideoRouletteSession presenter_ = activity_.delegate;
                            if (presenter_ != null && presenter_.wasAnswered.get()) {
                                activity_.showShopFinishDialog();
                            }
                        }
                    } else {
                        // Copies the favorite flag from the response onto the nested contact
                        // before it becomes the session's partner.
                        contact.setFavorite(response.isFavorite());
                        Contact contact_ = contact;
                        params_2.setPartner(contact_);
                        contact_.toString();
                        CommonUser currentUser = AppCache.instance.getCurrentUser();
                        // The call goes ahead only if all five conditions hold. For example, an in
                        // status of 2 with an out status of 1 falls through to the unavailable
                        // screen.
                        if (currentUser != null && currentUser.isMan() && contact_.getVideocallPermissionStatusIn() == 2 && contact_.getVideocallPermissionStatusOut() == 2 && contact_.isUseVideoCall()) {
                            // Shows the about-user section and notifies property id 39. The return
                            // that follows skips the unavailable screen even when no send task is
                            // queued.
                            params_2.aboutUserVisible = true;
                            params_2.notifyPropertyChanged(39);
                            if (params_2.partner != null && params_2.partner.getUserID() != null) {
                                params_2.requestQueue.add(new ContactApiTask(params_2, ExtendedRequestTask.createParams(params_2.partner.getUserID()), params_2.partner, params_2.context, 2));
                            }
                            return;
                        }
                        FaceToFaceSearchCallback callback_3 = params_2.presenter;
                        if (callback_3 != null) {
                            VideoCallActivity videoUnavailable = (VideoCallActivity) callback_3;
                            Objects.toString(contact_);
                            Context applicationContext = BaseApplication.instance.getApplicationContext();
                            // Opens VideoUnavailableActivity with the contact under
                            // extraUnavailableContact, then finishes the call screen.
                            videoUnavailable.startActivity(new Intent(applicationContext, VideoUnavailableActivity.class).putExtra("extraUnavailableContact", contact_));
                            videoUnavailable.finish();
                        }
                    }
                }
        }
    }

    /**
     * Builds a type 3 get-contact task with the parent flag set to true. The given task must
     * itself hold a VideoRouletteSession.
     */
    public ContactApiTask(ContactApiTask that, HashMap ht, Contact c, Context context) {
        super(true, "/api/get-contact", ht, c, context);
        type = 3; holder = that;
    }
}
