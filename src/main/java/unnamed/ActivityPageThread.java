package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.model.server.SpotLightResp;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Loads one page of an ActivityPager off the main thread: the "activity"-sorted spotlight until
 * that list ends (endReached), then the nearby search. The page moves the pager's offset on, and
 * the pager's listener gets a snapshot of the loaded meetings on the main thread.
 */
public final class ActivityPageThread extends Thread {
    public final ActivityPager pager;

    public ActivityPageThread(ActivityPager pager) {
        this.pager = pager;
    }

    @Override
    public void run() {
        ActivityPager pager = this.pager;
        // One page is in flight at a time; a second start while loading does nothing.
        synchronized (pager) {
            if (pager.loading) {
                return;
            }
            pager.loading = true;
            pager.items = new ArrayList<>();
        }
        boolean filtered = pager.endReached;
        ArrayList loaded = new ArrayList();
        // A failed request keeps the offsets and flags, so the next restart asks for the same page.
        boolean answered = false;
        boolean hasMore = true;
        try {
            BaseResponse response = (BaseResponse) ActivityPager.createRequest(filtered ? pager.filteredOffset : pager.offset, filtered).execute().body();
            if (response != null && response.isSuccess() && response.getData() instanceof JsonElement) {
                SpotLightResp page = AppCache.gson.fromJson((JsonElement) response.getData(), SpotLightResp.class);
                if (page != null) {
                    loaded.addAll(page.getElements());
                    hasMore = page.isHasMore();
                    answered = true;
                }
            } else if (response != null) {
                ResponseErrorHandler.handle(response);
            }
        } catch (IOException | RuntimeException e) {
            e.toString();
        }
        final ArrayList snapshot;
        synchronized (pager) {
            if (answered) {
                pager.offset += loaded.size();
                if (filtered) {
                    pager.filteredOffset += loaded.size();
                    pager.hasMoreFiltered = hasMore;
                } else {
                    pager.allOffset = pager.offset;
                    pager.hasMoreAll = hasMore;
                    // The sorted list has ended: later pages come from the nearby search.
                    if (!hasMore) {
                        pager.endReached = true;
                    }
                }
            }
            pager.items.addAll(loaded);
            snapshot = new ArrayList(pager.items);
            pager.loading = false;
        }
        new Handler(Looper.getMainLooper()).post(() -> pager.listener.onLoaded(snapshot));
    }
}
