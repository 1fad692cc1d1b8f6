/*
 * Abstract binding for the popup_people_like layout, exposing one FrameLayout as popup. The
 * inflate overloads go through ViewDataBinding.inflateInternal with R.layout.popup_people_like,
 * and those without a component pass DataBindingUtil.getDefaultComponent(). bind wraps an already
 * inflated view of that layout.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;

public abstract class PopupPeopleLikeBinding extends ShortNameViewDataBinding {

    /**
     * PopupPeopleLikeBindingImpl fills this from bindings[0], the layout's root, so popup and
     * getRoot() are the same FrameLayout.
     */
    @NonNull
    public final android.widget.FrameLayout popup;

    protected PopupPeopleLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.FrameLayout popup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.popup = popup;
    }

    @NonNull
    public static PopupPeopleLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot true, the popup is added to root as part of
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupPeopleLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupPeopleLikeBinding>inflateInternal(inflater, R.layout.popup_people_like, root, attachToRoot, component);
    }
    @NonNull
    public static PopupPeopleLikeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is detached and gets no layout params from a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupPeopleLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PopupPeopleLikeBinding>inflateInternal(inflater, R.layout.popup_people_like, null, false, component);
    }
    public static PopupPeopleLikeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupPeopleLikeBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopupPeopleLikeBinding)bind(component, view, R.layout.popup_people_like);
    }
}
