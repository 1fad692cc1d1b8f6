package unnamed;

import com.tellavan.dating.model.User;

/**
 * Someone viewed the profile of the current user.
 */
public class NewViewEventUser extends TopMessageEvent {
    public final User user;

    public NewViewEventUser(User user) {
        this.user = user;
    }
}
