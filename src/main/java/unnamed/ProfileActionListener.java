package unnamed;

import com.tellavan.dating.ui.fragment.profile.ProfileFragment;

/**
 * Action of the profile screen's refresh timer: once the timer fires, the profile is shown again
 * from the current user data.
 */
public final class ProfileActionListener implements Finishable {
    public final ProfileFragment fragment;

    public ProfileActionListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void finish() {
        if (fragment.isAdded()) {
            fragment.updateProfile(false);
        }
    }
}
