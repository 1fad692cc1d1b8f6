package unnamed;

import android.os.Handler;

/**
 * Started when the profile screen shows the signed-in user's own profile: the own user is asked
 * from the server again (get-user) and cached, so the screen gets the latest data. The request is
 * sent from the handler's thread.
 */
public final class ProfileThread extends Thread {
    public final Handler handler;

    public ProfileThread(Handler handler) {
        super("ProfileThread");
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // null asks for the own user; ApiRequestAction 1 caches it
                ApiClient.setPrivacy(null, new ApiRequestAction(1));
            }
        });
    }
}
