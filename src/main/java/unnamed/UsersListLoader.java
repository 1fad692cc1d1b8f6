package unnamed;

import android.app.Activity;

import io.reactivex.Single;

/**
 * Paged user lists of the chat screen's top rows: type 0 the users available for calls, type 1
 * the mutual likes (matches).
 */
public final class UsersListLoader extends ListLoader {
    public final int type;

    public UsersListLoader(Activity activity, MessageListener listener, Class responseClass, int type) {
        super(activity, listener, responseClass);
        this.type = type;
        this.paginated = true;
    }

    @Override
    public Single loadPage(int limit, int offset) {
        ApiClient client = ApiClient.apiClientInstance;
        switch (type) {
            case 1:
                // matches without the users already in the contacts
                return client.api.getMyMutualLikes(ApiClient.getCookie(), "android_client2", limit, offset, 1);
            default:
                return client.api.getAvailableForCalls2(ApiClient.getCookie(), "android_client2", limit, offset);
        }
    }
}
