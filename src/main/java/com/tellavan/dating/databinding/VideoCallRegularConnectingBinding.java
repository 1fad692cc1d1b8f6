/*
 * Declares the view fields and view-model slot for the regular call's connecting layout, plus
 * static factories that inflate or bind it. A subclass supplies setVM, while getVM returns the
 * CallPanelModel kept in mVM as stored. Each inflate and bind overload without a component
 * argument delegates to the matching one with DataBindingUtil's default component, and every path
 * uses the fixed layout video_call_regular_connecting.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;

public abstract class VideoCallRegularConnectingBinding extends ShortNameViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clStartConnecting;
    @NonNull
    public final android.widget.FrameLayout flStartProgressContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivStartProgress;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivStartProgressBase;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline startGuideline;
    @NonNull
    public final android.widget.TextView tvStartCancel;
    @NonNull
    public final android.widget.TextView tvStartConnecting;
    @NonNull
    public final android.widget.TextView tvStubCalling;
    @NonNull
    public final android.widget.TextView tvStubName;
    /**
     * Null until a view model is assigned; getVM hands it out unchanged.
     */
    @Bindable
    protected unnamed.CallPanelModel mVM;

    /**
     * _localFieldCount is passed to the base class as the number of observable fields the subclass
     * will register; the views come from the subclass's bindings array.
     */
    protected VideoCallRegularConnectingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clStartConnecting
        , android.widget.FrameLayout flStartProgressContainer
        , androidx.appcompat.widget.AppCompatImageView ivStartProgress
        , androidx.appcompat.widget.AppCompatImageView ivStartProgressBase
        , androidx.constraintlayout.widget.Guideline startGuideline
        , android.widget.TextView tvStartCancel
        , android.widget.TextView tvStartConnecting
        , android.widget.TextView tvStubCalling
        , android.widget.TextView tvStubName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clStartConnecting = clStartConnecting;
        this.flStartProgressContainer = flStartProgressContainer;
        this.ivStartProgress = ivStartProgress;
        this.ivStartProgressBase = ivStartProgressBase;
        this.startGuideline = startGuideline;
        this.tvStartCancel = tvStartCancel;
        this.tvStartConnecting = tvStartConnecting;
        this.tvStubCalling = tvStubCalling;
        this.tvStubName = tvStubName;
    }

    public abstract void setVM(@Nullable unnamed.CallPanelModel VM);

    @Nullable
    public unnamed.CallPanelModel getVM() {
        return mVM;
    }

    @NonNull
    public static VideoCallRegularConnectingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; otherwise root only serves as
        // the parent for inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VideoCallRegularConnectingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VideoCallRegularConnectingBinding>inflateInternal(inflater, R.layout.video_call_regular_connecting, root, attachToRoot, component);
    }
    @NonNull
    public static VideoCallRegularConnectingBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the layout is inflated detached (null root, attachToRoot false), so the
        // caller must add the view to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VideoCallRegularConnectingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<VideoCallRegularConnectingBinding>inflateInternal(inflater, R.layout.video_call_regular_connecting, null, false, component);
    }
    public static VideoCallRegularConnectingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VideoCallRegularConnectingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a video_call_regular_connecting layout; the base bind
        // result is cast to this type.
        return (VideoCallRegularConnectingBinding)bind(component, view, R.layout.video_call_regular_connecting);
    }
}
