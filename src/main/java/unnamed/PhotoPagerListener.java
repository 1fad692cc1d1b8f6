package unnamed;

import com.tellavan.dating.ui.fragment.profile.ProfileFragment;

/**
 * Listener the profile photo pager reports taps to; it carries the profile fragment that opens
 * the gallery or the views screen for the tapped position.
 */
public class PhotoPagerListener {
    public final ProfileFragment fragment;

    public PhotoPagerListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }
}
