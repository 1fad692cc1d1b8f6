package unnamed;

import android.app.Activity;

import com.tellavan.dating.model.User;
import com.tellavan.dating.model.server.ListItemsDataUsersResp;

import java.util.ArrayList;

import io.reactivex.Single;

/**
 * Loads the user lists of the feed screens page by page: kind 0 the online feed (FeedOnlineFragment),
 * kind 1 the feed grid (FeedFragment), kind 2 the users who viewed the own meeting
 * (MeetingsMaleSelfFragment). Pages are read on a PageLoaderThread and the listener gets the
 * loaded users once a run stops. Nothing is loaded until enabled is set.
 */
public final class ViewsTracker extends PagedLoader {
    /** Users per page. */
    public static final int PAGE_SIZE = 20;

    public final int kind;
    /** load() and the scroll listener ask for pages only while this is set. */
    public boolean enabled;
    /** 0: the next run starts from the first page; a started run sets 1, so later runs go on. */
    public int mode;

    public ViewsTracker(Activity activity, Object listener, int kind) {
        super(activity, listener, ListItemsDataUsersResp.class);
        this.kind = kind;
        // The feeds load as soon as their screen asks; the own-views list waits for its screen.
        this.enabled = kind != 2;
    }

    /** A thread that loads the next pages when started. */
    public PageLoaderThread getScheduler() {
        if (mode == 0) {
            offset = 0;
            hasMore = true;
            mode = 1;
        }
        return new PageLoaderThread(this, responseClass);
    }

    /** Asks for the next pages unless disabled or already loading. */
    public void load() {
        if (!enabled || isLoading()) {
            return;
        }
        getScheduler().start();
    }

    @Override
    public Single loadPage(int offset) {
        ApiClient client = ApiClient.apiClientInstance;
        if (kind == 2) {
            return Single.fromCallable(() -> client.api.getMyViews(ApiClient.getCookie(), "android_app2", PAGE_SIZE, offset).execute().body());
        }
        // Without a current user the search asks for "U" and ages 18 to 80; otherwise the user's
        // saved range, clamped into 18 to 80.
        User user = AppCache.instance.getCurrentUser();
        String gender = "U";
        int ageFrom = 18;
        int ageTo = 80;
        if (user != null && user.getSearch() != null) {
            gender = com.tellavan.dating.config.Constants.Model.getTraditionLookFor(user.getGender());
            ageFrom = Math.max(user.getSearch().getAgeFrom(), 18);
            ageTo = Math.min(user.getSearch().getAgeTo(), 80);
        }
        return client.api.search(ApiClient.getCookie(), 2, "android_app2", gender, ageFrom, ageTo, PAGE_SIZE, offset, kind == 0 ? 1 : 0);
    }

    @Override
    public ArrayList extractItems(Object page) {
        return ((ListItemsDataUsersResp) page).getElements();
    }

    @Override
    public boolean extractHasMore(Object page) {
        return ((ListItemsDataUsersResp) page).isHasMore();
    }

    /** The screens show the whole list from onLoaded, so a single item needs no drawing here. */
    @Override
    public void bindItem(Object item) {
    }
}
