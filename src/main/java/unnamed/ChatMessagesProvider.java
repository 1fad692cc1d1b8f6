package unnamed;

import com.tellavan.dating.ui.adapter.VideoChatAdapter;

/**
 * The source of the video call's chat: the list adapter hands it a tapped message.
 */
public interface ChatMessagesProvider extends VideoChatAdapter.IClickMessageCallback {
}
