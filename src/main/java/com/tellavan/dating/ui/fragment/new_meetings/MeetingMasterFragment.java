/*
 * Shows one question of a multi-step questionnaire and builds one answer view per answer for it.
 * createViewModel loads the whole question set from AppCache. onViewCreated then reads the current
 * question and any answers so far from the fragment arguments, fills the view model and calls
 * addButtons. showNextQuestion either opens a new instance of this fragment for the following
 * question or, after the last one, opens MeetingMasterLastFragment. The answers gathered so far
 * travel from screen to screen in the arguments Bundle, because each screen has its own view
 * model.
 */
package com.tellavan.dating.ui.fragment.new_meetings;
import unnamed.MeetingMasterViewModel;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.tellavan.dating.R;
import com.tellavan.dating.model.StringId;
import com.tellavan.dating.model.meeting_new.CheckboxAnswer;
import com.tellavan.dating.model.meeting_new.MeetingsAnswers;
import com.tellavan.dating.model.questions.Answer;
import com.tellavan.dating.model.questions.Question;
import com.tellavan.dating.model.questions.QuestionExt;
import com.tellavan.dating.model.questions.QuestionType;
import com.tellavan.dating.model.questions.Questions;
import com.tellavan.dating.ui.new_base.BaseFragment;

import unnamed.AppCache;
import unnamed.BaseActivity;
import unnamed.ObservableViewModel;
import unnamed.ClickHandler;
import unnamed.MeetingQuestionBinding;
import androidx.lifecycle.ViewModelProvider;

public class MeetingMasterFragment extends BaseFragment<MeetingQuestionBinding, MeetingMasterViewModel> {

    /**
     * Created in onViewCreated and attached to every SELECT answer view in addButtons, so it is
     * null until onViewCreated has passed its guard; addButtons runs only after it is set.
     */
    public ClickHandler clickListener;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_meeting_new_master;
    }

    @Override
    public final int getVariableId() {
        return 170;
    }

    @Override
    public final ObservableViewModel createViewModel() {
        // ViewModelProvider(this) scopes the view model to this fragment, so each question screen
        // gets a fresh instance and nothing is shared between screens except what goes through the
        // arguments.
        MeetingMasterViewModel meetingMasterViewModel = new ViewModelProvider(this).get(MeetingMasterViewModel.class);
        Context context = requireContext();
        meetingMasterViewModel.context = context;
        // presenter is read back in onViewCreated to reach addButtons, so it must be set here
        // before the view is created.
        meetingMasterViewModel.presenter = this;

        // The question set comes from the app-wide cache. It is serialized (for the stripped log
        // line) as soon as the view model is built, before any question is shown.
        meetingMasterViewModel.questions = AppCache.instance.getQuestions();
        AppCache.gson.toJson(meetingMasterViewModel.questions);

        meetingMasterViewModel.title = context.getString(R.string.perfect_date_for_me_is);
        meetingMasterViewModel.notifyPropertyChanged(272);

        return meetingMasterViewModel;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // With binding null, later calls to addButtons or onViewCreated on this instance return at
        // their guards.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Activity parentActivity = getActivity();
        // Nothing is built while the host activity is missing, closing or destroyed, or before the
        // binding exists; the view is then left without answer views.
        if (parentActivity == null ||
                parentActivity.isDestroyed() ||
                parentActivity.isFinishing() ||
                binding == null) return;

        clickListener = new ClickHandler(12, this);

        Bundle arguments = getArguments();
        if (arguments != null && viewModel != null) {
            // This key is absent on the first question, and meetingsAnswers is then left as it
            // was. It is read before addButtons below, which checks the saved checkbox answers.
            if (getArguments().containsKey("meetingsAnswers")) {
                viewModel.meetingsAnswers = (MeetingsAnswers) getArguments().getParcelable("meetingsAnswers");
            }

            Question question = arguments.getParcelable("question");
            if (question != null) {
                // currentQuestionId is the position showNextQuestion later uses to look up the
                // following question.
                viewModel.currentQuestionId = question.getIntId();
                viewModel.notifyPropertyChanged(221);

                Questions questions = viewModel.questions;
                if (questions != null) {
                    // The QuestionExt supplies the progress value here and the type and answer
                    // list that addButtons renders.
                    QuestionExt questionExt = questions.getQuestionExt(viewModel.currentQuestionId);
                    viewModel.progress = questionExt.getProgress(true);
                    viewModel.notifyPropertyChanged(218);
                    viewModel.description = question.getDescription();
                    viewModel.notifyPropertyChanged(222);
                    viewModel.questionType = question.getType();
                    viewModel.notifyPropertyChanged(223);
                    // presenter is this fragment (set in createViewModel), so this calls
                    // addButtons on the current instance.
                    if (viewModel.presenter != null) {
                        ((MeetingMasterFragment) viewModel.presenter).addButtons(questionExt);
                    }
                }
            }
        }
    }

    /**
     * Finds the index after currentQuestionId and compares it with the number of questions. For
     * example, with 5 questions an index of 5 means none are left, so the summary screen opens;
     * otherwise a new question screen opens. Both paths pass on the same MeetingsAnswers object,
     * and nothing happens without a question set.
     */
    public final void showNextQuestion() {
        MeetingMasterViewModel viewModel = this.viewModel;
        if (viewModel.questions == null) {
            return;
        }
        int nextQuestionIndex = viewModel.questions.getNextQuestionIndex(viewModel.currentQuestionId);

        MeetingsAnswers meetingsAnswers = viewModel.meetingsAnswers;

        // The last question has been answered: move on to the summary screen
        if (nextQuestionIndex == viewModel.questions.size()) {
            MeetingMasterLastFragment meetingMasterLastFragment = new MeetingMasterLastFragment();

            Bundle arguments = new Bundle();
            // MeetingMasterLastFragment reads this key, "meetings_answers", which differs from the
            // "meetingsAnswers" key used between question screens.
            arguments.putParcelable("meetings_answers", meetingsAnswers);
            meetingMasterLastFragment.setArguments(arguments);

            // Without a loadingListener no fragment is shown and the user stays on the current
            // question.
            if (loadingListener != null)
                ((BaseActivity) loadingListener).showFragment(meetingMasterLastFragment, true);

            AppCache.gson.toJson(viewModel.meetingsAnswers);

            return;
        }

        Question question = viewModel.questions.get(nextQuestionIndex);

        // A null question leaves the current screen in place.
        if (question == null) return;

        MeetingMasterFragment meetingMasterFragment = new MeetingMasterFragment();

        Bundle arguments = new Bundle();

        arguments.putParcelable("question", question);
        // Passing the answers forward lets the next screen restore saved checkbox states in its
        // addButtons.
        arguments.putParcelable("meetingsAnswers", meetingsAnswers);
        meetingMasterFragment.setArguments(arguments);

        if (loadingListener != null)
            ((BaseActivity) loadingListener).showFragment(meetingMasterFragment, true);
    }

    /**
     * Inflates one view per answer, in the order getAnswers returns them, using a layout chosen by
     * question type. Each view is tagged with the question and answer ids. SELECT views get fixed
     * size and margins plus the shared click listener. CHECK_BOX views are treated as SwitchCompat
     * and pre-checked from the saved answers.
     */
    public void addButtons(QuestionExt questionExt) {
        if (binding == null || getContext() == null || viewModel == null) return;

        View v;

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        int pattern = 0;

        QuestionType questionType = questionExt.getType();

        switch (questionType) {
            case SELECT:
                pattern = R.layout.answer_select_btn_pattern;
                break;
            case CHECK_BOX:
                pattern = R.layout.answer_checkbox_pattern;
                break;
        }

        for (Answer answer : questionExt.getAnswers()) {
            v = inflater.inflate(pattern, null);
            TextView btn = (TextView) v;
            btn.setText(answer.getText());
            // The ids are stored on the view under R.id tag keys, so code that gets only the view
            // can tell which question and answer it belongs to.
            btn.setTag(R.id.questionId, questionExt.getQuestionId());
            btn.setTag(R.id.answerId, answer.getIntId());

            if (questionType == QuestionType.SELECT) {
                /** Adding parameters and styling what couldn't be implemented in XML pattern */
                Resources resources = getResources();
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        resources.getDimensionPixelOffset(R.dimen.btnMainWidth),
                        resources.getDimensionPixelOffset(R.dimen.btnMainHeight));
                params.gravity = Gravity.CENTER;
                params.topMargin = resources.getDimensionPixelOffset(R.dimen.marginTopBottom);
                params.bottomMargin = resources.getDimensionPixelOffset(R.dimen.marginTopBottom);
                btn.setLayoutParams(params);

                btn.setOnClickListener(clickListener);
            } else if (questionType == QuestionType.CHECK_BOX) {
                // The root of answer_checkbox_pattern must be a SwitchCompat for this cast to
                // hold.
                SwitchCompat switchCompat = (SwitchCompat) btn;
                int questionId = questionExt.getQuestionId();
                int answerId = answer.getIntId();
                MeetingsAnswers meetingsAnswers = viewModel.meetingsAnswers;
                boolean checked = false;
                if (meetingsAnswers != null) {
                    // The last saved checkbox answer for this question is used
                    CheckboxAnswer checkboxAnswer = null;
                    for (StringId stringId : meetingsAnswers.getQuestionAnswers()) {
                        // Ids are compared as strings: question id 7 matches a saved entry whose
                        // id is "7".
                        if (stringId.getId().equals(String.valueOf(questionId))
                                && stringId instanceof CheckboxAnswer) {
                            checkboxAnswer = (CheckboxAnswer) stringId;
                        }
                    }
                    if (checkboxAnswer != null && checkboxAnswer.getAnswers() != null
                            && !checkboxAnswer.getAnswers().isEmpty()) {
                        for (String savedAnswerId : checkboxAnswer.getAnswers()) {
                            // Example: saved answer ids ["2", "5"] and answerId 5 give a match on
                            // "5", so this switch starts checked; with no saved entry for the
                            // question it stays unchecked.
                            if (savedAnswerId.equals(String.valueOf(answerId))) {
                                checked = true;
                                break;
                            }
                        }
                    }
                }
                switchCompat.setChecked(checked);
            }
            // Each view is appended to the container in answer order as it is built.
            binding.buttonsContainer.addView(v);
        }
    }
}
