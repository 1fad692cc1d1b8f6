// Stand-in for ScrollingPagerIndicator (ru.tinkoff.scrollingpagerindicator), which the registry
// doesn't serve: draws one dot per page, the current one filled, with the members the app calls.
package ru.tinkoff.scrollingpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollingPagerIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int dotCount;
    private int currentPosition;

    public ScrollingPagerIndicator(Context context) {
        this(context, null);
    }

    public ScrollingPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDotCount(int count) {
        dotCount = count;
        invalidate();
    }

    public int getDotCount() {
        return dotCount;
    }

    public void setCurrentPosition(int position) {
        currentPosition = position;
        invalidate();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /** Follows the pages of a horizontal RecyclerView: its item count and first visible item. */
    public void attachToRecyclerView(final RecyclerView recyclerView) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        setDotCount(adapter == null ? 0 : adapter.getItemCount());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                RecyclerView.Adapter<?> a = view.getAdapter();
                setDotCount(a == null ? 0 : a.getItemCount());
                if (view.getLayoutManager() instanceof LinearLayoutManager) {
                    int first = ((LinearLayoutManager) view.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                    if (first != RecyclerView.NO_POSITION) {
                        setCurrentPosition(first);
                    }
                }
            }
        });
    }

    /** Follows the pages of any pager through the attacher that knows its kind. */
    public <T> void attachToPager(T pager, PagerAttacher<T> attacher) {
        attacher.attachToPager(this, pager);
    }

    /** Links the indicator to one kind of pager. */
    public interface PagerAttacher<T> {
        void attachToPager(ScrollingPagerIndicator indicator, T pager);

        void detachFromPager();
    }

    /** One row of dots high: a plain View takes all the height its parent offers, and left the pager above it none. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rowHeight = (int) (getResources().getDisplayMetrics().density * 12);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(rowHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getResources().getDisplayMetrics().density * 3;
        float step = radius * 4;
        float start = (getWidth() - step * (dotCount - 1)) / 2f;
        for (int i = 0; i < dotCount; i++) {
            paint.setColor(i == currentPosition ? 0xFFFFFFFF : 0x80FFFFFF);
            canvas.drawCircle(start + i * step, getHeight() / 2f, radius, paint);
        }
    }
}
