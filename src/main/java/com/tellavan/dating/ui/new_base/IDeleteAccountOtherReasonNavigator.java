/*
 * Activity navigator for the other-reason delete step, which can also show an input error.
 */
package com.tellavan.dating.ui.new_base;

public interface IDeleteAccountOtherReasonNavigator extends IActivityNavigator {
    void onClose();

    void onContinue();

    void setInputError(boolean error);
}
