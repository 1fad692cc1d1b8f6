/*
 * Requests the next page from the manager on scroll and logs each request under two tags. The type
 * parameter only narrows which manager the constructor accepts; the stored field keeps its base
 * type.
 */
package com.tellavan.dating.ui.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tellavan.dating.manager.itemsgetter.IGetItemsManager;
import com.tellavan.dating.util.LogUtil;

public class PagingTabooViewsScrollListener<T extends IGetItemsManager>
        extends PagingTabooScrollListener {
    private IEmptyCounterAdapter emptyCounterAdapter;

    public PagingTabooViewsScrollListener(LinearLayoutManager layoutManager, T itemsManager,
                                          IEmptyCounterAdapter emptyCounterAdapter) {
        super(layoutManager, itemsManager);
        this.emptyCounterAdapter = emptyCounterAdapter;
    }

    @Override
    protected void loadMoreItems() {
        // Adding this to the message tells listener instances apart in the log.
        LogUtil.d("profileViewsTag", "loadMoreItems -> " + this);
        LogUtil.d("loadTag", "loadMoreItems -> " + this);
        this.itemsManager.getItems();
    }
}
