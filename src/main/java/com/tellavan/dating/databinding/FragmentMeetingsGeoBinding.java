/*
 * Declares the typed views of the fragment_meetings_geo layout and its boolean fromFeed variable,
 * plus static factories. The inflate overloads without a component pass DataBindingUtil's default
 * component on to the deprecated overloads, which inflate R.layout.fragment_meetings_geo through
 * inflateInternal. bind does the same for a view that already exists. A subclass must implement
 * setFromFeed; here the value is only stored and read.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;

public abstract class FragmentMeetingsGeoBinding extends ShortNameViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton btnDisable;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnEnable;
    @NonNull
    public final LinearLayout llGeoInfo;
    @NonNull
    public final TextView tvGreetings;

    /**
     * Written only by the subclass setter; getFromFeed returns the last value set, which is false
     * until a setter runs.
     */
    @Bindable
    protected boolean mFromFeed;

    /**
     * _localFieldCount is the number of observable slots the subclass uses;
     * FragmentMeetingsGeoBindingImpl passes 0.
     */
    protected FragmentMeetingsGeoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatImageButton btnDisable,
            com.google.android.material.button.MaterialButton btnEnable, LinearLayout llGeoInfo,
            TextView tvGreetings) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDisable = btnDisable;
        this.btnEnable = btnEnable;
        this.llGeoInfo = llGeoInfo;
        this.tvGreetings = tvGreetings;
    }

    public abstract void setFromFeed(boolean FromFeed);

    public boolean getFromFeed() {
        return mFromFeed;
    }

    @NonNull
    public static FragmentMeetingsGeoBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToParent) {
        // Although parent is required here, the delegate accepts a null root.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMeetingsGeoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component
    ) {
        return inflateInternal(inflater, R.layout.fragment_meetings_geo, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMeetingsGeoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMeetingsGeoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false for attach, so the returned view has no parent.
        return inflateInternal(inflater, R.layout.fragment_meetings_geo, null, false, component);
    }

    public static FragmentMeetingsGeoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMeetingsGeoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that already exists rather than inflating a new one; the cast narrows
        // the result to this layout's type.
        return (FragmentMeetingsGeoBinding) bind(component, view, R.layout.fragment_meetings_geo);
    }
}
