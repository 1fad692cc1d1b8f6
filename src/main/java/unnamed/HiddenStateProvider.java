package unnamed;

import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.manager.spotlight.AddSpotLightManagerInterface;
import com.tellavan.dating.model.Meeting;

import retrofit2.Call;

/**
 * Listener of the settings screen's AddSpotLightManager (kind 15): the fragment shows progress
 * while the meeting is created, and a created meeting is cached.
 */
public final class HiddenStateProvider implements AddSpotLightManagerInterface {
    public final int kind;
    public final ObservableViewModel fragment;

    public HiddenStateProvider(int kind, ObservableViewModel fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onStartUpdate() {
        fragment.setVisibleState(true);
    }

    @Override
    public void onServerSuccess(BaseResponse<Meeting> response, boolean added) {
        fragment.setVisibleState(false);
        AppCache.instance.setMeetExists(true);
    }

    @Override
    public void onServerError(Call<BaseResponse<Meeting>> call, Throwable t) {
        fragment.setVisibleState(false);
    }
}
