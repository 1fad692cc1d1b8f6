package unnamed;

/**
 * The state of a chat list that a request carries.
 */
public final class ChatListState2 {
}
