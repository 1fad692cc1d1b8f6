/*
 * Extends the violator remover with tutorial checks and programmatic dislike swipes.
 */
package com.tellavan.dating.ui.fragment.dates;

import com.tellavan.dating.ui.fragment.meetings.IViolatorRemover;

public interface IViolatorSwiper<T> extends IViolatorRemover<T> {
    void checkTutorial();

    void programDislikeSwipe(T model);
}
