/*
 * Drives the multi-page "about" questionnaire shown by AboutMasterActivity. Each answer is stored
 * in selectedOptions under its page key, and a select analytics event is logged the first time a
 * page is answered. Single-choice answers also advance the activity's pager to the next page. The
 * multiple-choice page sends all stored answers through stepRouter, whose reply comes back to
 * onSuccess or onError. onSuccess marks the test as shown and starts the final screen in a fresh
 * task. setCurrentPage keeps currentStep and the progress percentage in step with the visible
 * page.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.questions.AboutTestOption;
import com.tellavan.dating.ui.adapter.aboutmaster.IAboutMasterSelectionCallback;
import com.tellavan.dating.ui.activity.aboutmaster.AboutMasterActivity;
import com.tellavan.dating.ui.activity.aboutmaster.AboutMasterFinalActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public class AboutMasterPresenter extends ObservableViewModel implements ActivityProvider, ApiCallback, IAboutMasterSelectionCallback {

    public final AppTaskHelper stepRouter;
    /**
     * Pages already logged to analytics; a page is added after its first answer, so later changes
     * to the same answer are not logged again.
     */
    public final HashSet completedSteps;
    public final HashSet shownSteps;
    public int progress;
    public ArrayList steps;
    public AboutMasterPage currentStep;
    /**
     * Page key to answer: an Integer option id for single-choice pages or an ArrayList of ids for
     * the multiple-choice page, and a repeated answer replaces the earlier one.
     */
    public final HashMap selectedOptions = new HashMap();

    public AboutMasterPresenter() {
        this.currentStep = AboutMasterPage.YOU_IN;
        this.stepRouter = new AppTaskHelper(this);
        this.completedSteps = new HashSet();
        this.shownSteps = new HashSet();
    }

    /**
     * Stores the answer, logs the page once, then moves the activity's pager one page past the
     * step held by the activity's delegate, provided the activity is attached and not finishing.
     */
    public final void selectOption(final AboutMasterPage aboutMasterStep, final AboutTestOption aboutTestOption) {
        this.selectedOptions.put(aboutMasterStep.key, aboutTestOption.id);
        aboutTestOption.toString();
        if (!this.shownSteps.contains(aboutMasterStep)) {
            final Bundle bundle = new Bundle();
            bundle.putString("step", aboutMasterStep.analyticsName);
            Analytics.logEvent(BaseApplication.instance.getApplicationContext(), AppEvent.FORM_MASTER_SELECT, bundle);
            this.shownSteps.add(aboutMasterStep);
        }
        FaceToFaceSearchCallback presenter = this.presenter;
        if (presenter != null) {
            AboutMasterActivity aboutMasterActivity = (AboutMasterActivity) presenter;
            if (!aboutMasterActivity.isFinishing() && aboutMasterActivity.delegate != null) {
                // The next page follows the delegate's current step rather than aboutMasterStep,
                // so it depends on setCurrentPage having been called for the visible page.
                int ordinal = ((AboutMasterPresenter) aboutMasterActivity.delegate).currentStep.ordinal();
                final AboutMasterPage[] values = AboutMasterPage.values();
                AboutMasterPage aboutMasterStep2;
                // From ordinal 6 the target is INTERESTS; from any other ordinal n it is the page
                // with ordinal n + 1, for example from 2 to 3.
                if (ordinal == 6) {
                    aboutMasterStep2 = AboutMasterPage.INTERESTS;
                } else {
                    aboutMasterStep2 = values[ordinal + 1];
                }
                androidx.databinding.ViewDataBinding viewDataBinding = aboutMasterActivity.binding;
                if (viewDataBinding != null) {
                    ((AboutMasterBinding) viewDataBinding).pager.setCurrentItem(aboutMasterStep2.ordinal());
                }
            }
        }
    }

    public final void updateProgress(int i) {
        // Position is zero-based, so the last page gives 100: with 8 steps, position 1 gives (2 *
        // 100) / 8 = 25. A null or empty steps list gives 0.
        this.progress = (this.steps != null && !this.steps.isEmpty()) ? (int) (((i + 1) * 100.0f) / this.steps.size()) : 0;
        notifyPropertyChanged(254);
    }

    @Override // ActivityProvider
    public final Activity getActivity() {
        // Returns null unless the held context is an Activity.
        if (this.context instanceof Activity) {
            return (Activity) this.context;
        }
        return null;
    }

    @Override // ApiCallback
    public final void onError(final Throwable t) {
        Objects.toString(t);
        onLeave();
        AppMessageLogger.d("Error: " + t);
    }

    @Override // ApiCallback
    public final void onSuccess(final BaseResponse baseResponse) {
        // The flag is set before leaving, so the test counts as shown even when the view is
        // already gone.
        AppCache.instance.setAboutTestShown(true);
        onLeave();
        // NEW_TASK with CLEAR_TASK removes the questionnaire screens from the back stack, so Back
        // cannot return to them.
        if (this.presenter != null) {
            ((AboutMasterActivity) this.presenter).startActivity(new Intent(BaseApplication.instance.getApplicationContext(), AboutMasterFinalActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
    }

    @Override
    public final void onSelectedSingle(AboutMasterPage page, AboutTestOption option) {
        selectOption(page, option);
    }

    /**
     * The last (multiple choice) page: its option ids are stored under the page's key, the select
     * event is logged once per page, and all answers are sent as one profile update; its reply
     * arrives in onSuccess or onError. With no answers at all the app restarts.
     */
    @Override
    public final void onSelectedMultipleAndSend(AboutMasterPage page, List<AboutTestOption> options) {
        ArrayList ids = new ArrayList();
        for (AboutTestOption option : options) {
            // Ids are boxed into a list so the whole selection is stored under the single page
            // key.
            ids.add(Integer.valueOf(option.id));
        }
        this.selectedOptions.put(page.key, ids);
        if (!this.shownSteps.contains(page)) {
            final Bundle bundle = new Bundle();
            bundle.putString("step", page.analyticsName);
            Analytics.logEvent(BaseApplication.instance.getApplicationContext(), AppEvent.FORM_MASTER_SELECT, bundle);
            this.shownSteps.add(page);
        }
        if (!this.selectedOptions.isEmpty()) {
            this.stepRouter.showMessage(this.selectedOptions);
            return;
        }
        if (this.presenter != null) {
            new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(new RestartTask(0, (AboutMasterActivity) this.presenter), 500L);
        }
    }

    /** The page the pager shows becomes the current step. */
    @Override
    public final void setCurrentPage(int position) {
        AboutMasterPage[] pages = AboutMasterPage.values();
        // Positions outside the AboutMasterPage values are ignored, and currentStep and progress
        // keep their earlier values.
        if (position < 0 || position >= pages.length) {
            return;
        }
        this.currentStep = pages[position];
        notifyPropertyChanged(17);
        updateProgress(position);
    }
}
