package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Swipe handling of the date cards. A card swiped right is a like and one swiped left a pass; both
 * go to the screen held by the SwipeTouchCallback (kind 0), which takes the card out.
 */
public final class TouchHelper extends ItemTouchHelper {
    public final SwipeTouchCallback callback;

    public TouchHelper(SwipeTouchCallback callback) {
        super(new CardSwipeCallback(callback));
        this.callback = callback;
    }

    public static final class CardSwipeCallback extends ItemTouchHelper.SimpleCallback {
        public final SwipeTouchCallback callback;

        public CardSwipeCallback(SwipeTouchCallback callback) {
            super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
            this.callback = callback;
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            TutorialListener listener = (TutorialListener) callback.data;
            if (listener == null) {
                return;
            }
            if (direction == ItemTouchHelper.RIGHT) {
                listener.onLike();
            } else {
                listener.onPass();
            }
        }

        @Override
        public int interpolateOutOfBoundsScroll(RecyclerView recyclerView, int viewSize, int viewSizeOutOfBounds, int totalSize, long msSinceStartScroll) {
            return callback.interpolateScrollAmount(recyclerView, viewSize, viewSizeOutOfBounds, msSinceStartScroll);
        }
    }
}
