/*
 * Binder client for the asset-pack extraction service callback interface, which can send one
 * Bundle as transaction code 3.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AssetPackExtractionCallbackProxy extends BinderProxy {
    public AssetPackExtractionCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.play.core.assetpacks.protocol.IAssetPackExtractionServiceCallback", 0);
    }

    public final void sendBundle(Bundle bundle) throws RemoteException {
        Parcel parcel = obtainData();
        int i = ParcelHelper.version;
        // The 1 marks a non-null Bundle ahead of its contents, as AIDL-generated stubs expect.
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        transact(parcel, 3);
    }
}
