package com.tellavan.dating.viewmodels_new.base;

/**
 * Model of view_base_toolbar_legacy: the title and the back arrow.
 */
public interface IBackLegacyViewModel {
    String getTitle();

    void onBack();
}
