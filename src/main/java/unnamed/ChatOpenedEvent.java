/*
 * Holds one chat user id, which toString joins into a labelled string through Analytics.concat.
 */
package unnamed;

public final class ChatOpenedEvent {
    public String chatUserId;

    @Override
    public final String toString() {
        return Analytics.concat(new StringBuilder("ChatOpenedEvent{chatUserID='"), this.chatUserId, "'}");
    }
}
