/*
 * Holds one app id string as a parcelable value. Equality and hashing depend only on that string,
 * and toString wraps it in a readable label. writeToParcel stores the string as field 2 between a
 * header that is opened and then closed.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class AppIdExtension extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AppIdExtension> CREATOR = new AppIdCreator(16);
    public final String appId;

    public AppIdExtension(String str) {
        ViewBindings.checkNotNull(str);
        this.appId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AppIdExtension)) {
            return false;
        }
        // Only the app id is compared, and because the class is final no subclass instance can
        // reach this cast.
        return this.appId.equals(((AppIdExtension) obj).appId);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.appId});
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FidoAppIdExtension{appid='");
        String str = this.appId;
        sb.append(str);
        sb.append("'}");
        String result = sb.toString();
        return result;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        // beginHeader returns a position that finishHeader needs, so every field write has to sit
        // between these two calls.
        int headerPosition = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.appId);
        ParcelWriter.finishHeader(parcel, headerPosition);
    }
}
