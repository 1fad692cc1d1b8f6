package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.tasks.Task;

/** The one channel to the messaging service per process; it numbers the requests sent through it. */
public final class InstanceIdRegistry {
    private static InstanceIdRegistry instance;

    public final Rpc rpc;
    /** The id the next request gets; read and incremented under this object's lock. */
    public int nextRequestId = 1;

    private InstanceIdRegistry(Context context) {
        this.rpc = new Rpc(context.getApplicationContext());
    }

    public static synchronized InstanceIdRegistry getInstance(Context context) {
        if (instance == null) {
            instance = new InstanceIdRegistry(context);
        }
        return instance;
    }

    /** Sends the request's data, tagged with its id and kind, to the messaging service. */
    public Task<Bundle> send(MessengerRequest request) {
        Bundle data = new Bundle(request.data);
        data.putString("google.request_id", String.valueOf(request.requestId));
        data.putInt("google.what", request.what);
        return rpc.send(data);
    }
}
