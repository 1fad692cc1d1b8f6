package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The swipe-card role of SwipeTouchCallback: how far the list auto-scrolls while a card is dragged
 * past its edge.
 */
public interface SwipeCallback {
    int interpolateScrollAmount(RecyclerView recyclerView, int viewSize, int viewSizeOutOfBounds, long timeSinceBoundReached);
}
