package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A swipe card's view holder: the card's binding over its root view. */
public class PagedCarouselItem extends RecyclerView.ViewHolder {
    public final PagedCarouselHolder binding;

    public PagedCarouselItem(PagedCarouselHolder binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
