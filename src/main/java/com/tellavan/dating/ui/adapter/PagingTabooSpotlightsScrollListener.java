/*
 * Spotlight pager on top of the manager-backed listener. After the base scroll handling runs, it
 * reports the first visible position to a SwipeScrollController, and each time more items are
 * requested it sends an analytics event first. The context is kept only for that event.
 */
package com.tellavan.dating.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellavan.dating.analytics.AnalyticsDataCollector;
import com.tellavan.dating.analytics.Event;
import com.tellavan.dating.manager.SwipeScrollController;
import com.tellavan.dating.manager.itemsgetter.IGetItemsManager;

public class PagingTabooSpotlightsScrollListener extends PagingTabooScrollListener {

    private SwipeScrollController swipeScrollController;
    private Context context;

    public PagingTabooSpotlightsScrollListener(Context context, LinearLayoutManager layoutManager, IGetItemsManager itemsManager, SwipeScrollController swipeScrollController) {
        super(layoutManager, itemsManager);

        this.swipeScrollController = swipeScrollController;
        this.context = context;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // layoutManager is the field inherited from the base listener. It runs after
        // super.onScrolled, so the paging check happens before the position is reported.
        swipeScrollController.onScrolledToPosition(layoutManager.findFirstVisibleItemPosition());
    }

    @Override
    synchronized protected void loadMoreItems(){
        // The event is sent before the request, so it is recorded even if the fetch then fails.
        AnalyticsDataCollector.sendEventToAll(context, Event.MEETINGS_NEXT);

        this.itemsManager.getItems();
    }

}
