package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellavan.dating.R;
import com.tellavan.dating.databinding.ItemViewTileFooterBinding;
import com.tellavan.dating.ui.activity.IncomingLikesActivity;
import com.tellavan.dating.ui.adapter.MatchButtonCallback;
import com.tellavan.dating.ui.adapter.base.DataBindingViewHolder;
import com.tellavan.dating.ui.fragment.chats.MatchesFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The horizontal matches list: the likes button first, then the matched users, then a footer
 * that shows while the next page loads (loading).
 */
public final class MatchesAdapter extends RecyclerView.Adapter<DataBindingViewHolder<ViewDataBinding>> {
    public static final int FOOTER_VIEW = R.layout.item_view_tile_footer;

    public final Context context;
    public final MatchesFragment fragment;
    public List items = new ArrayList();
    public boolean loading;
    public final MatchItem likesItem;

    public MatchesAdapter(Context context, MatchesFragment fragment) {
        this.context = context;
        this.fragment = fragment;
        this.likesItem = new MatchItem(context, new MatchButtonCallback() {
            @Override
            public void onMatchButton() {
                if (fragment.isAdded() && fragment.getActivity() != null) {
                    fragment.startActivity(new Intent(fragment.getActivity(), IncomingLikesActivity.class));
                }
            }
        });
        items.add(likesItem);
    }

    /** The likes button stays first; matchItems replace the users after it. */
    public synchronized void setItems(List matchItems) {
        ArrayList rows = new ArrayList();
        rows.add(likesItem);
        rows.addAll(matchItems);
        items = rows;
        notifyDataSetChanged();
    }

    /** How many matched users the list shows (the likes button and empty tiles not counted). */
    public synchronized int getMatchesCount() {
        int count = 0;
        for (Object row : items) {
            MatchItem item = (MatchItem) row;
            if (item != likesItem && !item.isEmpty()) {
                count++;
            }
        }
        return count;
    }

    @Override
    public int getItemCount() {
        return items.isEmpty() ? 0 : items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == items.size()) {
            return FOOTER_VIEW;
        }
        return ((MatchItem) items.get(position)).getLayoutId();
    }

    @Override
    public DataBindingViewHolder<ViewDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == FOOTER_VIEW) {
            return new DataBindingViewHolder<ViewDataBinding>(ItemViewTileFooterBinding.inflate(inflater, parent, false));
        }
        return new DataBindingViewHolder<ViewDataBinding>(DataBindingUtil.inflate(inflater, viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder<ViewDataBinding> holder, int position) {
        if (position < items.size()) {
            ((MatchItem) items.get(position)).bind(holder);
            return;
        }
        // the footer takes no space while nothing loads
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        params.width = loading ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
        params.height = loading ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
        holder.itemView.setLayoutParams(params);
        holder.itemView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onViewRecycled(DataBindingViewHolder<ViewDataBinding> holder) {
        super.onViewRecycled(holder);
        int position = holder.getAdapterPosition();
        if (position >= 0 && position < items.size()) {
            ((MatchItem) items.get(position)).onRecycled(holder);
        }
    }
}
