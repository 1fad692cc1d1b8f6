package com.tellavan.dating.model.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.Message;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import unnamed.AppCache;
import com.tellavan.dating.util.TextFormatHelper;
import unnamed.DateFormats;
import unnamed.BindableValue;
import unnamed.PlaybackInfo;

/**
 * Model for one chat row. Its observable fields mirror the contact and are refreshed from it by
 * updateParams.
 */
public class ChatViewModel implements UserChatInfoView, UserInfoView {

    private Contact contact;
    private PlaybackInfo isOnline = new PlaybackInfo(false);
    private final TextFormatHelper textFormatHelper;
    private PlaybackInfo isHasNewEvent = new PlaybackInfo(false);
    private PlaybackInfo isFavorite = new PlaybackInfo(false);
    private BindableValue unreadCount = new BindableValue("0");
    private final ViewModelChatsClickActions clickActions;

    public ChatViewModel(Contact contact, TextFormatHelper textFormatHelper, ViewModelChatsClickActions clickActions) {
        this.contact = contact;
        this.textFormatHelper = textFormatHelper;
        this.clickActions = clickActions;

        // The contact is dereferenced here, so it must be non-null. The observable fields get new
        // objects built from its current state.
        isOnline = new PlaybackInfo(contact.isOnline());
        isHasNewEvent = new PlaybackInfo(this.contact.getNewMessages() > 0);
        isFavorite = new PlaybackInfo(this.contact.isFavorite());
        unreadCount = new BindableValue(String.valueOf(this.contact.getNewMessages()));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ChatViewModel that = (ChatViewModel) o;
        // Compares the contact and the current values of all four observable fields. Two models
        // with the same contact but different unread counts are therefore not equal.
        return Objects.equals(contact, that.contact) &&
                Objects.equals(isOnline.value, that.isOnline.value) &&
                Objects.equals(isFavorite.value, that.isFavorite.value) &&
                Objects.equals(isHasNewEvent.value, that.isHasNewEvent.value) &&
                Objects.equals(unreadCount.value, that.unreadCount.value);
    }

    public Contact getCommonUser() {
        return contact;
    }

    /**
     * The copy gets its own contact instance but shares the observable objects with this model, so
     * setting a value on one shows in both.
     */
    public ChatViewModel getCopy() {
        // deep copy of the contact through a Parcel
        Parcel parcel = null;
        Parcelable copy;
        try {
            parcel = Parcel.obtain();
            parcel.writeParcelable(contact, 0);
            // Rewinds the parcel so the read starts at the Parcelable just written.
            parcel.setDataPosition(0);
            copy = parcel.readParcelable(contact.getClass().getClassLoader());
        } finally {
            // Recycles in finally, so the parcel goes back to the pool even if reading throws.
            if (parcel != null) {
                parcel.recycle();
            }
        }

        return new ChatViewModel((Contact) copy, textFormatHelper,
                clickActions, isOnline, isHasNewEvent, isFavorite, unreadCount);
    }

    @Override
    public String getLastMessage() {
        // A missing contact gives placeholder text instead of null.
        if (contact == null) return "no message yet";
        return contact.getLastMessageText();
    }

    /**
     * Shows HH:mm when the message falls on today's day of year, and a short locale date
     * otherwise. The day check uses getCreatedMs, while the shown value comes from parsing the
     * created string.
     */
    public String getMessageTimeText() {
        Message msg = contact.getLastMessage();
        long timestamp = new Date().getTime();
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(timestamp);

        int todayDay = today.get(Calendar.DAY_OF_YEAR);

        long msgMs = msg.getCreatedMs();

        Calendar postDate = Calendar.getInstance();
        postDate.setTimeInMillis(msgMs);

        int postedDay = postDate.get(Calendar.DAY_OF_YEAR);

        DateFormats parser = DateFormats.isoFormatterDefault;
        String created = msg.getCreated();
        // A message without a created string gives empty text. The contact and its last message
        // are already dereferenced above, so neither may be null.
        if (created == null) {
            return "";
        }
        long msMsg;
        try {
            msMsg = parser.parse(created).millis;
        } catch (java.text.ParseException e) {
            throw new IllegalArgumentException(e);
        }

        if (todayDay == postedDay) {
            Date date = new Date(msMsg);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm",
                    Locale.getDefault());
            return simpleDateFormat.format(date);
        } else {
            Date date = new Date(msMsg);
            return DateFormat.getDateInstance(DateFormat.SHORT).format(date);
        }
    }

    @Override
    public BindableValue getTimeString() {
        return null;
    }

    @Override
    public BindableValue getUnreadCount() {
        return unreadCount;
    }

    @Override
    public CharSequence getUserTitle() {
        if (contact == null) {
            return "";
        }
        return contact.getName();
    }

    @Override
    public CharSequence getUserDistanceText() {
        return null;
    }

    @Override
    public CharSequence getUserHeight() {
        return null;
    }

    @Override
    public int hashCode() {
        return Objects.hash(contact, isOnline, isHasNewEvent, unreadCount);
    }

    @Override
    public PlaybackInfo isFavorite() {
        return isFavorite;
    }

    @Override
    public PlaybackInfo isHasNewEvent() {
        return isHasNewEvent;
    }

    @Override
    public boolean isMan() {
        // Without a contact, this returns the opposite of the current user's isMan.
        return contact != null ? contact.isMan() : !AppCache.instance.getCurrentUser().isMan();
    }

    @Override
    public PlaybackInfo isOnline() {
        return isOnline;
    }

    @Override
    public boolean isVisibleDist() {
        return false;
    }

    public void onAllItemClick() {
        if (clickActions != null) {
            clickActions.onAllItemClick();
        }
    }

    @Override
    public void onAvatarClick() {
        if (clickActions != null) {
            clickActions.onAvatarClick();
        }
    }

    public void onDeleteClick() {
        if (clickActions != null) {
            clickActions.onDeleteClick();
        }
    }

    @Override
    public void onFavorite() {
        if (clickActions != null) {
            clickActions.onFavoriteClick();
        }
    }

    /**
     * The new contact must be non-null, because updateParams dereferences it.
     */
    public void setContact(Contact contact) {
        this.contact = contact;
        updateParams();
    }

    @Override
    public String toString() {
        return "\nChatViewModel{" +
                "contact=" + contact +
                ", isOnline=" + isOnline.value +
                ", isHasNewEvent=" + isHasNewEvent.value +
                ", unreadCount=" + unreadCount.value +
                '}';
    }

    /**
     * Sets values on the existing observables instead of replacing them, so anything holding them
     * sees the change. For example, 3 new messages gives unreadCount "3" and isHasNewEvent true.
     */
    public void updateParams() {
        isOnline.setValue(contact.isOnline());
        isFavorite.setValue(contact.isFavorite());
        isHasNewEvent.setValue(contact.getNewMessages() > 0);
        unreadCount.setValue(String.valueOf(contact.getNewMessages()));
    }

    public UserInfoView getUserInfoView() {
        return this;
    }

    /**
     * Uses the given observable objects as they are, without creating new ones.
     */
    private ChatViewModel(Contact copy, TextFormatHelper textFormatHelper,
                          ViewModelChatsClickActions clickActions, PlaybackInfo isOnline,
                          PlaybackInfo isHasNewEvent, PlaybackInfo isFavorite, BindableValue unreadCount) {
        contact = copy;
        this.textFormatHelper = textFormatHelper;
        this.clickActions = clickActions;
        this.isOnline = isOnline;
        this.isHasNewEvent = isHasNewEvent;
        this.isFavorite = isFavorite;
        this.unreadCount = unreadCount;
    }
}
