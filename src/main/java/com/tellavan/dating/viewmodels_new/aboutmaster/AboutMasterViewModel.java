/*
 * View model for a seven-page about questionnaire. initSlides builds the slides from the stored
 * questions, and setCurrentPage(int) moves the current page and the progress bar when the position
 * changes. Each selection callback saves the answer in one results map and sends a select
 * analytics event the first time a page is answered. A single-choice answer moves to the next page
 * through the navigator. The multiple-choice answer on the last page sends the whole map through
 * UpdateProfileManager, whose callbacks come back to this class.
 */
package com.tellavan.dating.viewmodels_new.aboutmaster;

import unnamed.AboutMasterPage;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.databinding.Bindable;

import com.tellavan.dating.R;
import com.tellavan.dating.analytics.AnalyticsDataCollector;
import com.tellavan.dating.analytics.Event;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.data.orm.DataKeeper;
import com.tellavan.dating.manager.updateprofile.UpdateProfileManager;
import com.tellavan.dating.manager.updateprofile.UpdateProfileManagerInterface;
import com.tellavan.dating.model.SlideMasterItem;
import com.tellavan.dating.model.questions.AboutTestAllQuestions;
import com.tellavan.dating.model.questions.AboutTestOption;
import com.tellavan.dating.model.server.DataUpdateProfile;
import com.tellavan.dating.model.server.UserData;
import com.tellavan.dating.ui.adapter.aboutmaster.IAboutMasterSelectionCallback;
import com.tellavan.dating.ui.new_base.IAboutMasterNavigator;
import com.tellavan.dating.util.LogUtil;
import com.tellavan.dating.util.MessageHelper;
import com.tellavan.dating.viewmodels_new.base.BaseViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Call;

public class AboutMasterViewModel extends BaseViewModel<IAboutMasterNavigator> implements UpdateProfileManagerInterface, IAboutMasterSelectionCallback {

    /**
     * Records pages whose show event is marked as sent. Being a set, adding a page twice changes
     * nothing, and the record lasts as long as this view model.
     */
    private final Set<AboutMasterPage> sentShowEventPages = new HashSet<>();

    public boolean isShowEventSent(AboutMasterPage pageType){
        return sentShowEventPages.contains(pageType);
    }

    public void addShowEventPage(AboutMasterPage pageType){
        sentShowEventPages.add(pageType);
    }

    /**
     * The selection callbacks check this set before sending FORM_MASTER_SELECT and then add the
     * page. Answering a page again after going back replaces the answer but sends no second event.
     */
    private final Set<AboutMasterPage> sentSelectEventPages = new HashSet<>();

    public boolean isSelectEventSent(AboutMasterPage pageType){
        return sentSelectEventPages.contains(pageType);
    }

    public void addSelectEventPage(AboutMasterPage pageType){
        sentSelectEventPages.add(pageType);
    }

    /// Back Button
    @Bindable
    public boolean isBackVisible() {
        return currentPage != AboutMasterPage.YOU_IN;
    }

    private AboutMasterPage currentPage = AboutMasterPage.YOU_IN;

    ///List
    @Bindable
    public AboutMasterPage getCurrentPage() {
        return currentPage;
    }

    /**
     * Enum overload used internally. The public int overload checks the position and also updates
     * progress.
     */
    private void setCurrentPage(AboutMasterPage slide) {
        currentPage = slide;
        notifyPropertyChanged(17);
    }


    private List<SlideMasterItem> slideMasterItems;

    @Bindable
    public List<SlideMasterItem> getSlideMasterItems() {
        return slideMasterItems;
    }

    public void setSlideMasterItems(List<SlideMasterItem> slideMasterItems) {
        this.slideMasterItems = slideMasterItems;
        notifyPropertyChanged(235);
    }

    @Bindable
    public int getSlideProgress() {
        return slideProgress;
    }

    private int slideProgress;

    /**
     * Percentage of pages reached, counting the current one. With seven slides, index 0 gives
     * (1*100/7) = 14 after truncation and index 6 gives 100. With no items it is 0, so initSlides
     * sets the items before calling this.
     */
    public void setSlideProgress(int currentPageIndex) {
        slideProgress = getSlideMasterItems() != null && !getSlideMasterItems().isEmpty()
                        ? (int) ((currentPageIndex + 1) * 100f / getSlideMasterItems().size())
                        : 0;

        notifyPropertyChanged(237);
    }

    /**
     * Answers from every page, keyed by page.getValue(). A single choice stores its option id and
     * a multiple choice stores a List<Integer>. Answering a page again overwrites its entry, and
     * the whole map is sent in one update.
     */
    private final HashMap<String, Object> results = new HashMap<>();
    /**
     * The manager gets this view model as its listener, so its start, success and error callbacks
     * arrive in the three methods below.
     */
    private final UpdateProfileManager manager = new UpdateProfileManager(this);

    @Override
    public void onStartUpdate() {
        showProgress();
    }

    @Override
    public void onServerSuccess(BaseResponse<UserData> response) {
        // Marks the test as shown before leaving the flow, and only after the server accepted the
        // answers.
        DataKeeper.getInstance().setAboutTestShown(true);
        hideProgress();
        if (navigator != null)
            navigator.onMasterFinished();
    }

    @Override
    public void onServerError(Call<BaseResponse<DataUpdateProfile>> call, Throwable t) {
        LogUtil.d("aboutTestTag", "Error sending data: " + t);
        hideProgress();
        MessageHelper.toastLong("Error: " + t);
    }

    @Override
    public void onSelectedSingle(AboutMasterPage page, AboutTestOption option) {
        results.put(page.getValue(), option.id);
        LogUtil.d("aboutTestTag", "-> onSelectedSingle - " + page.getValue() + " with " + option);
        if (!isSelectEventSent(page)){
            Bundle params = new Bundle();
            params.putString("step", page.getStepName());
            AnalyticsDataCollector.sendEventToAll(
                    BaseApplication.getAppContext(),
                    Event.FORM_MASTER_SELECT,
                    params
            );
            addSelectEventPage(page);
        }
        // Single-choice pages move on at once, after the answer and the analytics event have been
        // handled.
        goToNext();
    }

    @Override
    public void onSelectedMultipleAndSend(AboutMasterPage page, List<AboutTestOption> options) {
        //collect ids and send
        List<Integer> ids = new ArrayList<>();
        // An empty selection stores an empty list, which still makes results non-empty for
        // sendPassedTestData.
        for (AboutTestOption option : options) {
            ids.add(option.id);
        }
        results.put(page.getValue(), ids);

        if (!isSelectEventSent(page)){
            Bundle params = new Bundle();
            params.putString("step", page.getStepName());
            AnalyticsDataCollector.sendEventToAll(
                    BaseApplication.getAppContext(),
                    Event.FORM_MASTER_SELECT,
                    params
            );
            addSelectEventPage(page);
        }

        LogUtil.e("aboutTestTag", "final map to send -> " + results);
        // Only INTERESTS is built as MULTIPLE, and it is the last slide, so this choice ends the
        // questionnaire by sending every stored answer.
        sendPassedTestData();
    }

    @Override
    public void setCurrentPage(int newPosition) {
        // Positions outside the enum are ignored. For example, 7 with seven pages returns.
        // Repeating the current position also returns, so no extra notifications are raised.
        if (newPosition < 0 || newPosition >= AboutMasterPage.values().length)
            return;

        if (newPosition == currentPage.ordinal())
            return;

        // The position is used as an enum ordinal, so this relies on the slides being in the same
        // order as AboutMasterPage's constants.
        setCurrentPage(AboutMasterPage.values()[newPosition]);
        setSlideProgress(newPosition);
    }

    public void initSlides() {
        // Already-built slides are kept, so calling this again neither rebuilds them nor resets
        // the page.
        if (getSlideMasterItems() != null && !getSlideMasterItems().isEmpty())
            return;

        List<SlideMasterItem> items = new ArrayList<>();
        AboutTestAllQuestions allQuestions = DataKeeper.getInstance().getAboutTestAllQuestions();
        // Without stored questions the navigator is told and no slides are set.
        if (allQuestions == null) {
            if (navigator != null)
                navigator.onEmptyQuestions();

            return;
        }

        // Falls back to the application context so the string resources can still be read when no
        // context is attached.
        Context ctx = context != null ? context : BaseApplication.getAppContext();
        items.add(new SlideMasterItem(
                ctx.getString(R.string.about_test_you_in),
                SlideMasterItem.Type.LINEAR,
                AboutMasterPage.YOU_IN,
                allQuestions.youInTaboo.options
        ));
        items.add(new SlideMasterItem(
                ctx.getString(R.string.about_test_alcohol),
                SlideMasterItem.Type.LINEAR,
                AboutMasterPage.ALCOHOL,
                allQuestions.alcohol.options
        ));
        items.add(new SlideMasterItem(
                ctx.getString(R.string.about_test_cigarette),
                SlideMasterItem.Type.LINEAR,
                AboutMasterPage.CIGARETTE,
                allQuestions.cigarette.options
        ));
        items.add(new SlideMasterItem(
                ctx.getString(R.string.about_test_diet),
                SlideMasterItem.Type.LINEAR,
                AboutMasterPage.DIET,
                allQuestions.diet.options
        ));
        items.add(new SlideMasterItem(
                ctx.getString(R.string.about_test_body),
                SlideMasterItem.Type.LINEAR,
                AboutMasterPage.BODY,
                allQuestions.body.options
        ));
        items.add(new SlideMasterItem(
                ctx.getString(R.string.about_test_work),
                SlideMasterItem.Type.LINEAR,
                AboutMasterPage.WORK,
                allQuestions.work.options
        ));
        items.add(new SlideMasterItem(
                ctx.getString(R.string.about_test_interests),
                SlideMasterItem.Type.MULTIPLE,
                AboutMasterPage.INTERESTS,
                allQuestions.interests.options
        ));

        // Items are set first because setSlideProgress divides by their count.
        setSlideMasterItems(items);
        setCurrentPage(AboutMasterPage.YOU_IN);
        setSlideProgress(AboutMasterPage.YOU_IN.ordinal());
    }

    public void onBack() {
        if (navigator != null)
            navigator.showPrevPage();
    }

    public void sendPassedTestData() {
        LogUtil.d("aboutTestTag", "Send data - " + results);
        // An empty map sends no request and calls onEmptyAnswers instead.
        if (!results.isEmpty()) {
            manager.update(results);
        } else {
            if (navigator != null)
                navigator.onEmptyAnswers();
        }
    }

    private void goToNext() {
        if (navigator != null)
            navigator.showNextPage();
    }

    @Override
    public Activity getCurrentActivity() {
        // Gives the manager an Activity only when the attached context is one, and null otherwise.
        if (this.context instanceof Activity) {
            return (Activity) context;
        }

        return null;
    }
}
