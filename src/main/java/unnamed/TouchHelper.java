package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Swipe handling of the date cards. A card swiped right is a like and one swiped left a pass; both
 * go to the screen held by the SwipeTouchCallback (kind 0), which takes the card out. While a card
 * is dragged, the SwipeTouchCallback moves it and shows its liked or passed label.
 */
public final class TouchHelper extends ItemTouchHelper {
    public final SwipeTouchCallback callback;
    /** The card being swiped, or null; with the fields below it feeds the auto-scroll step (RunnableTask kind 14). */
    public RecyclerView.ViewHolder selected;
    public RecyclerView recyclerView;
    /** Where the selected card was when it was picked up, and how far it has moved since. */
    public float startX;
    public float startY;
    public float dx;
    public float dy;
    /** When the current auto-scroll began; Long.MIN_VALUE while none runs. */
    public long scrollStartTime = Long.MIN_VALUE;
    public Rect tmpRect;
    public final Runnable scrollRunnable = new RunnableTask(14, this);

    public TouchHelper(SwipeTouchCallback callback) {
        this(callback, new CardSwipeCallback(callback));
    }

    private TouchHelper(SwipeTouchCallback callback, CardSwipeCallback swipeCallback) {
        super(swipeCallback);
        this.callback = callback;
        swipeCallback.owner = this;
    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        super.attachToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    /**
     * Cards are only swiped, never dragged to another place (onMove refuses every move), so a
     * scroll during a swipe never reorders anything.
     */
    public void moveIfNeeded(RecyclerView.ViewHolder viewHolder) {
    }

    public static final class CardSwipeCallback extends ItemTouchHelper.SimpleCallback {
        public final SwipeTouchCallback callback;
        public TouchHelper owner;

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
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            TouchHelper helper = owner;
            if (helper == null) {
                return;
            }
            helper.selected = viewHolder;
            helper.dx = 0F;
            helper.dy = 0F;
            helper.scrollStartTime = Long.MIN_VALUE;
            if (viewHolder != null) {
                helper.startX = viewHolder.itemView.getLeft();
                helper.startY = viewHolder.itemView.getTop();
            }
        }

        @Override
        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            callback.onChildDraw(recyclerView, viewHolder, dX, dY, isCurrentlyActive);
            TouchHelper helper = owner;
            if (helper != null && isCurrentlyActive && viewHolder == helper.selected) {
                helper.dx = dX;
                helper.dy = dY;
            }
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            callback.clearView(viewHolder);
        }

        @Override
        public int interpolateOutOfBoundsScroll(RecyclerView recyclerView, int viewSize, int viewSizeOutOfBounds, int totalSize, long msSinceStartScroll) {
            return callback.interpolateScrollAmount(recyclerView, viewSize, viewSizeOutOfBounds, msSinceStartScroll);
        }
    }
}
