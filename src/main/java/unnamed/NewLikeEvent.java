package unnamed;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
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

    /** The banner's text: the liking user's name in internal_push_like, as the other events fill theirs. */
    @Override
    public String getText() {
        return BaseApplication.instance.getString(R.string.internal_push_like).replace("%@", user.getName());
    }
}
