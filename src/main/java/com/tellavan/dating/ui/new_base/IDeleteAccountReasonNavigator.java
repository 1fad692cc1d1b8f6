/*
 * Activity navigator for the delete-account reason step: close or continue.
 */
package com.tellavan.dating.ui.new_base;

public interface IDeleteAccountReasonNavigator extends IActivityNavigator {
    void onClose();

    void onContinue();
}
