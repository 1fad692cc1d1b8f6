package unnamed;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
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
        super.user = user;
        this.contact = contact;
    }

    @Override
    public String getText() {
        return BaseApplication.instance.getString(R.string.girl_liked_your_meeting).replace("%@", user.getName());
    }

    @Override
    public Contact getContact() {
        return contact;
    }

    public User getMatchedUser() {
        return user;
    }
}
