package unnamed;

import com.tellavan.dating.model.Message;

/**
 * A message was sent or changed; success is false when sending failed, isLocal when the message
 * has not reached the server yet.
 */
public class MessageUpdateEvent {
    public Message message;
    public boolean success;
    public boolean isLocal;

    public MessageUpdateEvent() {
    }

    public MessageUpdateEvent(Message message) {
        this.message = message;
        this.success = true;
    }
}
