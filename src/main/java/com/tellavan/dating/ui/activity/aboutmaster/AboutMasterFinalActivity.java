/*
 * Shows an "analysing" screen: it starts a fade animation on the data text and drives a progress
 * value from 0 to 400 over 2.5 seconds. When the animation ends, AnimationEndListener is called
 * with this activity. It logs FORM_MASTER_SHOW with step "analysing" and sends back presses to a
 * BlockingBackCallback. The layout, presenter and binding come from the base class hooks above
 * onCreate.
 */
package com.tellavan.dating.ui.activity.aboutmaster;

import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;

import unnamed.Analytics;
import unnamed.AnimationEndListener;
import unnamed.AppEvent;
import unnamed.ObservableViewModel;
import unnamed.BaseActivity;
import unnamed.BlockingBackCallback;
import unnamed.DebugLog;
import unnamed.FindingProgressBinding;
import androidx.lifecycle.ViewModelProvider;
import unnamed.ProgressState;
import unnamed.ProgressUpdateListener;

public class AboutMasterFinalActivity extends BaseActivity {

    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_about_master_final;
    }

    @Override
    public final int getPresenterId() {
        return 305;
    }

    @Override
    public final ObservableViewModel createDelegate() {
        // ProgressState is obtained through ViewModelProvider and pointed at this activity on each
        // creation.
        ObservableViewModel presenter = new ViewModelProvider(this).get(ProgressState.class);
        presenter.context = this;
        presenter.presenter = this;
        return presenter;
    }

    @Override
    public final boolean isPoolingEnabled() {
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.activity_combo_up_in, R.anim.activity_combo_down_out);

        super.onCreate(savedInstanceState);

        // On API 26 exactly, orientation is left unspecified; every other version is locked to
        // portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        else setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        FindingProgressBinding binding = (FindingProgressBinding) this.binding;
        if (binding == null) return;

        applySilkBackground();

        int logLevel = DebugLog.level;

        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.master_about_fadeout);
        // fillAfter keeps the text in the animation's final state instead of snapping back when it
        // ends.
        animation.setFillAfter(true);

        binding.dataText.setVisibility(View.VISIBLE);
        binding.dataText.startAnimation(animation);

        // Counts from 0 to 400 over 2500 ms; ProgressUpdateListener receives each frame's value,
        // and the end listener fires when the animation completes.
        animateValue(0, 400, 2500, new AnimationEndListener(2, this));

        Bundle params = new Bundle();
        params.putString("step", "analysing");
        Analytics.logEventWithParams(BaseApplication.instance.getApplicationContext(), AppEvent.FORM_MASTER_SHOW, params);

        // Back presses go to BlockingBackCallback for as long as this activity's lifecycle is
        // active.
        getOnBackPressedDispatcher().addCallback(this, new BlockingBackCallback(true));
    }

    @Override
    public final void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_combo_up_in,
                R.anim.activity_combo_down_out);
    }

    /**
     * Does nothing without a binding. The animator is not stored, so once started it cannot be
     * cancelled from this class.
     */
    public final void animateValue(int value, int maxValue, int duration, AnimatorListenerAdapter animatorEndListener) {

        if (binding == null) return;

        ValueAnimator animator = ValueAnimator.ofInt(value, maxValue);
        animator.addUpdateListener(new ProgressUpdateListener(0, this));
        animator.setDuration(duration);
        animator.addListener(animatorEndListener);
        animator.start();
    }

}
