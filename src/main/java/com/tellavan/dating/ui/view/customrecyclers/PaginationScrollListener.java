/*
 * Starts loading the next page as a list nears its end. On each scroll callback it reads child
 * count, total count and first visible position from the shared LinearLayoutManager. It calls
 * loadMoreItems when the remaining items fall within triggerGap, unless the subclass reports
 * isLoading or isLastPage.
 */
package com.tellavan.dating.ui.view.customrecyclers;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {
    protected final LinearLayoutManager layoutManager;

    /**
     * Default number of items before the end at which loading starts.
     */
    private int triggerGap = 4;

    protected PaginationScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public PaginationScrollListener(LinearLayoutManager layoutManager, int triggerGap) {
        this.layoutManager = layoutManager;
        this.triggerGap = triggerGap;
    }

    /**
     * Можно выставить значение, до которого нужно скроллить, чтоб подгрузить следующий раз.
     * По умолчанию - 4
     *
     * @param triggerGap Значение, до достижения которого можно подгружать следующие данные.
     */
    public void setTriggerGap(int triggerGap) {
        this.triggerGap = triggerGap;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        // onScrolled fires many times per gesture, so isLoading should turn true once
        // loadMoreItems starts, or each callback asks again.
        if (!isLoading() && !isLastPage()) {
            // With 5 children, first visible at 11, gap 4 and 20 items: 5+11+4=20 >= 20, so
            // loading fires. A first position of -1, meaning no visible item, blocks it.
            if ((visibleItemCount + firstVisibleItemPosition + triggerGap) >= totalItemCount && firstVisibleItemPosition >= 0) {
                loadMoreItems();
            }
        }
    }

    protected abstract void loadMoreItems();

    public abstract boolean isLastPage();

    public abstract boolean isLoading();
}
