package unnamed;

import android.content.Context;

/** Owner of a registered receiver: the context it is registered with. */
public class ReceiverHost {
    public final Context context;

    public ReceiverHost(Context context) {
        this.context = context;
    }
}
