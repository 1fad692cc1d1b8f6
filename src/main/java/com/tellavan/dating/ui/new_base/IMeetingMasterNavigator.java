/*
 * Fragment navigator for meeting master steps: go to the next step, or add answers for a question.
 */
package com.tellavan.dating.ui.new_base;

import com.tellavan.dating.model.questions.QuestionExt;

public interface IMeetingMasterNavigator extends IFragmentNavigator {

    void onNext();

    void addChooseAnswers(QuestionExt question);

}
