/*
 * Activity navigator for a paged master flow: page moves, empty questions or answers, and
 * finishing.
 */
package com.tellavan.dating.ui.new_base;

public interface IAboutMasterNavigator extends IActivityNavigator {

    void onEmptyQuestions();

    void onEmptyAnswers();

    void showNextPage();

    void showPrevPage();

    void onMasterFinished();
}
