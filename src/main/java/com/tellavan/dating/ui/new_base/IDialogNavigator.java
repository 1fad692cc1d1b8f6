/*
 * Fragment navigator for dialogs, adding a way to close the dialog.
 */
package com.tellavan.dating.ui.new_base;

public interface IDialogNavigator extends IFragmentNavigator {

    void closeDialog();

}
