/*
 * Models one chat message that is read from JSON and passed between Android components as a
 * Parcelable. The message body is either plain text or a JSON payload marked by the "__object:"
 * prefix. init reads the payload's obj_type through ObjectType.getMessType, and that constant's
 * putMessage then parses the payload into a MessageExt subclass kept in initedMessage. The typed
 * getters inspect initedMessage with instanceof and return null, 0, -1 or true when the payload is
 * of another kind. objectType and initedMessage start null and are not parceled, so init must run
 * before getType or before getMessageText can give typed results.
 */
package com.tellavan.dating.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.gifts.Gift;

import java.util.Locale;
import java.util.Objects;

import unnamed.AppCache;
import unnamed.DateFormats;
import com.google.gson.annotations.SerializedName;
import com.tellavan.dating.ui.adapter.ChatViewItemType;
import unnamed.ParseErrorHandler;
import unnamed.TextHelper;

/**
 * Identity comes from StringId, and the annotated strings hold the server fields as received; the
 * three private fields below are derived state, filled by init and getCreatedMs.
 */
public class Message extends StringId {
    public static final String MESSAGE_TAG = "messageTag";

    @SerializedName("user_id")
    String user_id;
    @SerializedName("user_id_from")
    String user_id_from;
    @SerializedName("user_id_to")
    String user_id_to;
    // Message body
    @SerializedName("message")
    String message;
    @SerializedName("type")
    // Type of message. Incoming or out
    String type;
    @SerializedName("is_paid")
    String is_paid;
    @SerializedName("created_at")
    String created_at;
    @SerializedName("was_shown")
    String was_shown;
    // Creation date, parsed in getCreatedMs
    @SerializedName("created")
    String created;

    /**
     * Cached creation time in epoch milliseconds. Zero means it has not been computed, and
     * getCreatedMs recomputes it whenever it is zero or negative.
     */
    private long createdMsCompare;

    /**
     * Kind of payload chosen by init; it stays null until init runs.
     */
    private ObjectType objectType;

    /**
     * Parsed payload set by putMessage. It is null before init and after the unsupported kind
     * clears it, which is what isInited reports.
     */
    private MessageExt initedMessage;

    /**
     * The order matters: the kind is chosen from the full trimmed text first, then every
     * "__object:" occurrence is removed and the remainder goes to that constant's parser.
     */
    public void init() {
        objectType = ObjectType.getMessType(getMessage());
        objectType.putMessage(this, getMessage().replace("__object:", ""));
    }

    /**
     * Common base for parsed payloads. obj_type is the only field read before the concrete class
     * is known, and both photo getters return null unless a subclass overrides them.
     */
    public static class MessageExt {
        String obj_type;

        public String getPhotoUrl() {
            return null;
        }

        public String getPhotoId() {
            return null;
        }
    }

    public static class MessageCommonText extends MessageExt {
        String message;
    }

    public static class MessageGift extends MessageExt {
        String gift_id;

        /**
         * Resolves the stored gift id to a big icon through Gift.getBigIconById, so what an
         * unknown id yields is decided there.
         */
        public int getGiftBigIconId() {
            return Gift.getBigIconById(gift_id);
        }

        @Override
        public String toString() {
            return "MessageGift{" +
                    "gift_id='" + gift_id + '\'' +
                    ", obj_type='" + obj_type + '\'' +
                    ", icon_id='" + getGiftBigIconId() + '\'' +
                    '}';
        }

        /**
         * Gives the gift id as the photo id, so getPhotoId on a gift message returns the gift id.
         */
        @Override
        public String getPhotoId() {
            return gift_id;
        }
    }

    public static class MessagePhoto extends MessageExt {
        String photo_id;
        String user_id;
        String template_url;


        @Override
        public String getPhotoId() {
            return photo_id;
        }

        /**
         * The template URL serves as the photo URL for photo payloads.
         */
        @Override
        public String getPhotoUrl() {
            return template_url;
        }
    }

    public static class MessageVideo extends MessageExt {
        String video_id;
        String user_id;
        String preview_url;
        String url;

        /**
         * The video preview image serves as the photo URL, so image loaders can show a thumbnail.
         */
        @Override
        public String getPhotoUrl() {
            return preview_url;
        }
    }

    public static class MessageVideoInvite extends MessageExt {
        String message;
        String video_id;
        String preview_url;
        String url;
        int status;

        @Override
        public String getPhotoUrl() {
            return preview_url;
        }
    }

    /**
     * Read only through Message's call getters, which substitute defaults when the payload is of
     * another kind.
     */
    public static class MessageVideoCall extends MessageExt {
        String channel;
        boolean finished;
        boolean canceled;
        int duration;
        long expiration_ts;
    }

    public static class MessageAudio extends MessageExt {
        String audio_id;
        String user_id;
        String preview_url;
        String url;
        String duration;

        public String getAudio_id() {
            return audio_id;
        }

        public String getDuration() {
            return duration;
        }

        /**
         * Audio payloads also expose their preview URL through getPhotoUrl.
         */
        @Override
        public String getPhotoUrl() {
            return preview_url;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class MessageIceBreaker extends MessageExt {
        String message;
        String message_id;
    }

    /**
     * Maps each obj_type string to a chat view item and a payload parser. The constructor argument
     * is the obj_type value that is matched. Constants that keep the base putMessage (simple,
     * smile_message, auto_answer, wink, greeting) parse into MessageCommonText, while unsupported
     * clears the payload. Every getChatViewItemType returns the IN variant when isIn is true and
     * the OUT variant otherwise.
     */
    public enum ObjectType {
        /**
         * Shares the empty string with simple but is declared first, so findType returns
         * unsupported for an empty obj_type.
         */
        unsupported("") {
            @Override
            public ChatViewItemType getChatViewItemType(boolean isIn) {
                return isIn ? ChatViewItemType.ITEM_TEXT_IN : ChatViewItemType.ITEM_TEXT_OUT;
            }

            @Override
            public void putMessage(Message mes, String message) {
                // Leaves initedMessage null, so isInited is false and every typed getter falls
                // back to its default.
                mes.initedMessage = null;
            }
        },
        /**
         * Reached only from getMessType, for text without the marker or when parsing throws.
         * findType never returns it, because unsupported matches the empty string first.
         */
        simple("") {
            @Override
            public ChatViewItemType getChatViewItemType(boolean isIn) {
                return isIn ? ChatViewItemType.ITEM_TEXT_IN : ChatViewItemType.ITEM_TEXT_OUT;
            }
        },
        icebreak("icebreak") {
            @Override
            public ChatViewItemType getChatViewItemType(boolean isIn) {
                return isIn ? ChatViewItemType.ITEM_TEXT_IN : ChatViewItemType.ITEM_TEXT_OUT;
            }

            @Override
            public void putMessage(Message mes, String message) {
                mes.initedMessage = (MessageExt) AppCache.gson.fromJson(MessageIceBreaker.class, message);
            }
        },
        smile_message("smile_message") {
            @Override
            public ChatViewItemType getChatViewItemType(boolean isIn) {
                return isIn ? ChatViewItemType.ITEM_TEXT_IN : ChatViewItemType.ITEM_TEXT_OUT;
            }
        },
        auto_answer("auto_answer") {
            @Override
            public ChatViewItemType getChatViewItemType(boolean isIn) {
                return isIn ? ChatViewItemType.ITEM_TEXT_IN : ChatViewItemType.ITEM_TEXT_OUT;
            }
        },
        wink("wink") {
            @Override
            public ChatViewItemType getChatViewItemType(boolean isIn) {
                return isIn ? ChatViewItemType.ITEM_TEXT_IN : ChatViewItemType.ITEM_TEXT_OUT;
            }
        },
        greeting("greeting") {
            @Override
            public ChatViewItemType getChatViewItemType(boolean isIn) {
                return isIn ? ChatViewItemType.ITEM_TEXT_IN : ChatViewItemType.ITEM_TEXT_OUT;
            }
        },
        gift("gift") {
            @Override
            public ChatViewItemType getChatViewItemType(boolean isIn) {
                return isIn ? ChatViewItemType.ITEM_GIFT_IN : ChatViewItemType.ITEM_GIFT_OUT;
            }

            @Override
            public void putMessage(Message mes, String message) {
                mes.initedMessage = (MessageExt) AppCache.gson.fromJson(MessageGift.class, message);
            }
        },
        photo("photo") {
            @Override
            public ChatViewItemType getChatViewItemType(boolean isIn) {
                return isIn ? ChatViewItemType.ITEM_IMAGE_IN : ChatViewItemType.ITEM_IMAGE_OUT;
            }

            @Override
            public void putMessage(Message mes, String message) {
                mes.initedMessage = (MessageExt) AppCache.gson.fromJson(MessagePhoto.class, message);
            }
        },
        video("video") {
            @Override
            public ChatViewItemType getChatViewItemType(boolean isIn) {
                return isIn ? ChatViewItemType.ITEM_VIDEO_IN : ChatViewItemType.ITEM_VIDEO_OUT;
            }

            @Override
            public void putMessage(Message mes, String message) {
                mes.initedMessage = (MessageExt) AppCache.gson.fromJson(MessageVideo.class, message);
            }
        },
        /**
         * The constant name differs from the wire value; obj_type "videocall_permission_request"
         * selects it.
         */
        video_invite("videocall_permission_request") {
            @Override
            public ChatViewItemType getChatViewItemType(boolean isIn) {
                return isIn ? ChatViewItemType.ITEM_VIDEO_INVITE_IN : ChatViewItemType.ITEM_VIDEO_INVITE_OUT;
            }

            @Override
            public void putMessage(Message mes, String message) {
                mes.initedMessage = (MessageExt) AppCache.gson.fromJson(MessageVideoInvite.class, message);
            }
        },
        /**
         * Selected by obj_type "videocall" and parsed into MessageVideoCall, which the call
         * getters read.
         */
        video_call("videocall") {
            @Override
            public ChatViewItemType getChatViewItemType(boolean isIn) {
                return isIn ? ChatViewItemType.ITEM_VIDEO_CALL_IN : ChatViewItemType.ITEM_VIDEO_CALL_OUT;
            }

            @Override
            public void putMessage(Message mes, String message) {
                mes.initedMessage = (MessageExt) AppCache.gson.fromJson(MessageVideoCall.class, message);
            }
        },
        audio("audio") {
            @Override
            public ChatViewItemType getChatViewItemType(boolean isIn) {
                return isIn ? ChatViewItemType.ITEM_VOICE_IN : ChatViewItemType.ITEM_VOICE_OUT;
            }

            @Override
            public void putMessage(Message mes, String message) {
                mes.initedMessage = (MessageExt) AppCache.gson.fromJson(MessageAudio.class, message);
            }
        };

        private String objTypeString;

        ObjectType(String objType) {
            this.objTypeString = objType;
        }

        /**
         * Scans the constants in declaration order, and the first exact match wins. A null or
         * unknown type matches nothing, because equals on a non-null string returns false, so the
         * result is unsupported. Example: "audio" gives audio, and "sticker" gives unsupported.
         */
        private static ObjectType findType(String type) {
            ObjectType not_supported_type = ObjectType.unsupported;
            for (ObjectType objectType : ObjectType.values()) {
                if (objectType.objTypeString.equals(type)) {
                    return objectType;
                }
            }
            return not_supported_type;
        }

        /**
         * Text without the marker is simple, since replace then returns an equal string. Otherwise
         * the remainder is parsed as MessageExt only to read obj_type. Any exception, including
         * one from a null message, yields simple. Example:
         * __object:{"obj_type":"gift","gift_id":"7"} gives gift.
         */
        public static ObjectType getMessType(String message) {
            try {
                String from = message.replace("__object:", "");
                if (from.equals(message)) {
                    return ObjectType.simple;
                }
                return findType(AppCache.gson.fromJson(MessageExt.class, from).obj_type);
            } catch (Exception e) {
                e.toString();
                return ObjectType.simple;
            }
        }

        public abstract ChatViewItemType getChatViewItemType(boolean isIn);

        /**
         * Default parser for text-like kinds. It tries to parse the stripped text into
         * MessageCommonText; if that throws, it wraps the raw text as the payload's message
         * instead.
         */
        public void putMessage(Message mes, String message) {
            try {
                mes.initedMessage = (MessageExt) AppCache.gson.fromJson(MessageCommonText.class, message);
            } catch (Exception e) {
                MessageCommonText messageCommonText = new MessageCommonText();
                messageCommonText.message = message;
                mes.initedMessage = messageCommonText;
            }
        }
    }


    public Message() {
    }

    /**
     * For a call payload, the pattern is filled in the default locale with duration / 60 and
     * duration % 60, so 125 gives 2 and 5. Any other payload returns null.
     */
    public String getVideoCallDuration() {
        if (initedMessage instanceof MessageVideoCall) {
            int duration = ((MessageVideoCall) initedMessage).duration;
            return String.format(Locale.getDefault(), BaseApplication.instance.getString(R.string.video_call_time_pattern), duration / 60, duration % 60);
        }
        return null;
    }

    /**
     * Returns -1 when the payload is not a video call.
     */
    public long getCallExpirationTs() {
        if (initedMessage instanceof Message.MessageVideoCall) {
            return ((Message.MessageVideoCall) initedMessage).expiration_ts;
        }
        return -1;
    }

    public String getChannel() {
        if (initedMessage instanceof Message.MessageVideoCall) {
            return ((Message.MessageVideoCall) initedMessage).channel;
        }
        return null;
    }

    /** The big icon of a gift payload; 0 for any other payload. */
    public int getGiftBigIconId() {
        if (initedMessage instanceof MessageGift) {
            return ((MessageGift) initedMessage).getGiftBigIconId();
        }
        return 0;
    }

    /**
     * Payloads that are not calls count as cancelled. isCallFinished and isVideoCallDurationEmpty
     * likewise default to true.
     */
    public boolean isCallCancelled() {
        if (initedMessage instanceof Message.MessageVideoCall) {
            return ((Message.MessageVideoCall) initedMessage).canceled;
        }
        return true;
    }

    public boolean isCallFinished() {
        if (initedMessage instanceof Message.MessageVideoCall) {
            return ((Message.MessageVideoCall) initedMessage).finished;
        }
        return true;
    }

    public boolean isVideoCallDurationEmpty() {
        if (initedMessage instanceof Message.MessageVideoCall) {
            return ((Message.MessageVideoCall) initedMessage).duration == 0;
        }
        return true;
    }

    public boolean isInited() {
        return initedMessage != null;
    }

    /**
     * Video payloads and video invite payloads both carry a url; anything else returns null.
     * getVideoPreviewUrl covers the same two cases.
     */
    public String getVideoUrl() {
        if (initedMessage instanceof Message.MessageVideo) {
            return ((Message.MessageVideo) initedMessage).url;
        } else if (initedMessage instanceof Message.MessageVideoInvite) {
            return ((Message.MessageVideoInvite) initedMessage).url;
        } else {
            return null;
        }
    }

    public String getAudioDuration() {
        if (initedMessage instanceof Message.MessageAudio) {
            return ((Message.MessageAudio) initedMessage).duration;
        }
        return null;
    }

    public String getVideoPreviewUrl() {
        if (initedMessage instanceof Message.MessageVideo) {
            return ((Message.MessageVideo) initedMessage).preview_url;
        } else if (initedMessage instanceof Message.MessageVideoInvite) {
            return ((Message.MessageVideoInvite) initedMessage).preview_url;
        } else {
            return null;
        }
    }

    public String getAudioUrl() {
        if (initedMessage instanceof Message.MessageAudio) {
            return ((Message.MessageAudio) initedMessage).url;
        }
        return null;
    }

    /**
     * Never returns null: a missing body becomes "" and surrounding whitespace is trimmed, so init
     * and getMessType can work on it directly.
     */
    public String getMessage() {
        return (message == null ? "" : message).trim();
    }

    /**
     * Returns a localized label for media kinds and the text itself otherwise. photo, gift and
     * audio are decided by objectType alone. video, video_call and video_invite also need a
     * payload of the matching class, or the method falls through to the text. For audio, a null or
     * "in" type gives the incoming label.
     */
    public String getMessageText() {
        if (objectType == ObjectType.photo) {
            return BaseApplication.instance.getApplicationContext().getString(R.string.photo);
        }
        if (objectType == ObjectType.gift) {
            return BaseApplication.instance.getApplicationContext().getString(R.string.gifts_msg);
        }
        if (objectType == ObjectType.audio) {
            if (isOutComeMessage()) {
                return BaseApplication.instance.getApplicationContext().getString(R.string.message_audio_out);
            } else {
                return BaseApplication.instance.getApplicationContext().getString(R.string.message_audio_in);
            }
        }
        if (objectType == ObjectType.video && initedMessage instanceof MessageVideo) {
            return BaseApplication.instance.getApplicationContext().getString(R.string.message_video);
        }
        if (objectType == ObjectType.video_call && initedMessage instanceof MessageVideoCall) {
            return BaseApplication.instance.getApplicationContext().getString(R.string.message_video_call);
        }
        if (objectType == ObjectType.video_invite && initedMessage instanceof MessageVideoInvite) {
            return BaseApplication.instance.getApplicationContext().getString(R.string.message_video);
        }
        float ratio = TextHelper.ratio;
        // Ice breakers show their inner message trimmed, or "" if the payload has none.
        if (objectType == ObjectType.icebreak && initedMessage instanceof MessageIceBreaker) {
            return (((MessageIceBreaker) initedMessage).message != null ? ((MessageIceBreaker) initedMessage).message : "").trim();
        }

        // Fallback: the raw body, trimmed, with null read as empty.
        return (message != null ? message : "").trim();
    }

    /**
     * Delegates to the payload. It is null before init or for unsupported payloads; otherwise it
     * is the subclass override, or the base null.
     */
    public String getPhotoId() {
        return initedMessage == null ? null : initedMessage.getPhotoId();
    }

    public String getPhotoUrl() {
        return initedMessage == null ? null : initedMessage.getPhotoUrl();
    }

    public void setUserIdFrom(String user_id_from) {
        this.user_id_from = user_id_from;
    }

    public void setUserIdTo(String user_id_to) {
        this.user_id_to = user_id_to;
    }

    public String getUserIdFrom() {
        return user_id_from;
    }

    public String getUserIdTo() {
        return user_id_to;
    }


    // Sets the direction from whether user_id is the sender or the recipient
    public void reInitType() {
        // The sender check comes first, so a user_id equal to both ids gives "out". If it equals
        // neither, type keeps its previous value. Objects.equals treats two nulls as equal, so a
        // null user_id with a null user_id_from also gives "out".
        if (Objects.equals(user_id, user_id_from))
            type = "out";
        else if (Objects.equals(user_id, user_id_to))
            type = "in";
    }

    /**
     * Only the exact string "out" counts; null and "in" both read as incoming.
     */
    public boolean isOutComeMessage() {
        return Objects.equals(type, "out");
    }

    /**
     * init must have run, because objectType is null before it. Only the exact "in" selects the IN
     * variant; any other type, including null, selects the OUT variant.
     */
    public ChatViewItemType getType() {
        Objects.toString(objectType);
        return objectType.getChatViewItemType(Objects.equals(type, "in"));
    }

    public String getUserID() {
        return user_id;
    }

    public String getCreated() {
        return created;
    }

    /**
     * Parses created once and caches the result. On any failure the current time is cached and
     * ParseErrorHandler is told, so later calls return that time and do not retry. A parsed value
     * of zero or less is not treated as cached, so the string is parsed again on the next call.
     */
    public long getCreatedMs() {
        if (createdMsCompare <= 0) {
            String date = getCreated();
            try {
                createdMsCompare = DateFormats.isoFormatterDefault.parse(date).millis;
            } catch (Exception e) {
                e.toString();
                createdMsCompare = System.currentTimeMillis();
                ParseErrorHandler.handle();
            }
        }
        return createdMsCompare;
    }


    /**
     * A null id becomes "-1" before it reaches StringId. The fields are stored as given, and init
     * must still run before typed access.
     */
    public Message(String id, String user_id, String user_id_from, String user_id_to, String message, String type, String is_paid, String created_at, String was_shown, String created, String mess_type) {
        super((id == null) ? "-1" : id);
        this.user_id = user_id;
        this.user_id_from = user_id_from;
        this.user_id_to = user_id_to;
        this.message = message;
        this.type = type;
        this.is_paid = is_paid;
        this.created_at = created_at;
        this.was_shown = was_shown;
        this.created = created;
    }

    @Override
    public String toString() {
        return "Message{" +
                "user_id='" + user_id + '\'' +
                ", user_id_from='" + user_id_from + '\'' +
                ", user_id_to='" + user_id_to + '\'' +
                ", message='" + message + '\'' +
                ", type='" + type + '\'' +
                ", is_paid='" + is_paid + '\'' +
                ", created_at='" + created_at + '\'' +
                ", was_shown='" + was_shown + '\'' +
                ", created='" + created + '\'' +
                ", createdMs='" + createdMsCompare + '\'' +
                ", objectType=" + objectType +
                ", initedMessage=" + initedMessage +
                '}';
    }

    /**
     * Narrower than equals: it compares id, cached millis, body and both user ids. The cached
     * millis stay 0 until getCreatedMs runs, so the times only agree once both messages have
     * computed them or neither has.
     */
    public boolean isIdentical(Message mess) {
        return this.id.equals(mess.id) && createdMsCompare == mess.createdMsCompare && Objects.equals(this.message, mess.message) && Objects.equals(user_id_from, mess.user_id_from) && Objects.equals(user_id_to, mess.user_id_to);
    }


    /**
     * Reads in exactly the order writeToParcel writes, after StringId's own state. objectType,
     * initedMessage and the cached millis are not carried, so init must run again after
     * unparcelling.
     */
    public Message(Parcel in) {
        super(in);
        user_id = in.readString();
        user_id_from = in.readString();
        user_id_to = in.readString();
        message = in.readString();
        type = in.readString();
        is_paid = in.readString();
        created_at = in.readString();
        was_shown = in.readString();
        created = in.readString();
    }

    public static final Parcelable.Creator<Message> CREATOR = new Parcelable.Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel in) {
            return new Message(in);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };

    /**
     * Any change in this order must be mirrored in the Parcel constructor, or the fields will
     * shift on read.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(user_id);
        parcel.writeString(user_id_from);
        parcel.writeString(user_id_to);
        parcel.writeString(message);
        parcel.writeString(type);
        parcel.writeString(is_paid);
        parcel.writeString(created_at);
        parcel.writeString(was_shown);
        parcel.writeString(created);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares the superclass state and the nine server fields. The derived fields are left out,
     * so a message equals its copy whether or not init ran. hashCode hashes the same set, which
     * keeps the two methods consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        Message message1 = (Message) o;
        return Objects.equals(user_id, message1.user_id) && Objects.equals(user_id_from, message1.user_id_from) && Objects.equals(user_id_to, message1.user_id_to) && Objects.equals(message, message1.message) && Objects.equals(type, message1.type) && Objects.equals(is_paid, message1.is_paid) && Objects.equals(created_at, message1.created_at) && Objects.equals(was_shown, message1.was_shown) && Objects.equals(created, message1.created);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), user_id, user_id_from, user_id_to, message, type, is_paid, created_at, was_shown, created);
    }
}
