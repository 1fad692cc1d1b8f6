package unnamed;

/**
 * The state a chat list request creates: the list state it restores and the client it goes through.
 */
public final class ChatListState {
    public final ChatListState2 listState;
    public final AppRepository client;

    public ChatListState(ChatListState2 listState, AppRepository client) {
        this.listState = listState;
        this.client = client;
    }
}
