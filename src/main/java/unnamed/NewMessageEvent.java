package unnamed;

import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.Message;

/**
 * A new message has arrived from the contact.
 */
public class NewMessageEvent extends TopMessageEvent {
    public final Message message;
    public final Contact contact;

    public NewMessageEvent(Message message, Contact contact) {
        this.message = message;
        this.contact = contact;
        this.user = contact;
    }

    @Override
    public String getText() {
        return message.getMessageText();
    }

    @Override
    public Contact getContact() {
        return contact;
    }
}
