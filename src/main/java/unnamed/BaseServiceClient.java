package unnamed;

import android.os.IInterface;

/** Client of a bound Google Play service; the service interface is there once it is connected. */
public abstract class BaseServiceClient {
    public IInterface service;

    /** Called when the binding is made, with the interface of the bound service. */
    public void onServiceBound(IInterface service) {
        this.service = service;
    }

    public IInterface getService() {
        if (service == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        return service;
    }
}
