/*
 * The same user, formatter, type and listener go both to GalleryViewModel and into this class's
 * own fields. galleryType and getUserTitle read these copies, and the other overrides return fixed
 * values.
 */
package unnamed;

import com.tellavan.dating.ui.fragment.photogallery.GalleryType;
import com.tellavan.dating.ui.fragment.photogallery.GalleryViewModel;

import com.tellavan.dating.util.TextFormatHelper;

import android.widget.CompoundButton;

import com.tellavan.dating.model.CommonUser;
import com.tellavan.dating.model.viewmodel.GalleryView;

/**
 * Gallery entry with no distance or height. The title comes from the formatter. It is the
 * GalleryViewModel the profile-gallery layout takes, with its user and type open to the screens.
 */
public final class UserGalleryItem extends GalleryViewModel {

    /**
     * Not final, so a screen can switch the type after construction, and galleryType() then
     * reports the new value.
     */
    public GalleryType galleryType;
    public final TextFormatHelper formatter;
    /**
     * Replacing commonUser changes the next title, because getUserTitle formats whichever user is
     * stored at the time of the call.
     */
    public CommonUser commonUser;
    public final CompoundButton.OnCheckedChangeListener listener;

    public UserGalleryItem(
        CommonUser commonUser,
        TextFormatHelper formatter,
        GalleryType galleryType,
        CompoundButton.OnCheckedChangeListener listener
    ) {
        super(commonUser, formatter, galleryType, listener);
        this.commonUser = commonUser;
        this.formatter = formatter;
        this.galleryType = galleryType;
        this.listener = listener;

    }

    @Override
    public final GalleryType galleryType() {
        return galleryType;
    }

    @Override
    public final CharSequence getUserDistanceText() {
        return null;
    }

    @Override
    public final boolean isVisibleDist() {
        return false;
    }

    @Override
    public final CharSequence getUserHeight() {
        return null;
    }

    @Override
    public final CharSequence getUserTitle() {
        // Uses the helper's title-with-age form for the stored user.
        return this.formatter.getUserTitleAge(this.commonUser);
    }
}
