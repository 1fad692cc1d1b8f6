// Stand-in for the overscroll-decor library's horizontal bounce (me.everything), which the registry
// doesn't serve: a drag past either edge moves the view by a fraction of the drag, and letting go
// animates it back.
package me.everything.android.ui.overscroll;

import android.view.MotionEvent;
import android.view.View;

import me.everything.android.ui.overscroll.adapters.IOverScrollDecoratorAdapter;

public class HorizontalOverScrollBounceEffectDecorator implements View.OnTouchListener {
    public static final float DEFAULT_TOUCH_DRAG_MOVE_RATIO_FWD = 3f;
    public static final float DEFAULT_DECELERATE_FACTOR = -2f;

    protected final IOverScrollDecoratorAdapter adapter;
    protected final float touchDragFactor;
    private float startX = Float.NaN;

    public HorizontalOverScrollBounceEffectDecorator(IOverScrollDecoratorAdapter adapter) {
        this(adapter, DEFAULT_TOUCH_DRAG_MOVE_RATIO_FWD, DEFAULT_DECELERATE_FACTOR, DEFAULT_TOUCH_DRAG_MOVE_RATIO_FWD);
    }

    public HorizontalOverScrollBounceEffectDecorator(IOverScrollDecoratorAdapter adapter, float dragFriction, float decelerateFactor, float touchDragFactor) {
        this.adapter = adapter;
        this.touchDragFactor = touchDragFactor;
    }

    /** The view the decorator moves. */
    public View getView() {
        return adapter.getView();
    }

    /** True while the view is pulled past its edge (the library's state is not idle). */
    public boolean isOverScrolling() {
        return adapter.getView().getTranslationX() != 0;
    }

    public void attach() {
        adapter.getView().setOnTouchListener(this);
        adapter.getView().setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (Float.isNaN(startX)) startX = event.getX();
                float dx = event.getX() - startX;
                if ((dx > 0 && adapter.isInAbsoluteStart()) || (dx < 0 && adapter.isInAbsoluteEnd())) {
                    v.setTranslationX(dx / touchDragFactor);
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startX = Float.NaN;
                if (v.getTranslationX() != 0) {
                    v.animate().translationX(0).setDuration(200).start();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }
}
