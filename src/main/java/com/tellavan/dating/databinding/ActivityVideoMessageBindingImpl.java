/*
 * Keeps four views in step with a VideoMessageViewModel: the FixedFrameLayout root, the player, a
 * ProgressBar and the close button, mapped into a four-slot array. The shared state is
 * mDirtyFlags, a three-bit set guarded by this object's lock. setVideoMessageViewModel and
 * onChangeVideoMessageViewModel OR in bits, invalidateAll sets the full-rebind bit, and
 * executeBindings takes and clears the bits before it touches any view. Clicks go through a single
 * listener whose handler reaches the activity through the model's presenter field.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellavan.dating.binding.GeneralBindingsAdapters;

/**
 * Ties the video message screen to VideoMessageViewModel. Player and progress bar visibility
 * follow isVideoLoading. The close button closes the screen.
 */
public class ActivityVideoMessageBindingImpl extends ActivityVideoMessageBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, all four slots are reached through their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.tellavan.dating.ui.view.FixedFrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    @NonNull
    private final android.view.View.OnClickListener mCallback27;

    public ActivityVideoMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: root 0, player 1, close button 2, progress bar 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityVideoMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which holds the view model.
        super(bindingComponent, root, 1
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            );
        this.exoPlayer.setTag(null);
        this.ibClose.setTag(null);
        this.mboundView0 = (com.tellavan.dating.ui.view.FixedFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.tellavan.dating.generated.callback.OnClickListener(this, 2);
        // Sets 0x4, so the first pass attaches the listener and sets visibility; with no model
        // yet, videoLoading stays false, so the player shows and the progress bar hides.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, separate from 0x1 (new model) and 0x2 (property
                // 274).
                mDirtyFlags = 0x4L;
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
        // Any other variable id returns false.
        if (302 == variableId) {
            setVideoMessageViewModel((unnamed.VideoMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoMessageViewModel(@Nullable unnamed.VideoMessageViewModel VideoMessageViewModel) {
        // Observed slot 0 now follows this model, so its property changes reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, VideoMessageViewModel);
        this.mVideoMessageViewModel = VideoMessageViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers that variable 302 changed, then schedules a rebind.
        notifyPropertyChanged(302);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVideoMessageViewModel((unnamed.VideoMessageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoMessageViewModel(unnamed.VideoMessageViewModel VideoMessageViewModel, int fieldId) {
        // Bit 0x1 means a new view model or a change to the whole object. Bit 0x2 means property
        // 274 changed. Any other property is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 274) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        unnamed.VideoMessageViewModel videoMessageViewModel = mVideoMessageViewModel;
        boolean videoLoading = false;

        // 0x7 covers all three bits, so a new model, property 274 or a full rebind each recompute
        // loading. Example: a change to 274 alone sets 0x2, and 0x2 & 0x7 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model leaves videoLoading false, so the player is shown and the progress bar
            // hidden.
            if (videoMessageViewModel != null) {
                videoLoading = videoMessageViewModel.isVideoLoading();
            }
        }
        // Uses the same mask as the read above, so visibility is reapplied on every pass that
        // recomputed the loading state.
        if ((dirtyFlags & 0x7L) != 0) {
            // the player is shown once loading is over, the progress bar while loading
            GeneralBindingsAdapters.setVisibility(this.exoPlayer, !videoLoading);
            GeneralBindingsAdapters.setVisibility(this.mboundView3, videoLoading);
        }
        // The listener is set only on a full rebind; model changes alone leave it in place, since
        // it reads the model at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ibClose.setOnClickListener(mCallback27);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // videoMessageViewModel != null
        boolean videoMessageViewModelJavaLangObjectNull = false;
        // The field is read once, so the null check and the call use the same reference.
        unnamed.VideoMessageViewModel videoMessageViewModel = mVideoMessageViewModel;

        switch(sourceId) {
            // Source id 2 is the close button; with a null model the click does nothing.
            case 2: {
                videoMessageViewModelJavaLangObjectNull = (videoMessageViewModel) != (null);
                // The cast assumes the presenter is a VideoMessageActivity and throws
                // ClassCastException if it is any other type.
                if (videoMessageViewModelJavaLangObjectNull) {
                    ((com.tellavan.dating.ui.activity.VideoMessageActivity) videoMessageViewModel.presenter).closeActivity();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
