package unnamed;

import android.os.RemoteException;

/** A call on a bound remote service: the client and the completion that receives the result. */
public interface RemoteCall {
    void accept(Object client, Object completion) throws RemoteException;
}
