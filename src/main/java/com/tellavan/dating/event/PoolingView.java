/*
 * Popup entry for a profile view by a user, with the contact derived from that user. Its text is a
 * fixed string resource with no name filled in. The user is parceled after the base contact.
 */
package com.tellavan.dating.event;

import android.os.Parcel;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.User;

public class PoolingView extends Pooling {

    private final User user;

    /**
     * This is the only public constructor, so the contact always comes from Contact(user).
     */
    public PoolingView(User user) {
        super(new Contact(user));
        this.user = user;
    }

    public User getUser() {
        return user;
    }

    /**
     * Ignores both the user and the contact, so every instance returns the same resource text.
     */
    @Override
    public String getMessageText() {
        return BaseApplication.getAppContext()
                .getString(R.string.internal_push_view);
    }

    protected PoolingView(Parcel in) {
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

    public static final Creator<PoolingView> CREATOR = new Creator<PoolingView>() {
        @Override
        public PoolingView createFromParcel(Parcel in) {
            return new PoolingView(in);
        }

        @Override
        public PoolingView[] newArray(int size) {
            return new PoolingView[size];
        }
    };
}
