/*
 * Shows the closing screen of the questionnaire, which can also be opened in edit mode.
 * createViewModel builds a MeetCheckFragment view model with its texts, result code and two helper
 * objects. onViewCreated handles one of two argument cases. In edit mode it loads a status text
 * from AppCache. Otherwise it sends the collected answers through ApiClient once and removes them
 * from the arguments. It then moves a layout guideline, registers itself on a hosting
 * MeetingActivity as masterFragment (cleared again in onDestroy), and requests location when that
 * is possible.
 */
package com.tellavan.dating.ui.fragment.new_meetings;

import androidx.constraintlayout.widget.ConstraintSet;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.tellavan.dating.R;
import com.tellavan.dating.model.meeting_new.MeetingsAnswers;
import com.tellavan.dating.ui.activity.MainActivity;
import com.tellavan.dating.ui.activity.meetings.MeetingActivity;
import com.tellavan.dating.ui.new_base.BaseFragment;

import java.util.HashMap;

import unnamed.MeetingSendListener;
import com.tellavan.dating.databinding.ActivityMainBinding;
import unnamed.ActivityProvider;
import unnamed.ApiClient;
import unnamed.AppCache;
import unnamed.AppTaskHelper;
import unnamed.ObservableViewModel;
import unnamed.CameraSessionBase;
import unnamed.DataCollectionController;
import unnamed.MeetCheckFragment;
import unnamed.MeetingMasterLastBinding;
import unnamed.ResponseHandler2;
import androidx.lifecycle.ViewModelProvider;

public class MeetingMasterLastFragment extends BaseFragment<MeetingMasterLastBinding, MeetCheckFragment> {

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_meeting_new_master_last;
    }

    @Override
    public final int getVariableId() {
        return 169;
    }

    @Override
    public final ObservableViewModel createViewModel() {
        // Despite its name, MeetCheckFragment is the view model class here, obtained through
        // ViewModelProvider and scoped to this fragment.
        MeetCheckFragment meetCheckFragment = new ViewModelProvider(this).get(MeetCheckFragment.class);
        Context context = requireContext();
        meetCheckFragment.context = context;
        meetCheckFragment.presenter = this;

        meetCheckFragment.questionText = context.getString(R.string.perfect_date_for_me_is);
        meetCheckFragment.notifyPropertyChanged(272);
        meetCheckFragment.meetingName = context.getString(R.string.notice_charm_description);
        meetCheckFragment.notifyPropertyChanged(263);
        meetCheckFragment.resultCode = 100;
        meetCheckFragment.notifyPropertyChanged(218);
        // meetService wraps the view model; onViewCreated uses its target and payload to send the
        // answers.
        meetCheckFragment.meetService = new AppTaskHelper(meetCheckFragment);
        meetCheckFragment.profileRepository = new CameraSessionBase(new MeetingSendListener(meetCheckFragment));

        return meetCheckFragment;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        binding = null;

        Activity activity = getActivity();
        // Clears the reference set in onViewCreated, so the activity no longer points at this
        // destroyed fragment.
        if (activity instanceof MeetingActivity) {
            ((MeetingActivity) activity).masterFragment = null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Activity parentActivity = getActivity();
        if (parentActivity == null ||
                parentActivity.isDestroyed() ||
                parentActivity.isFinishing() ||
                binding == null) return;

        Bundle arguments = getArguments();
        if (arguments != null && viewModel != null) {
            // "edit_mode" is checked first, so when both keys are present the answers are not
            // sent.
            if (arguments.containsKey("edit_mode")) {
                MeetCheckFragment meetCheckFragment = viewModel;
                meetCheckFragment.editMode = true;
                AppCache appCache = AppCache.instance;
                // Falls back to getPartyAbout2 when the create-meeting text is null or empty, and
                // stores that value as the create-meeting text. For example, "" and "Hi" give
                // statusText "Hi", and "Hi" is then saved as the create-meeting text.
                String statusAbout = appCache.getPartyAboutCreateMeeting();
                if (statusAbout == null || statusAbout.isEmpty()) {
                    statusAbout = appCache.getPartyAbout2();
                    if (statusAbout != null) appCache.setPartyAboutCreateMeeting(statusAbout);
                }
                // A missing text becomes the empty string, so statusText is never null.
                if (statusAbout != null)
                    meetCheckFragment.statusText = statusAbout;
                else
                    meetCheckFragment.statusText = "";
                meetCheckFragment.notifyPropertyChanged(262);
                meetCheckFragment.notifyPropertyChanged(72);
                // editMode was set true just above, so only isMeetActive decides whether
                // retryPending is set.
                if (meetCheckFragment.editMode && !MeetCheckFragment.isMeetActive()) {
                    meetCheckFragment.retryPending = true;
                    meetCheckFragment.notifyPropertyChanged(35);
                }
                // "cold_boot" is looked at only in edit mode.
                if (getArguments().containsKey("cold_boot")) {
                    MeetCheckFragment coldBootViewModel = viewModel;
                    coldBootViewModel.visible2 = true;
                    coldBootViewModel.notifyPropertyChanged(33);
                }
            } else if (getArguments().containsKey("meetings_answers")) {
                MeetCheckFragment meetCheckFragment = viewModel;
                MeetingsAnswers meetingsAnswers = (MeetingsAnswers) getArguments().getParcelable("meetings_answers");
                // Null or empty answers send nothing and leave the key in place.
                if (meetingsAnswers != null && meetingsAnswers.getQuestionAnswers() != null
                        && !meetingsAnswers.getQuestionAnswers().isEmpty()) {
                    AppTaskHelper meetService = meetCheckFragment.meetService;
                    meetService.requireListener();
                    HashMap<String, Object> map = new HashMap<>();
                    // The answers are sent under the single map key "master".
                    map.put("master", meetingsAnswers);
                    Activity hostActivity = ((ActivityProvider) meetService.target).getActivity();
                    ActivityMainBinding mainBinding;
                    View anchorView;
                    // The main container is passed as anchor only when the host is MainActivity
                    // with a binding; otherwise null is passed.
                    if (hostActivity instanceof MainActivity
                            && (mainBinding = ((MainActivity) hostActivity).binding) != null) {
                        anchorView = mainBinding.rlContainerMain;
                    } else {
                        anchorView = null;
                    }
                    ApiClient.apiClientInstance.enqueue(map, (ResponseHandler2) meetService.payload, hostActivity, anchorView);
                    // The answers are sent once; a recreated view finds no "meetings_answers" key.
                    arguments.remove("meetings_answers");
                }
            }
        }

        if (binding != null && viewModel != null) {
            // Edit mode moves the guideline higher up the screen
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(binding.clLayout);
            float percent = viewModel.editMode ? 0.54999995F : 0.65F;
            constraintSet.setGuidelinePercent(R.id.guideline, percent);
            constraintSet.applyTo(binding.clLayout);

            binding.clLayout.setConstraintSet(null);
            binding.clLayout.requestLayout();
        }

        Activity activity = getActivity();
        // The host MeetingActivity can reach this fragment through masterFragment until onDestroy
        // clears it.
        if (activity instanceof MeetingActivity) {
            ((MeetingActivity) activity).masterFragment = this;
        }

        Activity currentActivity = getActivity();
        // Location is requested only when the provider is enabled and permission is already held;
        // permission is not asked for here.
        if (currentActivity instanceof MeetingActivity && !currentActivity.isFinishing()) {
            MeetingActivity meetingActivity = (MeetingActivity) currentActivity;
            if (DataCollectionController.isLocationProviderEnabled()
                    && meetingActivity.locationPresenter.hasLocationPermission()) {
                meetingActivity.requestLocation();
            }
        }
    }

    /**
     * Does nothing when the fragment is not attached to an activity.
     */
    public final void finishActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
