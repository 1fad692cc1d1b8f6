/*
 * Binds one outgoing voice message row to a ChatViewItem view model. It swaps the play and pause
 * icon, hides the button behind a spinner while loading, switches the bubble background on errors,
 * shows the resend and VIP panels, and drives the seek bar and progress label. Each observed
 * property owns one bit of mDirtyFlags, which setViewModel, invalidateAll or an onChange handler
 * sets before a rebind is requested. executeBindings then takes and clears those bits and
 * recomputes only the views whose mask overlaps them. Clicks on the three buttons come back
 * through _internalCallbackOnClick by source id and are passed on to the view model.
 */
package com.tellavan.dating.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.tellavan.dating.R;
import com.tellavan.dating.binding.GeneralBindingsAdapters;

public class ItemViewChatVoiceOutcomingLocalBindingImpl extends ItemViewChatVoiceOutcomingLocalBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but appear in no binding expression: tv_vip_title and tv_vip_text go to
     * slots 9 and 10 of the array mapBindings builds, and the constructor passes them on as the
     * last two views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_vip_title, 9);
        sViewsWithIds.put(R.id.tv_vip_text, 10);
    }
    /**
     * Bits are 0x1 isVipError, 0x2 isSendError, 0x4 isAudioPlaying, 0x8 isAudioLoading, 0x10
     * progressText, 0x20 progressTime, 0x40 the view model itself and 0x80 full invalidation.
     * Starting at -1 marks everything dirty until the constructor's invalidateAll replaces it with
     * 0x80; every read and write holds the instance lock.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Panel reached through binding slot 7 and shown or hidden by isVipError; mboundView5 above
     * shows progressText.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings collects 11 views under root into one array, slots 0 to 8 from binding tags and
     * 9 to 10 from sViewsWithIds, and hands it to the private constructor.
     */
    public ItemViewChatVoiceOutcomingLocalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemViewChatVoiceOutcomingLocalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots this binding can register, matching localFieldId 0
        // to 5 in onFieldChange; each cast picks a view by its slot index.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[3]
            , (com.tellavan.dating.ui.view.seekbar.SmoothSeekBar) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.ivBtn.setTag(null);
        this.llMsgRoot.setTag(null);
        this.llRoot.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.pbLoading.setTag(null);
        this.seekbarAudio.setTag(null);
        this.tvGetVip.setTag(null);
        this.tvResend.setTag(null);
        // Links root to this binding so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.tellavan.dating.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.tellavan.dating.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners exist, so the first executeBindings sees bit 0x80 and attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x80 is enough because every mask in executeBindings includes it,
                // so all views are recomputed; it replaces pending bits rather than adding to
                // them.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 282 is accepted, and its value must be a ChatViewItem or the cast
        // throws ClassCastException; any other id returns false.
        if (282 == variableId) {
            setViewModel((com.tellavan.dating.ui.adapter.ChatViewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tellavan.dating.ui.adapter.ChatViewItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every property mask (0xc1, 0xc3, 0xc4 and so on), so a new view
            // model causes all six observables to be read again and registered again.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that id 282 changed, then schedules the rebind.
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; each case casts
        // to that slot's observable type and sets that slot's dirty bit, and unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVipError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsSendError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsAudioPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsAudioLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelProgressText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelProgressTime((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsVipError(androidx.databinding.ObservableBoolean ViewModelIsVipError, int fieldId) {
        // Field id 0 is the id an observable sends when its value changes as a whole; any other id
        // is ignored and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSendError(androidx.databinding.ObservableBoolean ViewModelIsSendError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAudioPlaying(androidx.databinding.ObservableBoolean ViewModelIsAudioPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAudioLoading(androidx.databinding.ObservableBoolean ViewModelIsAudioLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressText(androidx.databinding.ObservableField<java.lang.String> ViewModelProgressText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressTime(androidx.databinding.ObservableInt ViewModelProgressTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives while views are being
            // updated sets a new bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every block below works against the same view model even if setViewModel
        // runs concurrently.
        com.tellavan.dating.ui.adapter.ChatViewItem viewModel = mViewModel;
        java.lang.String viewModelProgressTextGet = null;
        int viewModelProgressTimeGet = 0;
        ObservableBoolean viewModelIsVipError = null;
        boolean viewModelIsVipErrorGet = false;
        boolean viewModelIsSendErrorGet = false;
        boolean viewModelIsAudioLoadingGet = false;
        int viewModelIsAudioLoadingVisibility = 0;
        Drawable ivBtnDrawable = null;
        Drawable llMsgRootBackground = null;
        // 0xff covers all stored bits; bits 0x100 and above are only set on this local copy, to
        // record which branch of a conditional was taken.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each block runs only when its own bit, the view model bit 0x40 or the invalidation
            // bit 0x80 is set; a null view model or a null observable falls back to false, 0 or
            // null.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel.isVipError
                    viewModelIsVipError = (viewModel != null) ? viewModel.getIsVipError() : null;
                    // Registering again on each read moves the listener onto the new observable
                    // when the view model has been replaced.
                    updateRegistration(0, viewModelIsVipError);
                    // read viewModel.isVipError.get()
                    viewModelIsVipErrorGet = viewModelIsVipError != null ? viewModelIsVipError.get() : false;
            }
            if ((dirtyFlags & 0xc3L) != 0) {

                    // read viewModel.isSendError
                    ObservableBoolean viewModelIsSendError = (viewModel != null) ? viewModel.getIsSendError() : null;
                    updateRegistration(1, viewModelIsSendError);
                    // read viewModel.isSendError.get()
                    viewModelIsSendErrorGet = viewModelIsSendError != null ? viewModelIsSendError.get() : false;
                // 0x800 means isSendError was true and 0x400 means false; 0x400 decides below
                // whether isVipError must be fetched to compute hasError.
                if((dirtyFlags & 0xc3L) != 0) {
                    if(viewModelIsSendErrorGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel.isAudioPlaying
                    ObservableBoolean viewModelIsAudioPlaying = (viewModel != null) ? viewModel.getIsAudioPlaying() : null;
                    updateRegistration(2, viewModelIsAudioPlaying);
                    // read viewModel.isAudioPlaying.get()
                    boolean viewModelIsAudioPlayingGet = viewModelIsAudioPlaying != null ? viewModelIsAudioPlaying.get() : false;
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelIsAudioPlayingGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read viewModel.isAudioPlaying.get() ? ic_voice_outcoming_pause : ic_voice_outcoming_play
                ivBtnDrawable = viewModelIsAudioPlayingGet ? AppCompatResources.getDrawable(ivBtn.getContext(), R.drawable.ic_voice_outcoming_pause) : AppCompatResources.getDrawable(ivBtn.getContext(), R.drawable.ic_voice_outcoming_play);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel.isAudioLoading
                    ObservableBoolean viewModelIsAudioLoading = (viewModel != null) ? viewModel.getIsAudioLoading() : null;
                    updateRegistration(3, viewModelIsAudioLoading);
                    // read viewModel.isAudioLoading.get()
                    viewModelIsAudioLoadingGet = viewModelIsAudioLoading != null ? viewModelIsAudioLoading.get() : false;
                    // read !viewModel.isAudioLoading.get()
                    boolean viewModelIsAudioLoadingGetNot = !viewModelIsAudioLoadingGet;
                // 0 is View.VISIBLE and 4 is View.INVISIBLE; for example, isAudioLoading true
                // gives 4, so the button is hidden but keeps its space while the spinner shows.
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelIsAudioLoadingGetNot) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read !viewModel.isAudioLoading.get() ? View.VISIBLE : View.INVISIBLE
                viewModelIsAudioLoadingVisibility = ((viewModelIsAudioLoadingGetNot) ? (0) : (4));
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel.progressText
                    ObservableField<java.lang.String> viewModelProgressText = (viewModel != null) ? viewModel.getProgressText() : null;
                    updateRegistration(4, viewModelProgressText);
                    // read viewModel.progressText.get()
                    viewModelProgressTextGet = viewModelProgressText != null ? viewModelProgressText.get() : null;
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read viewModel.progressTime
                    ObservableInt viewModelProgressTime = (viewModel != null) ? viewModel.getProgressTime() : null;
                    updateRegistration(5, viewModelProgressTime);
                    // read viewModel.progressTime.get()
                    viewModelProgressTimeGet = viewModelProgressTime != null ? viewModelProgressTime.get() : 0;
            }
        }
        // When isSendError is false, hasError depends on isVipError, so it is fetched here even if
        // the 0xc1 block did not run. Example: only bit 0x2 changed and isSendError is now false,
        // so dirtyFlags is 0x402; this reads isVipError as true and hasError stays true.
        if ((dirtyFlags & 0x400L) != 0) {

                // read viewModel.isVipError
                if (viewModel != null) {
                    viewModelIsVipError = viewModel.getIsVipError();
                }
                updateRegistration(0, viewModelIsVipError);
                // read viewModel.isVipError.get()
                if (viewModelIsVipError != null) {
                    viewModelIsVipErrorGet = viewModelIsVipError.get();
                }
        }
        // hasError is the OR of both error flags; for example, send error false and VIP error true
        // still gives the error background.
        if ((dirtyFlags & 0xc3L) != 0) {

                // read viewModel.isSendError.get() || viewModel.isVipError.get()
                boolean viewModelHasError = (viewModelIsSendErrorGet) || (viewModelIsVipErrorGet);
            if((dirtyFlags & 0xc3L) != 0) {
                if(viewModelHasError) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read hasError ? rounded_outcoming_chat_back_error : rounded_outcoming_chat_back
            llMsgRootBackground = viewModelHasError ? AppCompatResources.getDrawable(llMsgRoot.getContext(), R.drawable.rounded_outcoming_chat_back_error) : AppCompatResources.getDrawable(llMsgRoot.getContext(), R.drawable.rounded_outcoming_chat_back);
        }
        // The button's visibility comes from the negated loading flag and the spinner's from the
        // flag itself, so only one of the two shows at a time.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.ivBtn.setVisibility(viewModelIsAudioLoadingVisibility);
            GeneralBindingsAdapters.setVisibility(this.pbLoading, viewModelIsAudioLoadingGet);
        }
        // Listeners are attached only on full invalidation, because the same three listener
        // objects serve for the binding's whole life.
        if ((dirtyFlags & 0x80L) != 0) {

            this.ivBtn.setOnClickListener(mCallback1);
            this.tvGetVip.setOnClickListener(mCallback3);
            this.tvResend.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            GeneralBindingsAdapters.setImageViewResource(this.ivBtn, ivBtnDrawable);
        }
        if ((dirtyFlags & 0xc3L) != 0) {

            ViewBindingAdapter.setBackground(this.llMsgRoot, llMsgRootBackground);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelProgressTextGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            GeneralBindingsAdapters.setVisibility(this.mboundView7, viewModelIsVipErrorGet);
        }
        // A null view model or a null progressTime observable sets progress to 0.
        if ((dirtyFlags & 0xe0L) != 0) {

            SeekBarBindingAdapter.setProgress(this.seekbarAudio, viewModelProgressTimeGet);
        }
        // Resend visibility uses mask 0xc2, the send error alone, while the background at 0xc3
        // also depends on isVipError.
        if ((dirtyFlags & 0xc2L) != 0) {

            GeneralBindingsAdapters.setVisibility(this.tvResend, viewModelIsSendErrorGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // seekbarAudio
        com.tellavan.dating.ui.view.seekbar.SmoothSeekBar seekbarAudio = this.seekbarAudio;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.tellavan.dating.ui.adapter.ChatViewItem viewModel = mViewModel;

        // viewModel and seekbarAudio are read once into locals so the null check and the call use
        // the same object; with no view model every click does nothing, and source id 1 passes the
        // seek bar to onPlayClick.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onResendAudioClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onGetVipClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPlayClick(seekbarAudio);
                }
                break;
            }
        }
    }
}
