package unnamed;

import android.content.Context;

import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.adapter.MatchButtonCallback;
import com.tellavan.dating.ui.adapter.MatchedUserViewItem;
import com.tellavan.dating.ui.adapter.base.OnItemClickListener;

/**
 * One row of the matches list: a matched user's tile, or the likes button that opens the incoming
 * likes and shows how many there are. The tiles are drawn by MatchedUserViewItem.
 */
public final class MatchItem extends MatchedUserViewItem {
    public final User user;

    /**
     * A user's tile. Taps reach clickListener when it is an OnItemClickListener of the tiles.
     */
    public MatchItem(User user, Context context, Object clickListener) {
        super(user, context, clickListener instanceof OnItemClickListener ? (OnItemClickListener) clickListener : null);
        this.user = user;
    }

    /** The likes button. */
    public MatchItem(Context context, MatchButtonCallback callback) {
        super(context, callback);
        this.user = null;
    }

    /** Shows the number of incoming likes on the likes button. */
    public void setLikesCount(int count) {
        updateMatchesCount(count);
    }
}
