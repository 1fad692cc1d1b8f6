package unnamed;

import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.model.Meeting;

import java.util.Objects;

/**
 * Follows the add-spot-light request that the meeting summary screen sends once the meeting is
 * made visible: progress shows while it runs; a successful reply stores the own meeting and marks
 * the check finished, so the screen may close.
 */
public final class MeetingSendListener implements ProgressListener {
    public final MeetCheckFragment viewModel;

    public MeetingSendListener(MeetCheckFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onStart() {
        viewModel.onMakeVisible();
    }

    @Override
    public void onResponseReceived(BaseResponse response) {
        viewModel.hideProgress();
        if (response == null || !response.isSuccess()) {
            // A refused request leaves the meeting unset; the reply is only logged.
            Objects.toString(response);
            return;
        }
        if (response.getData() instanceof Meeting) {
            AppCache.instance.saveSelfMeeting((Meeting) response.getData());
        }
        viewModel.finished = true;
        viewModel.onSuccess(response);
        viewModel.refreshState();
    }

    @Override
    public void onError(Throwable error) {
        viewModel.onError(error);
    }
}
