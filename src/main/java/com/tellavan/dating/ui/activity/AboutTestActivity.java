/*
 * Runs a seven-question profile test as a snapping list of slides and sends the collected answers
 * through the presenter. onCreate builds one slide per AboutTestPage from the cached questions, or
 * closes at once when none are cached. Adapter callbacks store each answer in the shared answers
 * map and report the visible slide through setCurrentPage, which after creation is the only place
 * currentStep and the "n/7" label change. onNext and advanceStep scroll forward; on the last page,
 * or on close, the whole map goes to presenter.showMessage. prepare, onSuccess, onEmptyRequest and
 * onError drive the progress bar, and both success paths mark the test as shown and close the
 * screen.
 */
package com.tellavan.dating.ui.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.ProgressBar;

import com.tellavan.dating.R;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.model.SlideItem;
import com.tellavan.dating.model.questions.AboutTestAllQuestions;
import com.tellavan.dating.model.viewmodel.IAboutTestViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AboutTestBinding;
import unnamed.AboutTestModel;
import unnamed.ActivityBackCallback;
import unnamed.ActivityProvider;
import unnamed.AppCache;
import unnamed.AppTaskHelper;
import org.greenrobot.eventbus.EventBus;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.PagerSnapHelper;
import com.tellavan.dating.model.questions.AboutTestOption;
import com.tellavan.dating.ui.adapter.AboutTestSlidesAdapter;
import com.tellavan.dating.ui.adapter.IAboutTestSelectionCallback;
import unnamed.StepNumberProvider;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TopMessageEvent;

public class AboutTestActivity extends BaseActivity implements IAboutTestViewModel, ActivityProvider, StepNumberProvider, IAboutTestSelectionCallback
{
    public static final int DEFAULT_REQUEST_CODE = 0;

    public AboutTestBinding binding;

    public AppTaskHelper presenter;

    /**
     * The step the list currently shows; it sets the counter text and decides whether advanceStep
     * scrolls or submits.
     */
    public AboutTestPage currentStep = AboutTestPage.YOU_IN;

    /**
     * Keyed by AboutTestPage.getValue(): a single-choice page holds one option id, and the
     * interests page holds an ArrayList of ids. Pages never answered have no entry.
     */
    public final HashMap answers = new HashMap<>();

    /**
     * elapsedRealtime of the last accepted next click, read by onNext's one-second guard; the
     * starting 0 lets the first click through.
     */
    public long lastNextClickTime = 0L;

    @Override
    public final Activity getActivity() {
        return this;
    }

    @Override
    public final ProgressBar getProgressBar() {
        return binding == null ? null : binding.progressBar;
    }

    @Override
    public final void onError(Throwable throwable)
    {
        Objects.toString(throwable);

        // Only hides the progress bar; the screen stays open and the stored answers are kept.
        setProgressVisible(false);
    }

    @Override
    public final void finish()
    {
        super.finish();
        // Uses the same pair of transition animations as onCreate, applied to the closing of the
        // screen.
        overridePendingTransition(R.anim.activity_combo_up_in, R.anim.activity_combo_down_out);
    }

    @Override
    public final String getNumberText()
    {
        // The ordinal is zero-based, so DIET (ordinal 3) reads "4/7"; the 7 matches the number of
        // AboutTestPage constants.
        return "" + (currentStep.ordinal() + 1) + "/7";
    }

    @Override
    public final void onCloseClick()
    {
        onClose();
    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        overridePendingTransition(R.anim.activity_combo_up_in, R.anim.activity_combo_down_out);
        super.onCreate(bundle);

        // Only Android 8.0 (API 26) leaves the orientation unspecified; every other version is
        // locked to portrait.
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.O)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        binding = (AboutTestBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_about_test, null, false);
        setContentView(binding.getRoot());
        loadImage2(binding.layoutBackground.backgroundImage, R.drawable.about_test_back);
        binding.setTestModel(new AboutTestModel(0, this));

        presenter = new AppTaskHelper(this);
        final List<SlideItem> slides = new ArrayList<>();
        // This is null when no questions are cached, and then no slides are built.
        final AboutTestAllQuestions questions = AppCache.instance.getAboutTestQuestions();

        if(questions != null)
        {
            // Slides must keep AboutTestPage order, because advanceStep scrolls to the next step's
            // ordinal as the adapter position.
            slides.add(new SlideItem(getString(R.string.about_test_you_in), SlideItem.SlideType.LINEAR, AboutTestPage.YOU_IN, questions.youInTaboo.options));
            slides.add(new SlideItem(getString(R.string.about_test_alcohol), SlideItem.SlideType.LINEAR, AboutTestPage.ALCOHOL, questions.alcohol.options));
            slides.add(new SlideItem(getString(R.string.about_test_cigarette), SlideItem.SlideType.LINEAR, AboutTestPage.CIGARETTE, questions.cigarette.options));
            slides.add(new SlideItem(getString(R.string.about_test_diet), SlideItem.SlideType.LINEAR, AboutTestPage.DIET, questions.diet.options));
            slides.add(new SlideItem(getString(R.string.about_test_body), SlideItem.SlideType.LINEAR, AboutTestPage.BODY, questions.body.options));
            slides.add(new SlideItem(getString(R.string.about_test_work), SlideItem.SlideType.LINEAR, AboutTestPage.WORK, questions.work.options));
            slides.add(new SlideItem(getString(R.string.about_test_interests), SlideItem.SlideType.MULTIPLE, AboutTestPage.INTERESTS, questions.interests.options));
        }

        // With no questions the screen closes before the adapter, the back callback and the
        // EventBus registration are set up.
        if(slides.isEmpty())
        {
            finish();
            return;
        }

        final AboutTestSlidesAdapter adapter = new AboutTestSlidesAdapter(slides, this);
        binding.sliderList.setAdapter(adapter);

        final PagerSnapHelper snapHelper = new PagerSnapHelper();
        // Snaps the list to whole slides, so each resting position is exactly one question.
        snapHelper.attachToRecyclerView(binding.sliderList);
        currentStep = AboutTestPage.YOU_IN;

        if(binding != null)
            binding.pageNumber.setText(getNumberText());

        getOnBackPressedDispatcher().addCallback(this, new ActivityBackCallback(this, 1));
        // Registered here and unregistered in onDestroy, so TopMessageEvent events reach showTopMessage
        // only while the screen lives.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        binding = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onNext()
    {
        // Drops a next request that arrives within 1000 ms of the last accepted one. With the last
        // click at 5000 ms, a click at 5600 ms returns here, while one at 6000 ms advances.
        if((SystemClock.elapsedRealtime() - lastNextClickTime < 1000))
            return;

        lastNextClickTime = SystemClock.elapsedRealtime();

        advanceStep();
    }

    @Override
    public final void onSuccess(BaseResponse response)
    {
        // Marks the test as shown in the cache before closing; onEmptyRequest does the same.
        AppCache.instance.setAboutTestShown(true);
        setProgressVisible(false);
        finish();
    }

    public final void advanceStep()
    {
        // On the last page a next click submits instead of scrolling, and the map goes out as
        // collected, with no check that every page has an entry.
        if(currentStep == AboutTestPage.INTERESTS)
        {
            Objects.toString(answers);

            presenter.showMessage(answers);

            return;
        }

        // The next page comes from the ordinal, so ALCOHOL (1) gives CIGARETTE (2). currentStep is
        // not changed here; it follows once the list reports the new slide through setCurrentPage.
        final AboutTestPage next = currentStep.ordinal() != 6 ? AboutTestPage.values()[currentStep.ordinal() + 1] : AboutTestPage.INTERESTS;

        if(binding != null)
            binding.sliderList.smoothScrollToPosition(next.ordinal());
    }

    @Override
    public final void onEmptyRequest()
    {
        AppCache.instance.setAboutTestShown(true);
        setProgressVisible(false);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showTopMessage(TopMessageEvent topMessageEvent)
    {
        handleTopMessage(topMessageEvent);
    }

    @Override
    public final void onClose()
    {
        // Nothing is sent once the activity is destroyed or onDestroy has cleared the binding.
        if(isDestroyed() || binding == null)
            return;

        Objects.toString(answers);

        // Closing sends whatever answers are stored so far, through the same call the last step
        // uses.
        presenter.showMessage(answers);
    }

    @Override
    public final void prepare() {
        // Shows the progress bar; onSuccess, onEmptyRequest and onError hide it again.
        setProgressVisible(true);
    }

    /**
     * A single-choice answer: its option id is stored under the page's key (a new choice on the
     * same page replaces the old one), then the slider moves on.
     */
    @Override
    public final void onSelectedSingle(AboutTestPage page, AboutTestOption answer) {
        answers.put(page.getValue(), answer.id);
        // Goes through onNext, so a choice made within a second of the previous advance is stored,
        // but the list does not move.
        onNext();
    }

    /**
     * The multiple-choice page: the ids of all checked options are stored under the page's key.
     */
    @Override
    public final void onSelectedMultiple(AboutTestPage page, List<AboutTestOption> selected) {
        ArrayList<Integer> ids = new ArrayList<>();
        for (AboutTestOption option : selected) {
            ids.add(option.id);
        }
        // Replaces any earlier list for the page; an empty selection stores an empty list rather
        // than removing the key.
        answers.put(page.getValue(), ids);
    }

    /**
     * The slide the list shows becomes the current step, and the step number follows it.
     */
    @Override
    public final void setCurrentPage(int currentPage) {
        AboutTestPage[] pages = AboutTestPage.values();
        // Positions outside the enum's range are ignored and leave currentStep unchanged.
        if (currentPage < 0 || currentPage >= pages.length) {
            return;
        }
        currentStep = pages[currentPage];
        if (binding != null) {
            binding.pageNumber.setText(getNumberText());
        }
    }

    /**
     * The test pages in their order. Each page is one question of AboutTestAllQuestions; its value is the question's key.
     */
    public enum AboutTestPage {
        YOU_IN(AboutTestAllQuestions.TABOO_2_YOU_IN),
        ALCOHOL(AboutTestAllQuestions.TABOO_2_ALCOHOL),
        CIGARETTE(AboutTestAllQuestions.TABOO_2_CIGARETTE),
        DIET(AboutTestAllQuestions.TABOO_2_DIET),
        BODY(AboutTestAllQuestions.TABOO_2_BODY),
        WORK(AboutTestAllQuestions.TABOO_2_WORK),
        INTERESTS(AboutTestAllQuestions.TABOO_2_INTERESTS);

        private final String value;

        AboutTestPage(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
