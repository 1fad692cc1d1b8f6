package unnamed;

import android.os.Bundle;

/** One request to the messaging service: its id, its kind (what), its data and its flags. */
public final class MessengerRequest {
    public final int requestId;
    public final int what;
    public final Bundle data;
    public final int flags;

    public MessengerRequest(int requestId, int what, Bundle data, int flags) {
        this.requestId = requestId;
        this.what = what;
        this.data = data;
        this.flags = flags;
    }
}
