/*
 * Abstract pagination scroll listener that takes its last-page and loading state from an
 * IGetItemsManager and leaves loadMoreItems to subclasses. Unlike PagingRxScrollListener, it does
 * not check the manager for null, so one must always be passed in.
 */
package com.tellavan.dating.ui.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tellavan.dating.manager.itemsgetter.IGetItemsManager;

public abstract class PagingTabooScrollListener extends com.tellavan.dating.ui.view.customrecyclers.PaginationScrollListener {

    protected IGetItemsManager itemsManager;

    public PagingTabooScrollListener(LinearLayoutManager layoutManager, IGetItemsManager itemsManager) {
        super(layoutManager);

        this.itemsManager = itemsManager;
    }

    @Override
    public boolean isLastPage() {
        return !this.itemsManager.isHasMore();
    }

    @Override
    public boolean isLoading() {
        return this.itemsManager.isLoading();
    }
}
