package unnamed;

import com.tellavan.dating.model.Contact;

/**
 * A tapped message push: opens the chat with the contact.
 */
public class OpenChatPushEvent extends PushEvent {
    public final Contact contact;

    public OpenChatPushEvent(Contact contact) {
        this.contact = contact;
    }
}
