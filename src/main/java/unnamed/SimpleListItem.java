/*
 * Wraps a SimpleItem as a list row that uses the item_age layout and, when bound, casts the
 * holder's binding to ItemTextBinding and gives it this wrapper.
 */
package unnamed;

import com.tellavan.dating.R;
import com.tellavan.dating.model.SimpleItem;

public final class SimpleListItem implements SizeSource {

    public final SimpleItem item;

    public SimpleListItem(SimpleItem item) {
        this.item = item;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_age;
    }

    @Override
    public final void setSizeListener(RecyclerViewHolder holder) {
        // The cast assumes the holder was inflated from the layout that getLayoutId returns; a
        // holder with any other binding type throws ClassCastException here.
        ItemTextBinding binding = (ItemTextBinding) holder.binding;
        binding.setItem(this);
    }
}
