package unnamed;

import android.os.RemoteException;

/**
 * The bound measurement service; calls on it may fail remotely.
 */
public interface MeasurementService {
    void registerOnMeasurementEventListener(Object listener) throws RemoteException;
}
