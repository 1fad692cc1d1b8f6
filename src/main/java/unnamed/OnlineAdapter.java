package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellavan.dating.R;
import com.tellavan.dating.databinding.ItemViewTileFooterBinding;
import com.tellavan.dating.ui.adapter.base.DataBindingViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The horizontal list of online users: the users' tiles, then a footer that shows while the next
 * page loads (loading).
 */
public final class OnlineAdapter extends RecyclerView.Adapter<DataBindingViewHolder<ViewDataBinding>> {
    public static final int FOOTER_VIEW = R.layout.item_view_tile_footer;

    public final Context context;
    public List items = new ArrayList();
    public boolean loading;

    public OnlineAdapter(Context context) {
        this.context = context;
    }

    /** onlineItems replace the shown users. */
    public synchronized void setItems(List onlineItems) {
        items = new ArrayList(onlineItems);
        notifyDataSetChanged();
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
        return ((OnlineItem) items.get(position)).getLayoutId();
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
            ((OnlineItem) items.get(position)).bind(holder);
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
            ((OnlineItem) items.get(position)).onRecycled(holder);
        }
    }
}
