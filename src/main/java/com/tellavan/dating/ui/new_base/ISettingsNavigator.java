/*
 * Settings activity callbacks: building a confirm dialog around a
 * SettingsViewModel.IDialogRunnable, applying a hidden-data flag after loading, and closing.
 */
package com.tellavan.dating.ui.new_base;

import com.tellavan.dating.viewmodels_new.settings.SettingsViewModel;

public interface ISettingsNavigator extends IActivityNavigator {

    /**
     * The caller passes the runnable, so the implementer only builds and shows the dialog around
     * it.
     */
    void createConfirmDialog(SettingsViewModel.IDialogRunnable iDialogRunnable);
    void setHiddenDataAfterLoad(boolean isHidden);

    void onClose();
}
