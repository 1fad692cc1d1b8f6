package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of SizeSource items. An item's layout id is its view type; each item binds its own holder.
 */
public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List items = new ArrayList();

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(BindingInflater.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        return ((SizeSource) items.get(position)).getLayoutId();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemView((RecyclerViewHolder) holder, position);
    }

    public void bindItemView(RecyclerViewHolder holder, int position) {
        ((SizeSource) items.get(position)).setSizeListener(holder);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
