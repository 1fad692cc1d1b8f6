/*
 * Connects the generic pagination scroll listener to an IGetItemsManager. Loading more asks the
 * manager for items, and the last-page and loading flags come from the manager. With a null
 * manager the listener reports the last page and not loading, and loadMoreItems does nothing.
 */
package com.tellavan.dating.ui.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tellavan.dating.manager.itemsgetter.IGetItemsManager;

public class PagingRxScrollListener extends com.tellavan.dating.ui.view.customrecyclers.PaginationScrollListener
{
    protected IGetItemsManager itemsManager;

    public PagingRxScrollListener( LinearLayoutManager layoutManager, IGetItemsManager itemsManager )
    {
        super( layoutManager );

        this.itemsManager = itemsManager;
    }

    public PagingRxScrollListener( LinearLayoutManager layoutManager, IGetItemsManager itemsManager, int minimumVisibleThreshold )
    {
        // Same as the two-argument form, but passes the visibility threshold on to the base
        // listener.
        super( layoutManager, minimumVisibleThreshold );

        this.itemsManager = itemsManager;
    }

    @Override
    protected void loadMoreItems() {

        if( this.itemsManager == null )
            return;

        this.itemsManager.getItems();
    }

    @Override
    public boolean isLastPage() {
        if (itemsManager == null) return true;
        return !this.itemsManager.isHasMore();
    }

    @Override
    public boolean isLoading() {
        if (itemsManager == null) return false;
        return this.itemsManager.isLoading();
    }
}
