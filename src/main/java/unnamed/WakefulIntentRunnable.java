/*
 * Runnable with two roles chosen by the constructor. Branch 0 hands an upload's start id,
 * exception and bytes to the request's listener. Branch 1 tells the holder's service to finish a
 * start id and, only if that call returns true, logs completion and releases the intent.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;

import java.util.Map;

public final class WakefulIntentRunnable implements Runnable {
    public final int branch;
    public final Object target;
    public final int startId;
    public final Object payload;
    /**
     * Cloneable fits both roles, since byte[] and Intent each implement it.
     */
    public final Cloneable data;

    public WakefulIntentRunnable(ServiceHolder holder, int i, LogTargets logTargets, Intent intent) {
        this.branch = 1;
        this.target = holder;
        this.startId = i;
        this.payload = logTargets;
        this.data = intent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.branch) {
            case 0: {
                UploadRequest request = (UploadRequest) this.target;
                request.listener.onComplete(this.startId, (Exception) this.payload, (byte[]) this.data);
                return;
            }
            default: {
                // The holder's service must be both a Service and a WakefulServiceCallbacks, or a
                // cast throws ClassCastException.
                Service service = (Service) ((ServiceHolder) this.target).service;
                // When finishStartId returns false, nothing is logged and the intent is not
                // released.
                if (((WakefulServiceCallbacks) service).finishStartId(this.startId)) {
                    ((LogTargets) this.payload).verbose().logWithValue("Local AppMeasurementService processed last upload request. StartId", Integer.valueOf(this.startId));
                    AnalyticsCore.getInstance(service, null, null).logger().verbose().logMessage("Completed wakeful intent.");
                    ((WakefulServiceCallbacks) service).releaseIntent((Intent) this.data);
                }
            }
        }
    }

    public WakefulIntentRunnable(UploadRequest request, int i, Exception exception, byte[] bytes, Map map) {
        this.branch = 0;
        this.target = request;
        this.startId = i;
        this.payload = exception;
        this.data = bytes;
    }
}
