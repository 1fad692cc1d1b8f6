/*
 * Marshals calls over an IBinder, with one method per call shape. Each method takes a Parcel from
 * obtainData and writes an int, strings and Bundles in a fixed order. It passes the parcel to
 * transactWithReply with a number, reads the answer from the reply and recycles the reply. Parcels
 * are read back in sequence, so the write order, the leading int and the number sent with the
 * parcel form the contract with the receiver; changing any of them breaks the call.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class RemoteBundleProxy extends BinderProxy implements BundleService {
    public final int sendCommand(int code, String str, String str2, Bundle bundle) {
        Parcel data = obtainData();
        data.writeInt(code);
        data.writeString(str);
        data.writeString(str2);
        int initialized = BundleParcelUtils.INITIALIZED;
        // The 1 before each Bundle follows the AIDL convention for a non-null Parcelable; the
        // bundle must not be null, or writeToParcel throws a NullPointerException.
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        Parcel reply = transactWithReply(data, 10);
        // The result is read before recycle, because a recycled Parcel may be reused.
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    public final Bundle sendForBundle(String str, String str2, Bundle bundle) {
        Parcel data = obtainData();
        // Writes the fixed int 9 where sendCommand writes its code argument.
        data.writeInt(9);
        data.writeString(str);
        data.writeString(str2);
        int initialized = BundleParcelUtils.INITIALIZED;
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        Parcel reply = transactWithReply(data, 902);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle result = (Bundle) BundleParcelUtils.readOptionalBundle(reply);
        reply.recycle();
        return result;
    }

    /**
     * Sends exactly the same data as sendForBundle; only the number 12 instead of 902 tells the
     * two calls apart.
     */
    public final Bundle fetchBundle(String str, String str2, Bundle bundle) {
        Parcel data = obtainData();
        data.writeInt(9);
        data.writeString(str);
        data.writeString(str2);
        int initialized = BundleParcelUtils.INITIALIZED;
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        Parcel reply = transactWithReply(data, 12);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle result = (Bundle) BundleParcelUtils.readOptionalBundle(reply);
        reply.recycle();
        return result;
    }

    public final Bundle queryBundle(String str, String str2, String str3) {
        Parcel data = obtainData();
        data.writeInt(3);
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        // A trailing null string is written here but not in queryBundleNoExtras, which otherwise
        // writes the same fields.
        data.writeString(null);
        Parcel reply = transactWithReply(data, 3);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle bundle = (Bundle) BundleParcelUtils.readOptionalBundle(reply);
        reply.recycle();
        return bundle;
    }

    /**
     * Like requestBundle, but with a null string after the third string and the number 8 instead
     * of 11.
     */
    public final Bundle sendWithBundle(int code, String str, String str2, String str3, Bundle bundle) {
        Parcel data = obtainData();
        data.writeInt(code);
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        data.writeString(null);
        int initialized = BundleParcelUtils.INITIALIZED;
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        Parcel reply = transactWithReply(data, 8);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle result = (Bundle) BundleParcelUtils.readOptionalBundle(reply);
        reply.recycle();
        return result;
    }

    public final Bundle queryBundleNoExtras(String str, String str2, String str3) {
        Parcel data = obtainData();
        data.writeInt(3);
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        Parcel reply = transactWithReply(data, 4);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle bundle = (Bundle) BundleParcelUtils.readOptionalBundle(reply);
        reply.recycle();
        return bundle;
    }

    public final Bundle requestBundle(int i, String str, String str2, String str3, Bundle bundle) {
        Parcel data = obtainData();
        data.writeInt(i);
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        int initialized = BundleParcelUtils.INITIALIZED;
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        Parcel reply = transactWithReply(data, 11);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle result = (Bundle) BundleParcelUtils.readOptionalBundle(reply);
        reply.recycle();
        return result;
    }

    public final Bundle exchangeBundles(int i, String str, String str2, Bundle bundle, Bundle extras) {
        Parcel data = obtainData();
        data.writeInt(i);
        data.writeString(str);
        data.writeString(str2);
        int initialized = BundleParcelUtils.INITIALIZED;
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        // Two Bundles follow each other, each behind its own 1 marker, and both must be non-null.
        data.writeInt(1);
        extras.writeToParcel(data, 0);
        Parcel reply = transactWithReply(data, 901);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle result = (Bundle) BundleParcelUtils.readOptionalBundle(reply);
        reply.recycle();
        return result;
    }

    public RemoteBundleProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
