package unnamed;

import java.util.HashMap;

/**
 * Sends changed profile fields (by their server names) to the server.
 */
public interface ProfileRepository {

    void updateProfile(HashMap params);
}
