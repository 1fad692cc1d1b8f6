/*
 * Binds a VideoRouletteSession to the video call screen. The constructor maps the inflated views
 * and four included panel bindings into fields. setVariable registers the session, and j turns
 * each reported session property into a dirty bit in pendingFlags. executeBindings consumes those
 * bits to set visibility, texts, the avatar image and click listeners, then runs each panel's own
 * pass. Within a pass, bits 28–63 of the local flags copy and the whole flagsHigh word record
 * which branch of each condition came out which way, so a further session property is read only
 * when an earlier result makes it matter. Eight OnClickListener instances carrying ids 1–8 route
 * clicks into _internalCallbackOnClick, which calls the session or, through its presenter, the
 * activity.
 */
package unnamed;

import com.tellavan.dating.config.PhotoSize;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.tellavan.dating.R;
import com.tellavan.dating.model.CommonUser;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.ui.activity.VideoCallActivity;
import com.tellavan.dating.binding.GeneralBindingsAdapters;
import com.tellavan.dating.databinding.VideoCallRegularConnectingBinding;
import com.tellavan.dating.databinding.VideoCallSensitivePanelBinding;
import com.tellavan.dating.generated.callback.OnClickListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class VideoCallBinding extends ShortNameViewDataBinding implements OnClickListener.Listener {
    /**
     * Include table for a 47-slot view array. Slot 0 is the root FrameLayout and slot 1 is
     * bottomLayout; both host included layouts, whose bindings land in slots 32 through 35.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(47);
    /**
     * Views that carry no binding expression are located by resource id and placed in slots 36
     * through 46 of the same array.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        // The regular connecting panel sits under the root and goes to slot 32. The roulette,
        // sensitive and chat panels sit inside bottomLayout, so hiding bottomLayout also hides
        // those three panels, whatever visibility their own roots have.
        INCLUDES.setIncludes(0, new String[]{"video_call_regular_connecting"}, new int[]{32},
                new int[]{R.layout.video_call_regular_connecting});
        INCLUDES.setIncludes(1, new String[]{"video_call_roulette_connecting", "video_call_sensitive_panel", "video_call_chat"},
                new int[]{33, 34, 35},
                new int[]{R.layout.video_call_roulette_connecting, R.layout.video_call_sensitive_panel,
                R.layout.video_call_chat});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.iv_progress_base, 36);
        VIEW_IDS.put(R.id.iv_progress, 37);
        VIEW_IDS.put(R.id.iv_own_blur_stub, 38);
        VIEW_IDS.put(R.id.tv_open_shop, 39);
        VIEW_IDS.put(R.id.iv_crystal_shop, 40);
        VIEW_IDS.put(R.id.pb_timer, 41);
        VIEW_IDS.put(R.id.call_guideline, 42);
        VIEW_IDS.put(R.id.view_btns_overlay, 43);
        VIEW_IDS.put(R.id.buttons_guideline, 44);
        VIEW_IDS.put(R.id.lav_gift_animation, 45);
        VIEW_IDS.put(R.id.fl_progress, 46);
    }

    public final View rootView;
    public final Button actionButton;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout;
    public final CardView profileCard;
    public final FrameLayout statusFrame;
    public final FrameLayout favoriteFrame;
    public final FrameLayout progressFrame;
    public final FrameLayout giftFrame;
    public final FrameLayout sensitiveFrame;
    /**
     * Included panel bindings. All four receive the same session whenever bit 0 or bit 27 is
     * dirty. The connecting, roulette and sensitive roots get their visibility from
     * executeBindings, while chatPanel's root visibility is never written by this class.
     */
    public final VideoCallRegularConnectingBinding connectingPanel;
    public final RouletteBinding roulettePanel;
    public final VideoCallSensitivePanelBinding sensitivePanel;
    public final VideoChatBinding chatPanel;
    public final AppCompatImageView micIcon;
    public final AppCompatImageView cameraIcon;
    public final AppCompatImageView favoriteIcon;
    public final AppCompatImageView ownBlurIcon;
    public final AppCompatImageView avatarImage;
    public final AppCompatImageView premiumIcon;
    public final AppCompatImageView progressIcon;
    public final AppCompatImageView chatIcon;
    public final ImageView shopIcon;
    public final AppCompatImageView avatarBadge;
    public final LottieAnimationView giftAnimation;
    public final ProgressBar timerProgress;
    public final FrameLayout progressLayout;
    public final Space buttonsSpacer;
    public final TextView titleText;
    public final TextView statusText;
    public final TextView actionText;
    public final TextView micStatusText;
    public final TextView sensitiveText;
    public final TextView nameText;
    public final TextView ageText;
    public final TextView locationText;
    public final TextView timerText;
    public final CardView overlayCard;
    public final View buttonsOverlay;
    public final View blurOverlay;
    public final TextView timerLabel;

    // click callbacks, each routed to a() with its source id
    public final OnClickListener chatListener;
    /**
     * Set on sensitiveFrame. Id 5 opens the crystals shop for the timer, the same action as id 2,
     * which is set on favoriteFrame, so those two views behave alike.
     */
    public final OnClickListener switchCameraListener;
    /**
     * Set on micIcon. Id 6 stops the session's timers and then calls the activity's
     * resumeAfterPermissions.
     */
    public final OnClickListener micListener;
    /**
     * Set on chatIcon. Id 3 asks for confirmation before reporting the partner, and it also
     * restarts the session's peer-call countdown.
     */
    public final OnClickListener reportListener;
    /**
     * Set on favoriteIcon. Id 1 queues a favorite request carrying the partner's current favorite
     * state.
     */
    public final OnClickListener favoriteListener;
    /**
     * Set on cameraIcon. Id 4 hands the click to the session's onCancelClick.
     */
    public final OnClickListener cameraListener;
    /**
     * Set on actionText. Id 7 ends the call through finishCall(false).
     */
    public final OnClickListener reportAbuseListener;
    /**
     * Set on actionButton. Id 8 calls hangUp on the session.
     */
    public final OnClickListener hangupListener;

    /**
     * The session bound as variable 2, assigned only in setVariable. While it is null, every click
     * is ignored and every bound value falls back to false or null. The favorite icon then gets
     * the plain favorite drawable, because a missing partner counts as not favorite.
     */
    public VideoRouletteSession viewModel;

    /**
     * Collects dirty bits from j and setVariable until executeBindings copies it and resets it to
     * zero under the monitor. Any bit still set makes hasPendingBindings report true.
     */
    public long pendingFlags;
    /**
     * Nothing in this class sets this word non-zero after construction. Each pass therefore starts
     * its flagsHigh copy at zero and fills it only with branch bits found during that pass;
     * hasPendingBindings still checks it.
     */
    public long pendingFlagsHigh;

    /**
     * Maps the inflated hierarchy under root into fields and links the four panel bindings to this
     * one. It then creates the click listeners, each carrying the id that _internalCallbackOnClick
     * switches on, and schedules a first binding pass.
     */
    public VideoCallBinding(final View root) {
        super(5, root, null);

        // i() fills a 47-slot array using INCLUDES and VIEW_IDS. Every cast below assumes each
        // slot holds the view type the layout puts there, so the slot numbers in this constructor
        // and in the static tables must move together.
        final Object[] views = ShortNameViewDataBinding.i(root, 47, VideoCallBinding.INCLUDES, VideoCallBinding.VIEW_IDS);

        rootView = (View) views[3];
        actionButton = (Button) views[30];
        final Guideline buttonsGuideline = (Guideline) views[44];
        final Guideline callGuideline = (Guideline) views[42];
        topLayout = (ConstraintLayout) views[16];
        bottomLayout = (ConstraintLayout) views[1];
        profileCard = (CardView) views[13];
        statusFrame = (FrameLayout) views[5];
        favoriteFrame = (FrameLayout) views[20];
        progressFrame = (FrameLayout) views[46];
        giftFrame = (FrameLayout) views[9];
        sensitiveFrame = (FrameLayout) views[26];
        connectingPanel = (VideoCallRegularConnectingBinding) views[32];
        roulettePanel = (RouletteBinding) views[33];
        sensitivePanel = (VideoCallSensitivePanelBinding) views[34];
        chatPanel = (VideoChatBinding) views[35];
        micIcon = (AppCompatImageView) views[28];
        cameraIcon = (AppCompatImageView) views[22];
        final AppCompatImageView crystalShopIcon = (AppCompatImageView) views[40];
        favoriteIcon = (AppCompatImageView) views[19];
        ownBlurIcon = (AppCompatImageView) views[38];
        avatarImage = (AppCompatImageView) views[2];
        premiumIcon = (AppCompatImageView) views[11];
        progressIcon = (AppCompatImageView) views[37];
        final AppCompatImageView progressBaseIcon = (AppCompatImageView) views[36];
        chatIcon = (AppCompatImageView) views[21];
        shopIcon = (ImageView) views[31];
        avatarBadge = (AppCompatImageView) views[17];
        giftAnimation = (LottieAnimationView) views[45];
        timerProgress = (ProgressBar) views[41];
        progressLayout = (FrameLayout) views[10];
        buttonsSpacer = (Space) views[25];
        titleText = (TextView) views[7];
        statusText = (TextView) views[6];
        actionText = (TextView) views[29];
        micStatusText = (TextView) views[8];
        sensitiveText = (TextView) views[15];
        nameText = (TextView) views[4];
        ageText = (TextView) views[18];
        final TextView openShopText = (TextView) views[39];
        locationText = (TextView) views[24];
        timerText = (TextView) views[14];
        overlayCard = (CardView) views[12];
        buttonsOverlay = (View) views[43];
        blurOverlay = (View) views[23];

        // Both words hold every bit while the fields are being wired. The synchronized block
        // further down replaces them with bit 27 alone before the first rebind is requested.
        pendingFlags = -1L;
        pendingFlagsHigh = -1L;

        // Tags are cleared on the views this binding keeps and writes to, so the tags left from
        // inflation do not stay on them.
        rootView.setTag(null);
        actionButton.setTag(null);
        topLayout.setTag(null);
        bottomLayout.setTag(null);
        profileCard.setTag(null);
        statusFrame.setTag(null);
        favoriteFrame.setTag(null);
        giftFrame.setTag(null);
        sensitiveFrame.setTag(null);

        // The connecting and sensitive panels are linked through setContainedBinding. The roulette
        // and chat panels get this binding written straight into their mContainingBinding field.
        if (connectingPanel != null) {
            setContainedBinding(connectingPanel);
        }
        if (roulettePanel != null) {
            roulettePanel.mContainingBinding = this;
        }
        if (sensitivePanel != null) {
            setContainedBinding(sensitivePanel);
        }
        if (chatPanel != null) {
            chatPanel.mContainingBinding = this;
        }

        micIcon.setTag(null);
        cameraIcon.setTag(null);
        favoriteIcon.setTag(null);
        avatarImage.setTag(null);
        premiumIcon.setTag(null);
        chatIcon.setTag(null);
        shopIcon.setTag(null);
        avatarBadge.setTag(null);
        ((FrameLayout) views[0]).setTag(null);
        // timerLabel is assigned here, among the tag clears, rather than with the other fields. It
        // only ever receives the session's countdown text.
        timerLabel = (TextView) views[27];
        timerLabel.setTag(null);
        progressLayout.setTag(null);
        buttonsSpacer.setTag(null);
        titleText.setTag(null);
        statusText.setTag(null);
        actionText.setTag(null);
        micStatusText.setTag(null);
        sensitiveText.setTag(null);
        nameText.setTag(null);
        ageText.setTag(null);
        locationText.setTag(null);
        timerText.setTag(null);
        overlayCard.setTag(null);
        blurOverlay.setTag(null);

        setRootTag(root);

        // listeners
        chatListener = new OnClickListener(this, 2);
        switchCameraListener = new OnClickListener(this, 5);
        micListener = new OnClickListener(this, 6);
        reportListener = new OnClickListener(this, 3);
        favoriteListener = new OnClickListener(this, 1);
        cameraListener = new OnClickListener(this, 4);
        reportAbuseListener = new OnClickListener(this, 7);
        hangupListener = new OnClickListener(this, 8);

        // Leaves only bit 27 (0x8000000). Every mask that guards a view write in executeBindings
        // includes that bit, so the first pass writes every view even with a null session; for
        // example, 0x8000401 & 0x8000000 is non-zero, so the favorite drawable and names are set.
        // Bit 27 alone also attaches the click listeners.
        synchronized (this) {
            pendingFlags = 134217728L;
            pendingFlagsHigh = 0L;
        }

        // Each panel is marked wholly dirty as well, so its own pass, run at the end of
        // executeBindings, binds all of its views. requestRebind then schedules that first pass.
        connectingPanel.invalidateAll();
        roulettePanel.invalidateAll();
        sensitivePanel.invalidateAll();
        chatPanel.invalidateAll();
        requestRebind();
    }

    /**
     * Dispatches clicks by the fixed id each OnClickListener was created with. Every branch does nothing when
     * viewModel is null. Branches that use the presenter cast it to VideoCallActivity, so any other
     * FaceToFaceSearchCallback would throw ClassCastException.
     */
    @Override
    public final void _internalCallbackOnClick(final int clickType, final View v) {
        switch (clickType) {
            case 1: {
                // The partner's current favorite flag goes into the request twice: as a string
                // parameter next to the partner's user id, and as the boolean handed to
                // FavoriteRequestTask. favoriteIcon's drawable changes only when a later pass sees
                // bit 0, 10 or 27 dirty.
                final VideoRouletteSession session = viewModel;
                if (session != null) {
                    final CommonUser user = session.partner;
                    if (user != null) {
                        final boolean isFavorite = user.isFavorite();
                        session.requestQueue.add(new FavoriteRequestTask(session,
                                ExtendedRequestTask.createParams(session.partner.getUserID(), String.valueOf(isFavorite)),
                                isFavorite));
                    }
                }
                break;
            }
            case 2: {
                final VideoRouletteSession session = viewModel;
                if (session != null) {
                    // With a presenter, the click opens the crystals shop for the timer and
                    // returns. Without one, it reaches break and nothing happens, just as with a
                    // null session.
                    final FaceToFaceSearchCallback cb = session.presenter;
                    if (cb != null) {
                        ((VideoCallActivity) cb).openCrystalsShopForTimer(true);
                        return;
                    }
                }
                break;
            }
            case 3: {
                final VideoRouletteSession session = viewModel;
                if (session != null) {
                    final FaceToFaceSearchCallback cb = session.presenter;
                    if (cb != null) {
                        final Contact contact = session.partner;
                        if (contact != null) {
                            final VideoCallActivity activity = (VideoCallActivity) cb;
                            // The confirmation dialog appears only while the activity is not
                            // finishing and the application's nullableHolder is set.
                            // ReportAbuseCallback receives the activity, the code 9 and the
                            // partner, so the confirmed action has the partner at hand.
                            if (!activity.isFinishing() && com.tellavan.dating.data.BaseApplication.instance.nullableHolder != null) {
                                AppMessageLogger.showConfirm(activity, R.string.report_abuse, R.string.report_abuse_question,
                                        new ReportAbuseCallback(activity, 9, contact));
                            }
                        }
                    }
                    // Any running peerCallTimer is cancelled before it is replaced, so at most one
                    // ticks at a time. This runs whenever a session exists, even if the presenter or
                    // partner is null.
                    final CountDownTimer existing = session.peerCall;
                    if (existing != null) {
                        existing.cancel();
                        session.peerCall = null;
                    }
                    final int logLevel = LogConfig.level;
                    (session.peerCall = new AppCountDownTimer(session, 5)).start();
                    return;
                }
                break;
            }
            case 4: {
                final VideoRouletteSession session = viewModel;
                if (session != null) {
                    // Everything about this click is delegated to the session's onCancelClick;
                    // with no session nothing happens.
                    session.onCancelClick();
                    return;
                }
                break;
            }
            case 5: {
                final VideoRouletteSession session = viewModel;
                if (session != null) {
                    final FaceToFaceSearchCallback cb = session.presenter;
                    if (cb != null) {
                        ((VideoCallActivity) cb).openCrystalsShopForTimer(true);
                        return;
                    }
                }
                break;
            }
            case 6: {
                final VideoRouletteSession session = viewModel;
                if (session != null && session.presenter != null) {
                    // The order is fixed: the session's timers are cancelled first, and the
                    // activity's resumeAfterPermissions runs after. With no session or no
                    // presenter, neither step happens.
                    session.cancelTimers();
                    ((VideoCallActivity) session.presenter).resumeAfterPermissions();
                    return;
                }
                break;
            }
            case 7: {
                final VideoRouletteSession session = viewModel;
                if (session != null) {
                    // Reached from actionText, which executeBindings shows only while the
                    // session's isAudioMuted is true.
                    session.finishCall(false);
                    return;
                }
                break;
            }
            case 8: {
                final VideoRouletteSession session = viewModel;
                if (session != null) {
                    // Reached from actionButton, which executeBindings shows only while the
                    // session's controlsHidden is true.
                    session.hangUp();
                    return;
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Runs one binding pass in five stages. It snapshots and clears the dirty bits, then reads the
     * session properties those bits require. It then reads the second operand of each AND-style
     * value only when its first operand's branch bit says the result still depends on it. Finally
     * it writes the affected views and runs each panel's pass.
     */
    @Override
    public final void executeBindings() {
        long flagsHigh;
        long flags;
        // Copying and clearing both words in one synchronized block means a change reported by j
        // later in this pass sets fresh bits for the next pass, rather than being wiped by the
        // clear.
        synchronized (this) {
            flags = pendingFlags;
            pendingFlags = 0L;
            flagsHigh = pendingFlagsHigh;
            pendingFlagsHigh = 0L;
        }

        // The session is read once, and every later access in this pass uses this local. A null
        // session makes each property read fall back to false or null.
        final VideoRouletteSession session = viewModel;
        String callDirectionText = null;
        // Stays false throughout. It is the value timerText's visibility gets whenever the timer
        // condition does not hold.
        boolean fallback = false;
        boolean badgeEnabled;
        boolean roulette;
        boolean notRoulette;
        boolean outgoing;
        boolean incoming;
        boolean notAnswered;
        boolean sensitiveMode;
        boolean sensitiveWarning;
        boolean inCall;
        boolean answered;
        boolean searching;
        boolean blurShown;
        String regionInfo;
        boolean giftAvailable;
        boolean notInCall;
        boolean finishButtonVisible;
        String countdownText;
        boolean shopIconVisible;
        String avatarUrl;
        boolean controlsHidden;
        boolean controlsVisible;
        Drawable favoriteDrawable;
        String partnerName;
        // 0xfffffe1 covers bit 0 and bits 5–27. Bits 1–4 (panel changes) need no work here; they
        // are handled by the panels' own passes at the end.
        if ((0xfffffe1L & flags) != 0L) {
            // Driven by bit 24 (property 145) as well as bits 0 and 27. It feeds only timerLabel's
            // text.
            if ((flags & 0x9000001L) != 0L && session != null) {
                countdownText = session.getCountdownSeconds();
            } else {
                countdownText = null;
            }
            // Bit 10 (property 198) covers the partner's favorite flag and name. With a session
            // but no partner, the name is null and the plain ic_favorite drawable is chosen.
            long favoriteDirty = flags & 0x8000401L;
            if (favoriteDirty != 0L) {
                CommonUser user;
                if (session != null) {
                    user = session.partner;
                } else {
                    user = null;
                }
                boolean favorite;
                if (user != null) {
                    favorite = user.isFavorite();
                    partnerName = user.getName();
                } else {
                    partnerName = null;
                    favorite = false;
                }
                if (favoriteDirty != 0L) {
                    if (favorite) {
                        flagsHigh |= 0x8000000L;
                    } else {
                        flagsHigh |= 0x4000000L;
                    }
                }
                View view = favoriteIcon;
                Context context;
                int drawableId;
                if (favorite) {
                    context = view.getContext();
                    drawableId = R.drawable.ic_favorite_done;
                } else {
                    context = view.getContext();
                    drawableId = R.drawable.ic_favorite;
                }
                favoriteDrawable = AppCompatResources.getDrawable(context, drawableId);
            } else {
                partnerName = null;
                favoriteDrawable = null;
            }
            if ((flags & 0xa000001L) != 0L && session != null) {
                // isAudioMuted, under bit 25 (property 257), decides actionText's visibility
                // directly.
                finishButtonVisible = session.isAudioMuted;
            } else {
                finishButtonVisible = false;
            }
            // With a session but no partner, the URL is the empty string; with no session, it is
            // null. Either value is handed to Glide unchanged when avatarImage is written.
            if ((flags & 0x8000201L) != 0L && session != null) {
                CommonUser user = session.partner;
                if (user == null) {
                    avatarUrl = "";
                } else {
                    avatarUrl = user.getAvatar(PhotoSize.PHOTO_SIZE_1024);
                    int logLevel = LogConfig.level;
                }
            } else {
                avatarUrl = null;
            }
            // Bit 26 (property 106). shopIconVisible goes straight to shopIcon.
            if ((flags & 0xc000001L) != 0L && session != null) {
                shopIconVisible = session.shopIconVisible;
            } else {
                shopIconVisible = false;
            }
            // controlsHidden is read here only when bit 0, 14 (property 24) or 27 is dirty. Other
            // results that need controlsVisible read it again later, under their own branch bits,
            // because this read is skipped when only unrelated bits are dirty.
            if ((flags & 0x8004001L) != 0L) {
                if (session != null) {
                    controlsHidden = session.controlsHidden;
                } else {
                    controlsHidden = false;
                }
                controlsVisible = !controlsHidden;
            } else {
                controlsHidden = false;
                controlsVisible = false;
            }
            // isFinished sets bit 39 when true and bit 38 when false. Bit 39 later opens the
            // wasAnswered read that badgeAnswered needs.
            long badgeDirty = flags & 0x8104801L;
            if (badgeDirty != 0L) {
                if (session != null) {
                    badgeEnabled = session.isFinished;
                } else {
                    badgeEnabled = false;
                }
                if (badgeDirty != 0L) {
                    if (badgeEnabled) {
                        flags |= 0x8000000000L;
                    } else {
                        flags |= 0x4000000000L;
                    }
                }
            } else {
                badgeEnabled = false;
            }
            // isMatchActive sets flagsHigh bit 5 when true and bit 4 when false. Bit 5 likewise
            // leads to a wasAnswered read, this one for sensitiveAnswered.
            long sensitiveDirty = flags & 0x826c801L;
            if (sensitiveDirty != 0L) {
                if (session != null) {
                    sensitiveMode = session.isMatchActive();
                } else {
                    sensitiveMode = false;
                }
                if (sensitiveDirty != 0L) {
                    if (sensitiveMode) {
                        flagsHigh |= 0x20L;
                    } else {
                        flagsHigh |= 0x10L;
                    }
                }
            } else {
                sensitiveMode = false;
            }
            if ((flags & 0x8400001L) != 0L && session != null) {
                regionInfo = session.getDisclaimerText();
            } else {
                regionInfo = null;
            }
            long rouletteDirty = flags & 0x80001e1L;
            if (rouletteDirty != 0L) {
                // "roulette" is property 39, set once the partner's contact is loaded (aboutUserVisible);
                // inCall is property 25, the call from the roulette (isDirectCall).
                if (session != null) {
                    roulette = session.aboutUserVisible;
                } else {
                    roulette = false;
                }
                // When the contact is not loaded (flagsHigh bit 20), inCall must be read to decide
                // bottomLayout. When it is loaded (bit 21), bottomLayout shows regardless of
                // inCall.
                if ((flags & 0x8000121L) != 0L) {
                    if (roulette) {
                        flagsHigh |= 0x200000L;
                    } else {
                        flagsHigh |= 0x100000L;
                    }
                }
                notRoulette = !roulette;
                if (rouletteDirty != 0L) {
                    if (!roulette) {
                        // While the contact is not loaded, flagsHigh bit 1 makes the block at 751 read
                        // isOutgoing() for regularOutgoing.
                        flagsHigh |= 2L;
                    } else {
                        flagsHigh |= 1L;
                    }
                }
            } else {
                roulette = false;
                notRoulette = false;
            }
            // blurShown goes straight to blurOverlay. It is read again later when
            // sensitiveAnswered needs !blurShown.
            if ((flags & 0x8200001L) != 0L && session != null) {
                blurShown = session.blurShown;
            } else {
                blurShown = false;
            }
            // isSwitching sets bit 35 when true. That bit later causes a controlsHidden read for
            // warningAllowed.
            long warningDirty = flags & 0x80e4001L;
            if (warningDirty != 0L) {
                if (session != null) {
                    sensitiveWarning = session.isSwitching;
                } else {
                    sensitiveWarning = false;
                }
                if (warningDirty != 0L) {
                    if (sensitiveWarning) {
                        flags |= 0x800000000L;
                    } else {
                        flags |= 0x400000000L;
                    }
                }
            } else {
                sensitiveWarning = false;
            }
            // notInCall directly decides rootView, statusFrame, avatarImage and nameText. Its
            // value also feeds several later conditions.
            long inCallDirty = flags & 0x8000901L;
            if (inCallDirty != 0L) {
                if (session != null) {
                    inCall = session.isDirectCall;
                } else {
                    inCall = false;
                }
                notInCall = !inCall;
                if (inCallDirty != 0L) {
                    flags = !inCall ? flags | 0x2000000000L : flags | 0x1000000000L;
                }
            } else {
                inCall = false;
                notInCall = false;
            }
            // One wasAnswered read fans out into branch bits. Bits 49/48 decide whether inCall is
            // re-read for answeredInCall, and bits 55/54 decide whether shopAvailable is read.
            // flagsHigh bits 13/12 decide whether controlsVisible is re-read for answeredControls.
            // The same fan-out repeats wherever wasAnswered is read again later.
            if ((flags & 0x8804901L) != 0L) {
                if (session != null) {
                    answered = session.wasAnswered.get();
                } else {
                    answered = false;
                }
                if ((flags & 0x8000901L) != 0L || (flagsHigh & 0x40000L) != 0L) {
                    if (answered) {
                        flags |= 0x2000000000000L;
                    } else {
                        flags |= 0x1000000000000L;
                    }
                }
                if ((flags & 0x8800801L) != 0L) {
                    if (answered) {
                        flags |= 0x80000000000000L;
                    } else {
                        flags |= 0x40000000000000L;
                    }
                }
                if ((flags & 0x8004801L) != 0L) {
                    if (answered) {
                        flagsHigh |= 0x2000L;
                    } else {
                        flagsHigh |= 0x1000L;
                    }
                }
                // notAnswered feeds rouletteRootVisible. Its true branch (flagsHigh bit 25) later
                // forces an isDirectCall read.
                long notAnsweredDirty = flags & 0x8000901L;
                if (notAnsweredDirty != 0L) {
                    notAnswered = !answered;
                    if (notAnsweredDirty != 0L) {
                        if (!answered) {
                            flagsHigh |= 0x2000000L;
                        } else {
                            flagsHigh |= 0x1000000L;
                        }
                    }
                } else {
                    notAnswered = false;
                }
            } else {
                notAnswered = false;
                answered = false;
            }
            // startRequested is read through an atomic get. When true, it sets bit 57, which later
            // forces an isDirectCall read for searchingNotInCall.
            long searchingDirty = flags & 0x8075901L;
            if (searchingDirty != 0L) {
                if (session != null) {
                    searching = session.startRequested.get();
                } else {
                    searching = false;
                }
                if (searchingDirty != 0L) {
                    if (searching) {
                        flags |= 0x200000000000000L;
                    } else {
                        flags |= 0x100000000000000L;
                    }
                }
            } else {
                searching = false;
            }
            // isDirectCallType picks the status string and splits into flagsHigh bit 23 (true) and
            // bit 22 (false). Each branch later triggers the read it needs: wasAnswered for
            // outgoing, startRequested for incoming.
            long outgoingDirty = flags & 0x8007841L;
            if (outgoingDirty != 0L) {
                if (session != null) {
                    outgoing = session.isDirectCallType();
                } else {
                    outgoing = false;
                }
                long statusTextDirty = flags & 0x8000041L;
                if (statusTextDirty != 0L) {
                    if (outgoing) {
                        flagsHigh |= 0x80L;
                    } else {
                        flagsHigh |= 0x40L;
                    }
                }
                if (outgoingDirty != 0L) {
                    if (outgoing) {
                        flagsHigh |= 0x800000L;
                    } else {
                        flagsHigh |= 0x400000L;
                    }
                }
                long incomingDirty = flags & 0x8005041L;
                if (incomingDirty != 0L) {
                    incoming = !outgoing;
                    if (incomingDirty != 0L) {
                        if (!outgoing) {
                            flagsHigh |= 0x200000000L;
                        } else {
                            flagsHigh |= 0x100000000L;
                        }
                    }
                } else {
                    incoming = false;
                }
                if (statusTextDirty != 0L) {
                    // Example: isDirectCallType true shows video_call_calling in statusText; false
                    // shows video_call_incoming.
                    callDirectionText = statusText.getResources().getString(outgoing ? R.string.video_call_calling : R.string.video_call_incoming);
                }
            } else {
                outgoing = false;
                incoming = false;
            }
            // isVideoEnabled goes straight to micStatusText. When true (bit 45), it makes
            // giftFrame depend on a fresh notInCall read.
            long giftDirty = flags & 0x8002101L;
            if (giftDirty != 0L) {
                if (session != null) {
                    giftAvailable = session.isVideoEnabled;
                } else {
                    giftAvailable = false;
                }
                if (giftDirty != 0L) {
                    if (giftAvailable) {
                        flags |= 0x200000000000L;
                    } else {
                        flags |= 0x100000000000L;
                    }
                }
            } else {
                giftAvailable = false;
            }
        } else {
            avatarUrl = null;
            countdownText = null;
            callDirectionText = null;
            regionInfo = null;
            favoriteDrawable = null;
            partnerName = null;
            searching = false;
            finishButtonVisible = false;
            shopIconVisible = false;
            controlsHidden = false;
            badgeEnabled = false;
            roulette = false;
            notRoulette = false;
            giftAvailable = false;
            answered = false;
            controlsVisible = false;
            blurShown = false;
            sensitiveMode = false;
            sensitiveWarning = false;
            inCall = false;
            notInCall = false;
            notAnswered = false;
            outgoing = false;
            incoming = false;
        }
        // Second stage, entered on bits 35 or 39, or flagsHigh bits 1, 5, 20 or 33. Example: with
        // the contact not loaded (flagsHigh bit 20), inCall is read for bottomVisible. With
        // isFinished true (bit 39) or the match active (flagsHigh bit 5), wasAnswered is read.
        boolean notSearching;
        if ((flags & 0x8800000000L) == 0L && (flagsHigh & 0x200100022L) == 0L) {
            notSearching = false;
        } else {
            if ((flags & 0x800000000L) != 0L) {
                if (session != null) {
                    controlsHidden = session.controlsHidden;
                }
                controlsVisible = !controlsHidden;
            }
            if ((flagsHigh & 0x100000L) != 0L && session != null) {
                inCall = session.isDirectCall;
            }
            if ((flags & 0x8000000000L) != 0L || (flagsHigh & 0x20L) != 0L) {
                if (session != null) {
                    answered = session.wasAnswered.get();
                }
                if ((flags & 0x8000901L) != 0L || (flagsHigh & 0x40000L) != 0L) {
                    if (answered) {
                        flags |= 0x2000000000000L;
                    } else {
                        flags |= 0x1000000000000L;
                    }
                }
                if ((flags & 0x8800801L) != 0L) {
                    if (answered) {
                        flags |= 0x80000000000000L;
                    } else {
                        flags |= 0x40000000000000L;
                    }
                }
                if ((flags & 0x8004801L) != 0L) {
                    if (answered) {
                        flagsHigh |= 0x2000L;
                    } else {
                        flagsHigh |= 0x1000L;
                    }
                }
            }
            if ((flagsHigh & 0x200000000L) != 0L) {
                if (session != null) {
                    searching = session.startRequested.get();
                }
                if ((flags & 0x8075901L) != 0L) {
                    if (searching) {
                        flags |= 0x200000000000000L;
                    } else {
                        flags |= 0x100000000000000L;
                    }
                }
                notSearching = !searching;
            } else {
                notSearching = false;
            }
            if ((flagsHigh & 2L) != 0L) {
                if (session != null) {
                    outgoing = session.isDirectCallType();
                }
                if ((flags & 0x8000041L) != 0L) {
                    if (outgoing) {
                        flagsHigh |= 0x80L;
                    } else {
                        flagsHigh |= 0x40L;
                    }
                }
                if ((flags & 0x8007841L) != 0L) {
                    if (outgoing) {
                        flagsHigh |= 0x800000L;
                    } else {
                        flagsHigh |= 0x400000L;
                    }
                }
            }
        }
        // warningAllowed is isSwitching && controlsVisible. When true, it sets bit 29, which later
        // leads to a chatOpen read.
        long warningDirty = flags & 0x80e4001L;
        boolean warningAllowed;
        if (warningDirty != 0L) {
            if (sensitiveWarning) {
                warningAllowed = controlsVisible;
            } else {
                warningAllowed = false;
            }
            if (warningDirty != 0L) {
                if (warningAllowed) {
                    flags |= 0x20000000L;
                } else {
                    flags |= 0x10000000L;
                }
            }
        } else {
            warningAllowed = false;
        }
        // badgeAnswered is isFinished && wasAnswered. When true, it sets flagsHigh bit 3, which
        // later forces a controlsHidden read for avatarBadge.
        long badgeDirty = flags & 0x8104801L;
        boolean badgeAnswered;
        if (badgeDirty != 0L) {
            if (badgeEnabled) {
                badgeAnswered = answered;
            } else {
                badgeAnswered = false;
            }
            if (badgeDirty != 0L) {
                flagsHigh |= badgeAnswered ? 8L : 4L;
            }
        } else {
            badgeAnswered = false;
        }
        // regularOutgoing is !aboutUserVisible && isDirectCallType. When true, it sets bit 33,
        // which later makes isConnecting be read.
        long rouletteDirty = flags & 0x80001e1L;
        boolean regularOutgoing;
        if (rouletteDirty != 0L) {
            if (notRoulette) {
                regularOutgoing = outgoing;
            } else {
                regularOutgoing = false;
            }
            if (rouletteDirty != 0L) {
                if (regularOutgoing) {
                    flags |= 0x200000000L;
                } else {
                    flags |= 0x100000000L;
                }
            }
        } else {
            regularOutgoing = false;
        }
        // sensitiveAnswered is isMatchActive && wasAnswered. Bit 63 (true) leads to a blurShown
        // read. flagsHigh bit 11 (true) leads to a controlsHidden read for premiumIcon.
        long sensitiveDirty = flags & 0x826c801L;
        boolean sensitiveAnswered;
        if (sensitiveDirty != 0L) {
            if (sensitiveMode) {
                sensitiveAnswered = answered;
            } else {
                sensitiveAnswered = false;
            }
            if (sensitiveDirty != 0L) {
                if (sensitiveAnswered) {
                    flags |= 0x8000000000000000L;
                } else {
                    flags |= 0x4000000000000000L;
                }
            }
            if ((flags & 0x800c801L) != 0L) {
                flagsHigh |= sensitiveAnswered ? 2048L : 1024L;
            }
        } else {
            sensitiveAnswered = false;
        }
        // bottomLayout shows once the partner's contact is loaded, and throughout a call from the
        // roulette.
        boolean bottomVisible = (flags & 0x8000121L) != 0L ? roulette ? true : inCall : false;
        // incomingIdle is !isDirectCallType && !startRequested. When true, it sets flagsHigh bit
        // 9, which later brings in controlsVisible for micIcon.
        long incomingDirty = flags & 0x8005041L;
        boolean incomingIdle;
        if (incomingDirty != 0L) {
            if (incoming) {
                incomingIdle = notSearching;
            } else {
                incomingIdle = false;
            }
            if (incomingDirty != 0L) {
                flagsHigh |= incomingIdle ? 512L : 256L;
            }
        } else {
            incomingIdle = false;
        }
        boolean connectingVisible;
        boolean notBlurred;
        boolean chatClosed;
        boolean chatOpen;
        // Third stage, entered when bit 63, 33 or 29 is set, or flagsHigh bit 3, 9, 11, 22 or 23.
        // Each inner block reads the one property its bit asks for.
        if ((flags & 0x8000000220000000L) == 0L && (flagsHigh & 0xc00a08L) == 0L) {
            connectingVisible = false;
            notBlurred = false;
            chatClosed = false;
            chatOpen = false;
        } else {
            if ((flags & 0x200000000L) != 0L && session != null) {
                connectingVisible = session.isConnecting;
            } else {
                connectingVisible = false;
            }
            if ((flags & 0x20000000L) != 0L) {
                if (session != null) {
                    chatOpen = session.chatOpen;
                } else {
                    chatOpen = false;
                }
                chatClosed = !chatOpen;
            } else {
                chatOpen = false;
                chatClosed = false;
            }
            // Example: only bit 11 (property 202) is dirty. isFinished and wasAnswered are both
            // true, so badgeAnswered sets flagsHigh bit 3. Because the first controlsHidden read
            // was skipped, this block reads it, and avatarBadge's visibility then follows
            // controlsVisible.
            if ((flagsHigh & 0xa08L) != 0L) {
                if (session != null) {
                    controlsHidden = session.controlsHidden;
                }
                controlsVisible = !controlsHidden;
            }
            if ((flags & 0x8000000000000000L) != 0L) {
                if (session != null) {
                    blurShown = session.blurShown;
                }
                notBlurred = !blurShown;
            } else {
                notBlurred = false;
            }
            // For an outgoing call (flagsHigh bit 23), statusText depends on !wasAnswered.
            // wasAnswered is read here even if its own bits were not dirty, and it fans out into
            // the same branch bits as the first read.
            if ((flagsHigh & 0x800000L) != 0L) {
                if (session != null) {
                    answered = session.wasAnswered.get();
                }
                if ((flags & 0x8000901L) != 0L || (flagsHigh & 0x40000L) != 0L) {
                    if (answered) {
                        flags |= 0x2000000000000L;
                    } else {
                        flags |= 0x1000000000000L;
                    }
                }
                if ((flags & 0x8800801L) != 0L) {
                    if (answered) {
                        flags |= 0x80000000000000L;
                    } else {
                        flags |= 0x40000000000000L;
                    }
                }
                if ((flags & 0x8004801L) != 0L) {
                    if (answered) {
                        flagsHigh |= 0x2000L;
                    } else {
                        flagsHigh |= 0x1000L;
                    }
                }
                notAnswered = !answered;
                if ((flags & 0x8000901L) != 0L) {
                    if (!answered) {
                        flagsHigh |= 0x2000000L;
                    } else {
                        flagsHigh |= 0x1000000L;
                    }
                }
            }
            // For an incoming call (flagsHigh bit 22), the same role is taken by !startRequested,
            // which also feeds incomingIdle.
            if ((flagsHigh & 0x400000L) != 0L) {
                if (session != null) {
                    searching = session.startRequested.get();
                }
                if ((flags & 0x8075901L) != 0L) {
                    flags = searching ? flags | 0x200000000000000L : flags | 0x100000000000000L;
                }
                notSearching = !searching;
            }
        }
        // warningWithoutChat is isSwitching && controlsVisible && !chatOpen. When true, it sets
        // bit 47, which leads to a panelExpanded read for sensitiveText.
        long warningChatDirty = flags & 0x80e4001L;
        boolean warningWithoutChat;
        if (warningChatDirty != 0L) {
            if (warningAllowed) {
                warningWithoutChat = chatClosed;
            } else {
                warningWithoutChat = false;
            }
            if (warningChatDirty != 0L) {
                if (warningWithoutChat) {
                    flags |= 0x800000000000L;
                } else {
                    flags |= 0x400000000000L;
                }
            }
        } else {
            warningWithoutChat = false;
        }
        long connectingDirty = flags & 0x80001e1L;
        if (connectingDirty != 0L) {
            // The connecting panel can show only for an outgoing call whose contact is not loaded,
            // whatever the session's connectingVisible says.
            if (!regularOutgoing) {
                connectingVisible = false;
            }
            if (connectingDirty != 0L) {
                flags |= connectingVisible ? 2251799813685248L : 1125899906842624L;
            }
        } else {
            connectingVisible = false;
        }
        // notBlurred keeps its read value only under sensitiveAnswered, giving isMatchActive &&
        // wasAnswered && !blurShown. When true, it sets bit 41, which leads to a controlsHidden
        // read.
        long notBlurredDirty = flags & 0x826c801L;
        if (notBlurredDirty != 0L) {
            if (!sensitiveAnswered) {
                notBlurred = false;
            }
            if (notBlurredDirty != 0L) {
                if (notBlurred) {
                    flags |= 0x20000000000L;
                } else {
                    flags |= 0x10000000000L;
                }
            }
        } else {
            notBlurred = false;
        }
        // Example: isFinished true, wasAnswered true and controlsHidden false show avatarBadge.
        // Any one of them flipped hides it.
        boolean badgeVisible;
        if ((flags & 0x8104801L) != 0L && badgeAnswered) {
            badgeVisible = controlsVisible;
        } else {
            badgeVisible = false;
        }
        // micIcon shows for an incoming call that has not been start-requested, while controls are
        // not hidden.
        boolean micVisible;
        if ((flags & 0x8005041L) != 0L) {
            micVisible = incomingIdle ? controlsVisible : false;
        } else {
            micVisible = false;
        }
        // premiumIcon shows when the match is active and the call answered, while controls are not
        // hidden.
        boolean premiumVisible;
        if ((flags & 0x800c801L) != 0L) {
            premiumVisible = sensitiveAnswered ? controlsVisible : false;
        } else {
            premiumVisible = false;
        }
        // notSearching is reused here as the status condition. For an outgoing call it becomes
        // !wasAnswered; otherwise it keeps !startRequested, or false if that was never read. When
        // true, it sets bit 43, which later leads to an isVideoEnabled read.
        long outgoingDirty = flags & 0x8007841L;
        if (outgoingDirty != 0L) {
            if (outgoing) {
                notSearching = notAnswered;
            }
            if (outgoingDirty != 0L) {
                if (notSearching) {
                    flags |= 0x80000000000L;
                } else {
                    flags |= 0x40000000000L;
                }
            }
        } else {
            notSearching = false;
        }
        boolean panelCollapsed;
        boolean panelExpanded;
        boolean noGift;
        // Fourth stage, entered on bits 41, 43, 47, 51 or 57, or flagsHigh bit 25. These are the
        // second operands for notBlurred, the status condition, warningWithoutChat,
        // connectingVisible, searching and notAnswered.
        if ((flags & 0x2088a0000000000L) == 0L && (flagsHigh & 0x2000000L) == 0L) {
            panelCollapsed = false;
            panelExpanded = false;
            noGift = false;
        } else {
            if ((flags & 0x20000000000L) != 0L) {
                if (session != null) {
                    controlsHidden = session.controlsHidden;
                }
                controlsVisible = !controlsHidden;
            }
            if ((flags & 0x800000000000L) != 0L) {
                if (session != null) {
                    panelExpanded = session.panelExpanded;
                } else {
                    panelExpanded = false;
                }
                panelCollapsed = !panelExpanded;
            } else {
                panelExpanded = false;
                panelCollapsed = false;
            }
            // A single isDirectCall read serves connectingPanelVisible, searchingNotInCall and
            // rouletteRootVisible, whichever of their branch bits asked for it.
            long inCallReadDirty = flags & 0x208000000000000L;
            if (inCallReadDirty != 0L || (flagsHigh & 0x2000000L) != 0L) {
                if (session != null) {
                    inCall = session.isDirectCall;
                }
                if (inCallReadDirty != 0L) {
                    notInCall = !inCall;
                    if ((flags & 0x8000901L) != 0L) {
                        if (!inCall) {
                            flags |= 0x2000000000L;
                        } else {
                            flags |= 0x1000000000L;
                        }
                    }
                }
            }
            if ((flags & 0x80000000000L) != 0L) {
                if (session != null) {
                    giftAvailable = session.isVideoEnabled;
                }
                if ((flags & 0x8002101L) != 0L) {
                    if (giftAvailable) {
                        flags |= 0x200000000000L;
                    } else {
                        flags |= 0x100000000000L;
                    }
                }
                noGift = !giftAvailable;
            } else {
                noGift = false;
            }
        }
        // sensitiveControls is notBlurred && controlsVisible. When true, it sets flagsHigh bit 15,
        // which leads to a chatOpen read.
        long sensitiveControlsDirty = flags & 0x826c801L;
        boolean sensitiveControls;
        if (sensitiveControlsDirty != 0L) {
            if (notBlurred) {
                sensitiveControls = controlsVisible;
            } else {
                sensitiveControls = false;
            }
            if (sensitiveControlsDirty != 0L) {
                if (sensitiveControls) {
                    flagsHigh |= 0x8000L;
                } else {
                    flagsHigh |= 0x4000L;
                }
            }
        } else {
            sensitiveControls = false;
        }
        // noGift is the status condition && !isVideoEnabled. When true, it sets flagsHigh bit 17,
        // which later brings in controlsVisible for statusText.
        long noGiftDirty = flags & 0x8007841L;
        if (noGiftDirty != 0L) {
            if (!notSearching) {
                noGift = false;
            }
            if (noGiftDirty != 0L) {
                if (noGift) {
                    flagsHigh |= 0x20000L;
                } else {
                    flagsHigh |= 0x10000L;
                }
            }
        } else {
            noGift = false;
        }
        // sensitiveText shows while isSwitching is true, controls are shown, chat is closed and
        // the panel is not expanded.
        boolean sensitiveTextVisible;
        if ((flags & 0x80e4001L) != 0L) {
            sensitiveTextVisible = warningWithoutChat ? panelCollapsed : false;
        } else {
            sensitiveTextVisible = false;
        }
        // The connecting panel shows only when isConnecting is true and the call is outgoing with
        // the contact not loaded, and never during a call from the roulette.
        boolean connectingPanelVisible;
        if ((flags & 0x80001e1L) != 0L) {
            connectingPanelVisible = connectingVisible ? notInCall : false;
        } else {
            connectingPanelVisible = false;
        }
        // searchingNotInCall is startRequested && !isDirectCall. When false, it sets flagsHigh bit
        // 18, so the card condition then needs wasAnswered.
        long searchingDirty = flags & 0x8075901L;
        boolean searchingNotInCall;
        if (searchingDirty != 0L) {
            if (searching) {
                searchingNotInCall = notInCall;
            } else {
                searchingNotInCall = false;
            }
            if (searchingDirty != 0L) {
                if (searchingNotInCall) {
                    flagsHigh |= 0x80000L;
                } else {
                    flagsHigh |= 0x40000L;
                }
            }
        } else {
            searchingNotInCall = false;
        }
        // roulettePanel's root shows during a call from the roulette that has not yet been
        // answered.
        long inCallDirty = flags & 0x8000901L;
        boolean rouletteRootVisible;
        if (inCallDirty != 0L) {
            rouletteRootVisible = notAnswered ? inCall : false;
        } else {
            rouletteRootVisible = false;
        }
        long giftReadDirty = flags & 0x200000000000L;
        // Fifth stage, driven by bit 45 and by flagsHigh bits 15, 17 and 18.
        if (giftReadDirty != 0L || (flagsHigh & 0x68000L) != 0L) {
            if ((flagsHigh & 0x8000L) != 0L) {
                if (session != null) {
                    chatOpen = session.chatOpen;
                }
                chatClosed = !chatOpen;
            }
            if ((flagsHigh & 0x20000L) != 0L) {
                if (session != null) {
                    controlsHidden = session.controlsHidden;
                }
                controlsVisible = !controlsHidden;
            }
            if (giftReadDirty != 0L) {
                if (session != null) {
                    inCall = session.isDirectCall;
                }
                notInCall = !inCall;
                if (inCallDirty != 0L) {
                    if (!inCall) {
                        flags |= 0x2000000000L;
                    } else {
                        flags |= 0x1000000000L;
                    }
                }
            }
            // answeredRead is non-zero exactly when flagsHigh bit 18 is set. That happens when
            // searchingNotInCall came out false and answeredInCall must decide the card.
            long answeredReadDirty = flagsHigh & 0x40000L;
            int answeredRead = answeredReadDirty < 0L ? -1 : answeredReadDirty == 0L ? 0 : 1;
            if (answeredRead != 0) {
                if (session != null) {
                    answered = session.wasAnswered.get();
                }
                if ((flags & 0x8000901L) != 0L || answeredRead != 0) {
                    if (answered) {
                        flags |= 0x2000000000000L;
                    } else {
                        flags |= 0x1000000000000L;
                    }
                }
                if ((flags & 0x8800801L) != 0L) {
                    if (answered) {
                        flags |= 0x80000000000000L;
                    } else {
                        flags |= 0x40000000000000L;
                    }
                }
                if ((flags & 0x8004801L) != 0L) {
                    if (answered) {
                        flagsHigh |= 0x2000L;
                    } else {
                        flagsHigh |= 0x1000L;
                    }
                }
            }
        }
        // giftFrame shows when isVideoEnabled is true and the call is not from the roulette.
        boolean giftFrameVisible;
        if ((flags & 0x8002101L) != 0L) {
            giftFrameVisible = giftAvailable ? notInCall : false;
        } else {
            giftFrameVisible = false;
        }
        // sensitiveNoChat is sensitiveControls && !chatOpen. When true, it sets bit 59, which
        // leads to the panelExpanded read for sensitivePanel.
        long sensitiveNoChatDirty = flags & 0x826c801L;
        boolean sensitiveNoChat;
        if (sensitiveNoChatDirty != 0L) {
            if (sensitiveControls) {
                sensitiveNoChat = chatClosed;
            } else {
                sensitiveNoChat = false;
            }
            if (sensitiveNoChatDirty != 0L) {
                if (sensitiveNoChat) {
                    flags |= 0x800000000000000L;
                } else {
                    flags |= 0x400000000000000L;
                }
            }
        } else {
            sensitiveNoChat = false;
        }
        // Example: isDirectCallType true, wasAnswered false, isVideoEnabled false and
        // controlsHidden false give status condition true, then noGift true, so statusText shows.
        // Once wasAnswered turns true, the status condition turns false and statusText hides.
        boolean statusVisible = (flags & 0x8007841L) != 0L ? noGift ? controlsVisible : false : false;
        // topLayout shows outside a call from the roulette, or once such a call is answered.
        long topDirty = flags & 0x8000901L;
        boolean topVisible;
        if (topDirty != 0L) {
            topVisible = notInCall ? true : answered;
        } else {
            topVisible = false;
        }
        // shopAvailable is read only after wasAnswered came out true (bit 55). Otherwise
        // sensitiveFrame hides without reading it.
        boolean shopAvailable;
        if ((flags & 0x80000000000000L) != 0L && session != null) {
            shopAvailable = session.shopAvailable;
        } else {
            shopAvailable = false;
        }
        if ((flagsHigh & 0x2000L) != 0L) {
            if (session != null) {
                controlsHidden = session.controlsHidden;
            }
            controlsVisible = !controlsHidden;
        }
        if ((flags & 0x800000000000000L) != 0L) {
            if (session != null) {
                panelExpanded = session.panelExpanded;
            }
            panelCollapsed = !panelExpanded;
        }
        if ((flags & 0x2000000000000L) != 0L && session != null) {
            inCall = session.isDirectCall;
        }
        // Computed when bit 0, 8, 11 or 27 is dirty, or when the card condition needs it. inCall
        // was re-read just above only if answered is true (bit 49).
        boolean answeredInCall;
        if (topDirty == 0L && (flagsHigh & 0x40000L) == 0L) {
            answeredInCall = false;
        } else {
            answeredInCall = !answered ? false : inCall;
        }
        boolean shopFrameVisible;
        if ((flags & 0x8800801L) != 0L) {
            shopFrameVisible = !answered ? false : shopAvailable;
        } else {
            shopFrameVisible = false;
        }
        // The sensitive panel shows only when the match is active and answered, blurShown is
        // false, controls are shown, chat is closed and the panel is not expanded.
        boolean sensitivePanelVisible;
        if ((flags & 0x826c801L) != 0L) {
            sensitivePanelVisible = sensitiveNoChat ? panelCollapsed : false;
        } else {
            sensitivePanelVisible = false;
        }
        // Shared by favoriteFrame, favoriteIcon, chatIcon and ageText: all four show once the call
        // is answered, while controls are not hidden.
        boolean answeredControls;
        if ((flags & 0x8004801L) != 0L) {
            answeredControls = answered ? controlsVisible : false;
        } else {
            answeredControls = false;
        }
        // cardCandidate is (startRequested && !isDirectCall) || (wasAnswered && isDirectCall). Bit
        // 31 then brings in controlsVisible for overlayCard, and bit 61 brings in isTimerVisible.
        boolean cardCandidate;
        if ((flags & 0x8075901L) != 0L) {
            if (searchingNotInCall) {
                cardCandidate = true;
            } else {
                cardCandidate = answeredInCall;
            }
            if ((flags & 0x8005901L) != 0L) {
                if (cardCandidate) {
                    flags |= 0x80000000L;
                } else {
                    flags |= 0x40000000L;
                }
            }
            if ((flags & 0x8075901L) != 0L) {
                if (cardCandidate) {
                    flags |= 0x2000000000000000L;
                } else {
                    flags |= 0x1000000000000000L;
                }
            }
        } else {
            cardCandidate = false;
        }
        if ((flags & 0x80000000L) != 0L) {
            if (session != null) {
                controlsHidden = session.controlsHidden;
            }
            controlsVisible = !controlsHidden;
        }
        // isTimerVisible is read only when cardCandidate set bit 61. A false cardCandidate forces
        // timerVisible to false just below.
        boolean timerVisible;
        if ((flags & 0x2000000000000000L) != 0L && session != null) {
            timerVisible = session.isTimerVisible();
        } else {
            timerVisible = false;
        }
        boolean overlayVisible;
        if ((flags & 0x8005901L) != 0L) {
            overlayVisible = cardCandidate ? controlsVisible : false;
        } else {
            overlayVisible = false;
        }
        long cardDirty = flags & 0x8075901L;
        if (cardDirty != 0L) {
            if (!cardCandidate) {
                timerVisible = false;
            }
            if (cardDirty != 0L) {
                if (timerVisible) {
                    flagsHigh |= 0x80000000L;
                } else {
                    flagsHigh |= 0x40000000L;
                }
            }
        } else {
            timerVisible = false;
        }
        if ((flagsHigh & 0x80000000L) != 0L) {
            if (session != null) {
                controlsHidden = session.controlsHidden;
            }
            controlsVisible = !controlsHidden;
        }
        // profileVisible is timerVisible && controlsVisible. When true, it sets flagsHigh bit 29,
        // which triggers the fresh chatOpen read that follows.
        boolean profileVisible;
        if (cardDirty != 0L) {
            if (timerVisible) {
                profileVisible = controlsVisible;
            } else {
                profileVisible = false;
            }
            if (cardDirty != 0L) {
                if (profileVisible) {
                    flagsHigh |= 0x20000000L;
                } else {
                    flagsHigh |= 0x10000000L;
                }
            }
        } else {
            profileVisible = false;
        }
        // chatClosed is recomputed for the timer from a fresh chatOpen read. With a null session
        // it keeps the chatOpen value from any earlier stage.
        if ((flagsHigh & 0x20000000L) != 0L) {
            chatClosed = !(session != null ? session.chatOpen : chatOpen);
        }
        if (cardDirty != 0L) {
            if (!profileVisible) {
                chatClosed = false;
            }
            if (cardDirty != 0L) {
                flags |= chatClosed ? 9007199254740992L : 4503599627370496L;
            }
        } else {
            chatClosed = false;
        }
        // If chatClosed set bit 53, panelExpanded is read fresh; otherwise the panelCollapsed from
        // an earlier stage is reused.
        boolean panelCollapsedForTimer = (flags & 0x20000000000000L) != 0L ? !(session != null ? session.panelExpanded : panelExpanded) : panelCollapsed;
        long timerTextDirty = flags & 0x8075901L;
        int timerTextChanged = timerTextDirty < 0L ? -1 : timerTextDirty == 0L ? 0 : 1;
        // Example: startRequested true, isDirectCall false, isTimerVisible true, controlsHidden
        // false, chatOpen false and panelExpanded false show timerText. The same values also show
        // profileCard and overlayCard. Setting chatOpen true hides timerText alone.
        boolean timerTextVisible = timerTextChanged != 0 && chatClosed ? panelCollapsedForTimer : fallback;
        // View writes start here. Each guard reuses a mask from above, so a view is written only
        // when an input of its value may have changed.
        if ((flags & 0x8000101L) != 0L) {
            GeneralBindingsAdapters.setVisibility(rootView, notInCall);
            GeneralBindingsAdapters.setVisibility(this.statusFrame, notInCall);
            GeneralBindingsAdapters.setVisibility(avatarImage, notInCall);
            GeneralBindingsAdapters.setVisibility(nameText, notInCall);
        }
        // Listeners are attached only on bit 27. Since each listener reads viewModel at click
        // time, a later session set through setVariable needs no reattachment.
        if ((flags & 0x8000000L) != 0L) {
            actionButton.setOnClickListener(hangupListener);
            favoriteFrame.setOnClickListener(chatListener);
            sensitiveFrame.setOnClickListener(switchCameraListener);
            micIcon.setOnClickListener(micListener);
            cameraIcon.setOnClickListener(cameraListener);
            favoriteIcon.setOnClickListener(favoriteListener);
            chatIcon.setOnClickListener(reportListener);
            actionText.setOnClickListener(reportAbuseListener);
        }
        if ((flags & 0x8004001L) != 0L) {
            // actionButton and titleText show while controls are hidden, and progressLayout while
            // they are shown, so the two sets swap places.
            GeneralBindingsAdapters.setVisibility(actionButton, controlsHidden);
            GeneralBindingsAdapters.setVisibility(progressLayout, controlsVisible);
            GeneralBindingsAdapters.setVisibility(titleText, controlsHidden);
        }
        if ((flags & 0x8000901L) != 0L) {
            GeneralBindingsAdapters.setVisibility(topLayout, topVisible);
            GeneralBindingsAdapters.setVisibility(roulettePanel.getRoot(), rouletteRootVisible);
            GeneralBindingsAdapters.setVisibility(buttonsSpacer, answeredInCall);
            GeneralBindingsAdapters.setVisibility(locationText, answeredInCall);
        }
        if ((flags & 0x8000121L) != 0L) {
            GeneralBindingsAdapters.setVisibility(bottomLayout, bottomVisible);
        }
        if ((flags & 0x8015901L) != 0L) {
            GeneralBindingsAdapters.setVisibility(profileCard, profileVisible);
        }
        if ((flags & 0x8004801L) != 0L) {
            GeneralBindingsAdapters.setVisibility(favoriteFrame, answeredControls);
            GeneralBindingsAdapters.setVisibility(favoriteIcon, answeredControls);
            GeneralBindingsAdapters.setVisibility(chatIcon, answeredControls);
            GeneralBindingsAdapters.setVisibility(ageText, answeredControls);
        }
        if ((flags & 0x8002101L) != 0L) {
            GeneralBindingsAdapters.setVisibility(this.giftFrame, giftFrameVisible);
        }
        if ((flags & 0x8800801L) != 0L) {
            GeneralBindingsAdapters.setVisibility(sensitiveFrame, shopFrameVisible);
        }
        // The session reaches the panels only on bit 0 or 27. A session swap through setVariable
        // therefore reaches all four panels in the same pass.
        if ((flags & 0x8000001L) != 0L) {
            connectingPanel.setVM(session);
            roulettePanel.setViewModel(session);
            sensitivePanel.setVM(session);
            chatPanel.setViewModel(session);
        }
        if ((flags & 0x80001e1L) != 0L) {
            GeneralBindingsAdapters.setVisibility(connectingPanel.getRoot(), connectingPanelVisible);
        }
        if ((flags & 0x826c801L) != 0L) {
            GeneralBindingsAdapters.setVisibility(sensitivePanel.getRoot(), sensitivePanelVisible);
        }
        if ((flags & 0x8005041L) != 0L) {
            GeneralBindingsAdapters.setVisibility(micIcon, micVisible);
        }
        // The partner's name is written to both nameText and ageText, and the drawable chosen
        // above goes to favoriteIcon.
        if ((flags & 0x8000401L) != 0L) {
            favoriteIcon.setImageDrawable(favoriteDrawable);
            TextViewBindingAdapter.setText(nameText, partnerName);
            TextViewBindingAdapter.setText(ageText, partnerName);
        }
        // Glide is bound to the application context, so the image request is not tied to the
        // activity's lifecycle.
        if ((flags & 0x8000201L) != 0L) {
            AppCompatImageView view = avatarImage;
            com.bumptech.glide.Glide.with(view.getContext().getApplicationContext()).load(avatarUrl).into(view);
        }
        if ((flags & 0x800c801L) != 0L) {
            GeneralBindingsAdapters.setVisibility(premiumIcon, premiumVisible);
        }
        if ((flags & 0xc000001L) != 0L) {
            GeneralBindingsAdapters.setVisibility(shopIcon, shopIconVisible);
        }
        if ((flags & 0x8104801L) != 0L) {
            GeneralBindingsAdapters.setVisibility(avatarBadge, badgeVisible);
        }
        if ((flags & 0x9000001L) != 0L) {
            TextViewBindingAdapter.setText(timerLabel, countdownText);
        }
        if ((flags & 0x8000041L) != 0L) {
            TextViewBindingAdapter.setText(statusText, callDirectionText);
        }
        if ((flags & 0x8007841L) != 0L) {
            GeneralBindingsAdapters.setVisibility(statusText, statusVisible);
        }
        if ((flags & 0xa000001L) != 0L) {
            GeneralBindingsAdapters.setVisibility(actionText, finishButtonVisible);
        }
        if ((flags & 0x8002001L) != 0L) {
            GeneralBindingsAdapters.setVisibility(micStatusText, giftAvailable);
        }
        if ((flags & 0x80e4001L) != 0L) {
            GeneralBindingsAdapters.setVisibility(sensitiveText, sensitiveTextVisible);
        }
        if ((flags & 0x8400001L) != 0L) {
            TextViewBindingAdapter.setText(locationText, regionInfo);
        }
        // timerText is written whenever any bit in 0x8075901 was dirty, using the chain worked out
        // above.
        if (timerTextChanged != 0) {
            GeneralBindingsAdapters.setVisibility(timerText, timerTextVisible);
        }
        if ((flags & 0x8005901L) != 0L) {
            GeneralBindingsAdapters.setVisibility(overlayCard, overlayVisible);
        }
        if ((flags & 0x8200001L) != 0L) {
            GeneralBindingsAdapters.setVisibility(this.blurOverlay, blurShown);
        }
        // The panels run last, after every write of this binding, so each panel's pass sees the
        // session handed down earlier in this same pass.
        executeBindingsOn(this.connectingPanel);
        executeBindingsOn(this.roulettePanel);
        executeBindingsOn(this.sensitivePanel);
        executeBindingsOn(this.chatPanel);
    }

    /**
     * Reports pending work if either flag word is non-zero or any panel has some. The panel checks
     * run after the monitor is released.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0L) return true;
            if (pendingFlagsHigh != 0L) return true;
        }
        return connectingPanel.hasPendingBindings() || (roulettePanel.hasPendingBindings()
                || (sensitivePanel.hasPendingBindings() || chatPanel.hasPendingBindings()));
    }

    /**
     * Maps a change report to a dirty bit and returns true when it set one. Local field 0 is the
     * session: id 0 sets bit 0, and each tracked property id sets one bit from 5 to 26. Local
     * fields 1–4 are the chat, connecting, roulette and sensitive panels, each contributing only
     * its id-0 report as bits 1–4.
     */
    @Override
    public final boolean j(final int localFieldId, final int fieldId, final Object obj) {
        switch (localFieldId) {
            case 0: {
                final VideoRouletteSession session = (VideoRouletteSession) obj;
                if (fieldId == 0) {
                    synchronized (VideoCallBinding.this) {
                        pendingFlags |= 0x1L;
                    }
                    return true;
                }
                // Property 39 sets 0x20. The masks holding that bit (0x80001e1 and 0x8000121) then
                // rerun the roulette, connecting-panel and bottomLayout values on the next pass.
                if (fieldId == 39) {
                    synchronized (VideoCallBinding.this) {
                        pendingFlags |= 0x20L;
                    }
                    return true;
                }
                if (fieldId == 27) {
                    synchronized (VideoCallBinding.this) {
                        pendingFlags |= 0x40L;
                    }
                    return true;
                }
                if (fieldId == 153) {
                    synchronized (VideoCallBinding.this) {
                        pendingFlags |= 0x80L;
                    }
                    return true;
                }
                // Property 25 sets 0x100. Masks holding it include the rootView group, topLayout,
                // the card chain and giftFrame, so all of these are recomputed together.
                if (fieldId == 25) {
                    synchronized (VideoCallBinding.this) {
                        pendingFlags |= 0x100L;
                    }
                    return true;
                }
                if (fieldId == 196) {
                    synchronized (VideoCallBinding.this) {
                        pendingFlags |= 0x200L;
                    }
                    return true;
                }
                if (fieldId == 198) {
                    synchronized (VideoCallBinding.this) {
                        pendingFlags |= 0x400L;
                    }
                    return true;
                }
                if (fieldId == 202) {
                    synchronized (VideoCallBinding.this) {
                        pendingFlags |= 0x800L;
                    }
                    return true;
                }
                if (fieldId == 34) {
                    synchronized (VideoCallBinding.this) {
                        pendingFlags |= 0x1000L;
                    }
                    return true;
                }
                if (fieldId == 258) {
                    synchronized (VideoCallBinding.this) {
                        pendingFlags |= 0x2000L;
                    }
                    return true;
                }
                if (fieldId == 24) {
                    synchronized (VideoCallBinding.this) {
                        pendingFlags |= 0x4000L;
                    }
                    return true;
                }
                if (fieldId == 199) {
                    synchronized (VideoCallBinding.this) {
                        pendingFlags |= 0x8000L;
                    }
                    return true;
                }
                if (fieldId == 193) {
                    synchronized (VideoCallBinding.this) {
                        pendingFlags |= 0x10000L;
                    }
                    return true;
                }
                if (fieldId == 142) {
                    synchronized (VideoCallBinding.this) {
                        pendingFlags |= 0x20000L;
                    }
                    return true;
                }
                if (fieldId == 300) {
                    synchronized (VideoCallBinding.this) {
                        pendingFlags |= 0x40000L;
                    }
                    return true;
                }
                if (fieldId == 180) {
                    synchronized (VideoCallBinding.this) {
                        pendingFlags |= 0x80000L;
                    }
                    return true;
                }
                if (fieldId == 227) {
                    synchronized (VideoCallBinding.this) {
                        pendingFlags |= 0x100000L;
                    }
                    return true;
                }
                if (fieldId == 268) {
                    synchronized (VideoCallBinding.this) {
                        pendingFlags |= 0x200000L;
                    }
                    return true;
                }
                if (fieldId == 232) {
                    synchronized (VideoCallBinding.this) {
                        pendingFlags |= 0x400000L;
                    }
                    return true;
                }
                if (fieldId == 146) {
                    synchronized (VideoCallBinding.this) {
                        pendingFlags |= 0x800000L;
                    }
                    return true;
                }
                if (fieldId == 145) {
                    synchronized (VideoCallBinding.this) {
                        pendingFlags |= 0x1000000L;
                    }
                    return true;
                }
                if (fieldId == 257) {
                    synchronized (VideoCallBinding.this) {
                        pendingFlags |= 0x2000000L;
                    }
                    return true;
                }
                if (fieldId == 106) {
                    synchronized (VideoCallBinding.this) {
                        pendingFlags |= 0x4000000L;
                    }
                    return true;
                }
                // Property ids not listed above change no bits and return false.
                return false;
            }
            case 1: {
                final VideoChatBinding chatBinding = (VideoChatBinding) obj;
                if (fieldId == 0) {
                    synchronized (VideoCallBinding.this) {
                        pendingFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                final VideoCallRegularConnectingBinding connectingBinding = (VideoCallRegularConnectingBinding) obj;
                if (fieldId == 0) {
                    synchronized (VideoCallBinding.this) {
                        pendingFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                final RouletteBinding rouletteBinding = (RouletteBinding) obj;
                if (fieldId == 0) {
                    synchronized (VideoCallBinding.this) {
                        pendingFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                final VideoCallSensitivePanelBinding sensitiveBinding = (VideoCallSensitivePanelBinding) obj;
                if (fieldId == 0) {
                    synchronized (VideoCallBinding.this) {
                        pendingFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Only variable id 2 is accepted; any other id returns false and changes nothing. Registering
     * under local field 0 makes the session's property reports arrive in j's case 0.
     */
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        if (2 == variableId) {
            final VideoRouletteSession session = (VideoRouletteSession) variable;
            updateRegistration(0, session);
            this.viewModel = session;
            synchronized (this) {
                // Bit 0 is in every mask that guards a view write except the listener one. The
                // next pass therefore recomputes and writes every view value for the new session,
                // and requestRebind schedules that pass.
                this.pendingFlags |= 1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        return false;
    }
}
