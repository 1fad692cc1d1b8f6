/*
 * Supplies a gallery screen's header data from a user and a gallery kind, and carries a switch
 * listener for that screen. update swaps the user and the kind in place but keeps the formatter
 * and listener from construction. In this class, distance text and height are always null and
 * distance is never visible.
 */
package com.tellavan.dating.ui.fragment.photogallery;

import android.widget.CompoundButton;

import com.tellavan.dating.data.orm.DataKeeper;
import com.tellavan.dating.model.CommonUser;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.viewmodel.GalleryView;
import com.tellavan.dating.util.TextFormatHelper;

public class GalleryViewModel implements GalleryView {

    private CommonUser user;
    private TextFormatHelper textFormatHelper;
    private GalleryType galleryType;
    public CompoundButton.OnCheckedChangeListener switchListener;

    public GalleryViewModel(CommonUser user, TextFormatHelper textFormatHelper, GalleryType galleryType, CompoundButton.OnCheckedChangeListener switchListener) {
        this.user = user;
        this.textFormatHelper = textFormatHelper;
        this.galleryType = galleryType;
        this.switchListener = switchListener;
    }

    public void update(CommonUser user, GalleryType galleryType) {
        this.user = user;
        this.galleryType = galleryType;
    }

    @Override
    public CharSequence getUserTitle() {
        return textFormatHelper.getUserTitleAge(user);
    }

    @Override
    public GalleryType galleryType() {
        return galleryType;
    }

    @Override
    public CharSequence getUserDistanceText() {
        return null;
    }

    @Override
    public CharSequence getUserHeight() {
        return null;
    }

    @Override
    public boolean isVisibleDist() {
        return false;
    }

    /**
     * When a signed-in user is stored, returns the opposite of that user's own isMan. Only when
     * none is stored does it use the shown user's flag, and it gives false if that user is null
     * too.
     */
    public boolean isMan() {
        User userSelf = DataKeeper.getInstance().getUserSelf();
        if (userSelf != null)
            return !userSelf.isMan();
        else return user != null && user.isMan();
    }

    /**
     * Counts photos only when the user is a User instance. Any other CommonUser, a null user, a
     * null photo list or an empty one all give 0.
     */
    public int photosCount() {
        if (user != null && user instanceof User)
        if (((User) user).getPhotos() != null && !((User) user).getPhotos().isEmpty())
            return ((User) user).getPhotos().size();
        else return 0;
        return 0;
    }

}
