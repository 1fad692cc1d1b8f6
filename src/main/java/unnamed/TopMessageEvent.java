package unnamed;

/**
 * An event that screens show as a message at the top: a new message, view, match or like.
 */
public class TopMessageEvent {

    /**
     * The contact the event is about, or null for events without one. Events that carry a contact
     * override it.
     */
    public com.tellavan.dating.model.Contact getContact() {
        return null;
    }
}
