/*
 * Activity shown while the chat roulette searches for a partner. On creation it gets the view
 * model from ViewModelProvider, hands itself to it through setData, and starts loading data. It
 * implements the navigator methods that close the screen, start a video call, toggle the avatar
 * ripple and show a no-crystals dialog. From onCreate to onDestroy it is subscribed to EventBus
 * User events, which it forwards to the view model as the device user and balance. Back presses
 * and the dialog's exits do not finish the activity directly; they go through the view model's
 * onCloseSearching.
 */
package com.tellavan.dating.ui.activity.chat_roulette;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.tellavan.dating.BR;
import com.tellavan.dating.R;
import com.tellavan.dating.analytics.AnalyticsDataCollector;
import com.tellavan.dating.analytics.Event;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.databinding.ActivityChatRouletteSearchingBinding;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.new_base.BaseActivity;
import com.tellavan.dating.ui.new_base.IChatRouletteSearchingNavigator;
import com.tellavan.dating.util.LogUtil;
import com.tellavan.dating.viewmodels_new.ChatRouletteSearchingViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatRouletteSearchingActivity extends BaseActivity<ActivityChatRouletteSearchingBinding, ChatRouletteSearchingViewModel> implements IChatRouletteSearchingNavigator {

    /**
     * Builds the intent with the application context, so callers need no context of their own.
     */
    public static Intent intent(){
        LogUtil.d("rouletteTag", "called intent() -> ChatRouletteSearchingActivity");
        Context appContext = BaseApplication.getAppContext();
        return new Intent(appContext, ChatRouletteSearchingActivity.class);
    }

    @Override
    public int getLayoutId() { return R.layout.activity_chat_roulette_searching;}

    @Override
    public int getVariable() {return BR.viewModel;}

    @Override
    public ChatRouletteSearchingViewModel onCreateViewModel(Bundle savedInstanceState) {
        // A retained instance can come back from ViewModelProvider, and setData and loadData still
        // run on every call.
        ChatRouletteSearchingViewModel viewModel = new ViewModelProvider(this).get(ChatRouletteSearchingViewModel.class);
        viewModel.setData(this, this);
        viewModel.loadData();
        return viewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate so the quick fade applies to this activity's entry.
        overridePendingTransition(R.anim.activity_fade_in_quick, R.anim.activity_fade_out_quick);
        super.onCreate(savedInstanceState);

        // On Android 8.0 the orientation is left unspecified; elsewhere it is locked to portrait
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // If the binding is still null at this point, the call does nothing.
        startRippleAnimations();
        // Register action with balance change
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClose() {
        // The guard keeps finish, and its transition, from running twice.
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes the screen directly; closing depends on the
        // view model.
        if (viewModel != null) {
            viewModel.onCloseSearching();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Set after super.finish so every exit, including onClose and startVideoCall, uses the
        // quick fade.
        overridePendingTransition(R.anim.activity_fade_in_quick, R.anim.activity_fade_out_quick);
    }

    @Override
    public void startRippleAnimations() {
        // Both ripple methods are idempotent: a running ripple is not restarted, and a stopped one
        // is not stopped again.
        if (binding == null) return;
        if (binding.rbAvatar.isRippleAnimationRunning()) return;
        binding.rbAvatar.startRippleAnimation();
    }

    @Override
    public void stopRippleAnimations() {
        if (binding == null) return;
        if (!binding.rbAvatar.isRippleAnimationRunning()) return;
        binding.rbAvatar.stopRippleAnimation();
    }

    /**
     * MAIN thread mode delivers the event on the main thread, so the view model is updated on the
     * UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewUser(User user) {
        if (viewModel != null) {
            viewModel.setDeviceUser(user);
            viewModel.updateBalance(user);
        }
    }

    /**
     * The search found a partner: the call screen opens for that user and the search screen
     * closes.
     */
    @Override
    public void startVideoCall(User user) {
        startActivity(com.tellavan.dating.ui.activity.VideoCallActivity.createCallIntent(
                new com.tellavan.dating.model.Contact(user)));
        // Finishing after starting the call removes the search screen from the back stack.
        finish();
    }

    @Override
    protected boolean isCancelVideoCallNeeded() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // Unregisters to pair with the registration in onCreate.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void openNoCrystalsDialog() {
        // Skips showing a dialog window for an activity that is already going away.
        if (isDestroyed() || isFinishing()) return;

        View upgradeView = getLayoutInflater().inflate(R.layout.dialog_no_crystals, null);

        // The dialog is not cancelable, so back presses reach the key listener below instead of
        // dismissing it silently.
        AlertDialog crystalsDialog = new AlertDialog.Builder(this, R.style.CloseDialog)
                .setView(upgradeView)
                .setCancelable(false)
                .create();
        crystalsDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                // Requiring ACTION_UP and an uncanceled event makes one back press act once, not
                // on both key down and key up.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP &&
                        !event.isCanceled()) {
                    if (viewModel != null) {
                        // All three dialog exits call onCloseSearching(false) and then dismiss.
                        // Back and the close icon also send the same CLOSE event.
                        viewModel.onCloseSearching(false);
                    }
                    AnalyticsDataCollector.sendEventToAll(BaseApplication.getAppContext(), Event.NOT_ENOUGH_CRYSTALS_PUP_ROULETTE_CLOSE);
                    crystalsDialog.dismiss();
                    return true;
                }
                return false;
            }
        });

        upgradeView.findViewById(R.id.btn_get_crystals).setOnClickListener(v -> {
            if (viewModel != null) {
                // The search is closed before the crystal shop opens, and the GET event is sent
                // afterwards.
                viewModel.onCloseSearching(false);
                viewModel.onCrystalShop();
            }
            AnalyticsDataCollector.sendEventToAll(BaseApplication.getAppContext(), Event.NOT_ENOUGH_CRYSTALS_PUP_ROULETTE_GET);
            crystalsDialog.dismiss();
        });

        upgradeView.findViewById(R.id.iv_close).setOnClickListener(v -> {
            if (viewModel != null) {
                viewModel.onCloseSearching(false);
            }
            AnalyticsDataCollector.sendEventToAll(BaseApplication.getAppContext(), Event.NOT_ENOUGH_CRYSTALS_PUP_ROULETTE_CLOSE);
            crystalsDialog.dismiss();
        });

        LogUtil.d("rouletteTag", "Created crystalsDialog");
        crystalsDialog.show();
        // The SHOWN event is sent only after show, so it is skipped whenever the early return
        // fires.
        AnalyticsDataCollector.sendEventToAll(BaseApplication.getAppContext(), Event.NOT_ENOUGH_CRYSTALS_PUP_ROULETTE_SHOWN);
    }
}
