/*
 * A chat list row model. Each constructor fixes the row's item type: local voice recording,
 * message-backed row, sender header, ice breakers, day header or loading header. getLayoutId then
 * picks the layout for that type, and setSizeListener binds the views and image loaders to this
 * row. The bindings observe the row's fields: playback flags, duration and progress ticks, time
 * text, translation state and delivery state. playVoice makes this row the current call of the
 * singleton PlaybackManager and builds its ExoPlayer, or pauses and resumes that player. attach
 * hands the row to the fragment's adapter, and getSortTime decides where the row sorts among the
 * others.
 */
package unnamed;
import com.tellavan.dating.config.PhotoSize;
import com.tellavan.dating.databinding.ItemViewIcebreakerBinding;
import com.tellavan.dating.databinding.ItemViewChatVideocallOutcomingBinding;
import com.tellavan.dating.databinding.ItemViewChatVideoOutcomingBinding;
import com.tellavan.dating.databinding.ItemViewChatImageIncomingBinding;
import com.tellavan.dating.databinding.ItemViewChatGiftOutcomingBinding;
import com.tellavan.dating.databinding.ItemViewChatGiftIncomingBinding;

import androidx.fragment.app.Fragment;
import com.tellavan.dating.ui.adapter.ChatViewItemType;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.image.ImageLoaderHelper;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.Message;
import com.tellavan.dating.model.TranslationStatus;
import com.tellavan.dating.model.icebreakers.IceBreaker;
import com.tellavan.dating.model.icebreakers.IceBreakers;
import com.tellavan.dating.ui.activity.VideoMessageActivity;
import com.tellavan.dating.ui.fragment.chats.ChatFragment;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;

/**
 * One chat list row: it chooses the layout and binding for its ChatViewItemType and holds the playback,
 * translation and selection state that the views observe.
 */
public final class ChatRowItem extends com.tellavan.dating.ui.adapter.ChatViewItem implements SizeSource {

    /**
     * Returns the message's preview URL only for the four video and video-invite types, and only
     * when a message exists; every other row yields null.
     */
    public String getVideoPreviewUrl() {
        if ((itemType == ChatViewItemType.ITEM_VIDEO_IN || itemType == ChatViewItemType.ITEM_VIDEO_OUT
                || itemType == ChatViewItemType.ITEM_VIDEO_INVITE_IN
                || itemType == ChatViewItemType.ITEM_VIDEO_INVITE_OUT) && message != null) {
            return message.getVideoPreviewUrl();
        }
        return null;
    }

    /**
     * Starts the video player activity with the message's video URL. It returns quietly when the
     * row has no fragment, is not a video or video-invite type, has no message or URL, or the
     * fragment is not attached.
     */
    public void openVideo() {
        Fragment fragment = this.fragment;
        if (fragment == null) {
            return;
        }
        if (itemType != ChatViewItemType.ITEM_VIDEO_IN && itemType != ChatViewItemType.ITEM_VIDEO_OUT
                && itemType != ChatViewItemType.ITEM_VIDEO_INVITE_IN
                && itemType != ChatViewItemType.ITEM_VIDEO_INVITE_OUT) {
            return;
        }
        if (message == null) {
            return;
        }
        String videoUrl = message.getVideoUrl();
        if (videoUrl != null && fragment.isAdded() && fragment.getContext() != null) {
            Context ctx = fragment.getContext();
            // The intent is built with the application context, but it is started from the
            // fragment's context.
            Context applicationContext = BaseApplication.instance.getApplicationContext();
            ctx.startActivity(new Intent(applicationContext, VideoMessageActivity.class)
                    .putExtra("videoUrl", videoUrl));
        }
    }

    /** The outgoing video row's binding (ChatViewItem's) taps through onVideoClick: it opens the player too. */
    @Override
    public void onVideoClick() {
        openVideo();
    }

    /** The ice-breaker row's send arrow: the fragment this row was handed sends the chosen ice breaker. */
    @Override
    public void onIceBreakerClick(int id) {
        // The fragment is null for day-header and loading rows; the ice-breaker constructor
        // receives one.
        fragment.sendIceBreaker(id);
    }

    /** The gift rows' bindings show this icon; only gift types with a message have one, as in ChatViewItem. */
    @Override
    public int getGiftBigIconId() {
        if ((itemType == ChatViewItemType.ITEM_GIFT_IN || itemType == ChatViewItemType.ITEM_GIFT_OUT) && message != null) {
            return message.getGiftBigIconId();
        }
        return 0;
    }

    /**
     * Zero for every constructor except the day header, which derives it from its date;
     * getSortTime, equals and hashCode read it.
     */
    public final long itemTimestamp;

    /**
     * Set only by the sender-header and ice-breaker constructors.
     */
    public Contact contact;

    /**
     * The day header stores its formatted date here; refresh notifies observers through it.
     */
    public final BindableValue text = new BindableValue("");

    /**
     * Fixed at construction; it selects the layout, the binding cast in setSizeListener and the
     * branches of playVoice, openVideo and getSortTime.
     */
    public final ChatViewItemType itemType;

    /**
     * Null for day-header and loading rows, so attach does nothing for them.
     */
    public final ChatFragment fragment;

    /**
     * Null for local-voice, sender-header, ice-breaker, day-header and loading rows; every other
     * constructor takes it from its caller.
     */
    public final Message message;

    /**
     * The local recording; playVoice plays it for any type other than the two remote voice types.
     */
    public File fileToSend;

    public String title;

    public IceBreakers iceBreakers;

    /**
     * translate sets this to PROCESSING before it sends its request.
     */
    public final BindableValue translationStatus = new BindableValue();

    public final BindableValue translatedText = new BindableValue();

    public final PlaybackInfo selected = new PlaybackInfo(false);

    /**
     * Unlike the other flags, highlighted starts as true.
     */
    public final PlaybackInfo highlighted = new PlaybackInfo(true);

    /**
     * The constructor resets this to 0 for outgoing image rows.
     */
    public final ProgressInfo unreadCount = new ProgressInfo(0);

    /**
     * While this or playing is true, playVoice does not build a new player; it takes the
     * pause/resume branch instead.
     */
    public final PlaybackInfo isPreparing = new PlaybackInfo(false);

    public final PlaybackInfo playing = new PlaybackInfo(false);

    public final PlaybackInfo loaded = new PlaybackInfo(false);

    /**
     * Duration in tenths of a second. It comes from the file's metadata as millis / 100 (4567 ms
     * gives 45) or from the message's duration in seconds times 10.
     */
    public final ProgressInfo durationTicks = new ProgressInfo(0);

    /**
     * Progress scaled to 0..200 by updateProgress: 200 * progressMs / durationMs, since
     * durationTicks holds tenths of a second.
     */
    public final ProgressInfo progressTicks = new ProgressInfo(0);

    /**
     * The elapsed time as "m:ss", written by updateTimeText.
     */
    public final BindableValue timeText = new BindableValue("0:00");

    public final PlaybackInfo expanded = new PlaybackInfo(false);

    public final PlaybackInfo checked = new PlaybackInfo(false);

    public final Context context;

    public final RunnableTask tickAction = new RunnableTask(4, this);

    /**
     * Created only for outgoing image rows; new Handler() binds to the looper of the thread that
     * runs the constructor.
     */
    public Handler handler;

    public void setLoaded(boolean isSet) {
        loaded.setValue(isSet);
    }

    public void setPlaying(boolean isPlaying) {
        playing.setValue(isPlaying);
    }

    public void setExpanded(boolean isExpanded) {
        expanded.setValue(isExpanded);
    }

    public void setChecked(boolean isChecked) {
        checked.setValue(isChecked);
    }

    /** Delivery state of an outgoing message: being sent, waiting to be sent, or failed. */
    public final PlaybackInfo sending = new PlaybackInfo(false);

    public final PlaybackInfo pending = new PlaybackInfo(false);

    public final PlaybackInfo failed = new PlaybackInfo(false);

    public void setSending(boolean isSending) {
        sending.setValue(isSending);
    }

    public void setPending(boolean isPending) {
        pending.setValue(isPending);
    }

    public void setFailed(boolean isFailed) {
        failed.setValue(isFailed);
    }

    /**
     * The ticks are tenths of a second. They are rounded to whole seconds, then split into minutes
     * and seconds: 754 ticks gives 75 s, which becomes "1:15".
     */
    public void updateTimeText(int ticks) {
        final int second = Math.round(ticks * 1f / 10);
        final int minutes = second / 60;
        final int seconds = second % 60;

        final String timeStamp = String.format(Locale.getDefault(), "%d:%02d", minutes, seconds);
        timeText.setValue(timeStamp);
    }

    /**
     * progress is in milliseconds: 12345 gives round(123.45) = 123 ticks, which shows as "0:12".
     */
    public void updateProgress(long progress) {
        updateTimeText(Math.round(1f * progress / 100));

        // Skipped until the duration is known, which avoids a division by zero.
        if (durationTicks.value != 0) {
            final int progressTemp = 2;
            // For a 4 s clip (40 ticks), progress 2000 gives 2000 * 2 / 40 = 100, and progress
            // 4000 at the end gives 200.
            progressTicks.setValue(Math.round(progress * progressTemp / (float) durationTicks.value));
        }
    }

    /**
     * Does nothing for a local row without a file, or for a remote voice row without an audio URL.
     * When no playback is running or preparing, it builds a new player for this row. Otherwise it
     * resumes or pauses the manager's existing player, if that player is in the ready state.
     */
    public void playVoice(SeekBar seekBar) {
        final Message message = this.message;
        final Uri uri;

        if (itemType != ChatViewItemType.ITEM_VOICE_OUT_LOCAL || fileToSend != null) {
            // For the two remote voice types an audio URL is required; every other type passes
            // here and relies on fileToSend.
            if ((itemType != ChatViewItemType.ITEM_VOICE_OUT && itemType != ChatViewItemType.ITEM_VOICE_IN)
                    || (message != null && message.getAudioUrl() != null)) {

                if (!playing.value && !isPreparing.value) {
                    // Remote voice types stream from the message's audio URL; all other types play
                    // the local file.
                    if (itemType != ChatViewItemType.ITEM_VOICE_OUT && itemType != ChatViewItemType.ITEM_VOICE_IN) {
                        uri = Uri.fromFile(fileToSend);
                    } else {
                        uri = Uri.parse(message.getAudioUrl());
                    }
                    setLoaded(true);

                    int seekPosition = 0;
                    // A seek bar left at its maximum restarts playback from 0. Otherwise the
                    // position is the inverse of updateProgress: 40 ticks at progress 100 gives 40
                    // * 100 / 2 = 2000 ms.
                    if (seekBar != null && durationTicks.value != 0
                            && seekBar.getProgress() != seekBar.getMax()) {
                        seekPosition = Math.round(durationTicks.value * seekBar.getProgress() / 2f);
                    }

                    // The manager is one shared instance, so starting this row replaces whatever
                    // row and player it held before.
                    final PlaybackManager manager = PlaybackManager.getInstance();
                    {
                        if (uri != null && !uri.toString().isEmpty()) {
                            try {
                                // reset runs before this row becomes the current call and before a
                                // new player is assigned.
                                manager.reset();

                                manager.currentCall = this;
                                manager.seekPosition = seekPosition;

                                uri.toString();

                                final DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                                // Constant-bitrate seeking lets the extractor seek in files that
                                // have no seek index.
                                extractorsFactory.setConstantBitrateSeekingEnabled(true);

                                ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(BaseApplication.instance.getApplicationContext());
                                DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(
                                        BaseApplication.instance.getApplicationContext(), extractorsFactory);
                                // A builder may only be built once.
                                playerBuilder.setMediaSourceFactory(mediaSourceFactory);
                                manager.player = playerBuilder.build();
                                // The manager itself receives this player's events.
                                manager.player.addListener(manager);

                                final MediaItem mediaItem;
                                {
                                    // no clipping, no live settings, the duration is unset
                                    mediaItem = new MediaItem.Builder().setMediaId("").setUri(uri).build();
                                }

                                manager.player.setMediaItem(mediaItem);
                                // Only prepares; this method does not set playWhenReady on the new
                                // player.
                                manager.player.prepare();
                            } catch (Exception e) {
                                e.toString();
                                // After any failure during setup, the manager is reset again.
                                manager.reset();
                            }
                        }
                    }
                } else {
                    // playback state 3 is the ready state
                    if (!playing.value) {
                        final PlaybackManager manager = PlaybackManager.getInstance();
                        // Resuming needs a player that exists, is not playing and is ready;
                        // otherwise the tap is ignored.
                        if (manager.player != null && !manager.player.isPlaying()
                                && manager.player.getPlaybackState() == 3) {

                            manager.player.setPlayWhenReady(true);

                            if (manager.currentCall != null) {
                                manager.currentCall.toString();
                                // The flag is set on the manager's current row, which need not be
                                // this row.
                                manager.currentCall.setPlaying(true);

                                manager.startTicking();
                            }
                        }
                    } else {
                        final PlaybackManager manager = PlaybackManager.getInstance();
                        // Pausing needs a player that is playing and ready.
                        if (manager.player != null && manager.player.isPlaying()
                                && manager.player.getPlaybackState() == 3) {

                            manager.player.setPlayWhenReady(false);

                            if (manager.currentCall != null) {
                                manager.currentCall.toString();
                                manager.currentCall.setPlaying(false);

                                // Stops the progress ticking that the resume branch started with
                                // startTicking.
                                manager.setTicking(false);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Local voice recording row: it has no message, is marked loaded at once and reads its
     * duration from the file's metadata.
     */
    public ChatRowItem(Context context, final File file, ChatFragment fragment) {
        super(context, null);
        this.itemTimestamp = 0;
        this.itemType = ChatViewItemType.ITEM_VOICE_OUT_LOCAL;
        this.context = context;

        this.fileToSend = file;
        this.message = null;

        this.fragment = fragment;

        {
            setLoaded(true);
        }

        // Read the duration of the file to send
        if (file != null) {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
                Uri uri = Uri.fromFile(file);
                int millis = -1;
                mediaMetadataRetriever.setDataSource(BaseApplication.instance, uri);
                String metaRaw = mediaMetadataRetriever.extractMetadata(
                        MediaMetadataRetriever.METADATA_KEY_DURATION);
                if (metaRaw != null) {
                    millis = Integer.parseInt(metaRaw);
                    // Example: "4567" ms becomes 45 ticks. A missing key leaves the duration at 0,
                    // and a parse or retriever failure is caught with the same result.
                    durationTicks.setValue(millis / 100);

                    Objects.toString(durationTicks);
                }
            } catch (Exception e) {
                e.toString();
            } finally {
                try {
                    // The retriever is released in finally, whether or not reading the metadata
                    // succeeded.
                    mediaMetadataRetriever.release();
                } catch (IOException e) {
                    e.toString();
                }
            }
        }
    }

    /**
     * Message-backed row. Outgoing images get a handler and a zero unread count, voice rows parse
     * their duration, and incoming text starts a translation.
     */
    public ChatRowItem(Context context, ChatViewItemType itemType, Message message, ChatFragment fragment) {
        super(context, null);
        this.itemTimestamp = 0;
        this.itemType = itemType;
        this.context = context;

        this.message = message;

        if (itemType == ChatViewItemType.ITEM_IMAGE_OUT) {
            handler = new Handler();
            unreadCount.setValue(0);
        }

        if (itemType == ChatViewItemType.ITEM_VOICE_OUT || itemType == ChatViewItemType.ITEM_VOICE_IN) {
            try {
                // The duration is seconds as a decimal string, and the cast truncates: "3.46"
                // gives 34 ticks. A null message or an unparsable value is caught and leaves 0.
                final String duration = message.getAudioDuration();
                if (duration != null) {
                    final float ticksMultiplier = 10;
                    durationTicks.setValue((int) (Double.parseDouble(duration) * ticksMultiplier));
                }
            } catch (Exception e) {
                e.toString();
            }
        }

        this.fragment = fragment;

        if (this.itemType == ChatViewItemType.ITEM_TEXT_IN) {
            // Runs after fragment is assigned, so the translation starts with the row fully set
            // up; forced is false.
            translate(false);
        }
    }

    /**
     * Sender header row, showing the contact and title; it has no message.
     */
    public ChatRowItem(Context context, Contact senderContact, String senderTitle, ChatFragment fragment) {
        super(context, null);
        this.itemTimestamp = 0;
        this.itemType = ChatViewItemType.ITEM_HEADER;
        this.context = context;

        this.contact = senderContact;
        this.title = senderTitle;
        this.message = null;

        this.fragment = fragment;
    }

    /**
     * Ice-breaker row; setSizeListener inflates one child view per entry from iceBreakers.
     */
    public ChatRowItem(Context context, Contact contact, IceBreakers iceBreakers, ChatFragment fragment) {
        super(context, null);
        this.itemTimestamp = 0;
        this.itemType = ChatViewItemType.ITEM_ICEBREAKERS;

        this.context = context;
        this.message = null;

        this.fragment = fragment;

        this.contact = contact;
        this.iceBreakers = iceBreakers;
    }

    /**
     * Day header row; its text is the formatted date and its sort key is derived from date.
     */
    public ChatRowItem(Context context, final long date) {
        super(context, null);
        this.itemType = ChatViewItemType.ITEM_HEADER_DAY;
        this.context = context;

        this.fragment = null;
        this.message = null;
        this.contact = null;
        this.title = null;

        // set the time stamp before to show in the first position
        this.itemTimestamp = date - 5 * 1000;

        final Date lastMessageDate = new Date(date);
        // Gives the full weekday name followed by dd.MM.yyyy, in the default locale.
        final DateFormat sdf = new SimpleDateFormat("EEEE, dd.MM.yyyy", Locale.getDefault());
        String dateString = sdf.format(lastMessageDate);
        if (dateString != null && !dateString.isEmpty()) {
            // Upper-cases only the first character, for locales that write weekday names in lower
            // case.
            dateString = dateString.substring(0, 1).toUpperCase() + dateString.substring(1);
            this.text.setValue(dateString);
        }
    }

    /**
     * Loading header row, with no fragment, message, contact or title.
     */
    public ChatRowItem(Context context) {
        super(context, null);
        this.itemTimestamp = 0;
        this.itemType = ChatViewItemType.ITEM_HEADER_LOADING;
        this.context = context;

        this.fragment = null;
        this.message = null;
        this.contact = null;
        this.title = null;
    }

    /**
     * Rows without a fragment are never added. While the fragment is loading history, the row is
     * wrapped in a PendingMessage and queued in pendingTasks instead of being added to the
     * adapter.
     */
    public void attach() {
        ChatFragment fragment = this.fragment;
        if (fragment != null) {
            if (fragment.loadingHistory) {
                fragment.pendingTasks.add(new PendingMessage(fragment, this, 1));
                return;
            }
            fragment.chatAdapter.addMessage(this);
        }
    }

    @Override
    public int getLayoutId() {
        // cases are ChatViewItemType ordinals
        switch (itemType.ordinal()) {
            case 0:
                return R.layout.item_view_chat_header;
            case 1:
                return R.layout.item_view_chat_header_loading;
            case 2:
                return R.layout.item_view_chat_header_day;
            case 3:
                return R.layout.item_view_icebreakers_container;
            case 4:
                return R.layout.item_view_chat_text_outcoming;
            case 6:
                return R.layout.item_view_chat_image_outcoming;
            case 7:
                return R.layout.item_view_chat_image_incoming;
            case 8:
                return R.layout.item_view_chat_voice_outcoming;
            case 9:
                return R.layout.item_view_chat_voice_incoming;
            case 10:
                return R.layout.item_view_chat_voice_outcoming_local;
            case 11:
            case 13:
                return R.layout.item_view_chat_video_incoming;
            case 12:
            case 14:
                return R.layout.item_view_chat_video_outcoming;
            case 15:
                return R.layout.item_view_chat_videocall_incoming;
            case 16:
                return R.layout.item_view_chat_videocall_outcoming;
            case 17:
                return R.layout.item_view_chat_gift_incoming;
            case 18:
                return R.layout.item_view_chat_gift_outcoming;
        }
        return R.layout.item_view_chat_text_incoming;
    }

    @Override
    public void setSizeListener(RecyclerViewHolder holder) {
        View view = holder.itemView;
        ViewDataBinding binding = holder.binding;
        // cases are ChatViewItemType ordinals; headers get no long click listener
        switch (itemType.ordinal()) {
            case 0:
                ItemViewChatHeaderBinding headerBinding = ((ItemViewChatHeaderBinding) binding);
                headerBinding.setViewModel(this);
                {
                    final Context context = this.context;
                    final Contact contact = this.contact;
                    // The avatar is loaded blurred, square, at this pixel size.
                    final int size = context.getResources().getDimensionPixelSize(R.dimen.selfViewsMaleAvatarSize);
                    ImageLoaderHelper.getInstance().loadBlurredAvatar(contact, headerBinding.avatar, size, size, null, false);
                }
                return;
            case 3:
                LayoutInflater inflater = (LayoutInflater)
                        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Without an inflater, no ice breakers are added, but the long-click listener is
                // still attached.
                if (inflater == null) {
                    break;
                }

                ItemViewIcebreakersContainerBinding icebreakerBinding = ((ItemViewIcebreakersContainerBinding) binding);
                // Recycled holders keep their old children, so they are cleared before each bind.
                icebreakerBinding.llIcebreakers.removeAllViews();
                {
                    final float displayMetricsDpi = Resources.getSystem().getDisplayMetrics().density;

                    // 12 dp converted to pixels and rounded: density 2.75 gives 33.5, which
                    // truncates to 33.
                    final int bottomMargin = (int) (12 * displayMetricsDpi + 0.5f);

                    final ArrayList<IceBreaker> list = iceBreakers.getRandomIcebreakers();
                    for (final IceBreaker iceBreaker : list) {
                        final ItemViewIcebreakerBinding innerBinding = (ItemViewIcebreakerBinding)
                                DataBindingUtil.inflate(inflater, R.layout.item_view_icebreaker, null, false);
                        innerBinding.setIceBreaker(iceBreaker);
                        innerBinding.setViewModel(this);

                        icebreakerBinding.llIcebreakers.addView(innerBinding.root);

                        final ViewGroup.MarginLayoutParams layoutParams =
                                (ViewGroup.MarginLayoutParams) innerBinding.llIcebreaker.getLayoutParams();

                        layoutParams.bottomMargin = bottomMargin;
                    }
                }
                break;
            case 5:
                ((ItemViewChatTextIncomingBinding) binding).setViewModel(this);
                break;
            case 4:
                ((ItemViewChatTextOutcomingBinding) binding).setViewModel(this);
                break;
            case 2:
                ItemViewChatHeaderDayBinding headerDayBinding = ((ItemViewChatHeaderDayBinding) binding);
                headerDayBinding.setViewModel(this);
                return;
            case 7:
                ItemViewChatImageIncomingBinding incomingImageBinding = ((ItemViewChatImageIncomingBinding) binding);
                incomingImageBinding.setViewModel(this);

                // These image cases dereference message directly, so image rows need a message.
                // Incoming images load the 150 px square variant.
                final String photoUrl = this.message.getPhotoUrl();
                final String size = PhotoSize.getPhotoUrl(photoUrl, PhotoSize.PHOTO_SIZE_150SQ);
                ImageLoaderHelper.getInstance().loadWithResourcePlaceholder(size, null, null, incomingImageBinding.psIvAvatar, 0, true, null, null, null, true);
                break;
            case 6:
                ChatImageOutBinding outcomingImageBinding = ((ChatImageOutBinding) binding);
                outcomingImageBinding.setViewModel(this);

                {
                    final String url = this.message.getPhotoUrl();
                    // Outgoing images use the 300 px square variant.
                    final String imageUrl = PhotoSize.getPhotoUrl(url, PhotoSize.PHOTO_SIZE_300SQ);

                    // The photo is loaded into the binding's view named deleteButton.
                    final ImageView photoView = outcomingImageBinding.deleteButton;
                    ImageLoaderHelper.getInstance().loadWithResourcePlaceholder(imageUrl, null, null, photoView, 0, true, null, null, null, true);
                }
                break;
            case 9:
                VoiceMessageBinding incomingVoiceBinding = ((VoiceMessageBinding) binding);
                incomingVoiceBinding.setViewModel(this);

                // Each voice row's seek bar reports to a listener that holds the shared manager
                // and this row.
                incomingVoiceBinding.seekBar.setOnSeekBarChangeListener(
                        new ProgressSeekListener(PlaybackManager.getInstance(), this));
                break;
            case 8:
                VoiceMessageItemBinding outcomingVoiceBinding = ((VoiceMessageItemBinding) binding);
                outcomingVoiceBinding.setViewModel(this);

                outcomingVoiceBinding.seekBar.setOnSeekBarChangeListener(
                        new ProgressSeekListener(PlaybackManager.getInstance(), this));
                break;
            case 10:
                VoiceOutcomingItemBinding outcomingLocalVoiceBinding = ((VoiceOutcomingItemBinding) binding);
                outcomingLocalVoiceBinding.setViewModel(this);

                outcomingLocalVoiceBinding.seekBar.setOnSeekBarChangeListener(
                        new ProgressSeekListener(PlaybackManager.getInstance(), this));
                break;
            case 11:
            case 13:
                ItemViewChatVideoIncomingBinding videoBinding = ((ItemViewChatVideoIncomingBinding) binding);
                videoBinding.setViewModel(this);
                break;
            case 12:
            case 14:
                ItemViewChatVideoOutcomingBinding videoOutcomingBinding = ((ItemViewChatVideoOutcomingBinding) binding);
                videoOutcomingBinding.setViewModel(this);
                break;
            case 16:
                ItemViewChatVideocallOutcomingBinding inviteOutcomingBinding = ((ItemViewChatVideocallOutcomingBinding) binding);
                inviteOutcomingBinding.setViewModel(this);
                break;
            case 15:
                CallInfoBinding inviteIncomingBinding = ((CallInfoBinding) binding);
                inviteIncomingBinding.setViewModel(this);
                break;
            case 17:
                ((ItemViewChatGiftIncomingBinding) binding).setViewModel(this);
                break;
            case 18:
                ((ItemViewChatGiftOutcomingBinding) binding).setViewModel(this);
                break;
        }

        // The long-click listener carries code 0 and this row.
        view.setLongClickable(true);
        view.setOnLongClickListener(new ItemLongClickListener(0, this));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ChatRowItem that = (ChatRowItem) o;
        // selected, highlighted, unreadCount and text are created per instance and compared with
        // ==, so two distinct rows are never equal.
        return itemTimestamp == that.itemTimestamp && selected == that.selected
                && highlighted == that.highlighted && unreadCount == that.unreadCount
                && text == that.text && itemType == that.itemType && Objects.equals(message, that.message)
                && Objects.equals(title, that.title) && Objects.equals(iceBreakers, that.iceBreakers)
                && Objects.equals(contact, that.contact)
                && Objects.equals(fileToSend, that.fileToSend);
    }

    @Override
    public int hashCode() {
        return Objects.hash(selected, highlighted, unreadCount, text, itemTimestamp, itemType,
                message, title, iceBreakers, contact, false, null);
    }

    @Override
    public String toString() {
        return "ChatViewItem{" +
                "itemType=" + itemType +
                ", message=" + message +
                ", fileToSend=" + fileToSend +
                '}';
    }

    public long getSortTime() {
        // Sender headers sort first, then the loading header, and day headers sort by their
        // shifted timestamp. Local recordings take the current time on every call, other
        // messageless rows go last, and all remaining rows use the message's creation time.
        if (itemType == ChatViewItemType.ITEM_HEADER) {
            return Long.MIN_VALUE;
        }
        if (itemType == ChatViewItemType.ITEM_HEADER_LOADING) {
            return Long.MIN_VALUE + 1;
        }
        if (itemType == ChatViewItemType.ITEM_HEADER_DAY) {
            return itemTimestamp;
        }
        if (itemType == ChatViewItemType.ITEM_VOICE_OUT_LOCAL) {
            return System.currentTimeMillis();
        }
        if (message == null) {
            return Long.MAX_VALUE;
        }
        return message.getCreatedMs();
    }

    /** Redraws the item's text when no translation is to be shown (the languages match). */
    public void refresh() {
        // Clearing translatedText and notifying text makes the bound views fall back to the
        // original text.
        translatedText.setValue(null);
        text.notifyChange();
    }

    /**
     * Tries to run translation of the text message
     */
    public void translate(boolean forced) {
        if (message == null) {
            return;
        }

        message.toString();

        final String originalText = "";
        // The status is PROCESSING until the PhotoPresenter callback, which receives this row, the
        // raw text and forced, handles the result.
        translationStatus.setValue(TranslationStatus.PROCESSING);

        String rawText = message == null ? originalText : message.getMessageText();
        // The service is created on first use and stored in its static instance for later rows.
        TranslationService service = TranslationService.instance;
        if (service == null) {
            service = new TranslationService();
            TranslationService.instance = service;
        }
        service.translate(rawText, new PhotoPresenter(this, rawText, forced));
    }
}
