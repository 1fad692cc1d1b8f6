package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.Feed;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.fragment.chats.ChatFragment;
import com.tellavan.dating.ui.fragment.photogallery.PhotoViewGalleryFragment;
import com.tellavan.dating.ui.fragment.profile.ProfileFragment;

/**
 * The "yes" of a report-abuse confirmation: the user is reported (/api/block-user), and on success
 * the ResponseCallback of the screen blocks them locally and shows the submitted snackbar.
 * Kind 3 a feed card (extra: the tapped view), 5 a liked-user card (extra: the tapped view), 8 the
 * profile screen (extra: its ViewsActivity), 9 the partner of a video call (extra: the Contact),
 * 10 the user shown on the face-to-face screen (owner: FaceToFaceActivity, extra: the User),
 * 11 the user of another user's photo gallery (owner: its toolbar's ChatListenerFactory, extra:
 * its ViewsActivity), 12 the contact of a chat (owner: its toolbar's ChatListenerFactory, extra:
 * its ChatActivity).
 */
public final class ReportAbuseCallback implements DialogInterface.OnClickListener {
    public final Object owner;
    public final int kind;
    public final Object extra;

    public ReportAbuseCallback(Object owner, int kind, Object extra) {
        this.owner = owner;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 3: {
                BaseCardViewHolder holder = (BaseCardViewHolder) owner;
                if (holder.item == null) {
                    return;
                }
                report(((Feed) holder.item).getUser().getId(), new ResponseCallback(holder, 5, (View) extra));
                return;
            }
            case 5: {
                BaseCardViewHolder holder = (BaseCardViewHolder) owner;
                if (holder.item == null) {
                    return;
                }
                report(((User) holder.item).getId(), new ResponseCallback(holder, 9, (View) extra));
                return;
            }
            case 8: {
                ProfileFragment fragment = (ProfileFragment) owner;
                if (fragment.user == null) {
                    return;
                }
                report(fragment.user.getId(), new ResponseCallback(fragment, 15, extra));
                return;
            }
            case 9: {
                // The call screen has no snackbar of its own: the partner is reported and blocked
                // locally, so they are not matched again.
                Contact contact = (Contact) extra;
                String userId = contact.getUserID();
                AppCache.instance.addBlocked(userId);
                ApiClient.apiClientInstance.api.blockUser(ApiClient.getCookie(), "android_client2", userId)
                        .enqueue(new ApiRequestAction(3));
                return;
            }
            case 10: {
                String userId = ((User) extra).getId();
                report(userId, new ResponseCallback(owner, 6, userId));
                return;
            }
            case 11: {
                PhotoViewGalleryFragment fragment = (PhotoViewGalleryFragment) ((ChatListenerFactory) owner).target;
                report(fragment.profileUser.getId(), new ResponseCallback(owner, 13, extra));
                return;
            }
            case 12: {
                ChatFragment fragment = (ChatFragment) ((ChatListenerFactory) owner).target;
                report(fragment.contact.getUserID(), new ResponseCallback(owner, 0, extra));
                return;
            }
            default:
                throw new IllegalStateException("No report handling for kind " + kind);
        }
    }

    public static void report(String userId, BaseResponseCallback callback) {
        ApiClient.apiClientInstance.api.blockUser(ApiClient.getCookie(), "android_client2", userId).enqueue(callback);
    }
}
