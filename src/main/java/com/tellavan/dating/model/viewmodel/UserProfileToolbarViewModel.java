package com.tellavan.dating.model.viewmodel;

import androidx.databinding.ObservableBoolean;

/**
 * The other-profile toolbar's state: the favorite mark and whether the contact has loaded.
 */
public class UserProfileToolbarViewModel implements UserProfileInfoView {

    private final ObservableBoolean favorite = new ObservableBoolean(false);
    private final ObservableBoolean contactLoaded = new ObservableBoolean(false);

    public UserProfileToolbarViewModel(boolean favorite) {
        this.favorite.set(favorite);
    }

    public void update(boolean favorite, boolean contactLoaded) {
        this.favorite.set(favorite);
        this.contactLoaded.set(contactLoaded);
    }

    @Override
    public ObservableBoolean isContactLoaded() {
        return contactLoaded;
    }

    @Override
    public ObservableBoolean isFavorite() {
        return favorite;
    }
}
