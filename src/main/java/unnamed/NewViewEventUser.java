package unnamed;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.User;

/**
 * Someone viewed the profile of the current user.
 */
public class NewViewEventUser extends TopMessageEvent {
    public final User user;

    public NewViewEventUser(User user) {
        this.user = user;
        super.user = user;
    }

    @Override
    public String getText() {
        return BaseApplication.instance.getString(R.string.internal_push_view);
    }
}
