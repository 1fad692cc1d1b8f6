package unnamed;

import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.User;

/**
 * A match: the matched user and the contact created for it.
 */
public class NewViewEvent extends TopMessageEvent {
    public final User user;
    public final Contact contact;

    public NewViewEvent(User user, Contact contact) {
        this.user = user;
        this.contact = contact;
    }

    public User getMatchedUser() {
        return user;
    }
}
