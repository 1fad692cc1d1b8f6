package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

/**
 * A RecyclerView row that keeps the binding it was inflated with.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    public final ViewDataBinding binding;

    public RecyclerViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * The row's adapter position, or -1 while it has none.
     */
    public final int currentPosition() {
        return getAdapterPosition();
    }
}
