package unnamed;

import com.tellavan.dating.model.Contact;

/**
 * A tapped like push: opens the incoming likes screen.
 */
public class IncomingLikesPushEvent extends PushEvent {
    public final Contact contact;

    public IncomingLikesPushEvent(Contact contact) {
        this.contact = contact;
    }
}
