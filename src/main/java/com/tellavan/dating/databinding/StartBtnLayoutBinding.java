/*
 * Abstract binding for start_btn_layout, exposing its MaterialButton as btnNext. The inflate
 * overloads go through ViewDataBinding.inflateInternal with R.layout.start_btn_layout, using
 * DataBindingUtil.getDefaultComponent() where no component is passed. bind wraps a view already
 * inflated from that layout.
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

public abstract class StartBtnLayoutBinding extends ShortNameViewDataBinding {

    /**
     * The button is the layout's root: StartBtnLayoutBindingImpl takes it from bindings[0], so
     * btnNext and getRoot() are the same view.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton btnNext;

    protected StartBtnLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.button.MaterialButton btnNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
    }

    @NonNull
    public static StartBtnLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot true, the button is added to root during
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StartBtnLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StartBtnLayoutBinding>inflateInternal(inflater, R.layout.start_btn_layout, root, attachToRoot, component);
    }
    @NonNull
    public static StartBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the button comes back detached and the caller must add it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StartBtnLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StartBtnLayoutBinding>inflateInternal(inflater, R.layout.start_btn_layout, null, false, component);
    }
    public static StartBtnLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StartBtnLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (StartBtnLayoutBinding)bind(component, view, R.layout.start_btn_layout);
    }
}
