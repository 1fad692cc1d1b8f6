/*
 * Holds the views of the activity_geo_meeting layout and provides static inflate and bind entry
 * points for it. It declares no view model variable, so it only exposes the root container, the
 * ilBack binding, a progress bar and a frame container. Every inflate overload goes through
 * inflateInternal with that layout id, using the default binding component unless a deprecated
 * overload passes one; bind wraps an existing view the same way.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGeoMeetingBinding extends ShortNameViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    /**
     * ilBack is typed as a LayBackgroundBinding, not as a view.
     */
    @NonNull
    public final unnamed.LayBackgroundBinding ilBack;
    @NonNull
    public final android.widget.ProgressBar prBarMain;
    @NonNull
    public final android.widget.FrameLayout rlContainerMain;
    /**
     * Stores the views found in the inflated layout; _localFieldCount is passed straight to the
     * superclass.
     */
    protected ActivityGeoMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , unnamed.LayBackgroundBinding ilBack
        , android.widget.ProgressBar prBarMain
        , android.widget.FrameLayout rlContainerMain
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ilBack = ilBack;
        this.prBarMain = prBarMain;
        this.rlContainerMain = rlContainerMain;
    }
    @NonNull
    public static ActivityGeoMeetingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload that lets the caller supply the binding component.
     */
    @NonNull
    @Deprecated
    public static ActivityGeoMeetingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActivityGeoMeetingBinding>inflateInternal(inflater, com.tellavan.dating.R.layout.activity_geo_meeting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGeoMeetingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and never attaches the result.
     */
    @NonNull
    @Deprecated
    public static ActivityGeoMeetingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActivityGeoMeetingBinding>inflateInternal(inflater, com.tellavan.dating.R.layout.activity_geo_meeting, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityGeoMeetingBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing view by the activity_geo_meeting layout id and casts the result to this
     * type.
     */
    @NonNull
    @Deprecated
    public static ActivityGeoMeetingBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        return (ActivityGeoMeetingBinding)bind(bindingComponent, view, com.tellavan.dating.R.layout.activity_geo_meeting);
    }
}
