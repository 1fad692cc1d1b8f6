/*
 * Holds the typed view references of activity_video_permissions together with a bindable
 * VideoPermissionsFragment, which a subclass sets through setVideoPermissionsViewModel and reads
 * when binding and on clicks. Callers get an instance in one of two ways: by inflating the layout
 * with an inflate overload, which delegates to ViewDataBinding.inflateInternal, or by wrapping a
 * view already inflated from it with bind. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent().
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import unnamed.VideoPermissionsFragment;

/**
 * Base binding for activity_video_permissions. It exposes the title, the text, the cancel label
 * and the camera and microphone rows with their switches, and holds the screen's VideoPermissionsFragment.
 */
public abstract class ActivityVideoPermissionsBinding extends ShortNameViewDataBinding {

    /**
     * Its type is VideoPermissionsFragment despite the field name; it stays null until set, so
     * readers must check it.
     */
    @Bindable
    protected VideoPermissionsFragment mVideoPermissionsViewModel;
    @NonNull
    public final LinearLayout llEnableAudio;
    @NonNull
    public final LinearLayout llEnableCamera;
    @NonNull
    public final SwitchCompat swCamera;
    @NonNull
    public final SwitchCompat swMic;
    @NonNull
    public final TextView tvPermCancel;
    @NonNull
    public final TextView tvPermText;
    @NonNull
    public final TextView tvPermTitle;

    /**
     * The view parameters come in alphabetical order of field name, not layout order, and the
     * subclass passes the matching array slots in that order.
     */
    protected ActivityVideoPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llEnableAudio
        , LinearLayout llEnableCamera
        , SwitchCompat swCamera
        , SwitchCompat swMic
        , TextView tvPermCancel
        , TextView tvPermText
        , TextView tvPermTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llEnableAudio = llEnableAudio;
        this.llEnableCamera = llEnableCamera;
        this.swCamera = swCamera;
        this.swMic = swMic;
        this.tvPermCancel = tvPermCancel;
        this.tvPermText = tvPermText;
        this.tvPermTitle = tvPermTitle;
    }
    /**
     * The implementation registers the fragment as observed field 0, marks the binding dirty and
     * requests a rebind.
     */
    public abstract void setVideoPermissionsViewModel(@Nullable VideoPermissionsFragment videoPermissionsViewModel);
    @Nullable
    public VideoPermissionsFragment getVideoPermissionsViewModel() {
        return mVideoPermissionsViewModel;
    }

    @NonNull
    public static ActivityVideoPermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVideoPermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVideoPermissionsBinding>inflateInternal(inflater
            , com.tellavan.dating.R.layout.activity_video_permissions, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityVideoPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVideoPermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attaching, so no parent layout params apply and the caller adds the
        // root view itself.
        return ViewDataBinding.<ActivityVideoPermissionsBinding>inflateInternal(inflater
            , com.tellavan.dating.R.layout.activity_video_permissions
            , null
            , false
            , component);
    }
    @NonNull
    public static ActivityVideoPermissionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVideoPermissionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_video_permissions for the cast to this type to succeed.
        return (ActivityVideoPermissionsBinding)bind(component, view, com.tellavan.dating.R.layout.activity_video_permissions);
    }
}
