/*
 * Drives a step-by-step questionnaire screen. setData loads the question set from DataKeeper and
 * sets the title. The screen then sets a question id followed by the question itself, which pushes
 * progress, text and type to data binding and asks the navigator to add answer choices. Chosen
 * answers go into a MeetingsAnswers object, created on first use and keyed by the current
 * questionId field, and isChecked reads them back.
 */
package com.tellavan.dating.viewmodels_new.meetings;

import android.content.Context;

import androidx.databinding.Bindable;

import com.tellavan.dating.R;
import com.tellavan.dating.data.orm.DataKeeper;
import com.tellavan.dating.model.StringId;
import com.tellavan.dating.model.meeting_new.CheckboxAnswer;
import com.tellavan.dating.model.meeting_new.MeetingsAnswers;
import com.tellavan.dating.model.meeting_new.SelectAnswer;
import com.tellavan.dating.model.questions.Question;
import com.tellavan.dating.model.questions.QuestionExt;
import com.tellavan.dating.model.questions.QuestionType;
import com.tellavan.dating.model.questions.Questions;
import com.tellavan.dating.ui.new_base.IMeetingMasterNavigator;
import com.tellavan.dating.util.LogUtil;
import com.tellavan.dating.viewmodels_new.base.BaseViewModel;

import java.util.ArrayList;

public class MeetingMasterViewModel extends BaseViewModel<IMeetingMasterNavigator> {

	/**
	 * Stays null until setData runs. While it is null, setCurrentQuestion stores the question and
	 * then returns without updating any bound value.
	 */
	private Questions questions;

	private Question currentQuestion;

	/**
	 * Shared key for setCurrentQuestion's extension lookup and for both add-answer methods, so it
	 * must be set before either is called for a new question.
	 */
	private int questionId;
	private int progress;
	private String title;
	private String questionText;
	private QuestionType questionType;

	private MeetingsAnswers meetingsAnswers;

	@Bindable
	public QuestionType getQuestionType() {
		return questionType;
	}

	public void setQuestionType(QuestionType questionType) {
		this.questionType = questionType;
		notifyPropertyChanged(213);
	}

	@Bindable
	public String getQuestionText() {
		return questionText;
	}

	public void setQuestionText(String questionText) {
		this.questionText = questionText;
		notifyPropertyChanged(212);
	}

	@Bindable
	public int getProgress() {
		return progress;
	}

	public void setProgress(int progress) {
		this.progress = progress;
		notifyPropertyChanged(208);
	}

	@Bindable
	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
		notifyPropertyChanged(252);
	}

	@Bindable
	public int getQuestionId() {
		return questionId;
	}

	public void setQuestionId(int questionId) {
		this.questionId = questionId;
		LogUtil.e("meetingNewTag", "setQuestionId -> " + questionId);
		notifyPropertyChanged(211);
	}

	@Override
	public void setData(Context context, IMeetingMasterNavigator navigator) {
		super.setData(context, navigator);

		questions = DataKeeper.getInstance().getDataMasterConfig();
		LogUtil.v("meetingNewTag", "setData -> loaded questions - " + questions);
		LogUtil.v("meetingNewTag", "setData -> loaded questions - " +
				DataKeeper.getGson().toJson(questions));

		setTitle(context.getString(R.string.perfect_date_for_me_is));
	}

	public void onNext() {
		if(navigator != null)
			navigator.onNext();
	}

	/**
	 * Scans every stored answer, and when several checkbox entries share the question's id, the
	 * last one in iteration order decides. Ids are compared as strings: questionId 5 and answerId
	 * 3 match an entry with id "5" whose list contains "3". A missing answer set, entry or list,
	 * or an empty list, gives false.
	 */
	public boolean isChecked(int questionId, int answerId) {
		if(meetingsAnswers == null)
			return false;

		CheckboxAnswer answer = null;
		for(StringId id : meetingsAnswers.getQuestionAnswers()) {
			if(id.getId().equals(String.valueOf(questionId)) && id instanceof CheckboxAnswer)
				answer = (CheckboxAnswer) id;
		}

		if(answer == null || answer.getAnswers() == null || answer.getAnswers().isEmpty())
			return false;

		for(String answerIdStr : answer.getAnswers())
			if(answerIdStr.equals(String.valueOf(answerId)))
				return true;

		return false;
	}

	public MeetingsAnswers getMeetingsAnswers() {
		return meetingsAnswers;
	}

	public void setMeetingsAnswers(MeetingsAnswers meetingsAnswers) {
		this.meetingsAnswers = meetingsAnswers;
		LogUtil.d("meetingNewTag", "set MeetingsAnswers -> " + meetingsAnswers);
	}

	/**
	 * Stores the whole list of chosen ids as one checkbox answer under the current questionId.
	 */
	public void addMeetingAnswers(ArrayList<String> answerIds) {
		if(meetingsAnswers == null) {
			meetingsAnswers = new MeetingsAnswers();
			LogUtil.e("meetingNewTag", "meetingsAnswers were null! creating...");
		}

		CheckboxAnswer answer = new CheckboxAnswer(questionId, answerIds);

		meetingsAnswers.addQuestionAnswer(answer);
	}

	/**
	 * Single-choice counterpart of addMeetingAnswers, recording one id as a select answer for the
	 * current questionId.
	 */
	public void addMeetingAnswer(int answerId) {
		if(meetingsAnswers == null) {
			meetingsAnswers = new MeetingsAnswers();
			LogUtil.e("meetingNewTag", "meetingsAnswers were null! creating...");
		}

		SelectAnswer answer = new SelectAnswer(questionId, answerId);

		meetingsAnswers.addQuestionAnswer(answer);
	}

	public Questions getQuestions() {
		return questions;
	}

	public Question getCurrentQuestion() {
		return currentQuestion;
	}

	/**
	 * Text and type come from the given question, but progress and answer choices come from the
	 * extension found by the questionId field, so setQuestionId has to run first with the matching
	 * id.
	 */
	public void setCurrentQuestion(Question currentQuestion) {
		this.currentQuestion = currentQuestion;
		LogUtil.v("meetingNewTag", "setCurrentQuestion -> " + currentQuestion);

		if(questions == null)
			return;

		QuestionExt questionExt = questions.getQuestionExt(questionId);

		setProgress(questionExt.getProgress(true));
		setQuestionText(currentQuestion.getDescription());
		setQuestionType(currentQuestion.getType());

		// добавляем ответы
		if(navigator != null)
			navigator.addChooseAnswers(questionExt);
	}
}
