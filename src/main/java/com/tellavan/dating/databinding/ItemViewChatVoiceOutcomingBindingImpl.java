/*
 * Binds a ChatViewItem to an outgoing voice-message row made of a play/pause button, a loading
 * spinner, a progress label and a seek bar. Setting the view model, or a change in one of its
 * observed fields, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock and re-reads only the observables whose own bit, the view-model
 * bit (0x10) or the full-refresh bit (0x20) is set. Each observable it reads is registered under
 * slot 0–3, so later changes come back through onFieldChange. Button clicks reach the view model's
 * onPlayClick through mCallback234.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemViewChatVoiceOutcomingBindingImpl extends ItemViewChatVoiceOutcomingBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback234;

    public ItemViewChatVoiceOutcomingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the root's views into a five-slot array, which the private constructor then
        // reads by index 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemViewChatVoiceOutcomingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching localFieldId 0–3 in onFieldChange and
        // updateRegistration; bindings 0–3 go to the base class's view fields and bindings 4 is
        // the progress label kept here.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[2]
            , (com.tellavan.dating.ui.view.seekbar.SmoothSeekBar) bindings[3]
            );
        this.ivBtn.setTag(null);
        this.llRoot.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.pbLoading.setTag(null);
        this.seekbarAudio.setTag(null);
        // The click listener built next uses source id 1 and forwards to _internalCallbackOnClick;
        // invalidateAll at the end schedules the first bind.
        setRootTag(root);
        // listeners
        mCallback234 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        // invalidate
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so the initial all-ones value is replaced by 0x20 alone; every mask
     * in executeBindings includes 0x20, so the next pass refreshes every view and also attaches
     * the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit from invalidateAll, setViewModel or an observed change still waits for
     * executeBindings to clear it.
     */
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
        // 282 is the id setViewModel also notifies; any other id changes nothing and returns
        // false, so the caller knows the variable was not taken.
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
        // Bit 0x10 makes the next pass re-read and re-register all four observables against the
        // new item.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 loading, 1 progress text, 2
        // progress time, 3 playing; an unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAudioLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelProgressText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelProgressTime((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelIsAudioPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsAudioLoading(androidx.databinding.ObservableBoolean ViewModelIsAudioLoading, int fieldId) {
        // Only the whole-object id BR._all marks bit 0x1 and returns true; any other field id
        // leaves the flags unchanged, as in the three handlers below.
        if (fieldId == com.tellavan.dating.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressText(androidx.databinding.ObservableField<java.lang.String> ViewModelProgressText, int fieldId) {
        if (fieldId == com.tellavan.dating.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressTime(androidx.databinding.ObservableInt ViewModelProgressTime, int fieldId) {
        if (fieldId == com.tellavan.dating.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAudioPlaying(androidx.databinding.ObservableBoolean ViewModelIsAudioPlaying, int fieldId) {
        if (fieldId == com.tellavan.dating.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked step means a change arriving during this pass sets
        // fresh bits for a later pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every value in this pass comes from the same item even if
        // setViewModel runs meanwhile.
        com.tellavan.dating.ui.adapter.ChatViewItem viewModel = mViewModel;
        boolean viewModelIsAudioLoadingGet;
        java.lang.String viewModelProgressTextGet;
        int viewModelProgressTimeGet;
        android.graphics.drawable.Drawable viewModelIsAudioPlayingIvBtnDrawable;
        int viewModelIsAudioLoadingIvBtnVisibility;

        // 0x3f covers bits 0–5; every setter below is gated by a mask inside 0x3f, so when none is
        // set the defaults in the else branch are never pushed to views.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is loading (0x1) plus view model (0x10) plus full refresh (0x20), so this runs
            // when the loading flag changes, the item is replaced or everything is invalidated.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read ViewModel.isAudioLoading
                    androidx.databinding.ObservableBoolean viewModelIsAudioLoading = null;
                    if (viewModel != null) {
                        viewModelIsAudioLoading = viewModel.getIsAudioLoading();
                    }
                    // Passing the current observable, or null, to slot 0 moves the listener off a
                    // replaced item's old field.
                    updateRegistration(0, viewModelIsAudioLoading);


                    if (viewModelIsAudioLoading != null) {
                        // read ViewModel.isAudioLoading.get()
                        viewModelIsAudioLoadingGet = viewModelIsAudioLoading.get();
                    }
                    else {
                        // A null item or field counts as not loading, so the button stays visible
                        // and the spinner receives false.
                        viewModelIsAudioLoadingGet = false;
                    }


                    // read !ViewModel.isAudioLoading.get()
                    boolean viewModelIsAudioLoadingBoolean = !viewModelIsAudioLoadingGet;
                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewModelIsAudioLoadingBoolean) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read !ViewModel.isAudioLoading.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelIsAudioLoadingIvBtnVisibility = viewModelIsAudioLoadingBoolean ? View.VISIBLE : View.INVISIBLE;
            }
            else {
                    viewModelIsAudioLoadingIvBtnVisibility = 0;
                    viewModelIsAudioLoadingGet = false;
            }
            // 0x32 adds the progress-text bit 0x2; a null item or field yields null text.
            if ((dirtyFlags & 0x32L) != 0) {
                    // read ViewModel.progressText
                    androidx.databinding.ObservableField<java.lang.String> viewModelProgressText = null;
                    if (viewModel != null) {
                        viewModelProgressText = viewModel.getProgressText();
                    }
                    updateRegistration(1, viewModelProgressText);


                    if (viewModelProgressText != null) {
                        // read ViewModel.progressText.get()
                        viewModelProgressTextGet = viewModelProgressText.get();
                    }
                    else {
                        viewModelProgressTextGet = null;
                    }
            }
            else {
                    viewModelProgressTextGet = null;
            }
            // 0x34 adds the progress-time bit 0x4; a null item or field gives progress 0.
            if ((dirtyFlags & 0x34L) != 0) {
                    // read ViewModel.progressTime
                    androidx.databinding.ObservableInt viewModelProgressTime = null;
                    if (viewModel != null) {
                        viewModelProgressTime = viewModel.getProgressTime();
                    }
                    updateRegistration(2, viewModelProgressTime);


                    if (viewModelProgressTime != null) {
                        // read ViewModel.progressTime.get()
                        viewModelProgressTimeGet = viewModelProgressTime.get();
                    }
                    else {
                        viewModelProgressTimeGet = 0;
                    }
            }
            else {
                    viewModelProgressTimeGet = 0;
            }
            // 0x38 adds the playing bit 0x8; playing loads the pause icon, anything else, a null
            // item included, loads the play icon.
            if ((dirtyFlags & 0x38L) != 0) {
                    // read ViewModel.isAudioPlaying
                    androidx.databinding.ObservableBoolean viewModelIsAudioPlaying = null;
                    if (viewModel != null) {
                        viewModelIsAudioPlaying = viewModel.getIsAudioPlaying();
                    }
                    updateRegistration(3, viewModelIsAudioPlaying);


                    boolean viewModelIsAudioPlayingBoolean;
                    if (viewModelIsAudioPlaying != null) {
                        // read ViewModel.isAudioPlaying.get()
                        viewModelIsAudioPlayingBoolean = viewModelIsAudioPlaying.get();
                    }
                    else {
                        viewModelIsAudioPlayingBoolean = false;
                    }
                    if((dirtyFlags & 0x38L) != 0) {
                        if(viewModelIsAudioPlayingBoolean) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read ViewModel.isAudioPlaying.get() ? @drawable/ic_voice_outcoming_pause : @drawable/ic_voice_outcoming_play
                    viewModelIsAudioPlayingIvBtnDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBtn.getContext(),
                            viewModelIsAudioPlayingBoolean ? com.tellavan.dating.R.drawable.ic_voice_outcoming_pause : com.tellavan.dating.R.drawable.ic_voice_outcoming_play);
            }
            else {
                    viewModelIsAudioPlayingIvBtnDrawable = null;
            }
        }
        else {
            viewModelIsAudioPlayingIvBtnDrawable = null;
            viewModelProgressTimeGet = 0;
            viewModelIsAudioLoadingGet = false;
            viewModelProgressTextGet = null;
            viewModelIsAudioLoadingIvBtnVisibility = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // INVISIBLE rather than GONE keeps the button's space; for example isAudioLoading set
            // true sets bit 0x1, the button turns INVISIBLE and the spinner adapter gets true,
            // while false restores VISIBLE and passes false.
            this.ivBtn.setVisibility(viewModelIsAudioLoadingIvBtnVisibility);
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.pbLoading, viewModelIsAudioLoadingGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Set only on a full refresh, since the callback object never changes and reads the
            // view model at click time.
            this.ivBtn.setOnClickListener(mCallback234);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Example: only isAudioPlaying changes, so the flags are 0x8; 0x8 & 0x38 is nonzero
            // while 0x31, 0x32 and 0x34 miss it, so only the icon is rebuilt and set.
            com.tellavan.dating.binding.GeneralBindingsAdapters.setImageViewResource(this.ivBtn, viewModelIsAudioPlayingIvBtnDrawable);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelProgressTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekbarAudio, viewModelProgressTimeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel
        com.tellavan.dating.ui.adapter.ChatViewItem viewModel = mViewModel;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The item is copied to a local and null-checked, so a click while no view model is set
        // does nothing; sourceId is not checked because only one callback exists here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onPlayClick(this.seekbarAudio);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isAudioLoading
        flag 1 (0x2L): viewModel.progressText
        flag 2 (0x4L): viewModel.progressTime
        flag 3 (0x8L): viewModel.isAudioPlaying
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): !viewModel.isAudioLoading.get() ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): !viewModel.isAudioLoading.get() ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): viewModel.isAudioPlaying.get() ? @drawable/ic_voice_outcoming_pause : @drawable/ic_voice_outcoming_play
        flag 9 (0x200L): viewModel.isAudioPlaying.get() ? @drawable/ic_voice_outcoming_pause : @drawable/ic_voice_outcoming_play
    flag mapping end*/
}
