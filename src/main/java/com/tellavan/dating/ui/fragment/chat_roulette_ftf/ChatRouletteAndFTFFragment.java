/*
 * Fragment that offers two video-chat entry points, chat roulette and face-to-face, through a
 * data-bound view model. Once the view exists it registers four result launchers and copies the
 * cached user, credits and availability flags into the view model. It then subscribes to EventBus
 * so that later user and availability events update the same fields. Each click handler picks a
 * permission request, a notice screen or the searching activity, checked in that order. View model
 * fields are written directly, and each change is followed by notifyPropertyChanged calls so the
 * bound views refresh.
 */
package com.tellavan.dating.ui.fragment.chat_roulette_ftf;

import androidx.activity.result.contract.ActivityResultContracts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelProvider;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.activity.VideoDateNoticeActivity;
import com.tellavan.dating.ui.activity.chat_roulette_ftf.ChatRouletteSearchingActivity;
import com.tellavan.dating.ui.activity.chat_roulette_ftf.FaceToFaceSearchingActivity;
import com.tellavan.dating.ui.new_base.BaseFragment;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppCache;
import unnamed.ChatRouletteViewModel;
import unnamed.CreditsConfig;
import com.tellavan.dating.event.UpdateFTFEvent;
import unnamed.GlobalLayoutDispatcher;
import unnamed.PermissionResultListener;
import com.tellavan.dating.event.UpdateRouletteEvent;
import unnamed.RouletteFragmentBinding;

public class ChatRouletteAndFTFFragment extends BaseFragment<RouletteFragmentBinding, ChatRouletteViewModel> {


    /**
     * Notice launchers start an activity for a result and permission launchers request several
     * permissions at once. Each gets its own PermissionResultListener built with a distinct index
     * from 0 to 3. All four stay null until onViewCreated passes its checks, which is why the
     * click handlers test them for null.
     */
    public ActivityResultLauncher rouletteNoticeLauncher = null;
    public ActivityResultLauncher faceToFaceNoticeLauncher;
    public ActivityResultLauncher roulettePermissionLauncher;
    public ActivityResultLauncher faceToFacePermissionLauncher;

    // The base fragment's binding and view model under their own types, taken when the view exists.
    public RouletteFragmentBinding mBinding;
    public ChatRouletteViewModel mViewModel;


    @Override
    public final void onDestroyView() {
        // Unregistering first stops event handlers from running against a view that is going away;
        // the matching register call sits in onViewCreated.
        EventBus.getDefault().unregister(this);

        super.onDestroyView();

        // Dropping the launchers and the binding leaves no reference to the destroyed view;
        // mViewModel is not cleared here.
        rouletteNoticeLauncher = null;
        faceToFaceNoticeLauncher = null;
        roulettePermissionLauncher = null;
        faceToFacePermissionLauncher = null;
        mBinding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = binding;
        mViewModel = viewModel;

        final Activity activity = getActivity();
        // On this early return the launchers stay null and EventBus is never registered, so both
        // click handlers become no-ops and no events arrive.
        if (activity == null
                || activity.isDestroyed()
                || activity.isFinishing()
                || mBinding == null
                || mViewModel == null) {
            return;
        }

        // launchers for the notice screen (started with an Intent)
        rouletteNoticeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PermissionResultListener(this, 0)::onActivityResult);

        faceToFaceNoticeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PermissionResultListener(this, 1)::onActivityResult);

        // launchers for the permission request
        roulettePermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultListener(this, 2)::onActivityResult);

        faceToFacePermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultListener(this, 3)::onActivityResult);

        if (mBinding != null) {
            mBinding.tapToStartText.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutDispatcher(3, this));
        }

        // Called directly with a null event to seed the availability flags from AppCache. Both
        // handlers ignore their argument and read only the cache, so null is accepted.
        updateChatRoulette(null);
        updateFTF(null);

        if (mBinding != null && mViewModel != null) {
            // The view model itself receives tab selection callbacks.
            mBinding.tabLayout.addOnTabSelectedListener(mViewModel);
        }

        // регистрируем EventBus
        EventBus.getDefault().register(this);

        // начальной значение при входе в экран
        User user = AppCache.instance.getCurrentUser();
        // Same sync as onNewUser, guarded against a null cached user. Notifications fire only for
        // fields whose value actually changed.
        if (user != null) {
            if (!Objects.equals(mViewModel.user, user)) {
                mViewModel.user = user;
                mViewModel.notifyPropertyChanged(70);
                mViewModel.notifyPropertyChanged(286);
            }
            // Credits are floored and cast before becoming text, so 12.7 shows as "12".
            String credits = String.valueOf((int) Math.floor(user.getCredits()));
            if (!Objects.equals(mViewModel.credits, credits)) {
                mViewModel.credits = credits;
                mViewModel.notifyPropertyChanged(18);
            }
        }
        // Passes 1 when roulette is available and 2 otherwise. If the cache held -1,
        // updateChatRoulette changed nothing, and this uses whatever value the view model already
        // held.
        mViewModel.initValues(mViewModel.rouletteAvailable ? 1 : 2, true);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_chat_roulette_and_ftf;
    }

    @Override
    public final int getVariableId() {
        return 305;
    }

    @Override
    public final ChatRouletteViewModel createViewModel() {
        // Scoping to this fragment returns the same view model instance while the fragment lives.
        // Context and presenter are reassigned on every call, so they always point at the current
        // fragment.
        ChatRouletteViewModel viewModel = new ViewModelProvider(this).get(ChatRouletteViewModel.class);
        viewModel.context = requireContext();
        viewModel.presenter = this;
        return viewModel;
    }

    /**
     * Precedence: missing permissions trigger a request for CreditsConfig.PERMISSIONS. With
     * permissions granted but the video notice not yet shown, the notice screen opens with
     * "extraFromFaceToFace". Only when both hold does the searching activity start.
     */
    public final void onFaceToFaceClick() {
        if (mViewModel == null || getActivity() == null) {
            return;
        }

        if (CreditsConfig.hasPermissions(getActivity())) {
            if (AppCache.instance.isVideoNoticeShown()) {
                // The intent is built on the application context rather than the fragment's
                // activity.
                startActivity(
                        new Intent(
                                BaseApplication.instance.getApplicationContext(),
                                FaceToFaceSearchingActivity.class
                        )
                );
            } else {
                if (faceToFaceNoticeLauncher != null) {
                    faceToFaceNoticeLauncher.launch(
                            new Intent(
                                    BaseApplication.instance.getApplicationContext(),
                                    VideoDateNoticeActivity.class
                            ).putExtra("extraFromFaceToFace", true)
                    );
                }
            }

        } else {
            if (faceToFacePermissionLauncher != null) {
                faceToFacePermissionLauncher.launch(CreditsConfig.PERMISSIONS);
            }
        }
    }


    /**
     * Получение нового пользователя.
     * Обновляем пользователя и он автоматически передаётся к UI
     *
     * @param eventUser пользователь
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewUser(User eventUser) {

        if (mViewModel != null) {

            // Objects.equals skips the two notifications when the same user arrives again. Note
            // that eventUser is dereferenced below without a null check.
            if (!Objects.equals(mViewModel.user, eventUser)) {
                mViewModel.user = eventUser;
                mViewModel.notifyPropertyChanged(70);
                mViewModel.notifyPropertyChanged(286);
            }
            // Same flooring as on view creation, so 7.99 credits becomes "7" and notifies only if
            // that text differs.
            String credits = String.valueOf((int) Math.floor(eventUser.getCredits()));
            if (!Objects.equals(mViewModel.credits, credits)) {
                mViewModel.credits = credits;
                mViewModel.notifyPropertyChanged(18);
            }
        }
    }

    /**
     * Mirrors onFaceToFaceClick, using the roulette launchers, ChatRouletteSearchingActivity and
     * the "extraFromRoulette" extra.
     */
    public final void onRouletteClick() {

        if (mViewModel == null || getActivity() == null) {
            return;
        }

        if (CreditsConfig.hasPermissions(getActivity())) {
            if (AppCache.instance.isVideoNoticeShown()) {
                startActivity(new Intent(BaseApplication.instance.getApplicationContext(), ChatRouletteSearchingActivity.class));
            } else {
                if (rouletteNoticeLauncher != null) {
                    rouletteNoticeLauncher.launch(new Intent(BaseApplication.instance.getApplicationContext(), VideoDateNoticeActivity.class).putExtra("extraFromRoulette", true));
                }
            }

        } else {
            if (roulettePermissionLauncher != null) {
                roulettePermissionLauncher.launch(CreditsConfig.PERMISSIONS);
            }
        }
    }


    /**
     * Обновление статуса Chat Roulette.
     *
     * @param event ивент о статусе рулетки
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateChatRoulette(UpdateRouletteEvent event) {
        // A cached -1 leaves the view model untouched. A 1 marks roulette available, and any other
        // value, such as 0, marks it unavailable.
        final int cacheAvailable = AppCache.instance.getRouletteAvailable();
        if (cacheAvailable == -1) {
            return;
        }
        final boolean roulette = cacheAvailable == 1;
        // An unchanged flag returns early, so no redundant notifications fire. A null view model
        // falls through, and the block below then does nothing.
        if (mViewModel != null && mViewModel.rouletteAvailable == roulette) {
            return;
        }

        if (mViewModel != null) {

            mViewModel.rouletteAvailable = roulette;
            mViewModel.notifyPropertyChanged(231);
            mViewModel.notifyPropertyChanged(241);
        }
    }


    /**
     * Обновление статуса 1-на-1 FTF.
     *
     * @param event ивент о статусе FTF
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateFTF(UpdateFTFEvent event) {
        // Same logic as updateChatRoulette, applied to the face-to-face flag. It notifies property
        // 78 where roulette uses 231, and both share 241.
        final int cacheAvailable = AppCache.instance.getFtfAvailable();
        if (cacheAvailable == -1) {
            return;
        }
        final boolean ftf = cacheAvailable == 1;
        if (mViewModel != null && mViewModel.ftfAvailable == ftf) {
            return;
        }

        if (mViewModel != null) {
            mViewModel.ftfAvailable = ftf;
            mViewModel.notifyPropertyChanged(78);
            mViewModel.notifyPropertyChanged(241);
        }
    }


}
