/*
 * Represents one line of the video chat list: a sender name, the text to show and an optional
 * translation, optionally backed by a Message. The factory methods pick the name, using the
 * localized video_chat_you string from the application resources for the user's own lines, and the
 * Message constructor copies the message text. Setters notify data-binding observers so bound
 * views refresh. The whole model, including its Message and TranslationStatus, travels as a
 * Parcelable.
 */
package com.tellavan.dating.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;

import java.util.Objects;

import androidx.databinding.BaseObservable;

public class VideoChatModel extends BaseObservable implements Parcelable {

    private Message message;
    private String name;
    private String text;
    private TranslationStatus translationStatus;
    private String translatedText;

    public static VideoChatModel createChatModel(final Message message, final String name) {
        return new VideoChatModel(message, name);
    }

    public static VideoChatModel createOutcomeChatModel(final Message message) {
        // Outgoing lines are labelled with the video_chat_you string, which isOutcome later
        // compares against when no message is present.
        return new VideoChatModel(message, BaseApplication.instance.getApplicationContext().getString(R.string.video_chat_you));
    }

    public static VideoChatModel createTestChatModel(final String text) {
        // Builds a model without a message through the name/text constructor, so isOutcome decides
        // by the name alone.
        return new VideoChatModel(BaseApplication.instance.getApplicationContext().getString(R.string.video_chat_you), text);
    }

    public VideoChatModel(final String name, final String text) {
        this.name = name;
        this.text = text;
    }

    public VideoChatModel(final Message message, final String name) {
        this.message = message;
        this.name = name;
        // A null message gives empty text rather than null.
        if (message != null) {
            text = message.getMessageText();
        } else {
            text = "";
        }
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final VideoChatModel that = (VideoChatModel) o;
        // translationStatus is compared by reference with ==; the other fields use Objects.equals.
        return Objects.equals(message, that.message) &&
                Objects.equals(name, that.name) &&
                Objects.equals(text, that.text) &&
                translationStatus == that.translationStatus &&
                Objects.equals(translatedText, that.translatedText);
    }

    public int getId() {
        // Uses the message's integer id when there is one. Otherwise it uses the content hash,
        // which changes whenever any setter changes a field.
        return message != null ? message.getIntId() : hashCode();
    }

    public Message getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public String getTranslatedText() {
        return translatedText;
    }

    public TranslationStatus getTranslationStatus() {
        return translationStatus;
    }

    @Override
    public int hashCode() {
        return Objects.hash(message, name, text, translationStatus, translatedText);
    }

    public boolean isOutcome() {
        // With a message, the message decides. Without one, the line counts as outgoing only when
        // its name equals the localized video_chat_you string.
        return message != null ? message.isOutComeMessage() : name.equals(BaseApplication.instance.getApplicationContext().getString(R.string.video_chat_you));
    }

    public void setMessage(final Message message) {
        this.message = message;
        // Notifies three binding property ids, while setText notifies only the middle one, 260.
        notifyPropertyChanged(174);
        notifyPropertyChanged(260);
        notifyPropertyChanged(188);
    }

    public void setName(final String name) {
        this.name = name;
        notifyPropertyChanged(183);
    }

    public void setText(final String text) {
        this.text = text;
        notifyPropertyChanged(260);
    }

    public void setTranslatedText(final String translatedText) {
        this.translatedText = translatedText;
        notifyPropertyChanged(278);
    }

    public void setTranslationStatus(final TranslationStatus translationStatus) {
        this.translationStatus = translationStatus;
        notifyPropertyChanged(279);
    }

    @Override
    public String toString() {
        return "VideoChatModel{" +
                "message=" + message +
                ", name='" + name + '\'' +
                ", text='" + text + '\'' +
                ", translationStatus=" + translationStatus +
                ", translatedText='" + translatedText + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Text is written after the name, so text set through setText or the name/text constructor
     * is restored as it was.
     */
    @Override
    public void writeToParcel(final Parcel dest, int flags) {
        dest.writeParcelable(message, flags);
        dest.writeString(name);
        dest.writeString(text);
        dest.writeParcelable(translationStatus, flags);
        dest.writeString(translatedText);
    }

    /**
     * Must read in the order writeToParcel writes: message, name, text, translationStatus,
     * translatedText.
     */
    public VideoChatModel(final Parcel in) {
        // Message and TranslationStatus are read with their own class loaders so their Parcelable
        // creators can be found.
        this.message = in.readParcelable(Message.class.getClassLoader());
        this.name = in.readString();
        // Text is read from the parcel between name and translationStatus.
        this.text = in.readString();
        this.translationStatus = in.readParcelable(TranslationStatus.class.getClassLoader());
        this.translatedText = in.readString();
    }

    public static final Creator<VideoChatModel> CREATOR = new Creator<VideoChatModel>() {
        @Override
        public VideoChatModel createFromParcel(final Parcel source) {
            return new VideoChatModel(source);
        }

        @Override
        public VideoChatModel[] newArray(final int size) {
            return new VideoChatModel[size];
        }
    };
}
