package unnamed;

/**
 * A request for the chat list: the client it goes through and the list state it restores.
 */
public final class Request {
    public AppRepository client;
    public ChatListState2 listState;
}
