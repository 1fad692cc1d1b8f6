package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * An adapter over a list of items, one BaseCardViewHolder per item; setItems appends a page.
 */
public abstract class RecyclerAdapterBase extends RecyclerView.Adapter {

    public ArrayList items = new ArrayList();

    public int getCount() {
        return this.items.size();
    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseCardViewHolder) holder).bind(this.items.get(position));
    }

    public void setItems(ArrayList newItems) {
        this.items.addAll(newItems);
        notifyDataSetChanged();
    }

    public final void refreshItem(int position) {
        notifyItemChanged(position);
    }
}
