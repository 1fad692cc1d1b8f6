/*
 * Binds a ChatViewItem to an incoming voice-message row. Four observables from the item
 * (isAudioLoading, progressText, progressTime, isAudioPlaying) are each registered in their own
 * slot. When one reports a change, onFieldChange sets that slot's dirty bit, and the next
 * executeBindings updates only the views that depend on it. Setting a new view model or
 * invalidating refreshes every section and re-registers the observables. Clicks on ivBtn go back
 * through _internalCallbackOnClick to the current item's onPlayClick.
 */
package com.tellavan.dating.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellavan.dating.R;

public class ItemViewChatVoiceIncomingBindingImpl extends ItemViewChatVoiceIncomingBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id map, mapBindings finds all five views by binding tag. Slot 0 is llRoot, the
        // layout root, so no separate root field is kept.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback203;

    public ItemViewChatVoiceIncomingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemViewChatVoiceIncomingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Reserves four observable slots, 0 to 3, for isAudioLoading, progressText, progressTime
        // and isAudioPlaying. These are the same indices that updateRegistration and onFieldChange
        // use.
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
        setRootTag(root);
        // listeners
        mCallback203 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 also passes every section mask (0x31, 0x32, 0x34 and 0x38). An invalidation
                // therefore refreshes all views and also re-attaches the click listener.
                mDirtyFlags = 0x20L;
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
        if (282 == variableId) {
            setViewModel((com.tellavan.dating.ui.adapter.ChatViewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.tellavan.dating.ui.adapter.ChatViewItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 refreshes all four value sections but not the click listener, which stays
            // attached from the constructor's invalidation.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the observable was registered in through updateRegistration. A
        // true result tells the base class that a rebind is needed. Slots outside 0 to 3 return
        // false.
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
        // fieldId 0 is a whole-value change, which these observables report. Any other fieldId is
        // ignored and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressText(androidx.databinding.ObservableField<java.lang.String> ViewModelProgressText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressTime(androidx.databinding.ObservableInt ViewModelProgressTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAudioPlaying(androidx.databinding.ObservableBoolean ViewModelIsAudioPlaying, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.progressText
        androidx.databinding.ObservableField<java.lang.String> viewModelProgressText = null;
        // Holds ivBtn's visibility. Its default of 0 equals View.VISIBLE.
        int viewModelIsAudioLoadingViewVISIBLEViewModelIsAudioLoadingViewINVISIBLE = 0;
        // viewModel.progressText.get()
        java.lang.String viewModelProgressTextGet = null;
        // viewModel.isAudioLoading
        androidx.databinding.ObservableBoolean viewModelIsAudioLoading = null;
        // viewModel
        com.tellavan.dating.ui.adapter.ChatViewItem viewModel = mViewModel;
        // viewModel.isAudioPlaying.get()
        boolean viewModelIsAudioPlayingGet = false;
        // viewModel.progressTime.get()
        int viewModelProgressTimeGet = 0;
        // viewModel.isAudioPlaying
        androidx.databinding.ObservableBoolean viewModelIsAudioPlaying = null;
        // viewModel.progressTime
        androidx.databinding.ObservableInt viewModelProgressTime = null;
        // viewModel.isAudioLoading.get()
        boolean viewModelIsAudioLoadingGet = false;
        // play or pause icon of the button
        android.graphics.drawable.Drawable viewModelIsAudioPlayingDrawable = null;

        // 0x3f covers bits 0 to 5. Each nested block runs when its own observable bit is set, or
        // when 0x10 (view model) or 0x20 (invalidation) is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isAudioLoading
                        viewModelIsAudioLoading = viewModel.getIsAudioLoading();
                    }
                    // Points slot 0 at the current observable, so a replaced view model's flag is
                    // no longer watched. Passing null leaves the slot empty.
                    updateRegistration(0, viewModelIsAudioLoading);



                    if (viewModelIsAudioLoading != null) {
                        // read viewModel.isAudioLoading.get()
                        viewModelIsAudioLoadingGet = viewModelIsAudioLoading.get();
                    }
                // read !viewModel.isAudioLoading.get()
                boolean viewModelIsAudioLoadingGetNot = !viewModelIsAudioLoadingGet;
                if((dirtyFlags & 0x31L) != 0) {
                    // For example, isAudioLoading true hides ivBtn as INVISIBLE, which keeps its
                    // space, and passes true for pbLoading. False, or a missing view model, gives
                    // VISIBLE and false.
                    if(viewModelIsAudioLoadingGetNot) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read !viewModel.isAudioLoading.get() ? View.VISIBLE : View.INVISIBLE
                viewModelIsAudioLoadingViewVISIBLEViewModelIsAudioLoadingViewINVISIBLE = ((viewModelIsAudioLoadingGetNot) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

            // This section and the next two follow the same pattern: fetch the observable,
            // register it in its slot, then read it. A null at either step keeps the default,
            // which is null text, progress 0 or not playing.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.progressText
                        viewModelProgressText = viewModel.getProgressText();
                    }
                    updateRegistration(1, viewModelProgressText);


                    if (viewModelProgressText != null) {
                        // read viewModel.progressText.get()
                        viewModelProgressTextGet = viewModelProgressText.get();
                    }
            }

            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.progressTime
                        viewModelProgressTime = viewModel.getProgressTime();
                    }
                    updateRegistration(2, viewModelProgressTime);


                    if (viewModelProgressTime != null) {
                        // read viewModel.progressTime.get()
                        viewModelProgressTimeGet = viewModelProgressTime.get();
                    }
            }

            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isAudioPlaying
                        viewModelIsAudioPlaying = viewModel.getIsAudioPlaying();
                    }
                    updateRegistration(3, viewModelIsAudioPlaying);



                    if (viewModelIsAudioPlaying != null) {
                        // read viewModel.isAudioPlaying.get()
                        viewModelIsAudioPlayingGet = viewModelIsAudioPlaying.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsAudioPlayingGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read viewModel.isAudioPlaying.get() ? R.drawable.ic_voice_incoming_pause : R.drawable.ic_voice_incoming_play
                viewModelIsAudioPlayingDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivBtn.getContext(), ((viewModelIsAudioPlayingGet) ? (R.drawable.ic_voice_incoming_pause) : (R.drawable.ic_voice_incoming_play)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3fL) != 0) {

            // The loading section sets both views from the same value, so ivBtn and pbLoading
            // always switch together.
            if ((dirtyFlags & 0x31L) != 0) {
                this.ivBtn.setVisibility(viewModelIsAudioLoadingViewVISIBLEViewModelIsAudioLoadingViewINVISIBLE);
                com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.pbLoading, viewModelIsAudioLoadingGet);
            }
            // Only invalidateAll sets 0x20, so the listener is attached on the constructor's first
            // bind, not on every view model change.
            if ((dirtyFlags & 0x20L) != 0) {

                this.ivBtn.setOnClickListener(mCallback203);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                com.tellavan.dating.binding.GeneralBindingsAdapters.setImageViewResource(this.ivBtn, viewModelIsAudioPlayingDrawable);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelProgressTextGet);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                // When the view model is null or has no progressTime, the seek bar is set to 0.
                androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekbarAudio, viewModelProgressTimeGet);
            }
        }
    }
    /**
     * Reads mViewModel once into a local, so the null check and the call use the same object.
     * sourceId is not checked, since this is the only callback. A click with no view model does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.tellavan.dating.ui.adapter.ChatViewItem viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The seek bar is handed to the item, so onPlayClick can act on that row's own bar.
            viewModel.onPlayClick(seekbarAudio);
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
        flag 8 (0x100L): viewModel.isAudioPlaying.get() ? R.drawable.ic_voice_incoming_pause : R.drawable.ic_voice_incoming_play
        flag 9 (0x200L): viewModel.isAudioPlaying.get() ? R.drawable.ic_voice_incoming_pause : R.drawable.ic_voice_incoming_play
    flag mapping end*/
}
