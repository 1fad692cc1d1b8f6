package unnamed;

import com.google.android.gms.common.ConnectionResult;

/** A connection held by the ApiManager for one key; told when its client failed to connect. */
public interface ApiConnection {
    void handleConnectionFailure(ConnectionResult result);
}
