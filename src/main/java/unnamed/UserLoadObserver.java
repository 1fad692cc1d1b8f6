package unnamed;

import com.tellavan.dating.model.Contact;
import com.tellavan.dating.ui.activity.VideoCallActivity;

import java.util.HashMap;

import io.reactivex.Single;

/**
 * Loads the caller of an incoming video call: the contact with that user becomes the session's
 * partner. Without such a contact the call cannot be shown, and the call screen ends the call.
 * A failed request opens the call error screen (VideoCallRequestCallback).
 */
public final class UserLoadObserver extends VideoCallRequestCallback {
    public final VideoRouletteSession session;
    public final FaceToFaceSearchCallback presenter;
    public final String userId;

    public UserLoadObserver(VideoRouletteSession session, HashMap params, FaceToFaceSearchCallback presenter, String userId) {
        super(false, "/api/get-contact", params, null, session.context);
        this.session = session;
        this.presenter = presenter;
        this.userId = userId;
    }

    @Override
    public Single buildRequest() {
        return ApiClient.apiClientInstance.api.getContactInfo(ApiClient.getCookie(), "android_example2", userId);
    }

    @Override
    public void onSuccess(Object result) {
        Contact response = (Contact) result;
        Contact caller = response == null ? null : response.getUserTo();
        if (caller == null) {
            if (presenter != null) {
                ((VideoCallActivity) presenter).endCallAndExit();
            }
            return;
        }
        caller.setFavorite(response.isFavorite());
        session.setPartner(caller);
        // The contact is loaded (property 39): the call's panels (its chat, with the gift button) show.
        session.aboutUserVisible = true;
        session.notifyPropertyChanged(39);
    }
}
