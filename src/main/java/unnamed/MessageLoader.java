package unnamed;

import android.app.Activity;

import com.tellavan.dating.model.Message;
import com.tellavan.dating.model.server.MessagesResp;
import com.tellavan.dating.ui.fragment.chats.ChatFragment;

import java.util.ArrayList;

import io.reactivex.Single;

/**
 * The history of the chat with one user, as chat rows, newest pages first from the server.
 */
public final class MessageLoader extends RecyclerPager {
    public final String userId;
    public final ChatFragment listener;

    public MessageLoader(Activity activity, String userId, ChatFragment listener) {
        super(activity, listener, MessagesResp.class);
        this.userId = userId;
        this.listener = listener;
    }

    @Override
    public Single loadPage(int offset) {
        return ApiClient.apiClientInstance.api.getMessages(ApiClient.getCookie(), "android_taboo2", userId, 20, offset);
    }

    @Override
    public ArrayList extractItems(Object response) {
        ArrayList rows = new ArrayList();
        for (Message message : ((MessagesResp) response).getElements()) {
            message.init();
            rows.add(new ChatRowItem(listener.hostContext, message.getType(), message, listener));
        }
        return rows;
    }

    @Override
    public boolean readPagingState(Object response) {
        return ((MessagesResp) response).isHasMore();
    }
}
