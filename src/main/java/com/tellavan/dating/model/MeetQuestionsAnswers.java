/*
 * Collects a user's answers to questions in a JSON array. For a profile update it wraps them as
 * {"master":{"questions":[...]}}. Each add first removes any entry with the same question id, so
 * entries stay unique per question as long as they only come in through these methods. Ids and
 * select answers are stored as strings. Lookups therefore match either numerically or by string.
 */
package com.tellavan.dating.model;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MeetQuestionsAnswers {

	private static final int EMPTY_ID = -1;
	public static final String MEET_QUESTIONS_LOG = "meetQuestionsLog";

	public MeetQuestionsAnswers() {
	}

	private JSONArray questions = new JSONArray();

	/**
	 * Returns the first index whose "id" matches, or -1. optInt turns the stored string "5" into
	 * 5, and the string comparison covers any id that optInt can't read.
	 */
	private int findIdIndex(int IdItem, JSONArray array) {
		for (int i = 0; i < array.length(); i++) {
			try {
				JSONObject object = array.getJSONObject(i);
				if (object.optInt("id") == IdItem || object.optString("id").equals(String.valueOf(IdItem))) return i;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return EMPTY_ID;
	}

	/**
	 * Compares each element as a string, so the checkbox string "7" matches the answer id 7.
	 */
	private int findIdIndexAnswer(int IdItem, JSONArray array) {

		for (int i = 0; i < array.length(); i++) {
			if (array.optString(i).equals(String.valueOf(IdItem))) return i;
		}
		return EMPTY_ID;
	}

	/**
	 * Puts the live questions array, not a copy, so adds made later show up in an object that was
	 * already returned.
	 */
	private JSONObject getObjectQuestions() {

		JSONObject mainObject = new JSONObject();
		try {
			mainObject.put("questions", questions);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return mainObject;
	}

	/**
	 * Removes only the first matching entry, which is enough because each add goes through this
	 * first.
	 */
	private void removeLast(int idQuestion) {

		int indexId = findIdIndex(idQuestion, questions);
		if (indexId != EMPTY_ID) questions.remove(indexId);
	}

	public JSONObject getJSONObjectQuestionsForUpdateProfile() {

		JSONObject profileObject = new JSONObject();
		try {
			profileObject.put("master", getObjectQuestions());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return profileObject;
	}

	/**
	 * Replaces any earlier answer to the same question. The list is turned into a JSONArray at
	 * once, in toJSON.
	 */
	public void addCheckboxAnswer(int idQuestion, ArrayList<String> answer) {
		removeLast(idQuestion);
		JSONAble question = new CheckboxAnswer(idQuestion, answer);
		questions.put(question.toJSON());
	}

	public void addSelectAnswer(int idQuestion, int answer) {
		removeLast(idQuestion);
		JSONAble question = new SelectAnswer(idQuestion, answer);
		questions.put(question.toJSON());
	}

	public void clear() {
		questions = new JSONArray();
	}

	public boolean isEmpty() {
		return questions == null || questions.length() == 0;
	}

	/**
	 * Only useful for checkbox entries. A select entry stores "answer" as a string, so
	 * getJSONArray throws, the exception is caught, and the result is false.
	 */
	public boolean isChecked(int idQuestion, int idAnswer) {
		int indexId = findIdIndex(idQuestion, questions);
		if (indexId == EMPTY_ID) return false;
		try {
			int indexAnswer = findIdIndexAnswer(idAnswer, questions.getJSONObject(indexId).getJSONArray("answer"));
			if (indexAnswer != EMPTY_ID) {
				return true;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}

	public boolean isAnswersEmpty() {
		return questions.length() == 0;
	}

	public interface JSONAble {

		JSONObject toJSON();
	}

	public void logThis() {
		// Values are only evaluated; nothing is written out
		toString();
		Objects.toString(getJSONObjectQuestionsForUpdateProfile());
	}

	/**
	 * Inner, non-static class, so it needs an enclosing instance. For example, id 3 with answer 7
	 * becomes {"id":"3","answer":"7"}.
	 */
	public class SelectAnswer extends IntId implements JSONAble {

		int answer;

		public SelectAnswer(int id, int answer) {
			super(id);
			this.answer = answer;
		}

		@Override
		public JSONObject toJSON() {
			JSONObject result = new JSONObject();
			try {
				result.put("id", String.valueOf(this.id));
				result.put("answer", String.valueOf(this.answer));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return result;
		}
	}

	/**
	 * For example, id 3 with answers a and b becomes {"id":"3","answer":["a","b"]}.
	 */
	public class CheckboxAnswer extends IntId implements JSONAble {

		ArrayList<String> answer;

		public CheckboxAnswer(int id, ArrayList<String> answer) {
			super(id);
			this.answer = answer;
		}

		@Override
		public JSONObject toJSON() {
			JSONObject result = new JSONObject();
			try {
				result.put("id", String.valueOf(this.id));
				result.put("answer", new JSONArray(this.answer));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return result;
		}
	}
}
