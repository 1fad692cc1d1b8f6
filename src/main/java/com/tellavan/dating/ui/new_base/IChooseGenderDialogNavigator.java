/*
 * Dialog navigator for choosing a gender, passed as a string, with continue and cancel.
 */
package com.tellavan.dating.ui.new_base;

public interface IChooseGenderDialogNavigator extends IDialogNavigator {

    void onGenderChanged(String gender);

    void onContinue(String gender);

    void onCancel();

}
