package unnamed;

import android.os.RemoteException;

/**
 * The bound measurement service; calls on it may fail remotely.
 */
public interface MeasurementService {
    void registerOnMeasurementEventListener(Object listener) throws RemoteException;

    void beginAdUnitExposure(String adUnitId, long elapsedRealtime) throws RemoteException;

    /** The callback's binder is called once the pending batches were uploaded. */
    void retrieveAndUploadBatches(UploadBatchesCallbackStub callback) throws RemoteException;

    void logHealthData(int level, String message, ValueWrapper first, ValueWrapper second, ValueWrapper third) throws RemoteException;
}
