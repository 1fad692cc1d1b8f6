/*
 * Builds a chat photo gallery from a given photo list and a contact instead of a user profile,
 * reusing the gallery page creation of its parent. The contact, not a user, supplies the hidden
 * status used for photo URLs.
 */
package com.tellavan.dating.ui.adapter.viewpageradapter;

import androidx.fragment.app.FragmentManager;

import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.Photos;
import com.tellavan.dating.ui.fragment.BaseFragment;
import com.tellavan.dating.ui.fragment.photogallery.PhotoPagerClickListener;
import com.tellavan.dating.util.LogUtil;

public class PhotosGalleryChatPagerAdapter extends PhotosGalleryPagerAdapter {

    public static final String PHOTOS_GALLERY_TAG = "photosGalleryTag";

    protected Contact contact;

    public PhotosGalleryChatPagerAdapter(FragmentManager fm, Contact contact, boolean enableTouch,
                                         Photos photos, PhotoPagerClickListener pagerClickListener) {
        // A null user keeps the base from loading profile photos and leaves isSelf and isMan false
        // whenever pages are built.
        super(fm, null, enableTouch, pagerClickListener);
        this.contact = contact;
        items.addAll(photos);
        // The base constructor sized the fragment slots for no photos.
        fragments = new BaseFragment[items.size()];
        LogUtil.d(PHOTOS_GALLERY_TAG, "size = " + items.size() + " photos array -> " + items);
    }

    @Override
    public int getHiddenStatus() {
        // Without a contact the fallback status 2 is used, the same fallback as the base adapter.
        return contact != null ? contact.getHiddenStatus() : 2;
    }
}
