/*
 * Pages through spotlight results for an activity, one item per request. restart() picks the saved
 * offset for the current mode, sets both has-more flags back to true and starts an
 * ActivityPageThread with this pager. createRequest builds the Retrofit call for an offset in
 * either the filtered or the unfiltered mode. isHasMore reports the flag of the active mode, and
 * isLoading reads the loading flag under this object's monitor.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import android.app.Activity;

import com.tellavan.dating.model.User;

import java.util.ArrayList;
import retrofit2.Call;

public final class ActivityPager implements PagedSource {

	public final FragmentEventListener listener;
	public final int pageSize;
	public boolean hasMoreAll, hasMoreFiltered;
	public int offset = 0;
	/**
	 * Separate saved positions for the unfiltered and filtered streams; restart() copies one of
	 * them into offset.
	 */
	public int allOffset, filteredOffset;
	public boolean endReached = false;
	public boolean refreshing = false;
	public boolean paused = false;
	public final Activity activity;
	public ArrayList items;
	public boolean loading;

	public ActivityPager(FragmentActivity activity, FragmentEventListener listener) {
		this.listener = listener;
		this.activity = activity;
		hasMoreAll = true;
		hasMoreFiltered = true;
		synchronized (this) {
			items = new ArrayList<>();
		}
		allOffset = filteredOffset = 0;
		pageSize = 1;
	}

	@Override
	public final void restart() {
		ActivityPager.class.toString();
		// endReached selects the mode: false resumes the unfiltered stream at allOffset, true
		// resumes the filtered stream at filteredOffset.
		offset = !endReached ? allOffset : filteredOffset;
		hasMoreFiltered = hasMoreAll = true;
		new ActivityPageThread(this).start();
	}

	@Override
	public final synchronized boolean isLoading() {
		return loading;
	}

	@Override
	public final boolean isHasMore() {
		// Once endReached is set, only the filtered stream's flag decides whether more items
		// exist.
		if (endReached) {
			return hasMoreFiltered;
		}
		return hasMoreAll;
	}

	public static Call createRequest(int offset, boolean filtered) {
		ApiClient wrapper = ApiClient.apiClientInstance;
		TabooApiService service = wrapper.api;
		// Fallback distance, kept when the user has no search settings or maxDistance fails to
		// parse; for example "50" gives 50 and "abc" leaves 1000000.
		int distance = 1000000;
		int progress = 5;
		int limit = 1;
		// The filtered request sends the distance and the current lat/lng, while the unfiltered
		// one asks for results sorted by "activity". Both pass progress 5 and limit 1.
		if (filtered) {
			String s2 = ApiClient.getCookie();
			User user = AppCache.instance.getCurrentUser();
			if (user != null && user.getSearch() != null) {
				try {
					distance = Integer.parseInt(user.getSearch().getMaxDistance());
				} catch (NumberFormatException e) {
					e.toString();
				}
			}
			return service.getSpotLight(s2, "android_client2", distance, ApiClient.getCoordinate("lat"), ApiClient.getCoordinate("lng"), 0, progress, offset, limit);
		}
		return service.getSpotLightSorted(ApiClient.getCookie(), "android_client2", "activity", 0, progress, offset, limit);
	}
}
