package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.tellavan.dating.ui.activity.VideoCallActivity;

/**
 * Watches the video call's chat list: when messages are added at its end the list scrolls to the
 * newest one, so the chat always shows the last message.
 */
public final class ChatItemClickHandler extends RecyclerView.AdapterDataObserver {
    public final VideoCallActivity activity;

    public ChatItemClickHandler(VideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        if (activity.messageAdapter != null
                && positionStart + itemCount >= activity.messageAdapter.getItemCount()) {
            activity.scrollToLastMessage();
        }
    }

    @Override
    public void onChanged() {
        activity.scrollToLastMessage();
    }
}
