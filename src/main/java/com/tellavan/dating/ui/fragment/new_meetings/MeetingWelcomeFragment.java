/*
 * Shows the opening screen of the meeting questionnaire. The view model only gets the context and
 * this fragment as presenter. Once the view exists under a live activity, the screen logs a
 * SHOW_DESCRIBE_A_DATE analytics event. In a MeetingActivity with location enabled and permission
 * held, it also requests location.
 */
package com.tellavan.dating.ui.fragment.new_meetings;
import unnamed.MeetingWelcomeViewModel;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.activity.meetings.MeetingActivity;
import com.tellavan.dating.ui.new_base.BaseFragment;

import unnamed.Analytics;
import unnamed.AppEvent;
import unnamed.ObservableViewModel;
import unnamed.DataCollectionController;
import unnamed.MeetingWelcomeBinding;
import androidx.lifecycle.ViewModelProvider;

public class MeetingWelcomeFragment extends BaseFragment<MeetingWelcomeBinding, MeetingWelcomeViewModel> {

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_meeting_new_welcome;
    }

    @Override
    public final int getVariableId() {
        return 173;
    }

    @Override
    public final ObservableViewModel createViewModel() {
        // The view model is scoped to this fragment by ViewModelProvider(this).
        MeetingWelcomeViewModel meetingWelcomeViewModel = new ViewModelProvider(this).get(MeetingWelcomeViewModel.class);
        meetingWelcomeViewModel.context = requireContext();
        meetingWelcomeViewModel.presenter = this;

        return meetingWelcomeViewModel;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Later guards that check binding return early once it is null.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Activity parentActivity = getActivity();
        // The event is not logged and location is not requested if the activity is gone, closing
        // or destroyed, or the binding is missing.
        if (parentActivity == null ||
                parentActivity.isDestroyed() ||
                parentActivity.isFinishing() ||
                binding == null) return;

        Analytics.logEvent(parentActivity, AppEvent.SHOW_DESCRIBE_A_DATE);

        Activity currentActivity = getActivity();
        // The request is made only when the provider is enabled and permission is already held;
        // permission is not asked for here.
        if (currentActivity instanceof MeetingActivity && !currentActivity.isFinishing()) {
            MeetingActivity meetingActivity = (MeetingActivity) currentActivity;
            if (DataCollectionController.isLocationProviderEnabled()
                    && meetingActivity.locationPresenter.hasLocationPermission()) {
                meetingActivity.requestLocation();
            }
        }
    }
}
