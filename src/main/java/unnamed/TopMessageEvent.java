package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.tellavan.dating.model.CommonUser;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.Message;
import com.tellavan.dating.model.User;

/**
 * An event that screens show as a message at the top: a new message, view, match or like.
 * user is the other user of the event. Events travel inside notification intents, so they are
 * Parcelable: the parcel holds the event's kind and the parts it was built from.
 */
public class TopMessageEvent implements Parcelable {
    public CommonUser user;

    /** The text shown for the event, or null when the event has none of its own. */
    public String getText() {
        return null;
    }

    /** The contact the event is about, or null. */
    public Contact getContact() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getClass().getName());
        if (this instanceof NewMessageEvent) {
            dest.writeParcelable(((NewMessageEvent) this).message, flags);
            dest.writeParcelable(((NewMessageEvent) this).contact, flags);
        } else if (this instanceof NewViewEvent) {
            dest.writeParcelable(((NewViewEvent) this).user, flags);
            dest.writeParcelable(((NewViewEvent) this).contact, flags);
        } else if (this instanceof NewViewEventUser) {
            dest.writeParcelable(((NewViewEventUser) this).user, flags);
        } else {
            dest.writeParcelable(this.user, flags);
        }
    }

    public static final Parcelable.Creator<TopMessageEvent> CREATOR = new Parcelable.Creator<TopMessageEvent>() {
        @Override
        public TopMessageEvent createFromParcel(Parcel in) {
            String kind = in.readString();
            ClassLoader loader = TopMessageEvent.class.getClassLoader();
            if (NewMessageEvent.class.getName().equals(kind)) {
                Message message = in.readParcelable(loader);
                Contact contact = in.readParcelable(loader);
                return new NewMessageEvent(message, contact);
            }
            if (NewViewEvent.class.getName().equals(kind)) {
                User user = in.readParcelable(loader);
                Contact contact = in.readParcelable(loader);
                return new NewViewEvent(user, contact);
            }
            if (NewViewEventUser.class.getName().equals(kind)) {
                User user = in.readParcelable(loader);
                return new NewViewEventUser(user);
            }
            TopMessageEvent event = NewLikeEvent.class.getName().equals(kind) ? new NewLikeEvent() : new TopMessageEvent();
            event.user = in.readParcelable(loader);
            return event;
        }

        @Override
        public TopMessageEvent[] newArray(int size) {
            return new TopMessageEvent[size];
        }
    };
}
