package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The bounce a list gets when dragged past its start or end (made by RecyclerHelper.attach): the
 * list moves by a third of the drag and springs back when let go. clickCallback hears every move
 * with the state and the offset in pixels (positive past the start); longClickCallback hears each
 * state change as (old state, new state). States: 0 idle, 1 dragged past the start, 2 dragged
 * past the end, 3 springing back.
 */
public final class RecyclerCallbacks implements View.OnTouchListener {
    public static final int STATE_IDLE = 0;
    public static final int STATE_DRAG_START_SIDE = 1;
    public static final int STATE_DRAG_END_SIDE = 2;
    public static final int STATE_BOUNCE_BACK = 3;
    /** The list moves by the drag divided by this. */
    public static final float DRAG_RATIO = 3f;
    public static final long BOUNCE_BACK_MILLIS = 300L;

    public final RecyclerView list;
    /** 0 vertical, 1 horizontal, as OverScrollDecoratorHelper's orientations. */
    public final int orientation;
    public LevelListener clickCallback;
    public SizeListener longClickCallback;
    public int state = STATE_IDLE;
    private float startPosition = Float.NaN;

    public RecyclerCallbacks(RecyclerView list, int orientation) {
        this.list = list;
        this.orientation = orientation;
    }

    public void attach() {
        list.setOnTouchListener(this);
        list.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    public void detach() {
        list.setOnTouchListener(null);
        list.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
    }

    private boolean atStart() {
        return orientation == 0 ? !list.canScrollVertically(-1) : !list.canScrollHorizontally(-1);
    }

    private boolean atEnd() {
        return orientation == 0 ? !list.canScrollVertically(1) : !list.canScrollHorizontally(1);
    }

    private float position(MotionEvent event) {
        return orientation == 0 ? event.getY() : event.getX();
    }

    private void setOffset(float offset) {
        if (orientation == 0) {
            list.setTranslationY(offset);
        } else {
            list.setTranslationX(offset);
        }
        if (clickCallback != null) {
            clickCallback.onLevelChanged(state, offset);
        }
    }

    private void setState(int newState) {
        int oldState = state;
        if (oldState == newState) {
            return;
        }
        state = newState;
        if (longClickCallback != null) {
            longClickCallback.onSizeChanged(oldState, newState);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startPosition = position(event);
                return false;
            case MotionEvent.ACTION_MOVE: {
                if (state == STATE_BOUNCE_BACK) {
                    return true;
                }
                if (Float.isNaN(startPosition)) {
                    startPosition = position(event);
                }
                float delta = position(event) - startPosition;
                boolean pastStart = delta > 0 && atStart();
                boolean pastEnd = delta < 0 && atEnd();
                if (!pastStart && !pastEnd) {
                    // back inside the list: it scrolls normally again
                    if (state != STATE_IDLE) {
                        setState(STATE_IDLE);
                        setOffset(0f);
                    }
                    startPosition = position(event);
                    return false;
                }
                setState(pastStart ? STATE_DRAG_START_SIDE : STATE_DRAG_END_SIDE);
                setOffset(delta / DRAG_RATIO);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startPosition = Float.NaN;
                if (state == STATE_DRAG_START_SIDE || state == STATE_DRAG_END_SIDE) {
                    bounceBack();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    private void bounceBack() {
        setState(STATE_BOUNCE_BACK);
        float from = orientation == 0 ? list.getTranslationY() : list.getTranslationX();
        android.animation.ValueAnimator animator = android.animation.ValueAnimator.ofFloat(from, 0f);
        animator.setDuration(BOUNCE_BACK_MILLIS);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> setOffset((Float) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setOffset(0f);
                setState(STATE_IDLE);
            }
        });
        animator.start();
    }
}
