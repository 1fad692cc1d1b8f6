/*
 * Runs a questionnaire as a row of slides in a ViewPager2 with swiping turned off, backed by an
 * AboutMasterPresenter taken from ViewModelProvider. Because the presenter is a ViewModel, its
 * steps and current step survive recreation, and onCreate builds the slides only when none exist
 * yet. If no questions are cached, it shows a toast and schedules a restart. Back presses go to
 * AboutMasterBackCallback, and goToPreviousSlide moves the pager one page back or restarts from
 * the first page.
 */
package com.tellavan.dating.ui.activity.aboutmaster;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.viewpager2.widget.ViewPager2;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.SlideMasterItem;
import com.tellavan.dating.model.questions.AboutTestAllQuestions;
import com.tellavan.dating.model.questions.AboutTestOption;

import java.util.ArrayList;
import java.util.List;

import unnamed.AboutMasterBackCallback;
import unnamed.AboutMasterBinding;
import unnamed.AboutMasterPresenter;
import unnamed.AboutMasterPage;
import unnamed.AppCache;
import unnamed.ObservableViewModel;
import unnamed.BaseActivity;
import unnamed.DebugLog;
import androidx.lifecycle.ViewModelProvider;
import unnamed.RestartTask;
import unnamed.SlideChangeCallback;
import com.tellavan.dating.util.MessageHelper;
import com.tellavan.dating.ui.adapter.aboutmaster.AboutMasterSlidesAdapter;
import com.tellavan.dating.ui.adapter.aboutmaster.IAboutMasterSelectionCallback;

public class AboutMasterActivity extends BaseActivity {

    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_about_master;
    }

    @Override
    public final int getPresenterId() {
        return 305;
    }

    @Override
    public final ObservableViewModel createDelegate() {
        // context and presenter are reassigned on every creation, so a retained presenter always
        // points at the current activity.
        ObservableViewModel presenter = new ViewModelProvider(this).get(AboutMasterPresenter.class);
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
        // The transition is set before super.onCreate so it applies to this activity's entry.
        overridePendingTransition(R.anim.activity_combo_up_in, R.anim.activity_combo_down_out);

        super.onCreate(savedInstanceState);

        // On API 26 exactly, orientation is left unspecified; every other version locks the screen
        // to portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        else setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        AboutMasterBinding binding = (AboutMasterBinding) this.binding;
        // Without a binding, setup stops here, so neither the pager nor the back callback is
        // installed.
        if (binding == null) return;

        applySilkBackground();

        AboutMasterPresenter p = (AboutMasterPresenter) delegate;

        if (p != null) {
            ArrayList<SlideMasterItem> steps = p.steps;
            // The slides are rebuilt only when the presenter has none, so a retained presenter
            // keeps its progress across recreation.
            if (steps == null || steps.isEmpty()) {
                ArrayList<SlideMasterItem> list = new ArrayList<SlideMasterItem>();
                AboutTestAllQuestions questions = AppCache.instance.getAboutTestQuestions();
                if (questions == null) {
                    if (p.presenter != null) {
                        AboutMasterActivity activity = (AboutMasterActivity) p.presenter;
                        int logLevel = DebugLog.level;
                        MessageHelper.toastLong("Empty questions, restarting!");
                        // The RestartTask runs 500 ms later on the main thread, after the toast
                        // has been queued.
                        new Handler(Looper.getMainLooper()).postDelayed(new RestartTask(0, activity), 500);
                    }
                } else {
                    Context context = p.context;
                    // Falls back to the application context when the presenter has none, so the
                    // slide titles can still be resolved.
                    if (context == null) context = BaseApplication.instance.getApplicationContext();
                    String title = context.getString(R.string.about_test_you_in);
                    // Slide order must follow AboutMasterPage declaration order, since
                    // goToPreviousSlide uses the step ordinal as the page index. Only INTERESTS
                    // allows multiple choices.
                    SlideMasterItem.Type type = SlideMasterItem.Type.LINEAR;
                    List<AboutTestOption> options = questions.youInTaboo.options;
                    AboutMasterPage step = AboutMasterPage.YOU_IN;
                    list.add(new SlideMasterItem(title, type, step, options));
                    list.add(new SlideMasterItem(context.getString(R.string.about_test_alcohol), type, AboutMasterPage.ALCOHOL, questions.alcohol.options));
                    list.add(new SlideMasterItem(context.getString(R.string.about_test_cigarette), type, AboutMasterPage.CIGARETTE, questions.cigarette.options));
                    list.add(new SlideMasterItem(context.getString(R.string.about_test_diet), type, AboutMasterPage.DIET, questions.diet.options));
                    list.add(new SlideMasterItem(context.getString(R.string.about_test_body), type, AboutMasterPage.BODY, questions.body.options));
                    list.add(new SlideMasterItem(context.getString(R.string.about_test_work), type, AboutMasterPage.WORK, questions.work.options));
                    list.add(new SlideMasterItem(context.getString(R.string.about_test_interests), SlideMasterItem.Type.MULTIPLE, AboutMasterPage.INTERESTS, questions.interests.options));
                    // After the list is published, the current step is reset to YOU_IN and
                    // progress to 0, each followed by a property-change notification.
                    p.steps = list;
                    p.notifyPropertyChanged(252);
                    p.currentStep = step;
                    p.notifyPropertyChanged(17);
                    p.updateProgress(0);
                }
            }

            ViewPager2 viewPager2 = binding.pager;
            // The presenter doubles as the adapter's selection callback, so answers chosen on a
            // slide go straight to it.
            viewPager2.setAdapter(new AboutMasterSlidesAdapter((IAboutMasterSelectionCallback) this.delegate));
            // With swiping off, pages change only through setCurrentItem, as in goToPreviousSlide.
            binding.pager.setUserInputEnabled(false);
            SlideChangeCallback callback = new SlideChangeCallback(this);
            viewPager2.registerOnPageChangeCallback(callback);
        }

        // Registered with this activity as lifecycle owner, so the callback is dropped when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new AboutMasterBackCallback(this, 0));
    }

    @Override
    public final void finish() {
        super.finish();
        // Plays the same animation pair on exit as on entry.
        overridePendingTransition(R.anim.activity_combo_up_in, R.anim.activity_combo_down_out);
    }

    /**
     * Example: with currentStep at ordinal 3, the pager moves to index 2; currentStep itself is
     * not changed here. On YOU_IN, or with no current step, the app restarts instead.
     */
    public final void goToPreviousSlide() {
        if (isFinishing()) return;

        AboutMasterPresenter p = (AboutMasterPresenter) delegate;

        if (p != null) {
            AboutMasterPage aboutMasterStep = AboutMasterPage.YOU_IN;
            AboutMasterPage step = AboutMasterPage.YOU_IN;
            AboutMasterPage currentStep = p.currentStep;
            if (currentStep != null && currentStep != aboutMasterStep) {
                int ordinal = currentStep.ordinal();
                AboutMasterPage[] values = AboutMasterPage.values();
                if (ordinal != 0) step = values[ordinal - 1];

                AboutMasterBinding binding = (AboutMasterBinding) this.binding;
                if (binding != null) binding.pager.setCurrentItem(step.ordinal());
                return;
            }
            restartApplication();
        }
    }
}
