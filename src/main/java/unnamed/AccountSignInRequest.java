/*
 * Holds a sign-in request made of a version, an account, flags and a sign-in account, and writes
 * these to a Parcel as four numbered fields. The shared creator, built with index 20, reads them
 * back.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class AccountSignInRequest extends SafeParcelBase {
    public static final Parcelable.Creator<AccountSignInRequest> CREATOR = new IndexedParcelCreator(20);
    public final int version;
    public final Account account;
    public final int flags;
    public final GoogleSignInAccount signInAccount;

    public AccountSignInRequest(int version, Account account, int flags, GoogleSignInAccount signInAccount) {
        this.version = version;
        this.account = account;
        this.flags = flags;
        this.signInAccount = signInAccount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The start value from beginObject must be passed to finishObject below, and every field
        // write goes between the two.
        int start = ParcelWriter.beginObject(parcel, 20293);
        // Each int field gets a header with its field id and size 4, followed by the raw int.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        ParcelWriter.writeParcelable(parcel, 2, account, i);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(flags);
        ParcelWriter.writeParcelable(parcel, 4, signInAccount, i);
        ParcelWriter.finishObject(parcel, start);
    }
}
