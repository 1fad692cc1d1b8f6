/*
 * Gives typed access to the views of activity_reg_master_photo, including the three
 * included-layout bindings ilBack, ilNext and ilToolbar, and holds the ToolbarHandler bound to it.
 * inflate builds the tree from that layout, and bind wraps an existing one; both cast the
 * library's result to this type. Passing the handler on to the toolbar is left to the subclass's
 * setToolbarHandler.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler;

import unnamed.LayBackgroundBinding;

public abstract class ActivityRegMasterPhotoBinding extends ShortNameViewDataBinding {
    @NonNull
    public final FrameLayout flFrame;
    @NonNull
    public final FrameLayout flPhotoRect;
    /**
     * Included-layout bindings rather than plain views; their own views are reached through each
     * of them.
     */
    @NonNull
    public final LayBackgroundBinding ilBack;
    @NonNull
    public final NextBtnLayoutBinding ilNext;
    @NonNull
    public final TabooToolbarBinding ilToolbar;
    @NonNull
    public final ImageButton imgBtnDelete;
    @NonNull
    public final ProgressBar prBarProgress;
    @NonNull
    public final AppCompatImageView psIvAvatar;
    @NonNull
    public final AppCompatButton tvUploadPhoto;
    /**
     * Null until setToolbarHandler runs; getToolbarHandler returns it unchanged.
     */
    @Bindable
    protected ToolbarHandler mToolbarHandler;

    /**
     * Receives the views the subclass pulled from its mapped slot array; _localFieldCount counts
     * the observable sources it watches.
     */
    protected ActivityRegMasterPhotoBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout flFrame, FrameLayout flPhotoRect,
            LayBackgroundBinding ilBack, NextBtnLayoutBinding ilNext, TabooToolbarBinding ilToolbar,
            ImageButton imgBtnDelete, ProgressBar prBarProgress, AppCompatImageView psIvAvatar,
            AppCompatButton tvUploadPhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flFrame = flFrame;
        this.flPhotoRect = flPhotoRect;
        this.ilBack = ilBack;
        this.ilNext = ilNext;
        this.ilToolbar = ilToolbar;
        this.imgBtnDelete = imgBtnDelete;
        this.prBarProgress = prBarProgress;
        this.psIvAvatar = psIvAvatar;
        this.tvUploadPhoto = tvUploadPhoto;
    }

    @Nullable
    public ToolbarHandler getToolbarHandler() {
        return mToolbarHandler;
    }

    public abstract void setToolbarHandler(@Nullable ToolbarHandler toolbarHandler);

    @NonNull
    public static ActivityRegMasterPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegMasterPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only lends layout parameters and the new view is not
        // added to it.
        return (ActivityRegMasterPhotoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_reg_master_photo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRegMasterPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegMasterPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent container, so the root view is returned detached and without parent layout
        // parameters.
        return (ActivityRegMasterPhotoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_reg_master_photo, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityRegMasterPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegMasterPhotoBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Passes this layout's id so the library maps the view with this binding type.
        return (ActivityRegMasterPhotoBinding)bind(bindingComponent, view, R.layout.activity_reg_master_photo);
    }
}
