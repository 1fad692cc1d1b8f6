/*
 * Binds an outgoing voice message row to a ChatRowItem. It maps eleven views, attaches three click
 * callbacks, and keeps six observable values of the item registered: checked, expanded, playing,
 * loaded, time text and progress ticks. dirtyFlags holds one bit per observable (1 to 32), bit 64
 * for a new view model and bit 128 for the one-time listener setup. onFieldChange and setViewModel
 * set bits under the lock, and b() takes and clears them, recomputing only views whose mask
 * overlaps. Clicks go by callback id to playback, to sending the recorded file, or to the
 * subscription screens.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;

import com.tellavan.dating.ui.adapter.ChatViewItemType;
import com.tellavan.dating.util.BillingUtils;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellavan.dating.R;
import com.tellavan.dating.model.CommonUser;
import com.tellavan.dating.ui.activity.billing.ChooseVipNewActivity;
import com.tellavan.dating.ui.fragment.chats.ChatFragment;
import com.tellavan.dating.ui.view.seekbar.SmoothSeekBar;

import java.io.File;

public final class VoiceOutcomingItemBinding extends ViewDataBinding implements BindingClickHandler {
    /**
     * Maps two view ids to slots 9 and 10 of the eleven-slot array that mapBindings fills.
     */
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
    public final AppCompatImageView playButton;
    public final LinearLayout bubbleLayout;
    public final ProgressBar progressBar;
    public final SmoothSeekBar seekBar;
    public final TextView titleText;
    public final TextView actionText;
    public final TextView timeText;
    public final ConstraintLayout voiceContainer;
    /**
     * Read by b() and onClick; replaced only through setViewModel, which also sets bit 64.
     */
    public ChatRowItem viewModel;
    public final PositionClickListener callback2;
    public final PositionClickListener callback3;
    public final PositionClickListener callback1;
    /**
     * Guarded by this object's monitor; any nonzero value means a rebind is pending.
     */
    public long dirtyFlags;

    static {
        VIEW_ID_INDEX.put(R.id.tv_vip_title, 9);
        VIEW_ID_INDEX.put(R.id.tv_vip_text, 10);
    }

    public VoiceOutcomingItemBinding(View root) {
        super(6, root, null);
        // Views are cast by slot, so the layout must keep each view at the index read below:
        // playButton 2, bubbleLayout 1, root 0, progressBar 3, seekBar 4, titleText 8, actionText
        // 6, timeText 5, voiceContainer 7.
        Object[] mappedViews = ViewDataBinding.mapBindings(root, 11, null, VIEW_ID_INDEX);
        AppCompatImageView playButtonView = (AppCompatImageView) mappedViews[2];
        LinearLayout bubbleView = (LinearLayout) mappedViews[1];
        View rootLayout = (LinearLayout) mappedViews[0];
        ProgressBar progressView = (ProgressBar) mappedViews[3];
        SmoothSeekBar seekBarView = (SmoothSeekBar) mappedViews[4];
        TextView titleView = (TextView) mappedViews[8];
        TextView actionView = (TextView) mappedViews[6];
        TextView vipTextView = (TextView) mappedViews[10];
        TextView vipTitleView = (TextView) mappedViews[9];
        this.playButton = playButtonView;
        this.bubbleLayout = bubbleView;
        this.progressBar = progressView;
        this.seekBar = seekBarView;
        this.titleText = titleView;
        this.actionText = actionView;
        this.dirtyFlags = -1L;
        this.playButton.setTag(null);
        this.bubbleLayout.setTag(null);
        rootLayout.setTag(null);
        this.timeText = (TextView) mappedViews[5];
        this.timeText.setTag(null);
        this.voiceContainer = (ConstraintLayout) mappedViews[7];
        this.voiceContainer.setTag(null);
        this.progressBar.setTag(null);
        this.seekBar.setTag(null);
        this.titleText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Ids 1, 2 and 3 select the branch taken in onClick.
        this.callback2 = new PositionClickListener(this, 2);
        this.callback3 = new PositionClickListener(this, 3);
        this.callback1 = new PositionClickListener(this, 1);
        synchronized (this) {
            // Every mask tested in b() includes bit 128, so this first pass computes every view,
            // and a null view model yields false, null and zero values.
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(View v, int p2) {
        // Callback 1 sits on playButton, 2 on actionText and 3 on titleText, as attached in b().
        if (p2 != 1) {
            if (p2 != 2) {
                if (p2 == 3) {
                    ChatRowItem viewItemModel = this.viewModel;
                    if (viewItemModel != null) {
                        int i = AppConstants.TAG;
                        ChatFragment fragment = viewItemModel.fragment;
                        // Only an item of type ITEM_VOICE_OUT_LOCAL opens the subscription flow;
                        // nothing happens if the fragment's activity is not a BaseActivity or is
                        // destroyed.
                        if (fragment != null && viewItemModel.itemType == ChatViewItemType.ITEM_VOICE_OUT_LOCAL) {
                            BaseActivity activity = null;
                            if (fragment.getActivity() instanceof BaseActivity) {
                                activity = (BaseActivity) fragment.getActivity();
                            }
                            if (activity != null && !activity.isDestroyed()) {
                                // While billing is not ready, only a debug message is logged and
                                // no screen opens.
                                if (!BillingManager.getInstance().billingReady) {
                                    try {
                                        AppMessageLogger.debug("Google Services problem");
                                        return;
                                    } catch (Exception e) {
                                        e.toString();
                                        int j = AppConstants.TAG;
                                        return;
                                    }
                                }
                                CommonUser user = AppCache.instance.getCurrentUser();
                                if (user != null) {
                                    // A paused or held subscription opens the fix dialog first;
                                    // otherwise an active trial takes its class from
                                    // SubscriptionActivity.getTryVipClass, and any other user gets
                                    // ChooseVipNewActivity.
                                    if (user.checkIsSubsOnPauseOrHold()) {
                                        BillingUtils.openFixDialog(activity);
                                    } else if (AppUtils.isTrialActive()) {
                                        Intent intent = new Intent(fragment.hostContext, SubscriptionActivity.getTryVipClass());
                                        // Both screens receive can_close_subscription_screen as
                                        // true and go through the fragment's billingLauncher, so
                                        // their result returns to the fragment.
                                        intent.putExtra("can_close_subscription_screen", true);
                                        ActivityResultLauncher launcher = fragment.billingLauncher;
                                        if (launcher != null) {
                                            launcher.launch(intent);
                                        }
                                        activity.overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
                                    } else {
                                        Intent intent = new Intent(fragment.hostContext, ChooseVipNewActivity.class);
                                        intent.putExtra("can_close_subscription_screen", true);
                                        ActivityResultLauncher launcher = fragment.billingLauncher;
                                        if (launcher != null) {
                                            launcher.launch(intent);
                                        }
                                        activity.overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
                                    }
                                }
                            }
                        }
                        return;
                    }
                }
            } else {
                ChatRowItem viewItemModel2 = this.viewModel;
                if (viewItemModel2 != null) {
                    File file = viewItemModel2.fileToSend;
                    ChatFragment frag = viewItemModel2.fragment;
                    // Sending needs a local outgoing item, an existing file and the fragment's
                    // audioRecorderHelper; setLoaded(true) runs before sendAudioFile starts.
                    if (frag != null && viewItemModel2.itemType == ChatViewItemType.ITEM_VOICE_OUT_LOCAL && file != null && file.exists() && frag.audioRecorderHelper != null) {
                        viewItemModel2.setLoaded(true);
                        frag.audioRecorderHelper.sendAudioFile(file, viewItemModel2);
                    }
                }
                return;
            }
        } else {
            ChatRowItem viewItemModel3 = this.viewModel;
            if (viewItemModel3 != null) {
                // Playback is handed this row's seekBar.
                viewItemModel3.playVoice(seekBar);
            }
            return;
        }
    }

    @Override
    public final void b() {
        // Takes and clears the flags under the lock, so a change arriving during this pass sets
        // bits for the next one.
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ChatRowItem viewItemModel = this.viewModel;
        Drawable bubbleBackground = null;
        PlaybackInfo checkedInfo;
        boolean checkedActive;
        boolean expandedActive;
        Drawable playDrawable;
        boolean loadedActive;
        int playVisibility;
        String text;
        int prog;
        // 255 covers bits 1 through 128; when none is set, every value falls back to false, null
        // or zero.
        if ((l & 255L) != 0L) {
            // Mask 193 is bit 1 plus 64 and 128, so a new view model or the first pass also reads
            // checked; each later mask follows this pattern for its own bit.
            if ((l & 193L) != 0L) {
                if (viewItemModel != null) {
                    checkedInfo = viewItemModel.checked;
                } else {
                    checkedInfo = null;
                }
                // updateRegistration ties slot 0 to this PlaybackInfo, and case 0 of onFieldChange
                // is the matching handler that sets bit 1.
                updateRegistration(0, checkedInfo);
                if (checkedInfo != null) {
                    // Boolean.TRUE.equals counts a null value as false.
                    checkedActive = Boolean.TRUE.equals(checkedInfo.value);
                } else {
                    checkedActive = false;
                }
            } else {
                checkedActive = false;
                checkedInfo = null;
            }
            // Mask 195 adds bit 1 to bit 2 because the bubble background below depends on both
            // checked and expanded.
            long part4 = l & 195L;
            if (part4 != 0L) {
                PlaybackInfo expandedInfo;
                if (viewItemModel != null) {
                    expandedInfo = viewItemModel.expanded;
                } else {
                    expandedInfo = null;
                }
                updateRegistration(1, expandedInfo);
                if (expandedInfo != null) {
                    expandedActive = Boolean.TRUE.equals(expandedInfo.value);
                } else {
                    expandedActive = false;
                }
                if (part4 != 0L) {
                    if (expandedActive) {
                        // Bit 1024 records that expanded is false, so checked is read again below;
                        // 2048 means expanded alone already decides the background.
                        l |= 2048L;
                    } else {
                        l |= 1024L;
                    }
                }
            } else {
                expandedActive = false;
            }
            long part5 = l & 196L;
            if (part5 != 0L) {
                PlaybackInfo playingInfo;
                if (viewItemModel != null) {
                    playingInfo = viewItemModel.playing;
                } else {
                    playingInfo = null;
                }
                updateRegistration(2, playingInfo);
                boolean playing;
                if (playingInfo != null) {
                    playing = Boolean.TRUE.equals(playingInfo.value);
                } else {
                    playing = false;
                }
                if (part5 != 0L) {
                    l |= playing ? 32768L : 16384L;
                }
                Context context;
                int drawableId;
                // Playing shows the pause icon; otherwise the play icon is shown.
                if (playing) {
                    context = this.playButton.getContext();
                    drawableId = R.drawable.ic_voice_outcoming_pause;
                } else {
                    context = this.playButton.getContext();
                    drawableId = R.drawable.ic_voice_outcoming_play;
                }
                playDrawable = DrawableLoader.getDrawable(context, drawableId);
            } else {
                playDrawable = null;
            }
            long part6 = l & 200L;
            if (part6 != 0L) {
                PlaybackInfo loadedInfo;
                if (viewItemModel != null) {
                    loadedInfo = viewItemModel.loaded;
                } else {
                    loadedInfo = null;
                }
                updateRegistration(3, loadedInfo);
                if (loadedInfo != null) {
                    loadedActive = Boolean.TRUE.equals(loadedInfo.value);
                } else {
                    loadedActive = false;
                }
                if (part6 != 0L) {
                    l |= !loadedActive ? 8192L : 4096L;
                }
                // Once loaded, the play button becomes INVISIBLE, keeping its space, rather than
                // GONE.
                playVisibility = !loadedActive ? View.VISIBLE : View.INVISIBLE;
            } else {
                playVisibility = 0;
                loadedActive = false;
            }
            if ((l & 208L) != 0L) {
                BindableValue t;
                if (viewItemModel != null) {
                    t = viewItemModel.timeText;
                } else {
                    t = null;
                }
                updateRegistration(4, t);
                if (t != null) {
                    // The cast requires timeText to hold a String.
                    text = (String) t.value;
                } else {
                    text = null;
                }
            } else {
                text = null;
            }
            if ((l & 224L) != 0L) {
                ProgressInfo progressInfo;
                if (viewItemModel != null) {
                    progressInfo = viewItemModel.progressTicks;
                } else {
                    progressInfo = null;
                }
                updateRegistration(5, progressInfo);
                if (progressInfo != null) {
                    // A missing ProgressInfo gives progress 0.
                    prog = progressInfo.value;
                } else {
                    prog = 0;
                }
            } else {
                prog = 0;
            }
        } else {
            checkedActive = false;
            playVisibility = 0;
            expandedActive = false;
            loadedActive = false;
            prog = 0;
            playDrawable = null;
            checkedInfo = null;
            text = null;
        }
        // Needed when only expanded changed: with flags 2, mask 193 is skipped and checkedActive
        // stays false, so when expanded is false, bit 1024 rereads checked and a checked row keeps
        // the error background.
        if ((l & 1024L) != 0L) {
            if (viewItemModel != null) {
                checkedInfo = viewItemModel.checked;
            }
            updateRegistration(0, checkedInfo);
            if (checkedInfo != null) {
                checkedActive = Boolean.TRUE.equals(checkedInfo.value);
            }
        }
        long part11 = l & 195L;
        // The error-styled bubble is used when expanded or checked is true; for example, expanded
        // false with checked true still gives the error background.
        if (part11 != 0L) {
            boolean is2;
            if (expandedActive) {
                is2 = true;
            } else {
                is2 = checkedActive;
            }
            if (part11 != 0L) {
                l |= is2 ? 512L : 256L;
            }
            bubbleBackground = DrawableLoader.getDrawable(this.bubbleLayout.getContext(),
                    is2 ? R.drawable.rounded_outcoming_chat_back_error : R.drawable.rounded_outcoming_chat_back);
        }
        // The play button and progress bar both follow the loaded value and change together.
        if ((l & 200L) != 0L) {
            this.playButton.setVisibility(playVisibility);
            ViewBindings.setVisibleOrGone(this.progressBar, loadedActive);
        }
        // Listeners are attached only on the construction pass flagged by bit 128.
        if ((l & 128L) != 0L) {
            this.playButton.setOnClickListener(this.callback1);
            this.titleText.setOnClickListener(this.callback3);
            this.actionText.setOnClickListener(this.callback2);
        }
        if ((l & 196L) != 0L) {
            this.playButton.setImageDrawable(playDrawable);
        }
        if ((l & 195L) != 0L) {
            this.bubbleLayout.setBackground(bubbleBackground);
        }
        if ((l & 208L) != 0L) {
            // Receives null text when no view model or time value is bound.
            TextViewUtils.setTextIfChanged(this.timeText, text);
        }
        if ((l & 193L) != 0L) {
            ViewBindings.setVisibleOrGone(this.voiceContainer, checkedActive);
        }
        if ((l & 224L) != 0L) {
            SmoothSeekBar seekBar = this.seekBar;
            // Only a differing value is written to the seek bar.
            if (prog != seekBar.getProgress()) {
                seekBar.setProgress(prog);
            }
        }
        // actionText depends on expanded alone (mask 194), unlike the bubble, which also needs
        // checked.
        if ((l & 194L) != 0L) {
            ViewBindings.setVisibleOrGone(this.actionText, expandedActive);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int field, int index, Object value) {
        // Registration slot n sets bit 1 shifted left by n, for example slot 5 sets 32; only index
        // 0 marks anything dirty, and other indices or unknown slots return false.
        switch (field) {
            default:
                break;
            case 5: {
                ProgressInfo innerValue = (ProgressInfo) value;
                if (index == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32L;
                        return true;
                    }
                }
                return false;
            }
            case 4: {
                BindableValue innerValue2 = (BindableValue) value;
                if (index == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16L;
                        return true;
                    }
                }
                return false;
            }
            case 3:
                PlaybackInfo localValue = (PlaybackInfo) value;
                if (index == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                        return true;
                    }
                }
                return false;
            case 2:
                PlaybackInfo playerInfo = (PlaybackInfo) value;
                if (index == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        return true;
                    }
                }
                return false;
            case 1:
                PlaybackInfo errorInfo2 = (PlaybackInfo) value;
                if (index == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        return true;
                    }
                }
                return false;
            case 0:
                PlaybackInfo msgInfo = (PlaybackInfo) value;
                if (index == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        return true;
                    }
                }
                return false;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int param, Object obj) {
        // Only variable id 305 is accepted; obj must be a ChatRowItem or the cast throws.
        if (param == 305) {
            setViewModel((ChatRowItem) obj);
            return true;
        }
        return false;
    }

    public final void setViewModel(ChatRowItem vm) {
        this.viewModel = vm;
        synchronized (this) {
            // Bit 64 is in every value mask in b(), so a new view model recomputes every view
            // except the listeners.
            this.dirtyFlags |= 64L;
        }
        notifyPropertyChanged(305);
        requestRebind();
    }
}
