/*
 * Typed handle for next_btn_layout: it holds the layout's single MaterialButton and offers static
 * inflate and bind factories that resolve against R.layout.next_btn_layout, with no bindable
 * variables. It is also the type of the ilNext field in the meet description binding, where it is
 * created from an include.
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

import com.google.android.material.button.MaterialButton;
import com.tellavan.dating.R;

public abstract class NextBtnLayoutBinding extends ShortNameViewDataBinding {
  @NonNull
  public final MaterialButton btnNext;

  /**
   * Subclasses supply the button already found in the inflated hierarchy.
   */
  protected NextBtnLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
  }

  @NonNull
  public static NextBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NextBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters, and the caller attaches
    // the returned view.
    return ViewDataBinding.<NextBtnLayoutBinding>inflateInternal(inflater, R.layout.next_btn_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NextBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NextBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NextBtnLayoutBinding>inflateInternal(inflater, R.layout.next_btn_layout, null, false, component);
  }

  public static NextBtnLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NextBtnLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a next_btn_layout hierarchy; the cast assumes the binding found
    // belongs to that layout.
    return (NextBtnLayoutBinding)bind(component, view, R.layout.next_btn_layout);
  }
}
