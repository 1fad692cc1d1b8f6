package unnamed;

import com.tellavan.dating.model.User;

/**
 * A tapped profile-view push: carries the user who viewed the profile.
 */
public class ProfilePushEvent extends PushEvent {
    public User user;
}
