/*
 * Shows a user's photos as full-screen gallery pages. It overrides only how each page fragment is
 * built and keeps the base adapter's photo list, click wiring and fragment tracking.
 */
package com.tellavan.dating.ui.adapter.viewpageradapter;

import androidx.fragment.app.FragmentManager;

import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.fragment.photogallery.PhotoPagerClickListener;
import com.tellavan.dating.ui.fragment.photogallery.PhotoViewItemFragment;

public class PhotosGalleryPagerAdapter extends PhotosPagerAdapter {

    public PhotosGalleryPagerAdapter(FragmentManager fm, User user, boolean enableTouch,
                                     PhotoPagerClickListener pagerClickListener) {
        super(fm, user, pagerClickListener);

        // Set after super because the base constructor resets enableTouch to false.
        this.enableTouch = enableTouch;
    }

    @Override
    public PhotoViewItemFragment getPhotoItemFragment(int position, boolean enableTouch) {

        boolean isSelf = (user != null && user.isSelfUser());
        boolean isMan = user != null && user.isMan();

        // Builds the plain item fragment with a final true, where the base builds the profile
        // variant with false.
        PhotoViewItemFragment fragment = PhotoViewItemFragment.newInstance(
                items.get(position).getUrlAuto(getHiddenStatus(), isSelf, isMan),
                enableTouch,
                (isSelf || items.get(position).isModerated()),
                isMan,
                true);

        fragments[position] = fragment;
        return fragment;
    }

}
