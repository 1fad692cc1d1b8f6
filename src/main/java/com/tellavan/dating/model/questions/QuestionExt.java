/*
 * Wraps a Question with its zero-based position and the total question count, so a screen can show
 * the question's text and answers and compute its progress.
 */
package com.tellavan.dating.model.questions;

import java.util.ArrayList;

public class QuestionExt {

    private Question question;
    private int position;
    private int size;

    public QuestionExt(Question question, int position, int size){
        this.question = question;
        this.size = size;
        this.position = position;
    }

    public ArrayList<Answer> getAnswers(){
        return question.getAnswers();
    }

    public String getDescription(){
        return question.getDescription();
    }

    /**
     * Returns the percent done after this question using integer division; isNextOption counts one
     * extra step. For example, position 2 of 5 gives 60, or 50 with the extra step. A size of 0
     * returns 0 before any division.
     */
    public int getProgress(boolean isNextOption){
        if (size == 0) return 0;
        int realSize = isNextOption ? size + 1 : size;
        return (position + 1) * 100 / realSize;
    }

    public int getQuestionId(){
        return question.getIntId();
    }

    public QuestionType getType(){
        return question.getType();
    }

    @Override
    public String toString() {
        return "QuestionExt{" +
                "position=" + position +
                ", size=" + size +
                ", question=" + question +
                '}';
    }
}
