package unnamed;

import android.content.Context;

import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.adapter.OnlineUserViewItem;
import com.tellavan.dating.ui.adapter.base.OnItemClickListener;

/**
 * One user's tile in the online list of the chats screen, drawn by OnlineUserViewItem.
 */
public final class OnlineItem extends OnlineUserViewItem {
    public final User user;

    /**
     * Taps reach clickListener when it is an OnItemClickListener of the tiles.
     */
    public OnlineItem(User user, Context context, Object clickListener) {
        super(user, context, clickListener instanceof OnItemClickListener ? (OnItemClickListener) clickListener : null);
        this.user = user;
    }
}
