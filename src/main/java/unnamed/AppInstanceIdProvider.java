package unnamed;

import android.os.RemoteException;

/** The bound measurement service as seen by its client. */
public interface AppInstanceIdProvider {
    String getAppInstanceId(LoadRequest request) throws RemoteException;

    void updateBatchUploadStatus(LoadRequest request, UploadResult result) throws RemoteException;
}
