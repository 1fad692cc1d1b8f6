/*
 * Backs one row of the chat list and serves as the data-binding view model for that row's layout.
 * Each instance has one row kind: chat header, loading header, day separator, icebreaker block, or
 * a text, image, voice, video, video-call or gift message. Rows come from the static factories,
 * the constructors or generateViewItems, and getCreatedMs gives each one a sort key. getLayoutId
 * picks the layout, and bind attaches this object to the matching generated binding, wiring
 * long-press copy, seek bars and image loads; onRecycled clears those image loads. The click
 * methods forward taps to ChatViewItemActions, while voice rows receive AudioExoPlayer events that
 * update observable fields, with durations in tenths of a second and seek progress on a scale
 * where 200 is the end.
 */
package com.tellavan.dating.ui.adapter;

import static com.tellavan.dating.ui.adapter.ChatViewItemType.*;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.tellavan.dating.R;
import com.tellavan.dating.config.PhotoSize;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.databinding.ItemViewChatGiftIncomingBinding;
import com.tellavan.dating.databinding.ItemViewChatGiftOutcomingBinding;
import com.tellavan.dating.databinding.ItemViewChatHeaderBinding;
import com.tellavan.dating.databinding.ItemViewChatHeaderDayBinding;
import com.tellavan.dating.databinding.ItemViewChatImageIncomingBinding;
import com.tellavan.dating.databinding.ItemViewChatImageOutcomingBinding;
import com.tellavan.dating.databinding.ItemViewChatTextIncomingBinding;
import com.tellavan.dating.databinding.ItemViewChatTextOutcomingBinding;
import com.tellavan.dating.databinding.ItemViewChatVideoIncomingBinding;
import com.tellavan.dating.databinding.ItemViewChatVideoOutcomingBinding;
import com.tellavan.dating.databinding.ItemViewChatVideocallIncomingBinding;
import com.tellavan.dating.databinding.ItemViewChatVideocallOutcomingBinding;
import com.tellavan.dating.databinding.ItemViewChatVoiceIncomingBinding;
import com.tellavan.dating.databinding.ItemViewChatVoiceOutcomingBinding;
import com.tellavan.dating.databinding.ItemViewChatVoiceOutcomingLocalBinding;
import com.tellavan.dating.databinding.ItemViewIcebreakerBinding;
import unnamed.ItemViewIcebreakersContainerBinding;
import com.tellavan.dating.image.ImageLoaderHelper;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.Message;
import com.tellavan.dating.model.icebreakers.IceBreaker;
import com.tellavan.dating.model.icebreakers.IceBreakers;
import com.tellavan.dating.record.AudioExoPlayer;
import com.tellavan.dating.ui.adapter.base.DataBindingViewHolder;
import com.tellavan.dating.ui.adapter.base.ViewItem;
import com.tellavan.dating.util.Helper;
import com.tellavan.dating.util.LogUtil;
import com.tellavan.dating.util.MessageHelper;
import com.tellavan.dating.util.TextFormatHelper;
import com.tellavan.dating.util.TimeDateHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import org.joda.time.DateTime;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Implements both player callback interfaces so the shared AudioExoPlayer can push playback and
 * seek events straight into this row's observable state.
 */
public class ChatViewItem implements ViewItem<ViewDataBinding> , AudioExoPlayer.ExoPlayerCallback, AudioExoPlayer.SeekPositionCallback {

    /**
     * Log tag for the header, icebreaker and refresh click handlers.
     */
    private final static String CHAT_VIEW_LOG = "chatViewLog";

    /**
     * Used for resources, the layout inflater, the clipboard service and Glide requests.
     */
    private Context context;

    /**
     * True while a resend or photo upload is in progress. setPhotoToUpload sets it, onRefreshClick
     * ignores taps while it is true, and the spin runnable stops once it is false.
     */
    private final ObservableBoolean refreshing = new ObservableBoolean(false);
    /**
     * Starts true, so the spin runnable stops on its very first run unless this has been set false
     * beforehand. The runnable itself sets it back to true after about fifty steps.
     */
    private final ObservableBoolean delivered = new ObservableBoolean(true);
    /**
     * Angle in degrees of the spinning resend icon; the runnable advances it by 5 per step.
     */
    private final ObservableInt rotation = new ObservableInt(0);
    /**
     * Day-separator text; setHeaderText only ever stores it with its first letter upper-cased.
     */
    private final ObservableField<String> headerText = new ObservableField<>("");

    /**
     * Fixed at construction; it decides the layout, the binding class used in bind, the sort key,
     * and which click handlers act.
     */
    private ChatViewItemType itemType;
    private Message message;
    private TextFormatHelper textFormatHelper;
    /**
     * Text of the chat header; set by the header constructor or setMeetDescription and null for
     * other kinds.
     */
    private String meetingDescription;
    private ChatViewItemActions viewItemActions;
    private Contact currentContact;
    private IceBreakers iceBreakers;
    /**
     * Set only by the local-voice constructor. It is the playback source for that row and the file
     * handed to onResendAudioClick.
     */
    private File fileToSend;

    /**
     * Sort key for day separators, returned by getCreatedMs; stays 0 for other kinds.
     */
    private long headerDayCreatedForSort = 0L;
    /**
     * When true, bind loads the outgoing image from photoToUpload instead of the message's photo
     * URL.
     */
    private boolean isPhotoToUpload = false;
    private Uri photoToUpload;

    /**
     * Created only for ITEM_IMAGE_OUT rows, on the thread running the constructor, and used to
     * drive refreshRunnable.
     */
    private Handler handler;

    /**
     * Spins the resend icon. Each run wraps the angle to 0 once it reaches 360, then adds 5 (355
     * becomes 360, and the next run gives 5), and reposts itself every 20 ms while the message is
     * undelivered and refreshing.
     */
    private Runnable refreshRunnable = new Runnable() {
        // Per-item step count, reset to 0 whenever the animation stops.
        int counter = 0;

        @Override
        public void run() {
            counter++;
            if (rotation.get() >= 360)
                rotation.set(0);

            rotation.set(rotation.get() + 5);
            // Stops as soon as the message is delivered or refreshing is switched off; otherwise
            // it schedules the next step 20 ms later.
            if (delivered.get() || !refreshing.get()) {
                counter = 0;
                handler.removeCallbacks(this);
            } else {
                handler.postDelayed(this, 20);
            }

            // Caps the spin at 51 runs, which is one immediate run plus 50 delays of 20 ms, about
            // one second, by marking the row delivered. The removeCallbacks here also cancels the
            // step just queued above.
            if (counter > 50) {
                counter = 0;
                delivered.set(true);
                handler.removeCallbacks(this);
            }
        }
    };

    /**
     * True from onStart until onFinish, onReset or onError. With isAudioPlaying it decides whether
     * onPlayClick starts, resumes or pauses playback.
     */
    private final ObservableBoolean isPlayerInited = new ObservableBoolean(false);
    private final ObservableBoolean isAudioPlaying = new ObservableBoolean(false);
    private final ObservableBoolean isAudioLoading = new ObservableBoolean(false);
    /**
     * Voice length in tenths of a second. 0 means unknown, and it then disables the progress
     * arithmetic in onPositionChanged and onFinish and the seek offset in onPlayClick.
     */
    private final ObservableInt duration = new ObservableInt(0);
    /**
     * Seek bar position on a scale where 200 means the end, as set by onFinish and read by
     * onSeekPositionChanged.
     */
    private final ObservableInt progressTime = new ObservableInt(0);
    /**
     * Elapsed time shown as m:ss; updateProgressText fills it from a value in tenths of a second.
     */
    private final ObservableField<String> progressText = new ObservableField<>("0:00");

    /**
     * Error flags for the row's layout, set from outside through setSendError and setVipError.
     */
    private final ObservableBoolean isSendError = new ObservableBoolean(false);
    private final ObservableBoolean isVipError = new ObservableBoolean(false);

    /**
     * Builds the top chat header for the given contact and meeting description.
     */
    public static ChatViewItem generateHeader(Context context, Contact currentContact, String meetingDescription, TextFormatHelper textFormatHelper, ChatViewItemActions viewItemActions) {
        return new ChatViewItem(context, currentContact, meetingDescription, textFormatHelper, viewItemActions);
    }

    /**
     * Builds the block that offers icebreaker phrases for the contact.
     */
    public static ChatViewItem generateIcebreakers(Context context, Contact currentContact, TextFormatHelper textFormatHelper, IceBreakers iceBreakers, ChatViewItemActions viewItemActions) {
        return new ChatViewItem(context, currentContact, textFormatHelper, iceBreakers, viewItemActions);
    }

    /**
     * Builds the loading placeholder header, which has no message, contact or actions.
     */
    public static ChatViewItem generateLoadingHeader(Context context, TextFormatHelper textFormatHelper) {
        return new ChatViewItem(context, textFormatHelper);
    }

    /**
     * Builds a day separator for the given time in milliseconds.
     */
    public static ChatViewItem generateHeaderDay(Context context, TextFormatHelper textFormatHelper, long date) {
        return new ChatViewItem(context, textFormatHelper, date);
    }

    public ObservableBoolean getIsAudioPlaying() {
        return isAudioPlaying;
    }

    public void setIsAudioPlaying(boolean isAudioPlaying) {
        this.isAudioPlaying.set(isAudioPlaying);
    }

    public void setIsPlayerInited(boolean isPlayerInited) {
        this.isPlayerInited.set(isPlayerInited);
    }

    public ObservableBoolean getIsAudioLoading() {
        return isAudioLoading;
    }

    public void setIsAudioLoading(boolean isAudioLoading) {
        this.isAudioLoading.set(isAudioLoading);
    }

    public ObservableInt getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration.set(duration);
    }

    /**
     * Converts tenths of a second to m:ss in the default locale. For example, 754 gives
     * round(75.4) = 75 s, shown as "1:15", and 125 gives round(12.5) = 13 s, shown as "0:13".
     */
    public void updateProgressText(int time) {
        int calculatedTime = Math.round(0.1f * time);
        int minutes = calculatedTime / 60;
        int seconds = calculatedTime % 60;

        progressText.set(String.format(Locale.getDefault(),"%d:%02d", minutes, seconds));
    }

    public ObservableInt getProgressTime() {
        return progressTime;
    }

    public ObservableField<String> getProgressText() {
        return progressText;
    }

    public void setProgressText(String progressText) {
        this.progressText.set(progressText);
    }

    public void setProgressTime(int progressTime) {
        this.progressTime.set(progressTime);
    }

    public ObservableBoolean getIsSendError() {
        return isSendError;
    }

    public void setSendError(boolean sendError) {
        this.isSendError.set(sendError);
    }

    public ObservableBoolean getIsVipError() {
        return isVipError;
    }

    public void setVipError(boolean vipError) {
        this.isVipError.set(vipError);
    }
    /**
     * Constructor for a header loading item view
     * @param context Current context
     */
    public ChatViewItem(Context context, TextFormatHelper textFormatHelper) {
        // With no actions and no contact, this header ignores header clicks, and bind gives it no
        // view model.
        this.context = context;
        this.itemType = ITEM_HEADER_LOADING;
        this.message = null;
        this.currentContact = null;
        this.textFormatHelper = textFormatHelper;
        this.meetingDescription = null;
        this.viewItemActions = null;
    }

    /**
     * Constructor for a header view item
     * @param context Current context
     */
    public ChatViewItem(Context context, Contact currentContact, String meetingDescription, TextFormatHelper textFormatHelper, ChatViewItemActions viewItemActions) {
        this.context = context;
        // Carries the contact whose avatar bind loads and whose profile onHeaderClick reports.
        this.itemType = ITEM_HEADER;
        this.message = null;
        this.currentContact = currentContact;
        this.textFormatHelper = textFormatHelper;
        this.meetingDescription = meetingDescription;
        this.viewItemActions = viewItemActions;
    }

    /**
     * Constructor for a icebreakers container view item
     * @param context Current context
     */
    public ChatViewItem(Context context, Contact currentContact, TextFormatHelper textFormatHelper, IceBreakers iceBreakers, ChatViewItemActions viewItemActions) {
        this.context = context;
        // bind fills this row from iceBreakers, and each phrase row calls onIceBreakerClick.
        this.itemType = ITEM_ICEBREAKERS;
        this.message = null;
        this.currentContact = currentContact;
        this.textFormatHelper = textFormatHelper;
        this.iceBreakers = iceBreakers;
        this.viewItemActions = viewItemActions;
    }

    /**
     * Constructor for a header day view item
     * @param context Current context
     * @param textFormatHelper TextFormatHelper helper class
     */
    public ChatViewItem(Context context, TextFormatHelper textFormatHelper, long date) {
        this.context = context;
        this.itemType = ITEM_HEADER_DAY;
        this.message = null;
        this.currentContact = null;
        this.textFormatHelper = textFormatHelper;
        this.meetingDescription = null;
        this.viewItemActions = null;
        // Sorts the separator 5 seconds before the given day start, so it lands ahead of messages
        // stamped at that instant: a date of 1,000,000 ms gives a key of 995,000.
        this.headerDayCreatedForSort = date - 5000;
        // Formats the date through the helper, and setHeaderText capitalises the result.
        setHeaderText(textFormatHelper.getHeaderDayText(date));
    }

    /**
     * Constructor for a chat view item
     * @param context Current context
     * @param itemType Item type
     * @param message Message content
     */
    public ChatViewItem(Context context, ChatViewItemType itemType, Message message, TextFormatHelper textFormatHelper, ChatViewItemActions viewItemActions) {
        this.context = context;
        this.itemType = itemType;
        this.message = message;
        this.textFormatHelper = textFormatHelper;
        // Only outgoing image rows get a Handler, because only they run the resend spin in
        // onRefreshClick.
        if (itemType == ITEM_IMAGE_OUT) {
            handler = new Handler();
            rotation.set(0);
        }

        // The server duration string is read as seconds and stored in tenths, so "12.5" becomes
        // 125. Any exception, including a non-numeric string, is logged and leaves the duration at
        // 0.
        if (itemType == ITEM_VOICE_OUT || itemType == ITEM_VOICE_IN) {
            try {
                String audioDuration = message.getAudioDuration();
                if (audioDuration != null) {
                    int durationMs = (int) (Double.parseDouble(audioDuration) * 10);
                    setDuration(durationMs);
                }
            } catch (Exception e) {
                LogUtil.e("audioTag", "Set duration to valid message error: " + e);
            }
        }

        this.viewItemActions = viewItemActions;

    }

    /**
     * Constructor for a outcome audio view item
     * @param context Current context
     * @param fileToSend File for sending
     */
    public ChatViewItem(Context context, File fileToSend, TextFormatHelper textFormatHelper, ChatViewItemActions viewItemActions) {
        this.context = context;
        this.itemType = ITEM_VOICE_OUT_LOCAL;
        this.fileToSend = fileToSend;

        // A local voice row starts in the loading state; onStart or onReset of the player clears
        // it.
        setIsAudioLoading(true);

        if (fileToSend != null) {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            try {
                Uri src = Uri.fromFile(fileToSend);
                // Reads the file's metadata through the application context rather than the passed
                // context.
                mmr.setDataSource(BaseApplication.getInstance(), src);
                String durationStr = mmr.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION);

                if (durationStr != null) {
                    // The metadata duration is in milliseconds, and dividing by 100 keeps the
                    // class-wide unit of tenths: 12,500 ms gives 125.
                    setDuration(Integer.parseInt(durationStr) / 100);
                    LogUtil.d("audioTag", "Success duration set: " + duration);
                }
            } catch (Exception e) {
                LogUtil.e("audioTag", "Set duration error: " + e);
            } finally {
                // release declares IOException, so it needs its own catch. It runs in finally so
                // the retriever is freed even when reading the metadata failed.
                try {
                    mmr.release();
                } catch (IOException e) {
                    LogUtil.e("audioTag", "IOException: " + e);
                }
            }
        }

        // Local voice rows have no server message, which is why the voice click handlers check
        // fileToSend instead.
        this.message = null;
        this.textFormatHelper = textFormatHelper;
        this.viewItemActions = viewItemActions;
    }

    /**
     * Generated a view item list based on message content.
     * @param messages Message list
     * @return Generated view item list
     */
    public static ArrayList<ChatViewItem> generateViewItems(ArrayList<Message> messages, Context context, TextFormatHelper textFormatHelper, ChatViewItemActions viewItemActions) {
        // Produces exactly one row per message, in the input order, with no headers or separators
        // added.
        ArrayList<ChatViewItem> viewItems = new ArrayList<>();
        // Iterates over a snapshot, so later changes to the caller's list do not affect this loop.
        ArrayList<Message> copy = new ArrayList<>(messages);

        for (Message message : copy) {
            // The row kind comes from the message's own type.
            viewItems.add(
                    new ChatViewItem(context, message.getType(), message, textFormatHelper, viewItemActions)
            );
        }

        return viewItems;
    }

    public int getLayoutId() {
        // Maps each row kind to its layout. Video invites share the plain video layouts, and any
        // kind not listed falls back to the incoming text layout.
        switch (itemType) {
            case ITEM_HEADER_LOADING:
                return R.layout.item_view_chat_header_loading;
            case ITEM_HEADER:
                return R.layout.item_view_chat_header;
            case ITEM_ICEBREAKERS:
                return R.layout.item_view_icebreakers_container;
            case ITEM_HEADER_DAY:
                return R.layout.item_view_chat_header_day;
            case ITEM_TEXT_IN:
                return R.layout.item_view_chat_text_incoming;
            case ITEM_TEXT_OUT:
                return R.layout.item_view_chat_text_outcoming;
            case ITEM_IMAGE_IN:
                return R.layout.item_view_chat_image_incoming;
            case ITEM_IMAGE_OUT:
                return R.layout.item_view_chat_image_outcoming;
            case ITEM_VOICE_IN:
                return R.layout.item_view_chat_voice_incoming;
            case ITEM_VOICE_OUT:
                return R.layout.item_view_chat_voice_outcoming;
            case ITEM_VOICE_OUT_LOCAL:
                return R.layout.item_view_chat_voice_outcoming_local;
            case ITEM_VIDEO_IN:
            case ITEM_VIDEO_INVITE_IN:
                return R.layout.item_view_chat_video_incoming;
            case ITEM_VIDEO_OUT:
            case ITEM_VIDEO_INVITE_OUT:
                return R.layout.item_view_chat_video_outcoming;
            case ITEM_VIDEO_CALL_IN:
                return R.layout.item_view_chat_videocall_incoming;
            case ITEM_VIDEO_CALL_OUT:
                return R.layout.item_view_chat_videocall_outcoming;
            case ITEM_GIFT_IN:
                return R.layout.item_view_chat_gift_incoming;
            case ITEM_GIFT_OUT:
                return R.layout.item_view_chat_gift_outcoming;
            default:
                return R.layout.item_view_chat_text_incoming;
        }
    }

    /**
     * Casts the holder's binding to the generated class for this row kind, so the holder must have
     * been inflated from getLayoutId's layout. The loading header and any unlisted kind bind
     * nothing but still get the long-press handler.
     */
    @Override
    public void bind(DataBindingViewHolder<ViewDataBinding> holder) {

        // Only the chat header and day separator skip the long-press copy handler.
        boolean needLongClick = true;

        switch (itemType) {
            case ITEM_HEADER:
                ItemViewChatHeaderBinding headerBinding = (ItemViewChatHeaderBinding) holder.getBinding();
                headerBinding.setViewModel(this);
                // The avatar is loaded as a circle, square at the dimension resource size.
                int size = context.getResources().getDimensionPixelSize(
                        R.dimen.selfViewsMaleAvatarSize);
                ImageLoaderHelper.getInstance()
                        .setCircleAvatar(currentContact, headerBinding.psIvAvatar,
                                true, size, size, null,
                                false, 0, null, null);
                needLongClick = false;
                break;
            case ITEM_ICEBREAKERS:
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Without an inflater the block is left as it was drawn before.
                if (inflater == null) break;

                ItemViewIcebreakersContainerBinding breakersContainerBinding = (ItemViewIcebreakersContainerBinding) holder.getBinding();
                // Clears previous phrase rows first, so rebinding a recycled holder does not stack
                // another set.
                breakersContainerBinding.llIcebreakers.removeAllViews();

                int marginPx = Helper.getPxFromDp(12);

                ItemViewIcebreakerBinding iceBreakerBinding;

                // Inflates one phrase row per icebreaker. Each row binds this item as its view
                // model so a tap reaches onIceBreakerClick, and each row gets a 12 dp bottom
                // margin set after it is added to the container.
                for (IceBreaker iceBreaker : iceBreakers.getRandomIcebreakers()) {
                    iceBreakerBinding = ItemViewIcebreakerBinding.inflate(inflater);
                    iceBreakerBinding.setIceBreaker(iceBreaker);
                    iceBreakerBinding.setViewModel(this);
                    breakersContainerBinding.llIcebreakers.addView(iceBreakerBinding.getRoot());
                    ((ViewGroup.MarginLayoutParams)iceBreakerBinding.llIcebreaker.getLayoutParams()).bottomMargin = marginPx;
                }

                break;
            case ITEM_HEADER_DAY:
                ItemViewChatHeaderDayBinding headerDayBinding = (ItemViewChatHeaderDayBinding) holder.getBinding();
                headerDayBinding.setViewModel(this);
                needLongClick = false;
                break;
            case ITEM_TEXT_IN:
                ItemViewChatTextIncomingBinding textIncomingBinding = (ItemViewChatTextIncomingBinding) holder.getBinding();
                textIncomingBinding.setViewModel(this);
                break;
            case ITEM_TEXT_OUT:
                ItemViewChatTextOutcomingBinding textOutcomingBinding = (ItemViewChatTextOutcomingBinding) holder.getBinding();
                textOutcomingBinding.setViewModel(this);
                break;
            case ITEM_IMAGE_IN:
                ItemViewChatImageIncomingBinding inImageBinding = (ItemViewChatImageIncomingBinding) holder.getBinding();
                inImageBinding.setViewModel(this);
                // Incoming images are loaded from the server URL at the 150 square size.
                ImageLoaderHelper.getInstance()
                        .loadAndDisplayImage(PhotoSize.getPhotoUrl(message.getPhotoUrl(), PhotoSize.PHOTO_SIZE_150SQ),
                                null, null, inImageBinding.psIvAvatar,
                                0, true, 0, null, null,
                                null, 5, true);
                break;
            case ITEM_IMAGE_OUT:
                ItemViewChatImageOutcomingBinding outImageBinding = (ItemViewChatImageOutcomingBinding) holder.getBinding();
                outImageBinding.setViewModel(this);
                // While an upload is pending, the local Uri is shown instead of the server URL at
                // the 300 square size.
                if (!isPhotoToUpload) {
                    ImageLoaderHelper.getInstance()
                            .loadAndDisplayImage(PhotoSize.getPhotoUrl(message.getPhotoUrl(), PhotoSize.PHOTO_SIZE_300SQ),
                                    null, null, outImageBinding.psIvAvatar,
                                    0, true, 0, null, null,
                                    null, 5, true);
                } else {
                    ImageLoaderHelper.getInstance()
                            .loadAndDisplayImage(null, photoToUpload, null, outImageBinding.psIvAvatar,
                                    0, true, 0, null, null,
                                    null, 5, true);
                }
                break;
            case ITEM_VOICE_IN:
                ItemViewChatVoiceIncomingBinding inVoiceBinding = (ItemViewChatVoiceIncomingBinding) holder.getBinding();
                inVoiceBinding.setViewModel(this);
                // The player builds the seek bar listener with this row as its
                // SeekPositionCallback, so drags land in onSeekPositionChanged.
                inVoiceBinding.seekbarAudio.setOnSeekBarChangeListener(AudioExoPlayer.getInstance().createSeekBarListener(this));
                break;
            case ITEM_VOICE_OUT:
                ItemViewChatVoiceOutcomingBinding outVoiceBinding = (ItemViewChatVoiceOutcomingBinding) holder.getBinding();
                outVoiceBinding.setViewModel(this);
                outVoiceBinding.seekbarAudio.setOnSeekBarChangeListener(AudioExoPlayer.getInstance().createSeekBarListener(this));
                break;
            case ITEM_VOICE_OUT_LOCAL:
                ItemViewChatVoiceOutcomingLocalBinding outVoiceLocalBinding = (ItemViewChatVoiceOutcomingLocalBinding) holder.getBinding();
                outVoiceLocalBinding.setViewModel(this);
                outVoiceLocalBinding.seekbarAudio.setOnSeekBarChangeListener(AudioExoPlayer.getInstance().createSeekBarListener(this));
                break;
            case ITEM_VIDEO_IN:
            case ITEM_VIDEO_INVITE_IN:
                ItemViewChatVideoIncomingBinding videoBindingIn = (ItemViewChatVideoIncomingBinding) holder.getBinding();
                videoBindingIn.setViewModel(this);
                break;
            case ITEM_VIDEO_OUT:
            case ITEM_VIDEO_INVITE_OUT:
                ItemViewChatVideoOutcomingBinding videoBindingOut = (ItemViewChatVideoOutcomingBinding) holder.getBinding();
                videoBindingOut.setViewModel(this);
                break;
            case ITEM_VIDEO_CALL_OUT:
                ItemViewChatVideocallOutcomingBinding videocallBindingOut = (ItemViewChatVideocallOutcomingBinding) holder.getBinding();
                videocallBindingOut.setViewModel(this);
                break;
            case ITEM_VIDEO_CALL_IN:
                ItemViewChatVideocallIncomingBinding videocallBindingIn = (ItemViewChatVideocallIncomingBinding) holder.getBinding();
                videocallBindingIn.setViewModel(this);
                break;
            case ITEM_GIFT_IN:
                ItemViewChatGiftIncomingBinding giftIncomingBinding = (ItemViewChatGiftIncomingBinding) holder.getBinding();
                giftIncomingBinding.setViewModel(this);
                break;
            case ITEM_GIFT_OUT:
                ItemViewChatGiftOutcomingBinding giftOutcomingBinding = (ItemViewChatGiftOutcomingBinding) holder.getBinding();
                giftOutcomingBinding.setViewModel(this);
                break;
        }

        // A long press gives a short vibration and, when the row has message text, copies it to
        // the clipboard and shows it in a toast.
        if (needLongClick) {
            holder.itemView.setLongClickable(true);
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {

                // Vibration length in milliseconds.
                public static final int VIBRATION_DURATION = 15;

                @Override
                public boolean onLongClick(View v) {
                    // Rows without a message, such as local voice or icebreakers, copy nothing.
                    String text = "";
                    if (message != null && message.getMessage() != null) {
                        text = message.getMessageText();
                    }

                    Vibrator vibrator = (Vibrator) BaseApplication.getInstance()
                            .getApplicationContext()
                            .getSystemService(Context.VIBRATOR_SERVICE);

                    if (vibrator != null) {
                        // API 26 and later take a VibrationEffect; older versions use the
                        // millisecond overload.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            VibrationEffect vibrationEffect = VibrationEffect
                                    .createOneShot(VIBRATION_DURATION, VibrationEffect.DEFAULT_AMPLITUDE);

                            if (vibrationEffect != null) {
                                try {
                                    vibrator.vibrate(vibrationEffect);
                                } catch (Exception ignored) {}
                            }

                        } else {
                            vibrator.vibrate(VIBRATION_DURATION);
                        }
                    }

                    // Copying and the toast happen only for non-empty text, and any clipboard
                    // failure is logged.
                    if (!text.isEmpty()) {
                        try {
                            ClipboardManager clipboard =
                                    (ClipboardManager) context
                                            .getSystemService(Context.CLIPBOARD_SERVICE);

                            // Creates a new text clip to put on the clipboard
                            ClipData clip = ClipData.newPlainText("YbooChat", text);

                            // Set the clipboard's primary clip.
                            clipboard.setPrimaryClip(clip);

                            MessageHelper.toastLong(BaseApplication.getAppContext()
                                    .getString(R.string.chat_message_copied) + ": " + text);
                        } catch (Exception e) {
                            LogUtil.e("chatTag", "clipboard.setPrimaryClip(clip) error: " + e);
                        }
                    }
                    // Returning true consumes the long press.
                    return true;
                }
            });
        }
    }

    /**
     * Cancels the Glide load on the avatar or image view, so a recycled holder does not later show
     * this row's picture. The instanceof checks skip holders whose binding is of another class.
     */
    public void onRecycled(DataBindingViewHolder<ViewDataBinding> holder) {
        switch (itemType) {
            case ITEM_HEADER:
                if (holder.getBinding() instanceof ItemViewChatHeaderBinding) {
                    ItemViewChatHeaderBinding headerBinding = (ItemViewChatHeaderBinding) holder.getBinding();
                    Glide.with(context.getApplicationContext()).clear(headerBinding.psIvAvatar);
                }
                break;
            case ITEM_IMAGE_IN:
                if (holder.getBinding() instanceof ItemViewChatImageIncomingBinding) {
                    ItemViewChatImageIncomingBinding outImageBinding = (ItemViewChatImageIncomingBinding) holder.getBinding();
                    Glide.with(context.getApplicationContext().getApplicationContext()).clear(outImageBinding.psIvAvatar);
                }
                break;
            case ITEM_IMAGE_OUT:
                if (holder.getBinding() instanceof ItemViewChatImageOutcomingBinding) {
                    ItemViewChatImageOutcomingBinding outImageBinding = (ItemViewChatImageOutcomingBinding) holder.getBinding();
                    Glide.with(context.getApplicationContext()).clear(outImageBinding.psIvAvatar);
                }
                break;
        }
    }

    // presentation logic

    public String getHeaderAbout() {
        return meetingDescription;
    }

    public String getHeaderTitle() {
        // Only the full chat header has a title; every other kind returns an empty string.
        switch (itemType) {
            case ITEM_HEADER:
                return context.getString(R.string.you_have_24_h);
            case ITEM_HEADER_LOADING:
            case ITEM_HEADER_DAY:
            default:
                return "";
        }
    }

    public ObservableField<String> getHeaderText() {
        return headerText;
    }

    public void setHeaderText(String headerText) {
        // Null or empty input leaves the current text unchanged.
        if (headerText == null || headerText.length() < 1) return;

        // upper case the first letter
        String capitalized = headerText.substring(0, 1).toUpperCase() + headerText.substring(1);
        // Upper-cases only the first character with the default locale, so "today" becomes
        // "Today".
        this.headerText.set(capitalized);
    }

    public String getTextMessage() {
        // Returns an empty string for rows without a message.
        if (message == null) return "";
        return message.getMessageText();
    }

    public String getVideoCallDuration() {
        if (message == null) return "";
        return message.getVideoCallDuration();
    }

    public String getMessageTimeText() {
        // Needs a message whose created time is in ISO form with an offset and no milliseconds;
        // Joda throws IllegalArgumentException for other forms.
        String dateString = message.getCreated();
        DateTime messageTime = ISODateTimeFormat.dateTimeNoMillis().parseDateTime(dateString);
        // Shown as 24-hour hours and minutes.
        return TimeDateHelper.getDateStringFromMs(messageTime.getMillis(),"HH:mm");
    }

    public ObservableBoolean getRefreshing() {
        return refreshing;
    }

    public ObservableBoolean getDelivered() {
        return delivered;
    }

    /**
     * Click callback for message resend
     */
    public void onRefreshClick() {
        LogUtil.d(CHAT_VIEW_LOG, "onRefreshClick");
        // A tap during a running resend does nothing.
        if (refreshing.get()) {
            LogUtil.d(CHAT_VIEW_LOG, "returned");
            return;
        }

        if (viewItemActions != null) {
            // The actions callback runs first, and the posted runnable runs later on the handler's
            // looper. So any change it makes to delivered or refreshing is seen by the first spin
            // step.
            viewItemActions.refreshClick(itemType, this);
        }

        // Removing any queued step first keeps exactly one spin chain running per row.
        handler.removeCallbacks(refreshRunnable);
        handler.post(refreshRunnable);
    }

    /**
     * Click callback for profile photo
     */
    public void onImageClick() {

        // Needs both actions and a message. It passes the currentContact field together with the
        // message's photo id.
        if (viewItemActions == null) return;

        if (message != null)
            viewItemActions.onPhotoClick(currentContact, message.getPhotoId());
    }

    /**
     * On header click callback
     */
    public void onHeaderClick() {
        // Reports the header's contact to the actions, if any.
        LogUtil.d(CHAT_VIEW_LOG, "onHeaderClick");
        if (viewItemActions != null) {
            viewItemActions.onHeaderClick(currentContact);
        }
    }

    public void onIceBreakerClick(int id) {
        LogUtil.d(CHAT_VIEW_LOG, "onIceBreakerClick -> id " + id);
        LogUtil.d("iceBreakTag", "onIceBreakerClick -> id " + id);
        // Forwards the tapped icebreaker id; without actions the tap is only logged.
        if (viewItemActions != null) {
            viewItemActions.onSendIceBreakerClick(id);
        }
    }

    /**
     * Click callback for audio resend
     */
    public void onResendAudioClick() {

        // Only local voice rows can be resent, and only while their file still exists on disk.
        if (viewItemActions == null || itemType != ITEM_VOICE_OUT_LOCAL)
            return;

        if (fileToSend != null && fileToSend.exists()) {
            viewItemActions.onResendAudioClick(fileToSend, this);
        }
    }

    /**
     * Click callback for vip error
     */
    public void onGetVipClick() {
        LogUtil.d("audioTag", "-> onGetVipClick");

        // The VIP prompt is handled only for local voice rows.
        if (viewItemActions == null || itemType != ITEM_VOICE_OUT_LOCAL)
            return;

        viewItemActions.onGetVip(this);
    }

    /**
     * Click callback for audio play/pause
     */
    public void onPlayClick(SeekBar seekBar) {

        // Local rows need a file, and server rows need an audio URL; without one, the tap is
        // ignored.
        if (itemType == ITEM_VOICE_OUT_LOCAL && fileToSend == null)
            return;
        if (itemType == ITEM_VOICE_OUT || itemType == ITEM_VOICE_IN)
            if (message == null || message.getAudioUrl() == null) return;

        // With nothing loaded, this starts a new playback from the server URL or local file.
        // Otherwise a paused track resumes, and a playing one pauses.
        if (!isAudioPlaying.get() && !isPlayerInited.get()) {
            Uri dataToPlay;
            if (itemType == ITEM_VOICE_OUT || itemType == ITEM_VOICE_IN)
                dataToPlay = Uri.parse(message.getAudioUrl());
            else
                dataToPlay = Uri.fromFile(fileToSend);

            setIsAudioLoading(true);

            int progress = 0;
            // Starts from the seek bar position unless the bar is at its maximum, in which case it
            // starts from 0. The offset is duration in tenths times progress over 2: duration 125
            // and progress 100 give 6,250, which onPositionChanged maps back to progress 100.
            if (seekBar != null && duration.get() != 0 && seekBar.getProgress() != seekBar.getMax())
                progress = Math.round((float) (duration.get()) * seekBar.getProgress() / 2);
            // The singleton player reports back to this row through the ExoPlayerCallback methods
            // below.
            AudioExoPlayer.getInstance().startPlayingProcess(dataToPlay, this, progress);
        } else if (!isAudioPlaying.get())
            AudioExoPlayer.getInstance().resumeMedia();
        else
            AudioExoPlayer.getInstance().pauseMedia();
    }

    public void onVideoClick() {

        // Only the four video kinds react, and only when the message has a video URL.
        if (viewItemActions == null ||
                (itemType != ITEM_VIDEO_IN
                        && itemType != ITEM_VIDEO_OUT
                        && itemType != ITEM_VIDEO_INVITE_IN
                        && itemType != ITEM_VIDEO_INVITE_OUT))
            return;

        if (message != null) {
            String videoUrl = message.getVideoUrl();
            if (videoUrl != null) {
                viewItemActions.onVideoClick(videoUrl);
            }
        }
    }

    public String getVideoPreviewUrl() {
        // Returns null for non-video kinds or rows without a message.
        if (itemType == ITEM_VIDEO_IN
                || itemType == ITEM_VIDEO_OUT
                || itemType == ITEM_VIDEO_INVITE_IN
                || itemType == ITEM_VIDEO_INVITE_OUT) {
            if (message != null) {
                String videoPreviewUrl = message.getVideoPreviewUrl();
                return videoPreviewUrl;
            }
        }
        return null;
    }

    public int getGiftBigIconId() {
        // Returns 0 for rows that are not gifts.
        if (itemType == ITEM_GIFT_IN || itemType == ITEM_GIFT_OUT) {
            int giftBigIcon = message.getGiftBigIconId();
            return giftBigIcon;
        }
        return 0;
    }

    public ObservableInt getRotation() {
        return rotation;
    }

    public boolean isPhotoToUpload() {
        return isPhotoToUpload;
    }

    /**
     * Switches bind to the local Uri and marks the row as refreshing until the upload side changes
     * it.
     */
    public void setPhotoToUpload(Uri photoToUpload) {
        this.photoToUpload = photoToUpload;
        isPhotoToUpload = true;
        refreshing.set(true);
    }

    public long getCreatedMs() {
        // The full header sorts first at the minimum long, and the loading header sorts right
        // after it.
        if (itemType == ITEM_HEADER) return Long.MIN_VALUE;

        if (itemType == ITEM_HEADER_LOADING) return Long.MIN_VALUE + 1;

        if (itemType == ITEM_HEADER_DAY) return headerDayCreatedForSort;

        // A local voice row takes the current time on every call, so it sorts after messages
        // stamped earlier.
        if (itemType == ITEM_VOICE_OUT_LOCAL) return System.currentTimeMillis();

        // Message-less rows such as the icebreaker block sort last.
        if (message == null) return Long.MAX_VALUE;
        return message.getCreatedMs();
    }

    public ChatViewItemType getItemType() {
        return itemType;
    }

    public void setMeetDescription(String meetingDescription) {
        this.meetingDescription = meetingDescription;
    }

    public Message getMessage() {
        return message;
    }

    public File getFileToSend() {
        return fileToSend;
    }

    /**
     * Extends with chat view item
     * @param chatViewItem New chatViewItem
     * @return Is data extended ?
     */
    public boolean updateOnNewItem(ChatViewItem chatViewItem) {
        // The full header is never updated from another row.
        if (itemType == ITEM_HEADER)
            return false;

        // Both rows need a message to compare.
        if (chatViewItem.getMessage() == null || getMessage() == null)
            return false;

        // When the messages differ per isIdentical, only the message is replaced; the row kind and
        // the playback and refresh state stay as they are. It returns whether anything changed.
        if (!chatViewItem.getMessage().isIdentical(getMessage())) {
            message = chatViewItem.message;
            return true;
        }

        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ChatViewItem that = (ChatViewItem) o;
        // Compares row kind, message, header, icebreaker, upload, file and refresh-display fields.
        // Context, helpers, actions, handler and the audio and error flags play no part.
        return headerDayCreatedForSort == that.headerDayCreatedForSort &&
                isPhotoToUpload == that.isPhotoToUpload &&
                Objects.equals(refreshing, that.refreshing) &&
                Objects.equals(delivered, that.delivered) &&
                Objects.equals(rotation, that.rotation) &&
                Objects.equals(headerText, that.headerText) &&
                itemType == that.itemType &&
                Objects.equals(message, that.message) &&
                Objects.equals(meetingDescription, that.meetingDescription) &&
                Objects.equals(iceBreakers, that.iceBreakers) &&
                Objects.equals(currentContact, that.currentContact) &&
                Objects.equals(photoToUpload, that.photoToUpload) &&
                Objects.equals(fileToSend, that.fileToSend);
    }

    @Override
    public int hashCode() {
        // Hashes all of the fields equals compares except fileToSend, which keeps equal rows
        // hashing alike.
        return Objects.hash(refreshing, delivered, rotation, headerText, headerDayCreatedForSort, itemType, message, meetingDescription, iceBreakers, currentContact, isPhotoToUpload, photoToUpload);
    }

    @Override
    public String toString() {
        // Used by the player callback logs to identify the row.
        return "ChatViewItem{" +
                "itemType=" + itemType +
                ", message=" + message +
                ", fileToSend=" + fileToSend +
                '}';
    }

    @Override
    public void onStart() {
        // Playback has begun: loading ends, and the row counts as playing and loaded.
        LogUtil.e("audioTag", "media -> OnStart called for " + this);
        setIsAudioLoading(false);
        setIsAudioPlaying(true);
        setIsPlayerInited(true);
    }

    @Override
    public void onStop() {
        LogUtil.e("audioTag", "media -> onStop called for " + this);
        setIsAudioPlaying(false);
    }

    @Override
    public void onPause() {
        LogUtil.e("audioTag", "media -> onPause called for " + this);
        setIsAudioPlaying(false);
    }

    @Override
    public void onResume() {
        LogUtil.e("audioTag", "media -> onResume called for " + this);
        setIsAudioPlaying(true);
    }

    @Override
    public void onFinish() {
        // With a known duration, this shows the full length and moves the bar to the end mark of
        // 200. Clearing the loaded flag makes the next tap start a fresh playback.
        LogUtil.e("audioTag", "media -> onFinish called with duration " + duration.get() + " for " + this);
        if (duration.get() != 0) {
            updateProgressText(duration.get());
            setProgressTime(200);
        }

        setIsAudioPlaying(false);
        setIsPlayerInited(false);
    }

    @Override
    public void onReset() {
        // Returns the row to its idle state, including the loading flag, and moves text and bar
        // back to zero through onPositionChanged.
        LogUtil.e("audioTag", "media -> onReset called for " + this);
        setIsAudioPlaying(false);
        setIsAudioLoading(false);
        setIsPlayerInited(false);
        onPositionChanged(0);
    }

    @Override
    public void onError(String error) {
        LogUtil.e("audioTag", "media -> onError {" + error + "} called for " + this);
        // Clears playing and loaded so the next tap tries a fresh start.
        setIsAudioPlaying(false);
        setIsPlayerInited(false);
    }

    @Override
    public void onPositionChanged(long position) {
        // The position divided by 100 gives tenths for the text, and the bar becomes position
        // times 2 over duration. With duration 125, position 6,250 gives 63 tenths, shown as
        // "0:06", and progress 100.
        updateProgressText(Math.round((float) (position) / 100f));
        if (duration.get() != 0)
            setProgressTime(Math.round((float) position * 2 / duration.get()));
    }

    @Override
    public void onSeekPositionChanged(int position) {
        // Maps the dragged bar back to time. With duration 125, position 100 gives round(62.5) =
        // 63 tenths, shown as "0:06".
        setProgressTime(position);
        updateProgressText(Math.round((float) (duration.get()) * position / 200));
    }

    @Override
    public int getMediaDuration() {
        // Reports the length in tenths of a second, the unit stored in duration.
        return duration.get();
    }

    public boolean hideDuration() {
        // Always true for every row.
        return true;
    }
}
