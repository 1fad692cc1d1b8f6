/*
 * An ordered list of Question objects with lookups by integer question id, for moving forward and
 * back through the questions.
 */
package com.tellavan.dating.model.questions;

import java.util.ArrayList;

public class Questions extends ArrayList<Question>{

    /**
     * Returns the index just after the match, which equals size() for the last question; an
     * unknown id gives 0. For example, ids [5, 8, 9] and id 8 give 2.
     */
    public int getNextQuestionIndex(int questionId){
        int index = 0;
        for (int i = 0; i < size();i++){
            if (get(i).getIntId() == questionId) {
                return i + 1;
            }
        }
        return index;
    }

    /**
     * Returns the index just before the match, which is -1 for the first question; an unknown id
     * also gives -1.
     */
    public int getPreviousQuestionIndex(int questionId){
        int index = 0;
        for (int i = 0; i < size();i++){
            if (get(i).getIntId() == questionId)
                return i - 1;
        }
        return index-1;
    }

    public Question getQuestion(int questionId){
        for (int i = 0; i < size();i++){
            Question question = get(i);
            if (question.getIntId() == questionId)
                return question;
        }
        return null;
    }

    /**
     * An id of -1, or any id that is not found, starts at the first question; on an empty list
     * both paths reach get(0), which throws IndexOutOfBoundsException.
     */
    public QuestionExt getQuestionExt(int questionId){
        if (questionId == -1 && size() > 0){
            return new QuestionExt(get(0), 0, size());
        }

        for (int i = 0; i < size();i++){
            Question question = get(i);
            if (question.getIntId() == questionId)
                return new QuestionExt(question, i, size());
        }
        return new QuestionExt(get(0), 0, size());
    }
}
