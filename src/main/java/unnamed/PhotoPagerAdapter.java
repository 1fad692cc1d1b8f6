package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tellavan.dating.model.Photos;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.fragment.photogallery.PhotoViewItemFragment;

/**
 * Pages of the full-screen photo gallery: one zoomable page per photo of the user. With no user
 * the gallery has no pages.
 */
public class PhotoPagerAdapter extends FragmentStatePagerAdapter {
    public final Photos photos;
    public final User user;

    public PhotoPagerAdapter(FragmentManager fragmentManager, User user) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.user = user;
        this.photos = new Photos();
        if (user != null) {
            this.photos.addAll(user.getPhotos());
        }
    }

    /** Without a user the hidden status defaults to 2. */
    public int getUserHiddenStatus() {
        return user != null ? user.getHiddenStatus() : 2;
    }

    @Override
    public Fragment getItem(int position) {
        boolean isSelfUser = user != null && user.isSelfUser();
        boolean isMan = user != null && user.isMan();
        // Own photos are passed as moderated whatever their real state.
        return PhotoViewItemFragment.newInstance(photos.get(position).getUrlAuto(getUserHiddenStatus(), isSelfUser, isMan),
                true, isSelfUser || photos.get(position).isModerated(), isMan, true);
    }

    @Override
    public int getCount() {
        return photos.size();
    }
}
