package unnamed;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.RemoteException;

import com.android.installreferrer.api.ReferrerDetails;
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

/**
 * Connection to the store's install-referrer service. state is 0 while disconnected, 1 while
 * connecting, 2 when connected and 3 once closed.
 */
public final class InstallReferrerConnection {
    public final Context context;
    public int state;
    public IGetInstallReferrerService service;
    public ServiceConnection serviceConnection;

    public InstallReferrerConnection(Context context) {
        this.context = context.getApplicationContext();
    }

    public boolean isReady() {
        return state == 2 && service != null && serviceConnection != null;
    }

    /**
     * Asks the connected service for the referrer of this package's install.
     */
    public ReferrerDetails getReferrerDetails() throws RemoteException {
        if (!isReady()) {
            throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
        }
        Bundle request = new Bundle();
        request.putString("package_name", context.getPackageName());
        try {
            return new ReferrerDetails(service.c(request));
        } catch (RemoteException e) {
            TextViewUtils.logDebug("RemoteException getting install referrer information");
            state = 0;
            throw e;
        }
    }
}
