/*
 * Drives card-stack swiping: only horizontal swipes are allowed, and only while the signed-in
 * user's own profile passes the photo check. A finished swipe logs an analytics event and reaches
 * the listener as left or right. During a drag, onChildDraw tilts the item at adapter position 0,
 * reports progress to holders implementing ISwipedViewHolder and grows the cards beneath it;
 * clearView resets the released item. Animation duration and stack geometry come from the
 * RecyclerView's SwipeLayoutManager, which the casts require it to use.
 */
package com.tellavan.dating.ui.view.swipelayoutmanager;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.tellavan.dating.analytics.AnalyticsDataCollector;
import com.tellavan.dating.analytics.Event;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.data.orm.DataKeeper;
import com.tellavan.dating.model.User;

public class SwipeToSidesCallback extends ItemTouchHelper.SimpleCallback {

    public static final float SWIPE_THRESHOLD = 0.5f;
    public static final float SWIPE_ESCAPE_VELOCITY_MULTIPLIER = 7f;

    private final ISwipeToSidesListener iSwipeToSidesListener;

    public SwipeToSidesCallback(ISwipeToSidesListener iSwipeToSidesListener) {
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.iSwipeToSidesListener = iSwipeToSidesListener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Returning 0 blocks all movement, so no card can be swiped when no self user is stored or
        // its photo check fails.
        User user = DataKeeper.getInstance().getUserSelf();
        if (user != null && user.isCorrectPhoto()) {
            return super.getMovementFlags(recyclerView, viewHolder);
        }
        return 0;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // The event is sent for every completed swipe, before the direction is handled.
        AnalyticsDataCollector.sendEventToAll(BaseApplication.getAppContext(), Event.MEETINGS_PROFILE_SWIPE);
        if (direction == ItemTouchHelper.LEFT) {
            iSwipeToSidesListener.onItemSwipedLeft();
        } else if (direction == ItemTouchHelper.RIGHT) {
            iSwipeToSidesListener.onItemSwipedRight();
        }
        viewHolder.itemView.invalidate();
    }

    @Override
    public final long getAnimationDuration(@NonNull RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
        // Swipe and settle animations use the layout manager's duration; any other layout manager
        // type fails this cast.
        return ((SwipeLayoutManager) recyclerView.getLayoutManager()).getAnimationDuration();
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

        double half = 0.9f;
        // Signed drag fraction times 0.9, capped at 1: dragging 540 px on a 1080 px item gives 0.5
        // × 0.9 = 0.45.
        double scale = Math.min(1f, dX / viewHolder.itemView.getWidth() * half);

        if (viewHolder instanceof ISwipedViewHolder) {
            ((ISwipedViewHolder)viewHolder).onItemSwipePercentage(Math.max(-1f, Math.min(1f, dX / recyclerView.getMeasuredWidth())));
        }

        SwipeLayoutManager swipeLayoutManager = ((SwipeLayoutManager) recyclerView.getLayoutManager());
        int heightStrip = recyclerView.getChildCount();
        // Only the item at adapter position 0 is tilted, by the layout manager's angle times dX
        // over the measured width, and kept at full size.
        if (viewHolder.getAdapterPosition() == 0) {
            viewHolder.itemView.setRotation(swipeLayoutManager.getAngle() * (dX / recyclerView.getMeasuredWidth()));
            viewHolder.itemView.setScaleX(1.0f);
            viewHolder.itemView.setScaleY(1.0f);
        }

        for (int i = 0; i < heightStrip; i++) {
            View view = recyclerView.getChildAt(i);
            // The last child gets bias 0 and is skipped; each earlier child sits one step deeper
            // in the stack.
            int bias = heightStrip - i - 1;
            if (bias > 0) {
                // Size shrinks by scaleGap per step and recovers by scaleGap × scale; with a gap
                // of 0.1, bias 1 and scale 0.45 this gives 1 − 0.1 + 0.045 = 0.945, then clamped
                // to 0..1.
                float scaleX = (float) (1.0f - swipeLayoutManager.getScaleGap() * bias + swipeLayoutManager.getScaleGap() * scale);
                view.setScaleX(Math.max(0.0f, Math.min(1.0f, scaleX)));
                // The card at step maxShowCount − 1 only changes width here; shallower cards also
                // scale in Y and move up by transYGap × scale, with the offset kept at or above 0.
                if (bias < swipeLayoutManager.getMaxShowCount() - 1) {
                    view.setScaleY(Math.max(0.0f, Math.min(1.0f, scaleX)));
                    view.setTranslationY(Math.max(0.0f, (float) (swipeLayoutManager.getTransYGap() * bias - swipeLayoutManager.getTransYGap() * scale)));
                }
            }
        }
    }

    @Override
    public final void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);

        // Resets the released item's tilt and scale; the holder then clears its own progress
        // state.
        viewHolder.itemView.setRotation(0.0f);
        viewHolder.itemView.setScaleX(1.0f);
        viewHolder.itemView.setScaleY(1.0f);

        if (viewHolder instanceof ISwipedViewHolder) {
            ((ISwipedViewHolder)viewHolder).clear();
        }
    }

    @Override
    public float getSwipeEscapeVelocity(float defaultValue) {
        // A fling must be seven times faster than the default to count as a swipe.
        return defaultValue * SWIPE_ESCAPE_VELOCITY_MULTIPLIER;
    }

    @Override
    public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
        return SWIPE_THRESHOLD;
    }
}
