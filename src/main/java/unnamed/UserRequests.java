package unnamed;

import java.util.HashMap;

/**
 * Parameters of the requests that load another user.
 */
public final class UserRequests {

    private UserRequests() {
    }

    /**
     * The contact with the user whose id is given (/api/get-contact, user_id_to).
     */
    public static HashMap loadUser(String userId) {
        HashMap params = new HashMap(1);
        params.put("user_id_to", userId);
        return params;
    }
}
