/*
 * Popup entry for a like from a user, keeping that user alongside the inherited contact. Its text
 * comes from a string resource with the user's name filled in. Parceling appends the user after
 * the base contact.
 */
package com.tellavan.dating.event;

import android.os.Parcel;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.User;

public class PoolingLike extends Pooling {

    private final User user;

    public PoolingLike(User user, Contact contact) {
        super(contact);
        this.user = user;
    }

    /**
     * Derives the contact from the user through the Contact(User) constructor.
     */
    public PoolingLike(User user) {
        super(new Contact(user));
        this.user = user;
    }

    public User getUser() {
        return user;
    }

    /**
     * String.replace swaps every %@ in the resource text for the user's name, not only the first
     * one.
     */
    @Override
    public String getMessageText() {
        return BaseApplication.getAppContext()
                .getString(R.string.internal_push_like)
                .replace("%@", user.getName());
    }


    /**
     * The base class reads the contact first, so the user must be read second to match
     * writeToParcel.
     */
    protected PoolingLike(Parcel in) {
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
    public static final Creator<PoolingLike> CREATOR = new Creator<PoolingLike>() {
        @Override
        public PoolingLike createFromParcel(Parcel in) {
            return new PoolingLike(in);
        }

        @Override
        public PoolingLike[] newArray(int size) {
            return new PoolingLike[size];
        }
    };
}
