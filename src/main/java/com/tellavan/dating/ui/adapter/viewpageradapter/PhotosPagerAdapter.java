/*
 * Pages through photos with one fragment per photo. The photos are copied once at construction,
 * and each created page is remembered so clearAll can later remove them through the fragment
 * manager. getItem gets its page from the overridable getPhotoItemFragment and attaches a click
 * handler that reports the user and position to the listener.
 */
package com.tellavan.dating.ui.adapter.viewpageradapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tellavan.dating.model.Photos;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.fragment.BaseFragment;
import com.tellavan.dating.ui.fragment.photogallery.PhotoPagerClickListener;
import com.tellavan.dating.ui.fragment.photogallery.PhotoViewItemFragment;
import com.tellavan.dating.ui.fragment.photogallery.PhotoViewItemProfileFragment;
import com.tellavan.dating.util.LogUtil;

public class PhotosPagerAdapter extends FragmentPagerAdapter {

    public static final String PHOTO_TAG = "photoTag";


    // Parent fragment manager.
    private FragmentManager fm;
    // Array of photos from the user profile.
    public Photos items;
    // User model.
    protected User user;
    // Whether touch is allowed on the full screen photo.
    protected boolean enableTouch;
    // Listener for the pager items.
    protected PhotoPagerClickListener pagerClickListener;

    /**
     * One slot per photo, filled as pages are created; it must be at least items.size() long, or
     * storing a page throws ArrayIndexOutOfBoundsException.
     */
    protected BaseFragment[] fragments;

    public PhotosPagerAdapter(FragmentManager fm, User user, PhotoPagerClickListener pagerClickListener) {
        // Behavior flag 1 is the library setting that resumes only the current page fragment.
        super(fm, 1);
        this.fm = fm;
        items = new Photos();
        this.user = user;
        // With a null user the list stays empty, so the pager shows zero pages.
        if(user != null) items.addAll(user.getPhotos());
        this.enableTouch = false;
        this.pagerClickListener = pagerClickListener;
        fragments = new BaseFragment[items.size()];
    }

    @Override
    public Fragment getItem(int position) {

        final PhotoViewItemFragment result = getPhotoItemFragment(position, enableTouch);

        // The lambda captures position, so the listener receives the index this page was created
        // for.
        result.setPhotoItemClick(() -> {
            if (pagerClickListener != null) {
                LogUtil.d(PHOTO_TAG, "Clicked on user - " + user);
                LogUtil.d(PHOTO_TAG, "user photos - " + (user != null ? user.getPhotos() : null));
                pagerClickListener.onItemClick(user, position);
            }
        });

        return result;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter tags its fragments with this id, which ties each page to a photo
        // rather than to a position.
        return items.get(position).getIntId();
    }

    public int getHiddenStatus() {
        return user != null ? user.getHiddenStatus() : 2;
    }

    public PhotoViewItemFragment getPhotoItemFragment(int position, boolean enableTouch) {
        // For the owner the third argument below is true for every photo; for anyone else it
        // follows each photo's moderation flag.
        boolean isSelf = (user != null && user.isSelfUser());
        boolean isMan = user != null && user.isMan();

        PhotoViewItemFragment fragment = PhotoViewItemProfileFragment.newInstance(
                items.get(position).getUrlAuto(getHiddenStatus(), isSelf, isMan),
                enableTouch,
                isSelf || items.get(position).isModerated(),
                isMan,
                false);

        fragments[position] = fragment;
        return fragment;
    }

    public void clearAll() {
        // Each stored page is removed at once while ignoring saved state, and then the array is
        // resized to the current photo count.
        for (BaseFragment fragment : fragments) {
            if (fragment == null) continue;
            fm.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
        }
        fragments = new BaseFragment[items.size()];
    }

    @Override
    public String toString() {
        return "PhotosPagerAdapter{" +
                "user=" + user +
                ", items=" + items.size() +
                ", enableTouch=" + enableTouch +
                '}';
    }

    public void setFm(FragmentManager fm) {
        this.fm = fm;
    }
}
