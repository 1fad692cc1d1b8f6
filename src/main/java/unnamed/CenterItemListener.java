package unnamed;

/**
 * Told by CarouselLayoutManager which adapter position is at the center after a layout; -1 when
 * the list is empty.
 */
public interface CenterItemListener {
    void onCenterItemChanged(int position);
}
