package com.tellavan.dating.model.viewmodel;

import androidx.databinding.ObservableBoolean;

/**
 * What the other-profile toolbar shows: whether the contact is loaded and a favorite.
 */
public interface UserProfileInfoView {

    ObservableBoolean isContactLoaded();

    ObservableBoolean isFavorite();
}
