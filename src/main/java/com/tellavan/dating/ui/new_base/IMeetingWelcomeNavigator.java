/*
 * Fragment navigator for the meeting welcome step: fill in the details yourself, or go next.
 */
package com.tellavan.dating.ui.new_base;

public interface IMeetingWelcomeNavigator extends IFragmentNavigator {

    void onFillMyself();

    void onNext();
}
