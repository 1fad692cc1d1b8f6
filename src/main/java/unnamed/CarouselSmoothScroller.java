package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;

import com.tellavan.dating.ui.view.carousellayoutmanager.CarouselLayoutManager;

/**
 * Smooth scroll of CarouselLayoutManager (kind 0): the target item is moved by its distance to
 * the center along the manager's axis, so it ends exactly in the center.
 */
public final class CarouselSmoothScroller extends LinearSmoothScroller {

    public final CarouselLayoutManager layoutManager;
    public final int kind;

    public CarouselSmoothScroller(CarouselLayoutManager layoutManager, Context context, int kind) {
        super(context);
        this.layoutManager = layoutManager;
        this.kind = kind;
    }

    @Override
    public int calculateDyToMakeVisible(View view, int snapPreference) {
        if (!layoutManager.canScrollVertically()) {
            return 0;
        }
        return offsetFor(view);
    }

    @Override
    public int calculateDxToMakeVisible(View view, int snapPreference) {
        if (!layoutManager.canScrollHorizontally()) {
            return 0;
        }
        return offsetFor(view);
    }

    private int offsetFor(View view) {
        int position = layoutManager.getPosition(view);
        return Math.round(layoutManager.getDistanceToPosition(position) * layoutManager.getItemSize());
    }
}
