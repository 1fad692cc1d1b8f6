package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose holders reach back to it: they read the shown items (to keep a single
 * selection among them) and the call controller that acts on an item, when the list has one.
 */
public abstract class ViewHolderHost extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<Object> items = new ArrayList<>();
    /** What a holder tells about its item (the video call session for the call chat list). */
    public Object callController;

    /** Shows these items instead of the current ones. */
    public void setItems(List<?> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
