package com.tellavan.dating.viewmodels_new.base;

import androidx.databinding.Observable;

/**
 * A screen model that gives its toolbar a title and handles the toolbar's back button
 * (the V1 name of unnamed.TitledBackHandler, which extends it). The toolbar bindings observe it
 * for title changes.
 */
public interface IBackViewModel extends Observable {
    String getTitle();

    void onBack();
}
