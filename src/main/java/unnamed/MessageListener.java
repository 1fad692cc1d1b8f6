package unnamed;

import java.util.ArrayList;

/**
 * Receives the items a list loader has loaded: chats, users or chat messages.
 */
public interface MessageListener<T> {

    void onItemsLoaded(ArrayList<T> items);
}
