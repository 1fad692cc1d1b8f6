package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.tellavan.dating.model.Feed;
import com.tellavan.dating.model.User;

/**
 * A row of the feed: the feed item, its user and the list that can drop the user (after a block
 * or complaint).
 */
public class FeedItemHolder extends RecyclerView.ViewHolder {
    public final ShortNameViewDataBinding binding;
    public final Host adapter;
    public Feed item;
    public User user;

    public FeedItemHolder(Host adapter, ShortNameViewDataBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }

    /** Shows a feed item in this row. */
    public void bind(Feed item) {
        this.item = item;
        this.user = item != null ? item.getUser() : null;
    }

    /** Told when a user has to leave the feed. */
    public interface RemoveListener {
        void onRemove(User user);
    }

    /** The list showing the rows. */
    public static class Host {
        public RemoveListener listener;
    }
}
