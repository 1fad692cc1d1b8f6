/*
 * Shows the chat roulette screen and makes sure the camera and microphone permissions are granted
 * and the video notice has been seen before a match search can begin. The view model calls
 * onStartPressed through the navigator interface. That method checks the permissions first, then
 * the notice flag, and opens the search screen, the notice screen or the permission request. Both
 * the notice result (when OK) and a full grant call onStartPressed again, so all checks run once
 * more. While the view exists, User events from EventBus go to the view model to refresh the
 * avatar and balance.
 */
package com.tellavan.dating.ui.fragment.chat_roulette;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.tellavan.dating.BR;
import com.tellavan.dating.R;
import com.tellavan.dating.analytics.AnalyticsDataCollector;
import com.tellavan.dating.analytics.Event;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.data.orm.DataKeeper;
import com.tellavan.dating.databinding.FragmentChatRouletteBinding;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.activity.VideoDateNoticeActivity;
import com.tellavan.dating.ui.activity.VideoPermissionsActivity;
import com.tellavan.dating.ui.activity.chat_roulette.ChatRouletteSearchingActivity;
import com.tellavan.dating.ui.new_base.BaseNavigatorFragment;
import com.tellavan.dating.ui.new_base.IChatRouletteNavigator;
import com.tellavan.dating.util.LogUtil;
import com.tellavan.dating.videocall.VideoCallUtil;
import com.tellavan.dating.viewmodels_new.ChatRouletteViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatRouletteFragment extends BaseNavigatorFragment<FragmentChatRouletteBinding, ChatRouletteViewModel> implements IChatRouletteNavigator {

    public static final String ROULETTE_TAG = "rouletteTag";

    /**
     * Registered as a field initializer, during construction, because the Activity Result API
     * needs launchers registered before the fragment is created; only RESULT_OK restarts the start
     * flow, which checks permissions and the notice flag again instead of opening the search
     * directly.
     */
    private final ActivityResultLauncher<Intent> videoNoticeLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult activityResult) {
                    LogUtil.e(ROULETTE_TAG, "onActivityResult after video notice -> " + activityResult);
                    if (activityResult.getResultCode() == Activity.RESULT_OK && viewModel != null) {
                        onStartPressed();
                    }
                }
            }
    );

    /**
     * The result map is keyed by permission name, and a key can be missing, so a null value counts
     * as not granted.
     */
    private final ActivityResultLauncher<String[]> videoCallPermissionsLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            result -> {
                if (getActivity() == null) {
                    return;
                }
                Boolean audioGranted = result.get(Manifest.permission.RECORD_AUDIO);
                Boolean videoGranted = result.get(Manifest.permission.CAMERA);

                // Both must be true: with audio true and camera false, or camera missing from the
                // map, nothing starts.
                boolean isAllGranted = (audioGranted != null && audioGranted && videoGranted != null && videoGranted);

                if (isAllGranted) {
                    // The callback can arrive after the fragment has been detached, so it checks
                    // again before onStartPressed, which needs an attached activity.
                    if (!isAdded() || getActivity() == null) {
                        return;
                    }
                    LogUtil.d(ROULETTE_TAG, "All permissions granted! Starting searching...");
                    onStartPressed();
                } else {
                    // The screen opens only when the util returns false; when it returns true
                    // nothing happens, and the next tap on start asks again.
                    boolean isNotPermanentlyDenied = VideoCallUtil.shouldRequestRationale(getActivity());
                    if (!isNotPermanentlyDenied) {
                        LogUtil.d(ROULETTE_TAG, "All permissions NOT granted! Opened VideoPermissionsActivity");
                        startActivity(VideoPermissionsActivity.intent());
                    }
                }
            }
    );

    @Override
    public ChatRouletteViewModel onCreateViewModel(Bundle savedInstanceState) {
        // Scoped to this fragment, so it survives configuration changes; setData makes this
        // fragment the navigator, and loadData fills the user and balance from the cached self
        // user if there is one.
        ChatRouletteViewModel viewModel = new ViewModelProvider(ChatRouletteFragment.this).get(ChatRouletteViewModel.class);
        viewModel.setData(requireContext(), ChatRouletteFragment.this);
        viewModel.loadData();
        return viewModel;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtil.i(ROULETTE_TAG, "-> onViewCreated called - " + this);

        Activity activity = getActivity();
        // The fragment subscribes only with a live activity and a bound view.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        if (binding == null) {
            return;
        }
        // Matched by the unregister in onDestroyView, so the fragment receives events only while
        // its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sent on every onStart, so each return to this screen is counted.
        AnalyticsDataCollector.sendEventToAll(BaseApplication.getAppContext(), Event.ROULETTE_SCR_SHOWN);
    }

    /**
     * Delivered on the main thread; events that arrive before the view model exists are dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewUser(@NonNull User user) {
        if (viewModel == null) {
            return;
        }
        viewModel.setDeviceUser(user);
        viewModel.updateBalance(user);
    }

    @Override
    public void onDestroyView() {
        // Unregisters first, so no User event reaches the fragment while its view is being torn
        // down.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        // Cleared so that the destroyed view is not kept alive through the binding.
        binding = null;
        LogUtil.d(ROULETTE_TAG, "ChatRouletteFragment -> onDestroyView");
    }

    @Override
    public void onStartPressed() {
        if (viewModel == null || getActivity() == null) {
            LogUtil.e(ROULETTE_TAG, "viewModel or activity is null! onStartPressed stopped");
            return;
        }
        // The order matters: permissions first, then the one-time notice, then the search screen.
        if (VideoCallUtil.isVideoCallPermissionsExists(getActivity())) {
            if (DataKeeper.getInstance().isVideoNoticeShown()) {
                startActivity(ChatRouletteSearchingActivity.intent());
            } else {
                videoNoticeLauncher.launch(VideoDateNoticeActivity.intentFromRoulette());
            }
        } else {
            requestVideoCallPermissions();
        }
    }

    public void requestVideoCallPermissions() {
        videoCallPermissionsLauncher.launch(VideoCallUtil.VIDEO_CALL_PERMISSIONS);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chat_roulette;
    }

    @Override
    public int getVariable() {
        // Returns the generated data-binding id under which the layout receives the view model.
        return BR.viewModel;
    }

}
