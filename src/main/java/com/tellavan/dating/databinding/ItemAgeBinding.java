/*
 * Declares the data-binding class for the item_age layout. It holds the root FrameLayout and the
 * value TextView, plus an AgeViewModel variable that the generated subclass turns into the text of
 * tvValue. Every inflate and bind overload funnels into ViewDataBinding with the item_age layout
 * id, using DataBindingUtil's default component when none is given, and casts the result back to
 * this type.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.adapter.AgeViewModel;

public abstract class ItemAgeBinding extends ShortNameViewDataBinding {
@NonNull
public final FrameLayout flRoot;

@NonNull
public final TextView tvValue;

/**
 * Written by setViewModel in the generated subclass, which also marks the binding dirty.
 * getViewModel only reads it back.
 */
@Bindable
protected AgeViewModel mViewModel;

protected ItemAgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
@NonNull FrameLayout flRoot, @NonNull TextView tvValue) {
super(_bindingComponent, _root, _localFieldCount);
this.flRoot = flRoot;
this.tvValue = tvValue;
}

/**
 * Left abstract so the subclass can set its dirty bit and request a rebind along with storing the
 * value.
 */
public abstract void setViewModel(@Nullable AgeViewModel viewModel);

@Nullable
public AgeViewModel getViewModel() {
return mViewModel;
}

@NonNull
public static ItemAgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
boolean attachToRoot) {
return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}

@NonNull
@Deprecated
public static ItemAgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
boolean attachToRoot, @Nullable Object bindingComponent) {
return ViewDataBinding.<ItemAgeBinding>inflateInternal(inflater, R.layout.item_age, root, attachToRoot, bindingComponent);
}

@NonNull
public static ItemAgeBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

@NonNull
@Deprecated
public static ItemAgeBinding inflate(@NonNull LayoutInflater inflater,
@Nullable Object bindingComponent) {
return ViewDataBinding.<ItemAgeBinding>inflateInternal(inflater, R.layout.item_age, null, false, bindingComponent);
}

/**
 * For a view already inflated from item_age. It uses the default component, as the non-deprecated
 * inflate overloads do.
 */
public static ItemAgeBinding bind(@NonNull View view) {
return bind(view, DataBindingUtil.getDefaultComponent());
}

@Deprecated
public static ItemAgeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
return (ItemAgeBinding)bind(bindingComponent, view, R.layout.item_age);
}
}
