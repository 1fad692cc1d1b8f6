package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Ends the push resubscribe that {@link LegacyPrefsMigration#resubscribeToPush()} started: a token
 * is stored and registered with the current server, and the previous-server flag is cleared; a
 * failure only frees the busy flag, so a later start tries again.
 */
public final class PushTokenListener implements OnSuccessListener, OnFailureListener {
    public final FirebaseMessaging messaging;

    public PushTokenListener(FirebaseMessaging messaging) {
        this.messaging = messaging;
    }

    @Override
    public final void onSuccess(Object result) {
        String token = (String) result;
        synchronized (AppCache.instance) {
            Prefs.putString("TOKEN", token);
        }
        ApiClient.registerPush(token);
        Prefs.putBoolean("push_token_of_previous_server", false);
        LegacyPrefsMigration.resubscribeInProgress.set(false);
    }

    @Override
    public final void onFailure(Exception e) {
        LegacyPrefsMigration.resubscribeInProgress.set(false);
    }
}
