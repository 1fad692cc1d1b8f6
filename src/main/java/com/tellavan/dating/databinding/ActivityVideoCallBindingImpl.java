/*
 * Binds a video call screen's views to a VideoCallViewModel through the data binding library.
 * setVM or a property notification from the view model sets bits in a dirty-flag word, and
 * requestRebind schedules executeBindings. That method recomputes only the values behind set bits
 * and writes them into views and four included layouts. Most visibilities are boolean combinations
 * of view model getters, evaluated lazily so that a getter runs only when its result can change
 * the outcome. Eight clickable views share one listener type that reports a source id back here,
 * and the id is forwarded to whichever view model is current at click time.
 */
package com.tellavan.dating.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tellavan.dating.R;
import com.tellavan.dating.binding.GeneralBindingsAdapters;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.viewmodels_new.VideoCallViewModel;

/**
 * Implements the click callback interface so each of the eight listener objects built in the
 * constructor can hand its source id to _internalCallbackOnClick.
 */
public class ActivityVideoCallBindingImpl extends ActivityVideoCallBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    /**
     * Records which included layouts live under which parent slot; the size 47 matches the
     * bindings array that mapBindings fills.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(47);
        // The regular connecting layout is included directly under slot 0, the root frame, and its
        // binding lands in slot 32.
        sIncludes.setIncludes(0, 
            new String[] {"video_call_regular_connecting"},
            new int[] {32},
            new int[] { com.tellavan.dating.R.layout.video_call_regular_connecting});
        // The roulette connecting, sensitive panel and chat layouts are included under slot 1 and
        // land in slots 33 to 35, the slots the private constructor reads them from.
        sIncludes.setIncludes(1, 
            new String[] {"video_call_roulette_connecting", "video_call_sensitive_panel", "video_call_chat"},
            new int[] {33, 34, 35},
            new int[] { com.tellavan.dating.R.layout.video_call_roulette_connecting,
                com.tellavan.dating.R.layout.video_call_sensitive_panel,
                com.tellavan.dating.R.layout.video_call_chat});
        // Views found by id alone get slots 36 to 46; none of them is written by executeBindings,
        // they are only handed to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tellavan.dating.R.id.iv_progress_base, 36);
        sViewsWithIds.put(com.tellavan.dating.R.id.iv_progress, 37);
        sViewsWithIds.put(com.tellavan.dating.R.id.iv_own_blur_stub, 38);
        sViewsWithIds.put(com.tellavan.dating.R.id.tv_open_shop, 39);
        sViewsWithIds.put(com.tellavan.dating.R.id.iv_crystal_shop, 40);
        sViewsWithIds.put(com.tellavan.dating.R.id.pb_timer, 41);
        sViewsWithIds.put(com.tellavan.dating.R.id.call_guideline, 42);
        sViewsWithIds.put(com.tellavan.dating.R.id.view_btns_overlay, 43);
        sViewsWithIds.put(com.tellavan.dating.R.id.buttons_guideline, 44);
        sViewsWithIds.put(com.tellavan.dating.R.id.lav_gift_animation, 45);
        sViewsWithIds.put(com.tellavan.dating.R.id.fl_progress, 46);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    /**
     * The root frame and the text view in slot 27 are held here because no base-class field
     * receives them; mboundView27 shows the last-interval seconds text.
     */
    private final android.widget.TextView mboundView27;
    // listeners
    private final android.view.View.OnClickListener mCallback89;
    /**
     * Each callback field carries one source id, and the number in its name is not that id:
     * mCallback89 carries 5, for example, as the constructor shows.
     */
    private final android.view.View.OnClickListener mCallback92;
    private final android.view.View.OnClickListener mCallback87;
    private final android.view.View.OnClickListener mCallback86;
    private final android.view.View.OnClickListener mCallback90;
    private final android.view.View.OnClickListener mCallback88;
    private final android.view.View.OnClickListener mCallback91;
    private final android.view.View.OnClickListener mCallback85;

    /**
     * mapBindings walks the root view once and collects the 47 slots of views and included
     * bindings that the private constructor then distributes.
     */
    public ActivityVideoCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to super is the count of observable slots: slot 0 for the view model and slots
     * 1 to 4 for the included bindings, matching the cases of onFieldChange.
     */
    private ActivityVideoCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.view.View) bindings[3]
            , (android.widget.Button) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[44]
            , (androidx.constraintlayout.widget.Guideline) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[46]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[26]
            , (com.tellavan.dating.databinding.VideoCallRegularConnectingBinding) bindings[32]
            , (com.tellavan.dating.databinding.VideoCallRouletteConnectingBinding) bindings[33]
            , (com.tellavan.dating.databinding.VideoCallSensitivePanelBinding) bindings[34]
            , (com.tellavan.dating.databinding.VideoCallChatBinding) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.ImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.airbnb.lottie.LottieAnimationView) bindings[45]
            , (android.widget.ProgressBar) bindings[41]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.Space) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[23]
            );
        // mapBindings has already located every view, so the tags that marked them for that lookup
        // are cleared.
        this.avatarOverlay.setTag(null);
        this.btnBusyClose.setTag(null);
        this.clTop.setTag(null);
        this.clVideo.setTag(null);
        this.cvOwnBlurStub.setTag(null);
        this.flCallStatuses.setTag(null);
        this.flOpenShop.setTag(null);
        this.flStubProgressContainer.setTag(null);
        this.flTimer.setTag(null);
        // Makes this binding the container of each included binding, so their rebind requests are
        // served by this binding's pass and executeBindingsOn below.
        setContainedBinding(this.ilRegularConnecting);
        setContainedBinding(this.ilRouletteConnecting);
        setContainedBinding(this.ilSensitivePanel);
        setContainedBinding(this.ilVideoChat);
        this.ivAnswerCall.setTag(null);
        this.ivClose.setTag(null);
        this.ivFavorite.setTag(null);
        this.ivPartnerAvatar.setTag(null);
        this.ivPartnerBlurStub.setTag(null);
        this.ivReport.setTag(null);
        this.ivShownGift.setTag(null);
        this.ivSoundOff.setTag(null);
        // Slot 0 is the root frame; it gets its tag cleared like every other mapped view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.remoteVideoContainer.setTag(null);
        this.spaceRoulette.setTag(null);
        this.tvBusy.setTag(null);
        this.tvCalling.setTag(null);
        this.tvCancelStub.setTag(null);
        this.tvConnecting.setTag(null);
        this.tvMonitorWarning.setTag(null);
        this.tvName.setTag(null);
        this.tvNameActive.setTag(null);
        this.tvRouletteLeftTime.setTag(null);
        this.tvSensitiveWarning.setTag(null);
        this.videoContainer.setTag(null);
        this.viewOverlay.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback89 = new com.tellavan.dating.generated.callback.OnClickListener(this, 5);
        // Source ids map to views in executeBindings: 1 favorite icon, 2 open-shop frame, 3 report
        // icon, 4 close icon, 5 timer frame, 6 answer icon, 7 cancel-stub text, 8 busy close
        // button.
        mCallback92 = new com.tellavan.dating.generated.callback.OnClickListener(this, 8);
        mCallback87 = new com.tellavan.dating.generated.callback.OnClickListener(this, 3);
        mCallback86 = new com.tellavan.dating.generated.callback.OnClickListener(this, 2);
        mCallback90 = new com.tellavan.dating.generated.callback.OnClickListener(this, 6);
        mCallback88 = new com.tellavan.dating.generated.callback.OnClickListener(this, 4);
        mCallback91 = new com.tellavan.dating.generated.callback.OnClickListener(this, 7);
        mCallback85 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        // Requests the first full bind; because field initializers have already run, this also
        // replaces the all-ones starting values of both flag words.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of this layout and its four included layouts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8000000 is part of every mask that writes a view and is the only bit that
                // attaches the click listeners. The second word is zeroed because it is never set
                // from outside executeBindings and holds only branch markers during a pass.
                mDirtyFlags = 0x8000000L;
                mDirtyFlags_1 = 0x0L;
        }
        // Included bindings keep separate dirty flags, so each one is invalidated on its own.
        ilRegularConnecting.invalidateAll();
        ilRouletteConnecting.invalidateAll();
        ilSensitivePanel.invalidateAll();
        ilVideoChat.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when either own flag word is nonzero or any included binding has
     * pending work; the own words are read under the same lock their writers take.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (ilRegularConnecting.hasPendingBindings()) {
            return true;
        }
        if (ilRouletteConnecting.hasPendingBindings()) {
            return true;
        }
        if (ilSensitivePanel.hasPendingBindings()) {
            return true;
        }
        if (ilVideoChat.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 2 is accepted, as the view model. Any other id returns false so the caller
     * can tell it was ignored, and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setVM((com.tellavan.dating.viewmodels_new.VideoCallViewModel) variable);
        }
        else {
            // Reached for every id other than 2; nothing is stored and no rebind is requested.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is in every mask that writes a view except the listener mask, so a new view model
     * refreshes all views. Listeners need no change because clicks read mVM when they happen.
     */
    @Override
    public void setVM(com.tellavan.dating.viewmodels_new.VideoCallViewModel VM) {
        // Moves the property-change subscription in slot 0 to the new view model, so its later
        // notifications arrive at onFieldChange with local id 0.
        updateRegistration(0, VM);
        this.mVM = VM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 2 changed, then schedules the pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Gives the four included bindings the same lifecycle owner, so their lifecycle-aware bindings
     * follow this screen.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ilRegularConnecting.setLifecycleOwner(lifecycleOwner);
        ilRouletteConnecting.setLifecycleOwner(lifecycleOwner);
        ilSensitivePanel.setLifecycleOwner(lifecycleOwner);
        ilVideoChat.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes by local slot: 0 is the view model, 1 the chat, 2 regular connecting, 3 roulette
     * connecting and 4 the sensitive panel. A true result makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVM((com.tellavan.dating.viewmodels_new.VideoCallViewModel) object, fieldId);
            case 1 :
                return onChangeIlVideoChat((com.tellavan.dating.databinding.VideoCallChatBinding) object, fieldId);
            case 2 :
                return onChangeIlRegularConnecting((com.tellavan.dating.databinding.VideoCallRegularConnectingBinding) object, fieldId);
            case 3 :
                return onChangeIlRouletteConnecting((com.tellavan.dating.databinding.VideoCallRouletteConnectingBinding) object, fieldId);
            case 4 :
                return onChangeIlSensitivePanel((com.tellavan.dating.databinding.VideoCallSensitivePanelBinding) object, fieldId);
        }
        return false;
    }
    // Maps a changed view model property id to its dirty flag bit.
    private boolean onChangeVM(com.tellavan.dating.viewmodels_new.VideoCallViewModel VM, int fieldId) {
        // Property id 0 stands for all properties, so it sets the same bit as setVM and refreshes
        // every dependent view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 143) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 186) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 188) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 192) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 241) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 189) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 183) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 277) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 170) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 217) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 249) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 220) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 136) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 135) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 240) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        // An unrecognized property id leaves the flags alone and returns false, so no rebind is
        // scheduled.
        return false;
    }
    /**
     * A chat binding change marks 0x2. The outer mask 0xfffffe1 in executeBindings leaves out bits
     * 0x2 to 0x10, so a change in an include recomputes no value of this layout.
     */
    private boolean onChangeIlVideoChat(com.tellavan.dating.databinding.VideoCallChatBinding ilVideoChat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the chat case, for the regular connecting binding and bit 0x4.
     */
    private boolean onChangeIlRegularConnecting(com.tellavan.dating.databinding.VideoCallRegularConnectingBinding ilRegularConnecting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the roulette connecting binding and bit 0x8.
     */
    private boolean onChangeIlRouletteConnecting(com.tellavan.dating.databinding.VideoCallRouletteConnectingBinding ilRouletteConnecting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the sensitive panel binding and bit 0x10.
     */
    private boolean onChangeIlSensitivePanel(com.tellavan.dating.databinding.VideoCallSensitivePanelBinding ilSensitivePanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    // Recomputes and applies only the bindings whose dirty flags are set.
    @Override
    protected void executeBindings() {
        // Locals start at zero so the assignment inside the lock is the only source of the pass's
        // flags.
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Flags are copied and cleared under the lock, so a change reported while this pass runs
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // mVM is read once. Every getter below falls back to false or null when it is null, so
        // without a view model the busy button stays hidden and notBusy is true.
        VideoCallViewModel vM = mVM;
        String callingText = null;
        boolean rejected;
        boolean partnerContentBlurred;
        boolean contactLoaded;
        boolean contactNotLoaded;
        boolean monitorShown;
        boolean callFromRoulette;
        boolean partnerJoined;
        boolean partnerNotJoined;
        boolean connectStarted;
        boolean callOutcoming;
        boolean callIncoming;
        String lastIntervalSecsLeftStr;
        String rouletteLeftTime;
        boolean timerOverlayShown;
        boolean notFromRoulette;
        boolean stubCallInProgress;
        boolean stubCallAnimationInProgress;
        boolean giftAppeared;
        String partnerAvatar;
        boolean notBusy;
        Drawable favoriteDrawable;
        boolean busyState;
        String name;

        // 0xfffffe1 covers bit 0x1, every property bit and 0x8000000. When none of these is set,
        // only include bits can be set, so no getter runs and every value takes its default.
        if ((dirtyFlags & 0xfffffe1L) != 0) {
            // Each mask joins one property bit with 0x1 and 0x8000000, so a getter runs again when
            // its property changed, the view model was replaced or everything was invalidated;
            // here 0x1000000 is the property bit.
            if ((dirtyFlags & 0x9000001L) != 0 && vM != null) {
                lastIntervalSecsLeftStr = vM.getLastIntervalSecsLeftStr();
            } else {
                lastIntervalSecsLeftStr = null;
            }
            // Name and favorite come from the same partner contact. A missing contact gives a null
            // name and the plain favorite icon.
            if ((dirtyFlags & 0x8000401L) != 0) {
                Contact partnerContact;
                if (vM != null) {
                    partnerContact = vM.getPartnerContact();
                } else {
                    partnerContact = null;
                }
                boolean favorite;
                if (partnerContact != null) {
                    favorite = partnerContact.isFavorite();
                    name = partnerContact.getName();
                } else {
                    name = null;
                    favorite = false;
                }
                dirtyFlags_1 |= favorite ? 0x8000000L : 0x4000000L;
                // The icon is resolved through the favorite view's own context: ic_favorite_done
                // when favorite, ic_favorite otherwise.
                if (favorite) {
                    favoriteDrawable = AppCompatResources.getDrawable(ivFavorite.getContext(), R.drawable.ic_favorite_done);
                } else {
                    favoriteDrawable = AppCompatResources.getDrawable(ivFavorite.getContext(), R.drawable.ic_favorite);
                }
            } else {
                favoriteDrawable = null;
                name = null;
            }
            if ((dirtyFlags & 0xa000001L) != 0 && vM != null) {
                stubCallAnimationInProgress = vM.isStubCallAnimationInProgress();
            } else {
                stubCallAnimationInProgress = false;
            }
            if ((dirtyFlags & 0x8000201L) != 0 && vM != null) {
                partnerAvatar = vM.getPartnerAvatar();
            } else {
                partnerAvatar = null;
            }
            if ((dirtyFlags & 0xc000001L) != 0 && vM != null) {
                giftAppeared = vM.isGiftAppeared();
            } else {
                giftAppeared = false;
            }
            // notBusy is derived here only when busy's own mask is dirty. Later stages re-read
            // busyState whenever a composite needs it and this block was skipped.
            if ((dirtyFlags & 0x8004001L) != 0) {
                if (vM != null) {
                    busyState = vM.isBusyState();
                } else {
                    busyState = false;
                }
                notBusy = !busyState;
            } else {
                busyState = false;
                notBusy = false;
            }
            if ((dirtyFlags & 0x8104801L) != 0) {
                if (vM != null) {
                    rejected = vM.isRejected();
                } else {
                    rejected = false;
                }
                // This is a branch marker. When rejected is true, bit 0x8000000000 makes the next
                // stage read partnerJoined, because rejectedAfterJoin = rejected && partnerJoined
                // needs it only then.
                dirtyFlags |= rejected ? 0x8000000000L : 0x4000000000L;
            } else {
                rejected = false;
            }
            if ((dirtyFlags & 0x826c801L) != 0) {
                if (vM != null) {
                    partnerContentBlurred = vM.isPartnerContentBlurred();
                } else {
                    partnerContentBlurred = false;
                }
                // When blurred is true, this marks 0x20 in the second word, so partnerJoined is
                // read for blurredAfterJoin even if its own property did not change.
                dirtyFlags_1 |= partnerContentBlurred ? 0x20L : 0x10L;
            } else {
                partnerContentBlurred = false;
            }
            if ((dirtyFlags & 0x8400001L) != 0 && vM != null) {
                rouletteLeftTime = vM.getRouletteLeftTimeMs();
            } else {
                rouletteLeftTime = null;
            }
            if ((dirtyFlags & 0x80001e1L) != 0) {
                if (vM != null) {
                    contactLoaded = vM.isContactLoaded();
                } else {
                    contactLoaded = false;
                }
                if ((dirtyFlags & 0x8000121L) != 0) {
                    // When contactLoaded is false, this marks 0x100000, so callFromRoulette is
                    // read for videoShown = contactLoaded || callFromRoulette. When it is true,
                    // the || is settled without that read.
                    dirtyFlags_1 |= contactLoaded ? 0x200000L : 0x100000L;
                }
                contactNotLoaded = !contactLoaded;
                // When the contact is not loaded, this marks 0x2, which makes the next stage read
                // callOutcoming for outcomingNotLoaded.
                dirtyFlags_1 |= contactNotLoaded ? 0x2L : 0x1L;
            } else {
                contactLoaded = false;
                contactNotLoaded = false;
            }
            if ((dirtyFlags & 0x8200001L) != 0 && vM != null) {
                timerOverlayShown = vM.isTimerOverlayShown();
            } else {
                timerOverlayShown = false;
            }
            if ((dirtyFlags & 0x80e4001L) != 0) {
                if (vM != null) {
                    monitorShown = vM.isMonitorShown();
                } else {
                    monitorShown = false;
                }
                // When monitorShown is true, this marks 0x800000000 so busyState is read for
                // monitorShownNotBusy. When it is false, the && is false without the read.
                dirtyFlags |= monitorShown ? 0x800000000L : 0x400000000L;
            } else {
                monitorShown = false;
            }
            if ((dirtyFlags & 0x8000901L) != 0) {
                if (vM != null) {
                    callFromRoulette = vM.isCallFromRoulette();
                } else {
                    callFromRoulette = false;
                }
                notFromRoulette = !callFromRoulette;
                dirtyFlags |= notFromRoulette ? 0x2000000000L : 0x1000000000L;
            } else {
                callFromRoulette = false;
                notFromRoulette = false;
            }
            if ((dirtyFlags & 0x8804901L) != 0) {
                if (vM != null) {
                    partnerJoined = vM.isPartnerJoined();
                } else {
                    partnerJoined = false;
                }
                if ((dirtyFlags & 0x8000901L) != 0 || (dirtyFlags_1 & 0x40000L) != 0) {
                    // When the partner has joined, this marks 0x2000000000000, which later reads
                    // callFromRoulette for rouletteJoined.
                    dirtyFlags |= partnerJoined ? 0x2000000000000L : 0x1000000000000L;
                }
                if ((dirtyFlags & 0x8800801L) != 0) {
                    // When the partner has joined, this marks 0x80000000000000, which later reads
                    // isLastIntervalStarted for timerShown.
                    dirtyFlags |= partnerJoined ? 0x80000000000000L : 0x40000000000000L;
                }
                if ((dirtyFlags & 0x8004801L) != 0) {
                    // When the partner has joined, this marks 0x2000 in the second word, which
                    // later reads busyState for partnerControlsShown.
                    dirtyFlags_1 |= partnerJoined ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0x8000901L) != 0) {
                    partnerNotJoined = !partnerJoined;
                    // When the partner has not joined yet, this marks 0x2000000, which later reads
                    // callFromRoulette for rouletteConnectingShown.
                    dirtyFlags_1 |= partnerNotJoined ? 0x2000000L : 0x1000000L;
                } else {
                    partnerNotJoined = false;
                }
            } else {
                partnerJoined = false;
                partnerNotJoined = false;
            }
            if ((dirtyFlags & 0x8075901L) != 0) {
                if (vM != null) {
                    connectStarted = vM.isConnectStarted();
                } else {
                    connectStarted = false;
                }
                // When connectStarted is true, this marks 0x200000000000000, so callFromRoulette
                // is read for connectedNotRoulette = connectStarted && notFromRoulette.
                dirtyFlags |= connectStarted ? 0x200000000000000L : 0x100000000000000L;
            } else {
                connectStarted = false;
            }
            if ((dirtyFlags & 0x8007841L) != 0) {
                if (vM != null) {
                    callOutcoming = vM.isCallOutcoming();
                } else {
                    callOutcoming = false;
                }
                if ((dirtyFlags & 0x8000041L) != 0) {
                    dirtyFlags_1 |= callOutcoming ? 0x80L : 0x40L;
                }
                // Chooses how notConnected is found later. Outgoing marks 0x800000 to read
                // partnerJoined; incoming marks 0x400000 to read connectStarted.
                dirtyFlags_1 |= callOutcoming ? 0x800000L : 0x400000L;
                if ((dirtyFlags & 0x8005041L) != 0) {
                    callIncoming = !callOutcoming;
                    // An incoming call marks 0x200000000, which reads connectStarted in the next
                    // stage for incomingNotConnected.
                    dirtyFlags_1 |= callIncoming ? 0x200000000L : 0x100000000L;
                } else {
                    callIncoming = false;
                }
                if ((dirtyFlags & 0x8000041L) != 0) {
                    // The label text depends only on direction: video_call_calling for an outgoing
                    // call, video_call_incoming otherwise, read through the label's resources.
                    callingText = tvCalling.getResources()
                            .getString(callOutcoming ? R.string.video_call_calling : R.string.video_call_incoming);
                }
            } else {
                callOutcoming = false;
                callIncoming = false;
            }
            if ((dirtyFlags & 0x8002101L) != 0) {
                if (vM != null) {
                    stubCallInProgress = vM.isStubCallInProgress();
                } else {
                    stubCallInProgress = false;
                }
                // When a stub call is in progress, this marks 0x200000000000, which later reads
                // callFromRoulette for stubProgressShown.
                dirtyFlags |= stubCallInProgress ? 0x200000000000L : 0x100000000000L;
            } else {
                stubCallInProgress = false;
            }
        } else {
            // Defaults here also keep every later stage from calling a getter for values nobody
            // needs.
            name = null;
            favoriteDrawable = null;
            partnerAvatar = null;
            lastIntervalSecsLeftStr = null;
            callingText = null;
            rouletteLeftTime = null;
            giftAppeared = false;
            stubCallInProgress = false;
            stubCallAnimationInProgress = false;
            busyState = false;
            notBusy = false;
            rejected = false;
            partnerContentBlurred = false;
            timerOverlayShown = false;
            contactLoaded = false;
            contactNotLoaded = false;
            partnerJoined = false;
            monitorShown = false;
            callFromRoulette = false;
            notFromRoulette = false;
            partnerNotJoined = false;
            connectStarted = false;
            callOutcoming = false;
            callIncoming = false;
        }

        // In the second stage, a composite can be dirty while one operand's own bit is clear, so
        // that operand is fetched here on demand; otherwise it would keep its default of false.
        boolean notConnected;
        if ((dirtyFlags & 0x8800000000L) == 0 && (dirtyFlags_1 & 0x200100022L) == 0) {
            notConnected = false;
        } else {
            // monitorShown was true, so busyState is needed for monitorShownNotBusy.
            if ((dirtyFlags & 0x800000000L) != 0) {
                if (vM != null) {
                    busyState = vM.isBusyState();
                }
                notBusy = !busyState;
            }
            if ((dirtyFlags_1 & 0x100000L) != 0 && vM != null) {
                callFromRoulette = vM.isCallFromRoulette();
            }
            // rejected or partnerContentBlurred was true, so partnerJoined is read. Its own
            // markers are derived again because the first-stage block may have been skipped.
            if ((dirtyFlags & 0x8000000000L) != 0 || (dirtyFlags_1 & 0x20L) != 0) {
                if (vM != null) {
                    partnerJoined = vM.isPartnerJoined();
                }
                if ((dirtyFlags & 0x8000901L) != 0 || (dirtyFlags_1 & 0x40000L) != 0) {
                    dirtyFlags |= partnerJoined ? 0x2000000000000L : 0x1000000000000L;
                }
                if ((dirtyFlags & 0x8800801L) != 0) {
                    dirtyFlags |= partnerJoined ? 0x80000000000000L : 0x40000000000000L;
                }
                if ((dirtyFlags & 0x8004801L) != 0) {
                    dirtyFlags_1 |= partnerJoined ? 0x2000L : 0x1000L;
                }
            }
            // For an incoming call, notConnected = !connectStarted feeds incomingNotConnected.
            if ((dirtyFlags_1 & 0x200000000L) != 0) {
                if (vM != null) {
                    connectStarted = vM.isConnectStarted();
                }
                if ((dirtyFlags & 0x8075901L) != 0) {
                    dirtyFlags |= connectStarted ? 0x200000000000000L : 0x100000000000000L;
                }
                notConnected = !connectStarted;
            } else {
                notConnected = false;
            }
            // The contact is not loaded, so callOutcoming is needed for outcomingNotLoaded.
            if ((dirtyFlags_1 & 0x2L) != 0) {
                if (vM != null) {
                    callOutcoming = vM.isCallOutcoming();
                }
                if ((dirtyFlags & 0x8000041L) != 0) {
                    dirtyFlags_1 |= callOutcoming ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0x8007841L) != 0) {
                    dirtyFlags_1 |= callOutcoming ? 0x800000L : 0x400000L;
                }
            }
        }

        boolean monitorShownNotBusy;
        if ((dirtyFlags & 0x80e4001L) != 0) {
            monitorShownNotBusy = monitorShown && notBusy;
            // When monitorShownNotBusy is true, this marks 0x20000000, which reads isKeyboardShown
            // next for monitorNoKeyboard.
            dirtyFlags |= monitorShownNotBusy ? 0x20000000L : 0x10000000L;
        } else {
            monitorShownNotBusy = false;
        }
        boolean rejectedAfterJoin;
        if ((dirtyFlags & 0x8104801L) != 0) {
            rejectedAfterJoin = rejected && partnerJoined;
            // When rejectedAfterJoin is true, this marks 0x8 in the second word, which reads
            // busyState next for soundOffShown.
            dirtyFlags_1 |= rejectedAfterJoin ? 0x8L : 0x4L;
        } else {
            rejectedAfterJoin = false;
        }
        boolean outcomingNotLoaded;
        if ((dirtyFlags & 0x80001e1L) != 0) {
            outcomingNotLoaded = contactNotLoaded && callOutcoming;
            // When outcomingNotLoaded is true, this marks 0x200000000, which reads
            // isLoadingStubEnabled next.
            dirtyFlags |= outcomingNotLoaded ? 0x200000000L : 0x100000000L;
        } else {
            outcomingNotLoaded = false;
        }
        boolean blurredAfterJoin;
        if ((dirtyFlags & 0x826c801L) != 0) {
            blurredAfterJoin = partnerContentBlurred && partnerJoined;
            // When blurredAfterJoin is true, this marks 0x8000000000000000, so isTimerOverlayShown
            // is read next.
            dirtyFlags |= blurredAfterJoin ? 0x8000000000000000L : 0x4000000000000000L;
            if ((dirtyFlags & 0x800c801L) != 0) {
                // When blurredAfterJoin is true, this marks 0x800 in the second word, which reads
                // busyState for partnerBlurStubShown.
                dirtyFlags_1 |= blurredAfterJoin ? 0x800L : 0x400L;
            }
        } else {
            blurredAfterJoin = false;
        }
        // For example, a roulette call whose contact has not loaded still shows the video area,
        // because callFromRoulette is true.
        boolean videoShown = (dirtyFlags & 0x8000121L) != 0 && (contactLoaded || callFromRoulette);
        boolean incomingNotConnected;
        if ((dirtyFlags & 0x8005041L) != 0) {
            incomingNotConnected = callIncoming && notConnected;
            // When incomingNotConnected is true, this marks 0x200, which reads busyState for
            // answerShown.
            dirtyFlags_1 |= incomingNotConnected ? 0x200L : 0x100L;
        } else {
            incomingNotConnected = false;
        }

        boolean loadingStubEnabled;
        boolean keyboardShown;
        boolean keyboardHidden;
        boolean timerOverlayHidden;
        // In the third stage, 0x8000000220000000 holds the blurredAfterJoin, outcomingNotLoaded
        // and monitorShownNotBusy markers. 0xc00a08 holds the direction, blurred-after-join,
        // incoming-waiting and rejected-after-join markers of the second word.
        if ((dirtyFlags & 0x8000000220000000L) == 0 && (dirtyFlags_1 & 0xc00a08L) == 0) {
            loadingStubEnabled = false;
            keyboardShown = false;
            keyboardHidden = false;
            timerOverlayHidden = false;
        } else {
            if ((dirtyFlags & 0x200000000L) != 0 && vM != null) {
                loadingStubEnabled = vM.isLoadingStubEnabled();
            } else {
                loadingStubEnabled = false;
            }
            if ((dirtyFlags & 0x20000000L) != 0) {
                if (vM != null) {
                    keyboardShown = vM.isKeyboardShown();
                } else {
                    keyboardShown = false;
                }
                keyboardHidden = !keyboardShown;
            } else {
                keyboardShown = false;
                keyboardHidden = false;
            }
            if ((dirtyFlags_1 & 0xa08L) != 0) {
                if (vM != null) {
                    busyState = vM.isBusyState();
                }
                notBusy = !busyState;
            }
            if ((dirtyFlags & 0x8000000000000000L) != 0) {
                if (vM != null) {
                    timerOverlayShown = vM.isTimerOverlayShown();
                }
                timerOverlayHidden = !timerOverlayShown;
            } else {
                timerOverlayHidden = false;
            }
            // For an outgoing call, partnerNotJoined will stand in for notConnected further down.
            if ((dirtyFlags_1 & 0x800000L) != 0) {
                if (vM != null) {
                    partnerJoined = vM.isPartnerJoined();
                }
                if ((dirtyFlags & 0x8000901L) != 0 || (dirtyFlags_1 & 0x40000L) != 0) {
                    dirtyFlags |= partnerJoined ? 0x2000000000000L : 0x1000000000000L;
                }
                if ((dirtyFlags & 0x8800801L) != 0) {
                    dirtyFlags |= partnerJoined ? 0x80000000000000L : 0x40000000000000L;
                }
                if ((dirtyFlags & 0x8004801L) != 0) {
                    dirtyFlags_1 |= partnerJoined ? 0x2000L : 0x1000L;
                }
                partnerNotJoined = !partnerJoined;
                if ((dirtyFlags & 0x8000901L) != 0) {
                    dirtyFlags_1 |= partnerNotJoined ? 0x2000000L : 0x1000000L;
                }
            }
            // For an incoming call, the connection start alone decides notConnected.
            if ((dirtyFlags_1 & 0x400000L) != 0) {
                if (vM != null) {
                    connectStarted = vM.isConnectStarted();
                }
                if ((dirtyFlags & 0x8075901L) != 0) {
                    dirtyFlags |= connectStarted ? 0x200000000000000L : 0x100000000000000L;
                }
                notConnected = !connectStarted;
            }
        }

        boolean monitorNoKeyboard;
        if ((dirtyFlags & 0x80e4001L) != 0) {
            // When monitorNoKeyboard is true, this marks 0x800000000000, which reads
            // isVideoChatShown for monitorWarningShown.
            monitorNoKeyboard = monitorShownNotBusy && keyboardHidden;
            dirtyFlags |= monitorNoKeyboard ? 0x800000000000L : 0x400000000000L;
        } else {
            monitorNoKeyboard = false;
        }
        if ((dirtyFlags & 0x80001e1L) != 0) {
            // This folds the && into loadingStubEnabled, which stays true only for an outgoing
            // call whose contact has not loaded while isLoadingStubEnabled is true. True then
            // marks 0x8000000000000 to read callFromRoulette.
            if (!outcomingNotLoaded) {
                loadingStubEnabled = false;
            }
            dirtyFlags |= loadingStubEnabled ? 0x8000000000000L : 0x4000000000000L;
        } else {
            loadingStubEnabled = false;
        }
        if ((dirtyFlags & 0x826c801L) != 0) {
            // timerOverlayHidden ends up as blurredAfterJoin && !timerOverlayShown. When true, it
            // marks 0x20000000000 to read busyState for blurredNotBusy.
            if (!blurredAfterJoin) {
                timerOverlayHidden = false;
            }
            dirtyFlags |= timerOverlayHidden ? 0x20000000000L : 0x10000000000L;
        } else {
            timerOverlayHidden = false;
        }
        // Each of these is false whenever its mask is clear; soundOffShown needs rejected,
        // partnerJoined and notBusy all true.
        boolean soundOffShown = (dirtyFlags & 0x8104801L) != 0 && rejectedAfterJoin && notBusy;
        boolean answerShown = (dirtyFlags & 0x8005041L) != 0 && incomingNotConnected && notBusy;
        boolean partnerBlurStubShown = (dirtyFlags & 0x800c801L) != 0 && blurredAfterJoin && notBusy;
        // While calling out, the waiting state depends on the partner joining, otherwise on the connection start.
        if ((dirtyFlags & 0x8007841L) != 0) {
            if (callOutcoming) {
                notConnected = partnerNotJoined;
            }
            // For example, an outgoing call with partnerJoined false gives notConnected true even
            // if connectStarted is true. True marks 0x80000000000 to read isStubCallInProgress.
            dirtyFlags |= notConnected ? 0x80000000000L : 0x40000000000L;
        } else {
            notConnected = false;
        }

        boolean videoChatShown;
        boolean videoChatHidden;
        boolean stubNotInProgress;
        // In the fourth stage, the bits tested are the markers set just above plus
        // partnerNotJoined in the second word.
        if ((dirtyFlags & 0x2088a0000000000L) == 0 && (dirtyFlags_1 & 0x2000000L) == 0) {
            videoChatShown = false;
            videoChatHidden = false;
            stubNotInProgress = false;
        } else {
            // timerOverlayHidden was true, so busyState is needed for blurredNotBusy.
            if ((dirtyFlags & 0x20000000000L) != 0) {
                if (vM != null) {
                    busyState = vM.isBusyState();
                }
                notBusy = !busyState;
            }
            // monitorNoKeyboard was true, so the chat state is needed for monitorWarningShown.
            if ((dirtyFlags & 0x800000000000L) != 0) {
                if (vM != null) {
                    videoChatShown = vM.isVideoChatShown();
                } else {
                    videoChatShown = false;
                }
                videoChatHidden = !videoChatShown;
            } else {
                videoChatShown = false;
                videoChatHidden = false;
            }
            // 0x208000000000000 holds the connectStarted-true and loadingStubEnabled-true markers,
            // and 0x2000000 in the second word is partnerNotJoined; all three need
            // callFromRoulette.
            long rouletteFlags = dirtyFlags & 0x208000000000000L;
            if (rouletteFlags != 0 || (dirtyFlags_1 & 0x2000000L) != 0) {
                if (vM != null) {
                    callFromRoulette = vM.isCallFromRoulette();
                }
                if (rouletteFlags != 0) {
                    notFromRoulette = !callFromRoulette;
                    if ((dirtyFlags & 0x8000901L) != 0) {
                        dirtyFlags |= notFromRoulette ? 0x2000000000L : 0x1000000000L;
                    }
                }
            }
            // notConnected was true, so stubCallInProgress is needed for stubNotInProgress.
            if ((dirtyFlags & 0x80000000000L) != 0) {
                if (vM != null) {
                    stubCallInProgress = vM.isStubCallInProgress();
                }
                if ((dirtyFlags & 0x8002101L) != 0) {
                    dirtyFlags |= stubCallInProgress ? 0x200000000000L : 0x100000000000L;
                }
                stubNotInProgress = !stubCallInProgress;
            } else {
                stubNotInProgress = false;
            }
        }

        boolean blurredNotBusy;
        if ((dirtyFlags & 0x826c801L) != 0) {
            blurredNotBusy = timerOverlayHidden && notBusy;
            // blurredNotBusy true marks 0x8000, which later reads isKeyboardShown for
            // sensitiveNoKeyboard.
            dirtyFlags_1 |= blurredNotBusy ? 0x8000L : 0x4000L;
        } else {
            blurredNotBusy = false;
        }
        if ((dirtyFlags & 0x8007841L) != 0) {
            // stubNotInProgress becomes notConnected && !stubCallInProgress. When true, it marks
            // 0x20000 to read busyState for callingShown.
            if (!notConnected) {
                stubNotInProgress = false;
            }
            dirtyFlags_1 |= stubNotInProgress ? 0x20000L : 0x10000L;
        } else {
            stubNotInProgress = false;
        }
        // This is monitorShown && notBusy && keyboard hidden && video chat hidden.
        boolean monitorWarningShown = (dirtyFlags & 0x80e4001L) != 0 && monitorNoKeyboard && videoChatHidden;
        // This is true only for a non-roulette outgoing call with an unloaded contact and the
        // loading stub enabled.
        boolean regularConnectingShown = (dirtyFlags & 0x80001e1L) != 0 && loadingStubEnabled && notFromRoulette;
        boolean connectedNotRoulette;
        if ((dirtyFlags & 0x8075901L) != 0) {
            connectedNotRoulette = connectStarted && notFromRoulette;
            // When connectedNotRoulette is false, this marks 0x40000, so partnerJoined and then
            // callFromRoulette are read for the rouletteJoined side of videoActive.
            dirtyFlags_1 |= connectedNotRoulette ? 0x80000L : 0x40000L;
        } else {
            connectedNotRoulette = false;
        }
        long rouletteVisibilityFlags = dirtyFlags & 0x8000901L;
        // For example, in a roulette call with partnerJoined false, partnerNotJoined and
        // callFromRoulette are both true, so the roulette connecting panel shows.
        boolean rouletteConnectingShown = rouletteVisibilityFlags != 0 && partnerNotJoined && callFromRoulette;

        long stubInProgressFlag = dirtyFlags & 0x200000000000L;
        // In the fifth stage, 0x200000000000 is stubCallInProgress true, and 0x68000 in the second
        // word covers blurredNotBusy true, stubNotInProgress true and connectedNotRoulette false.
        if (stubInProgressFlag != 0 || (dirtyFlags_1 & 0x68000L) != 0) {
            if ((dirtyFlags_1 & 0x8000L) != 0) {
                if (vM != null) {
                    keyboardShown = vM.isKeyboardShown();
                }
                keyboardHidden = !keyboardShown;
            }
            if ((dirtyFlags_1 & 0x20000L) != 0) {
                if (vM != null) {
                    busyState = vM.isBusyState();
                }
                notBusy = !busyState;
            }
            if (stubInProgressFlag != 0) {
                if (vM != null) {
                    callFromRoulette = vM.isCallFromRoulette();
                }
                notFromRoulette = !callFromRoulette;
                if (rouletteVisibilityFlags != 0) {
                    dirtyFlags |= notFromRoulette ? 0x2000000000L : 0x1000000000L;
                }
            }
            if ((dirtyFlags_1 & 0x40000L) != 0) {
                if (vM != null) {
                    partnerJoined = vM.isPartnerJoined();
                }
                if ((dirtyFlags & 0x8000901L) != 0 || (dirtyFlags_1 & 0x40000L) != 0) {
                    dirtyFlags |= partnerJoined ? 0x2000000000000L : 0x1000000000000L;
                }
                if ((dirtyFlags & 0x8800801L) != 0) {
                    dirtyFlags |= partnerJoined ? 0x80000000000000L : 0x40000000000000L;
                }
                if ((dirtyFlags & 0x8004801L) != 0) {
                    dirtyFlags_1 |= partnerJoined ? 0x2000L : 0x1000L;
                }
            }
        }
        // The stub progress container shows during a stub call unless the call came from roulette.
        boolean stubProgressShown = (dirtyFlags & 0x8002101L) != 0 && stubCallInProgress && notFromRoulette;
        boolean sensitiveNoKeyboard;
        if ((dirtyFlags & 0x826c801L) != 0) {
            sensitiveNoKeyboard = blurredNotBusy && keyboardHidden;
            // When sensitiveNoKeyboard is true, this marks 0x800000000000000, which reads
            // isVideoChatShown for sensitivePanelShown.
            dirtyFlags |= sensitiveNoKeyboard ? 0x800000000000000L : 0x400000000000000L;
        } else {
            sensitiveNoKeyboard = false;
        }
        boolean callingShown = (dirtyFlags & 0x8007841L) != 0 && stubNotInProgress && notBusy;
        long topFlags = dirtyFlags & 0x8000901L;
        // In the roulette example above, topShown is false because notFromRoulette and
        // partnerJoined are both false; once the partner joins, the top bar appears.
        boolean topShown = topFlags != 0 && (notFromRoulette || partnerJoined);
        // The getter runs only when the partnerJoined-true marker is set, since timerShown needs
        // both.
        boolean lastIntervalStarted = (dirtyFlags & 0x80000000000000L) != 0 && vM != null && vM.isLastIntervalStarted();
        if ((dirtyFlags_1 & 0x2000L) != 0) {
            if (vM != null) {
                busyState = vM.isBusyState();
            }
            notBusy = !busyState;
        }
        if ((dirtyFlags & 0x800000000000000L) != 0) {
            if (vM != null) {
                videoChatShown = vM.isVideoChatShown();
            }
            videoChatHidden = !videoChatShown;
        }
        if ((dirtyFlags & 0x2000000000000L) != 0 && vM != null) {
            callFromRoulette = vM.isCallFromRoulette();
        }
        boolean rouletteJoined;
        if (topFlags == 0 && (dirtyFlags_1 & 0x40000L) == 0) {
            rouletteJoined = false;
        } else {
            // True only for a roulette call whose partner has joined; it drives the roulette
            // spacer and the time left text.
            rouletteJoined = partnerJoined && callFromRoulette;
        }
        // The timer frame shows once the partner has joined and the last interval has started.
        boolean timerShown = (dirtyFlags & 0x8800801L) != 0 && partnerJoined && lastIntervalStarted;
        // For example, with partner content blurred after the join, the timer overlay off, not
        // busy, and both keyboard and chat hidden, all five conditions hold and the sensitive
        // panel shows.
        boolean sensitivePanelShown = (dirtyFlags & 0x826c801L) != 0 && sensitiveNoKeyboard && videoChatHidden;
        boolean partnerControlsShown = (dirtyFlags & 0x8004801L) != 0 && partnerJoined && notBusy;
        boolean videoActive;
        if ((dirtyFlags & 0x8075901L) != 0) {
            // For example, a roulette call with partnerJoined true gives rouletteJoined true, so
            // videoActive is true even while connectStarted is false.
            videoActive = connectedNotRoulette || rouletteJoined;
            if ((dirtyFlags & 0x8005901L) != 0) {
                // When videoActive is true, this marks 0x80000000 to read busyState for
                // videoContainerShown and 0x2000000000000000 to read isOwnContentBlurred.
                dirtyFlags |= videoActive ? 0x80000000L : 0x40000000L;
            }
            if ((dirtyFlags & 0x8075901L) != 0) {
                dirtyFlags |= videoActive ? 0x2000000000000000L : 0x1000000000000000L;
            }
        } else {
            videoActive = false;
        }
        if ((dirtyFlags & 0x80000000L) != 0) {
            if (vM != null) {
                busyState = vM.isBusyState();
            }
            notBusy = !busyState;
        }
        boolean ownContentBlurred;
        if ((dirtyFlags & 0x2000000000000000L) != 0 && vM != null) {
            ownContentBlurred = vM.isOwnContentBlurred();
        } else {
            ownContentBlurred = false;
        }
        boolean videoContainerShown = (dirtyFlags & 0x8005901L) != 0 && videoActive && notBusy;
        long videoFlags = dirtyFlags & 0x8075901L;
        if (videoFlags != 0) {
            // ownContentBlurred is kept only while video is active. When true, it marks 0x80000000
            // in the second word to read busyState.
            if (!videoActive) {
                ownContentBlurred = false;
            }
            dirtyFlags_1 |= ownContentBlurred ? 0x80000000L : 0x40000000L;
        } else {
            ownContentBlurred = false;
        }
        if ((dirtyFlags_1 & 0x80000000L) != 0) {
            if (vM != null) {
                busyState = vM.isBusyState();
            }
            notBusy = !busyState;
        }
        boolean ownBlurStubShown;
        if (videoFlags != 0) {
            // This is videoActive && ownContentBlurred && notBusy. When true, it marks 0x20000000
            // so the keyboard state is read.
            ownBlurStubShown = ownContentBlurred && notBusy;
            dirtyFlags_1 |= ownBlurStubShown ? 0x20000000L : 0x10000000L;
        } else {
            ownBlurStubShown = false;
        }
        if ((dirtyFlags_1 & 0x20000000L) != 0) {
            // With no view model, the keyboardShown found in earlier stages is used instead of a
            // fresh read.
            keyboardHidden = !(vM != null ? vM.isKeyboardShown() : keyboardShown);
        }
        if (videoFlags != 0) {
            // keyboardHidden now means that the own blur stub shows and the keyboard is hidden.
            // When true, it marks 0x20000000000000 so the chat state is read for the sensitive
            // warning.
            if (!ownBlurStubShown) {
                keyboardHidden = false;
            }
            dirtyFlags |= keyboardHidden ? 0x20000000000000L : 0x10000000000000L;
        } else {
            keyboardHidden = false;
        }
        // When that marker is clear, the chat state from earlier stages is reused.
        boolean chatHidden = (dirtyFlags & 0x20000000000000L) != 0
                ? !(vM != null ? vM.isVideoChatShown() : videoChatShown)
                : videoChatHidden;
        long sensitiveWarningFlags = dirtyFlags & 0x8075901L;
        // The sensitive warning shows only with the own blur stub shown, the keyboard hidden and
        // the chat hidden.
        boolean sensitiveWarningShown = sensitiveWarningFlags != 0 && keyboardHidden && chatHidden;

        // From here on, each view is written only when the mask of its value is dirty, so views
        // whose inputs did not change are left untouched.
        if ((dirtyFlags & 0x8000101L) != 0) {
            GeneralBindingsAdapters.setVisibility(this.avatarOverlay, notFromRoulette);
            GeneralBindingsAdapters.setVisibility(this.flCallStatuses, notFromRoulette);
            GeneralBindingsAdapters.setVisibility(this.ivPartnerAvatar, notFromRoulette);
            GeneralBindingsAdapters.setVisibility(this.tvName, notFromRoulette);
        }
        // Only a full invalidation attaches the listeners. They read mVM when clicked, so a later
        // setVM needs no reattachment.
        if ((dirtyFlags & 0x8000000L) != 0) {
            this.btnBusyClose.setOnClickListener(mCallback92);
            this.flOpenShop.setOnClickListener(mCallback86);
            this.flTimer.setOnClickListener(mCallback89);
            this.ivAnswerCall.setOnClickListener(mCallback90);
            this.ivClose.setOnClickListener(mCallback88);
            this.ivFavorite.setOnClickListener(mCallback85);
            this.ivReport.setOnClickListener(mCallback87);
            this.tvCancelStub.setOnClickListener(mCallback91);
        }
        if ((dirtyFlags & 0x8004001L) != 0) {
            // The busy button and label show exactly when busy, and the remote video container
            // exactly when not busy.
            GeneralBindingsAdapters.setVisibility(this.btnBusyClose, busyState);
            GeneralBindingsAdapters.setVisibility(this.remoteVideoContainer, notBusy);
            GeneralBindingsAdapters.setVisibility(this.tvBusy, busyState);
        }
        if ((dirtyFlags & 0x8000901L) != 0) {
            GeneralBindingsAdapters.setVisibility(this.clTop, topShown);
            GeneralBindingsAdapters.setVisibility(this.ilRouletteConnecting.getRoot(), rouletteConnectingShown);
            GeneralBindingsAdapters.setVisibility(this.spaceRoulette, rouletteJoined);
            GeneralBindingsAdapters.setVisibility(this.tvRouletteLeftTime, rouletteJoined);
        }
        if ((dirtyFlags & 0x8000121L) != 0) {
            GeneralBindingsAdapters.setVisibility(this.clVideo, videoShown);
        }
        if ((dirtyFlags & 0x8015901L) != 0) {
            GeneralBindingsAdapters.setVisibility(this.cvOwnBlurStub, ownBlurStubShown);
        }
        if ((dirtyFlags & 0x8004801L) != 0) {
            GeneralBindingsAdapters.setVisibility(this.flOpenShop, partnerControlsShown);
            GeneralBindingsAdapters.setVisibility(this.ivFavorite, partnerControlsShown);
            GeneralBindingsAdapters.setVisibility(this.ivReport, partnerControlsShown);
            GeneralBindingsAdapters.setVisibility(this.tvNameActive, partnerControlsShown);
        }
        if ((dirtyFlags & 0x8002101L) != 0) {
            GeneralBindingsAdapters.setVisibility(this.flStubProgressContainer, stubProgressShown);
        }
        if ((dirtyFlags & 0x8800801L) != 0) {
            GeneralBindingsAdapters.setVisibility(this.flTimer, timerShown);
        }
        // The included bindings receive the same view model and bind their own views from it when
        // it is replaced or everything is invalidated.
        if ((dirtyFlags & 0x8000001L) != 0) {
            ilRegularConnecting.setVM(vM);
            ilRouletteConnecting.setVM(vM);
            ilSensitivePanel.setVM(vM);
            ilVideoChat.setVM(vM);
        }
        if ((dirtyFlags & 0x80001e1L) != 0) {
            GeneralBindingsAdapters.setVisibility(this.ilRegularConnecting.getRoot(), regularConnectingShown);
        }
        if ((dirtyFlags & 0x826c801L) != 0) {
            GeneralBindingsAdapters.setVisibility(this.ilSensitivePanel.getRoot(), sensitivePanelShown);
        }
        if ((dirtyFlags & 0x8005041L) != 0) {
            GeneralBindingsAdapters.setVisibility(this.ivAnswerCall, answerShown);
        }
        if ((dirtyFlags & 0x8000401L) != 0) {
            // The favorite icon and both name labels come from the same partner contact read
            // above.
            GeneralBindingsAdapters.setImageViewResource(this.ivFavorite, favoriteDrawable);
            TextViewBindingAdapter.setText(this.tvName, name);
            TextViewBindingAdapter.setText(this.tvNameActive, name);
        }
        if ((dirtyFlags & 0x8000201L) != 0) {
            // The avatar string may be null when there is no view model or its mask was clear.
            GeneralBindingsAdapters.imageUrl(this.ivPartnerAvatar, partnerAvatar);
        }
        if ((dirtyFlags & 0x800c801L) != 0) {
            GeneralBindingsAdapters.setVisibility(this.ivPartnerBlurStub, partnerBlurStubShown);
        }
        if ((dirtyFlags & 0xc000001L) != 0) {
            GeneralBindingsAdapters.setVisibility(this.ivShownGift, giftAppeared);
        }
        if ((dirtyFlags & 0x8104801L) != 0) {
            GeneralBindingsAdapters.setVisibility(this.ivSoundOff, soundOffShown);
        }
        if ((dirtyFlags & 0x9000001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView27, lastIntervalSecsLeftStr);
        }
        if ((dirtyFlags & 0x8000041L) != 0) {
            TextViewBindingAdapter.setText(this.tvCalling, callingText);
        }
        if ((dirtyFlags & 0x8007841L) != 0) {
            GeneralBindingsAdapters.setVisibility(this.tvCalling, callingShown);
        }
        if ((dirtyFlags & 0xa000001L) != 0) {
            GeneralBindingsAdapters.setVisibility(this.tvCancelStub, stubCallAnimationInProgress);
        }
        if ((dirtyFlags & 0x8002001L) != 0) {
            GeneralBindingsAdapters.setVisibility(this.tvConnecting, stubCallInProgress);
        }
        if ((dirtyFlags & 0x80e4001L) != 0) {
            GeneralBindingsAdapters.setVisibility(this.tvMonitorWarning, monitorWarningShown);
        }
        if ((dirtyFlags & 0x8400001L) != 0) {
            TextViewBindingAdapter.setText(this.tvRouletteLeftTime, rouletteLeftTime);
        }
        if (sensitiveWarningFlags != 0) {
            GeneralBindingsAdapters.setVisibility(this.tvSensitiveWarning, sensitiveWarningShown);
        }
        if ((dirtyFlags & 0x8005901L) != 0) {
            GeneralBindingsAdapters.setVisibility(this.videoContainer, videoContainerShown);
        }
        if ((dirtyFlags & 0x8200001L) != 0) {
            GeneralBindingsAdapters.setVisibility(this.viewOverlay, timerOverlayShown);
        }
        // Lets each included binding apply its own pending changes after this layout's views are
        // set.
        executeBindingsOn(ilRegularConnecting);
        executeBindingsOn(ilRouletteConnecting);
        executeBindingsOn(ilSensitivePanel);
        executeBindingsOn(ilVideoChat);
    }

    /**
     * Each case reads mVM at click time and does nothing when it is null; unknown ids fall through
     * to default and are ignored. For example, id 6 from the answer icon calls onAnswerCall.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                VideoCallViewModel vM = mVM;
                if (vM != null) {
                    vM.onFavorite();
                }
                break;
            }
            case 2: {
                VideoCallViewModel vM = mVM;
                if (vM != null) {
                    vM.onCrystalShop();
                }
                break;
            }
            case 3: {
                VideoCallViewModel vM = mVM;
                if (vM != null) {
                    vM.onReport();
                }
                break;
            }
            case 4: {
                VideoCallViewModel vM = mVM;
                if (vM != null) {
                    vM.onRejectPressed();
                }
                break;
            }
            case 5: {
                VideoCallViewModel vM = mVM;
                if (vM != null) {
                    // Id 5 comes from the timer frame and calls a different shop method than id 2
                    // from the open-shop frame.
                    vM.openCrystalsShop();
                }
                break;
            }
            case 6: {
                VideoCallViewModel vM = mVM;
                if (vM != null) {
                    vM.onAnswerCall();
                }
                break;
            }
            case 7: {
                VideoCallViewModel vM = mVM;
                if (vM != null) {
                    vM.onRejectCall();
                }
                break;
            }
            case 8: {
                VideoCallViewModel vM = mVM;
                if (vM != null) {
                    vM.onBusyClose();
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * From outside executeBindings, only bits up to 0x8000000 of mDirtyFlags are set; the higher
     * bits of the local copies and all of the second word act as branch markers within one pass.
     * Both words start as all ones until invalidateAll in the constructor replaces them.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}
