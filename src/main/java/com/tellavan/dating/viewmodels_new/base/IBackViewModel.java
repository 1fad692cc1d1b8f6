package com.tellavan.dating.viewmodels_new.base;

/**
 * A screen model that gives its toolbar a title and handles the toolbar's back button
 * (the V1 name of unnamed.TitledBackHandler, which extends it).
 */
public interface IBackViewModel {
    String getTitle();

    void onBack();
}
