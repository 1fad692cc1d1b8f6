/*
 * Declares the typed binding for activity_video_message: it holds the player view and the close
 * button plus a bindable VideoMessageViewModel that a subclass sets through
 * setVideoMessageViewModel. The static inflate methods inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind methods wrap a view already inflated from it. Each
 * overload without a component argument forwards DataBindingUtil.getDefaultComponent().
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import unnamed.VideoMessageViewModel;

public abstract class ActivityVideoMessageBinding extends ShortNameViewDataBinding {

    /**
     * Read by the subclass when binding and on clicks; it is null until a model is set, and every
     * reader checks for that.
     */
    @Bindable
    protected VideoMessageViewModel mVideoMessageViewModel;
    @NonNull
    public final StyledPlayerView exoPlayer;
    @NonNull
    public final ImageButton ibClose;

    /**
     * _localFieldCount is the number of observable objects the subclass tracks; the views are
     * assigned once and never change.
     */
    protected ActivityVideoMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StyledPlayerView exoPlayer
        , ImageButton ibClose
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exoPlayer = exoPlayer;
        this.ibClose = ibClose;
    }
    /**
     * The implementation registers the model for change tracking, marks the binding dirty and
     * requests a rebind.
     */
    public abstract void setVideoMessageViewModel(@Nullable VideoMessageViewModel videoMessageViewModel);
    @Nullable
    public VideoMessageViewModel getVideoMessageViewModel() {
        return mVideoMessageViewModel;
    }

    @NonNull
    public static ActivityVideoMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVideoMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVideoMessageBinding>inflateInternal(inflater
            , com.tellavan.dating.R.layout.activity_video_message, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityVideoMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVideoMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityVideoMessageBinding>inflateInternal(inflater
            , com.tellavan.dating.R.layout.activity_video_message
            , null
            , false
            , component);
    }
    @NonNull
    public static ActivityVideoMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVideoMessageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVideoMessageBinding)bind(component, view, com.tellavan.dating.R.layout.activity_video_message);
    }
}
