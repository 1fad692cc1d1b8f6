package unnamed;

import com.tellavan.dating.model.CommonUser;

/**
 * Someone liked the current user.
 */
public class NewLikeEvent extends TopMessageEvent {

    /** The form a parcel is read back into; the user is filled in by the reader. */
    public NewLikeEvent() {
    }

    /** A like from the poll ("like" event); user is the one who liked. */
    public NewLikeEvent(CommonUser user) {
        this.user = user;
    }
}
