/*
 * Lays out RecyclerView items as a carousel along one axis: one item sits centered, and its
 * neighbours shrink and spread outward by their distance from it. Scroll state is a single pixel
 * offset in layoutInfo, and getCurrentPosition divides it by the item size to get a fractional
 * position. Every scroll or layout rebuilds a window of positions around the centered one and
 * re-lays all of them. Item size comes from position 0, sampled again after each measure, so all
 * items take that size. Targets and restored state apply at the next onLayoutChildren, and center
 * changes are posted to the main thread.
 */
package com.tellavan.dating.ui.view.carousellayoutmanager;

import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import unnamed.CarouselSmoothScroller;
import unnamed.CenterItemListener;
import unnamed.ExceptionAndTextHelpers;
import unnamed.LayoutInfo;
import unnamed.MultiTypeRunnable;
import unnamed.ThrowHelpers;
import unnamed.SavedState;
import unnamed.ValueHolder;

public class CarouselLayoutManager extends RecyclerView.LayoutManager implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    /**
     * Gives the scale and shift of a child from its signed distance to the center, in items.
     */
    public interface PostLayoutListener {
        ItemTransformation transformChild(View child, float itemPositionToCenterDiff, int orientation);
    }

    /**
     * 1 lays items out vertically and 0 horizontally, and the constructor fixes it at 1.
     */
    public final int orientation;

    /**
     * Holds the pixel scrollOffset, the maxVisibleItems bound, the holder window in items, and a
     * cache of weak references to holders that have been dropped.
     */
    public final LayoutInfo layoutInfo = new LayoutInfo(1, false);

    /**
     * Each element is cast to CenterItemListener and gets -1 when the adapter becomes empty.
     */
    public final ArrayList scrollListeners = new ArrayList();

    /**
     * A restored state not yet applied, whose value is the center position to return to.
     */
    public SavedState pendingState;

    /**
     * Target from scrollToPosition, or -1 for none, and the next layout consumes it.
     */
    public int pendingPosition = -1;

    /**
     * Adapter position last found nearest the center, or -1 before the first layout.
     */
    public int centerPosition = -1;

    /**
     * While set, layoutChild scales and shifts each child by its distance from the center.
     */
    public PostLayoutListener transformer;

    /**
     * Decorated size of position 0, cleared by each measure and filled by the next layout. While
     * it is null, scrollByOffset consumes nothing.
     */
    public Integer itemWidth;

    public Integer itemHeight;

    /**
     * Item count from the last layoutItems, which bounds scrolling and wrapping between layouts.
     */
    public int itemCount;

    /**
     * The RecyclerView this manager lays out while attached; its paddings bound the layout.
     */
    public RecyclerView recyclerView;

    public CarouselLayoutManager() {
        this.orientation = 1;
        this.pendingPosition = -1;
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int to) {
        RecyclerView.SmoothScroller scroller = new CarouselSmoothScroller(this, recyclerView.getContext(), 0);
        scroller.setTargetPosition(to);
        startSmoothScroll(scroller);
    }

    @Override
    public final void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Cleared on detach, after which every padding read falls back to 0.
        recyclerView = view;
    }

    @Override
    public final void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        recyclerView = null;
    }

    @Override
    public final boolean canScrollVertically() {
        // No scrolling without children, and only along the vertical axis when orientation is 1.
        return getChildCount() != 0 && 1 == orientation;
    }

    @Override
    public final int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Both axes go through scrollByOffset, which returns the part of the delta it consumed.
        return orientation == 0 ? 0 : scrollByOffset(dy, recycler, state);
    }

    @Override
    public final boolean canScrollHorizontally() {
        return getChildCount() != 0 && orientation == 0;
    }

    @Override
    public final int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return 1 == orientation ? 0 : scrollByOffset(dx, recycler, state);
    }

    @Override
    public final void scrollToPosition(int position) {
        // Only records the target. onLayoutChildren clamps it to the adapter range, so a position
        // past the end lands on the last item.
        if (position >= 0) {
            pendingPosition = position;
            requestLayout();
        } else {
            ThrowHelpers.fail(ExceptionAndTextHelpers.format(position, "position can't be less then 0. position is : "));
        }

    }

    @Override
    public final RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // -2 is WRAP_CONTENT for width and height, so items measure to their content.
        return new RecyclerView.LayoutParams(-2, -2);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        SavedState parcelable;
        SavedState result;
        // A restored state not yet laid out is saved again as it is, so a second save keeps that
        // center and not a -1 from before the first layout.
        if (pendingState != null) {
            result = new SavedState(pendingState);
        } else {
            parcelable = new SavedState();
            parcelable.value = centerPosition;
            result = parcelable;
        }
        return result;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        if (state instanceof SavedState) {
            // Applied at the next onLayoutChildren, and states of other types are ignored.
            pendingState = (SavedState) state;
        }
    }

    @Override
    public final void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        // Makes the next layout sample the item size again, since the available space may have
        // changed.
        itemHeight = null;
        itemWidth = null;
        super.onMeasure(recycler, state, widthSpec, heightSpec);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // An empty adapter drops every view and reports -1 to each listener, while centerPosition
        // stays as it was.
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);

            for (Object listener : scrollListeners) {
                CenterItemListener scrollListener = (CenterItemListener) listener;
                scrollListener.onCenterItemChanged(-1);
            }

        } else {
            int pendingPosition;
            // The first layout after a measure adds position 0, measures it and recycles it, and
            // its decorated size becomes the size of every item.
            if (itemWidth == null) {
                View scrap = recycler.getViewForPosition(0);
                addView(scrap);
                measureChildWithMargins(scrap, 0, 0);
                itemWidth = getDecoratedMeasuredWidth(scrap);
                itemHeight = getDecoratedMeasuredHeight(scrap);
                removeAndRecycleView(scrap, recycler);

                pendingPosition = this.pendingPosition;
                // With no target and no restored state, the previous center becomes the target, so
                // a re-measure keeps the same item centered.
                if (-1 == this.pendingPosition && this.pendingState == null) {
                    pendingPosition = centerPosition;
                } else {
                    pendingPosition = this.pendingPosition;
                }

                this.pendingPosition = pendingPosition;
            }

            pendingPosition = this.pendingPosition;

            // Clamps the target to 0..count-1. For example, target 12 with 5 items becomes 4.
            if (-1 != this.pendingPosition) {
                int stateItemCount = state.getItemCount();
                if (stateItemCount == 0) {
                    pendingPosition = -1;
                } else {
                    stateItemCount--;
                    pendingPosition = this.pendingPosition;
                    pendingPosition = Math.max(0, Math.min(stateItemCount, pendingPosition));
                }

                this.pendingPosition = pendingPosition;
            }

            pendingPosition = this.pendingPosition;
            // The order is an explicit target, then restored state, then the old center when the
            // adapter structure changed; otherwise the offset stands. A target also discards
            // restored state.
            if (-1 != this.pendingPosition) {
                layoutInfo.scrollOffset = getOffsetForPosition(pendingPosition, state);
                pendingPosition = -1;
                this.pendingPosition = pendingPosition;
                pendingState = null;
            } else if (pendingState != null) {
                // The max guards against a saved center of -1.
                layoutInfo.scrollOffset = getOffsetForPosition(Math.max(0, pendingState.value), state);
                pendingState = null;
            } else if (state.didStructureChange()) {
                int position = centerPosition;
                if (-1 != position) {
                    layoutInfo.scrollOffset = getOffsetForPosition(position, state);
                }
            }

            layoutItems(recycler, state);

        }
    }

    public final void layoutItems(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Offset 250 with 100-pixel items gives position 2.5, and Math.round makes 3 the center.
        float currentPosition = getCurrentPosition();
        itemCount = state.getItemCount();
        float normalizedPosition = normalizePosition(itemCount, currentPosition);
        int centerItem = Math.round(normalizedPosition);
        // The window reaches maxVisibleItems+1 past the center on each side and is cut at the
        // adapter ends. For example, center 3 with maxVisibleItems 2 and 10 items gives positions
        // 0..6, which is 7 slots.
        int startPosition = Math.max(centerItem - layoutInfo.maxVisibleItems - 1, 0);
        int endPosition = Math.min(centerItem + layoutInfo.maxVisibleItems + 1, itemCount - 1);
        int itemsWithoutCenter = endPosition - startPosition;
        int itemsCount = itemsWithoutCenter + 1;
        ArrayList removedCache1 = layoutInfo.cache;
        ValueHolder[] currentItems = (ValueHolder[]) layoutInfo.items;
        // The array is rebuilt only when the window size changes, and the old holders are parked
        // in the cache as weak references.
        if (currentItems == null || currentItems.length != itemsCount) {
            if (currentItems != null) {
                int length = currentItems.length;

                for (int i = 0; i < length; ++i) {
                    ValueHolder valueHolder = currentItems[i];
                    removedCache1.add(new WeakReference(valueHolder));
                }

            }

            layoutInfo.items = new ValueHolder[itemsCount];

            // Reuse cached holders that are still alive, otherwise create new ones
            for (int index = 0; index < itemsCount; ++index) {
                ValueHolder[] items = (ValueHolder[]) layoutInfo.items;

                if (items[index] == null) {
                    ValueHolder holder;
                    Iterator iterator = removedCache1.iterator();

                    while (true) {
                        if (!iterator.hasNext()) {
                            holder = new ValueHolder();
                            break;
                        }

                        WeakReference reference = (WeakReference) iterator.next();
                        // Each entry is removed whether or not its holder survived, so cleared
                        // references don't pile up.
                        iterator.remove();
                        holder = (ValueHolder) reference.get();
                        if (holder == null) {
                            continue;
                        }
                        break;
                    }

                    items[index] = holder;
                }
            }
        }

        int currentCenterItem = endPosition;

        // The center takes the last slot. Positions before it fill slots upward from 0 and
        // positions after it fill downward from the end. With window 0..6 and center 3, positions
        // 0,1,2 take slots 0,1,2, then 6,5,4 take 3,4,5, and 3 takes 6.
        for (int position = startPosition; position <= currentCenterItem; ++position) {
            if (position == centerItem) {
                this.layoutInfo.setItem(itemsWithoutCenter, (float) position - normalizedPosition, position);
            } else if (position < centerItem) {
                this.layoutInfo.setItem(position - startPosition, (float) position - normalizedPosition, position);
            } else {
                this.layoutInfo.setItem(itemsCount - (position - centerItem) - 1, (float) position - normalizedPosition, position);
            }
        }

        // Every view is scrapped and then fetched again by position in layoutChild.
        detachAndScrapAttachedViews(recycler);
        int itemStartAnchor;
        int itemEndAnchor;
        int centerItemStartAnchor;
        int centerItemEndAnchor;
        View v2;
        layoutChildren:
        {
            // Free space on each axis is the view size minus the paddings at both ends.
            int itemSpaceAnchor = getWidth();
            View parent;
            if (this.recyclerView != null) {
                parent = this.recyclerView;
                itemStartAnchor = parent.getPaddingStart();
            } else {
                itemStartAnchor = 0;
            }

            itemSpaceAnchor -= itemStartAnchor;
            v2 = this.recyclerView;
            itemStartAnchor = 0;
            if (v2 != null) {
                v2 = this.recyclerView;
                itemEndAnchor = v2.getPaddingEnd();
            } else {
                itemEndAnchor = 0;
            }

            itemSpaceAnchor -= itemEndAnchor;
            itemEndAnchor = getHeight();
            v2 = this.recyclerView;
            int itemBottomAnchor;
            if (v2 != null) {
                itemBottomAnchor = v2.getPaddingBottom();
            } else {
                itemBottomAnchor = 0;
            }

            itemEndAnchor -= itemBottomAnchor;
            v2 = this.recyclerView;
            if (v2 != null) {

                v2 = this.recyclerView;

                centerItemStartAnchor = v2.getPaddingTop();
            } else {
                centerItemStartAnchor = 0;
            }

            itemBottomAnchor = itemEndAnchor - centerItemStartAnchor;
            // Vertical: all items share one centered column, and each top is the centered top plus
            // the offset for its distance.
            if (1 == orientation) {
                itemStartAnchor = (itemSpaceAnchor - itemWidth) / 2;
                itemEndAnchor = itemWidth + itemStartAnchor;

                centerItemStartAnchor = (itemBottomAnchor - itemHeight) / 2;
                ValueHolder[] verticalItems = (ValueHolder[]) layoutInfo.items;
                itemBottomAnchor = verticalItems.length;

                for (centerItemEndAnchor = 0; centerItemEndAnchor < itemBottomAnchor; ++centerItemEndAnchor) {
                    ValueHolder valueHolder = verticalItems[centerItemEndAnchor];
                    int itemAnchor = getViewOffsetForDistance(valueHolder.ratio) + centerItemStartAnchor;
                    layoutChild(itemStartAnchor, itemAnchor, itemEndAnchor, itemAnchor + this.itemHeight, valueHolder, recycler, centerItemEndAnchor);
                }
                break layoutChildren;
            }

            // Horizontal: all items share one centered row, and each left edge shifts from the
            // centered left edge.
            centerItemStartAnchor = (itemBottomAnchor - itemHeight) / 2;
            itemEndAnchor = itemHeight + centerItemStartAnchor;
            int centerItemAnchor = (itemSpaceAnchor - itemWidth) / 2;
            ValueHolder[] horizontalItems = (ValueHolder[]) layoutInfo.items;
            itemBottomAnchor = horizontalItems.length;

            for (itemSpaceAnchor = 0; itemSpaceAnchor < itemBottomAnchor; ++itemSpaceAnchor) {
                ValueHolder valueHolder = horizontalItems[itemSpaceAnchor];
                itemStartAnchor = getViewOffsetForDistance(valueHolder.ratio) + centerItemAnchor;

                layoutChild(itemStartAnchor, centerItemStartAnchor, itemStartAnchor + this.itemWidth, itemEndAnchor, valueHolder, recycler, itemSpaceAnchor);
            }
        }

        // Clears the scrap views left in the recycler after this pass.
        recycler.clear();
        // A new center is posted to the main looper instead of being reported during layout.
        int newCenterItem = Math.round(normalizePosition(state.getItemCount(), currentPosition));
        if (centerPosition != newCenterItem) {
            centerPosition = newCenterItem;
            new Handler(Looper.getMainLooper()).post(new MultiTypeRunnable(newCenterItem, 1, this));
        }

    }

    public final float getCurrentPosition() {
        float result;
        // Returns 0 with one item or a zero item size, which avoids dividing by zero.
        if ((this.itemCount - 1) * this.getItemSize() == 0) {
            result = 0.0F;
        } else {
            result = (float) this.layoutInfo.scrollOffset * 1.0F / (float) this.getItemSize();
        }

        return result;
    }

    /**
     * Scales the free space on either side of a centered item, (space - item size) / 2, by a
     * curve. The curve is distance squared up to (1/maxVisibleItems)^(1/3) and the square root of
     * distance/maxVisibleItems beyond it, and the two meet at that point. With maxVisibleItems 2
     * and 300 free pixels, distance 0.5 gives 75, 1 gives 212 and 2 gives 300.
     */
    public final int getViewOffsetForDistance(float distance) {
        int orientationSize;
        int viewCenterY;
        int orientationSpaceStart;
        int orientationSpaceEnd;
        View v;
        int centerX;
        if (1 == this.orientation) {
            orientationSize = getHeight();
            v = this.recyclerView;
            if (v != null) {
                centerX = v.getPaddingBottom();
            } else {
                centerX = 0;
            }

            orientationSpaceEnd = orientationSize - centerX;
            v = this.recyclerView;
            if (v != null) {

                centerX = v.getPaddingTop();
            } else {
                centerX = 0;
            }

            orientationSpaceStart = orientationSpaceEnd - centerX;
            viewCenterY = (orientationSpaceStart - this.itemHeight) / 2;
        } else {
            orientationSize = getWidth();
            v = this.recyclerView;
            if (v != null) {
                centerX = v.getPaddingStart();
            } else {
                centerX = 0;
            }

            orientationSpaceEnd = orientationSize - centerX;
            v = this.recyclerView;
            if (v != null) {
                centerX = v.getPaddingEnd();
            } else {
                centerX = 0;
            }

            orientationSpaceStart = orientationSpaceEnd - centerX;
            viewCenterY = (orientationSpaceStart - this.itemWidth) / 2;
        }
        double pow;

        float absDistance = Math.abs(distance);
        if ((double) absDistance > StrictMath.pow(1.0F / layoutInfo.maxVisibleItems, 0.3333333432674408)) {
            pow = StrictMath.pow(absDistance / layoutInfo.maxVisibleItems, 0.5);
        } else {
            pow = StrictMath.pow(absDistance, 2.0);
        }

        double offsetForDistance = pow * Math.signum(distance);
        return (int) Math.round(offsetForDistance * viewCenterY);
    }

    /**
     * Position 4 with 100-pixel items gives offset 400, and positions past the end clamp to the
     * last item.
     */
    public final int getOffsetForPosition(int position, RecyclerView.State state) {
        if (position >= state.getItemCount()) {
            position = state.getItemCount() - 1;
        }

        return position * this.getItemSize();
    }

    public final int getOrientation() {
        return orientation;
    }

    /**
     * The scroll that brings the item nearest the center exactly to it; CenterScrollListener
     * snaps with it when a scroll ends.
     */
    public final int getOffsetCenterView() {
        // Position 2.3 gives center 2 and distance 0.3, so with 100-pixel items it returns -30, a
        // scroll back by 30 pixels.
        int centerItem = Math.round(normalizePosition(itemCount, getCurrentPosition()));
        return Math.round(-getDistanceToPosition(centerItem) * getItemSize());
    }

    public final float getDistanceToPosition(int position) {
        float current = this.getCurrentPosition();
        // Positive when the current position is past the target, with no wrap-around applied to
        // the target.
        return normalizePosition(this.itemCount, current) - (float) position;
    }

    // Wraps the position into the range of existing items
    public static float normalizePosition(int count, float position) {
        // With count 5, -1.2 becomes 3.8, and 4.6, which rounds to 5, becomes -0.4, so results
        // fall roughly in -0.5..count-0.5.
        while (0.0F > position) {
            position += (float) count;
        }

        while (Math.round(position) >= count) {
            position -= (float) count;
        }

        return position;
    }

    public final int getItemSize() {
        Integer itemSize;
        if (1 == orientation) {
            itemSize = itemHeight;
        } else {
            itemSize = itemWidth;
        }

        return itemSize;
    }

    public final int scrollByOffset(int offset, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxScrollOffset;
        // Nothing scrolls until an item size has been sampled.
        if (itemWidth != null && itemHeight != null) {
            if (getChildCount() != 0 && offset != 0) {
                maxScrollOffset = getItemSize();
                // The scroll range is 0..size*(count-1), and a delta past either end is cut. For
                // example, offset 380 of a 400 maximum with a delta of 50 consumes only 20.
                int itemsCount = maxScrollOffset * (itemCount - 1);
                int currentScroll = layoutInfo.scrollOffset;

                if (currentScroll + offset < 0) {
                    offset = -currentScroll;
                } else if (currentScroll + offset > itemsCount) {
                    offset = itemsCount - currentScroll;
                }


                if (offset != 0) {
                    layoutInfo.scrollOffset = currentScroll + offset;
                    layoutItems(recycler, state);
                }

                return offset;
            }
            return 0;
        }
        return 0;
    }

    public final void layoutChild(int left, int top, int right, int bottom, ValueHolder holder, RecyclerView.Recycler recycler, int index) {
        // The holder's count serves as the adapter position to fetch.
        View child = recycler.getViewForPosition(holder.count);
        addView(child);
        measureChildWithMargins(child, 0, 0);
        // Elevation equals the slot index, so the centered item, in the last slot, draws above the
        // rest.
        ViewCompat.setElevation(child, index);

        ItemTransformation decoratedChildWidth;
        if (this.transformer != null) {
            float translationX;
            float translationY;
            float shift;

            float ratio = holder.ratio;

            // Scale is 2*(1 - 2*atan(|d|+1)/π), so distance 0 gives 1 and distance 1 gives about
            // 0.59, falling toward 0 as distance grows.
            float scale = (float) (((-StrictMath.atan(StrictMath.abs(ratio) + 1.0) * 2.0) / 3.141592653589793 + 1.0) * 2.0);
            if (1 == this.orientation) {
                translationX = 0.0F;
                // Shifting by half the lost size, away from the center, keeps the edge farthest
                // from the center where the unscaled edge was, because scaling pivots on the
                // view's middle.
                shift = (1.0F - scale) * child.getMeasuredHeight() / 2.0F;
                translationY = Math.signum(ratio) * shift;

            } else {
                translationX = (1.0F - scale) * child.getMeasuredWidth() / 2.0F;
                translationX = Math.signum(ratio) * translationX;
                translationY = 0.0F;
            }
            decoratedChildWidth = new ItemTransformation(scale, scale, translationX, translationY);
        } else {
            decoratedChildWidth = null;
        }

        if (decoratedChildWidth == null) {
            child.layout(left, top, right, bottom);
        } else {
            // The shift is applied to the layout bounds, not as view translation, and the reused
            // names hold top, right and bottom in turn.
            float offsetX = decoratedChildWidth.mTranslationX;
            float offsetY = decoratedChildWidth.mTranslationY;
            int layoutLeft = Math.round((float) left + offsetX);
            left = Math.round((float) top + offsetY);
            top = Math.round((float) right + offsetX);
            right = Math.round((float) bottom + offsetY);
            child.layout(layoutLeft, left, top, right);
            child.setScaleX(decoratedChildWidth.mScaleX);
            child.setScaleY(decoratedChildWidth.mScaleY);
        }

    }

    @Override
    public final void removeAllViews() {
        // Removes from the last index down, so indexes not yet visited stay valid.
        int i = getChildCount();
        --i;
        for (; i >= 0; --i) {
            removeViewAt(i);
        }
    }

    @Override
    public final PointF computeScrollVectorForPosition(int targetPosition) {
        // Null gives no direction while nothing is laid out.
        if (getChildCount() == 0) {
            return null;
        } else {
            float direction = this.getDistanceToPosition(targetPosition);
            // A target after the current position gives +1 along the scroll axis, one before it
            // gives -1, and the current position gives a zero vector.
            int sign = (int) -Math.signum(direction);
            int x = 0;
            int y = 1;
            if (1 == this.orientation) {
                x = 0;
                y = sign;
            } else {
                y = 0;
                x = sign;
            }

            return new PointF((float) x, (float) y);
        }
    }

}
