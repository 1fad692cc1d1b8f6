package unnamed;

import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.UserSearch;
import com.tellavan.dating.model.server.DataUpdateUserSearchData;
import com.tellavan.dating.ui.fragment.profile.ProfileSelfEdit;

import java.util.HashMap;

/**
 * Action of the own-profile screen's distance timer: the partner age range and the distance in
 * metres go to /api/search-apply. The search the server sends back replaces the cached user's one,
 * and the screen shows the new distance.
 */
public final class DistanceCallback extends BaseResponseCallback implements Finishable {
    public final ProfileSelfEdit fragment;
    public final int partnersAgeMin;
    public final int partnersAgeMax;
    public final int distanceMeters;

    public DistanceCallback(ProfileSelfEdit fragment, int partnersAgeMin, int partnersAgeMax, int distanceMeters) {
        this.fragment = fragment;
        this.partnersAgeMin = partnersAgeMin;
        this.partnersAgeMax = partnersAgeMax;
        this.distanceMeters = distanceMeters;
    }

    @Override
    public void finish() {
        HashMap<String, Object> body = new HashMap<>(3);
        body.put("age_from", partnersAgeMin);
        body.put("age_to", partnersAgeMax);
        body.put("max_distance", distanceMeters);
        ApiClient.apiClientInstance.api.searchApply(ApiClient.getCookie(), "android_client2", body).enqueue(this);
    }

    @Override
    public void success(Object possibleResponse) {
        BaseResponse response = (BaseResponse) possibleResponse;
        if (response == null || !response.isSuccess()) {
            return;
        }
        DataUpdateUserSearchData data = (DataUpdateUserSearchData) response.getData();
        UserSearch search = data == null ? null : data.getUserSearch();
        User user = AppCache.instance.getCurrentUser();
        if (search == null || user == null) {
            return;
        }
        user.setSearch(search);
        AppCache.instance.saveCurrentUser(user);
        if (fragment.isAdded() && fragment.viewModel != null) {
            fragment.viewModel.updateDistanceData();
        }
    }
}
