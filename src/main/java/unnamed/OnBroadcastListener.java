package unnamed;

import android.content.Intent;

/** Receives the intents of a registered broadcast receiver. */
public interface OnBroadcastListener {
    void onBroadcast(Intent intent);
}
