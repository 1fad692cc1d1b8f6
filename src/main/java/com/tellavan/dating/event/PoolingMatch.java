/*
 * Popup entry for a match, keeping the matched user beside the contact that the caller supplies.
 * Unlike PoolingLike it has only the two-argument constructor, and its text comes from a different
 * string resource.
 */
package com.tellavan.dating.event;

import android.os.Parcel;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.User;

public class PoolingMatch extends Pooling {

    private final User user;

    public PoolingMatch(User user, Contact contact) {
        super(contact);
        this.user = user;
    }

    public User getUser() {
        return user;
    }

    /**
     * Every %@ placeholder in the resource is replaced by the user's name.
     */
    @Override
    public String getMessageText() {
        return BaseApplication.getAppContext()
                .getString(R.string.girl_liked_your_meeting)
                .replace("%@", user.getName());
    }

    /**
     * Order matters: the contact is read through super first, then the user, mirroring
     * writeToParcel.
     */
    protected PoolingMatch(Parcel in) {
        super(in);
        user = in.readParcelable(User.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(user, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android rebuild instances from a parcel through the protected constructor.
     */
    public static final Creator<PoolingMatch> CREATOR = new Creator<PoolingMatch>() {
        @Override
        public PoolingMatch createFromParcel(Parcel in) {
            return new PoolingMatch(in);
        }

        @Override
        public PoolingMatch[] newArray(int size) {
            return new PoolingMatch[size];
        }
    };
}
