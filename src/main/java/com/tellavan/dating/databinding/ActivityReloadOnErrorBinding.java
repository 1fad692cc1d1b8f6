/*
 * Declares the view references for the reload-on-error layout: a frame, a reload image and an
 * included background layout exposed as its own binding. There are no bindable variables, so
 * callers only inflate or bind it and then use the fields. The static factories delegate to the
 * data binding library with R.layout.activity_reload_on_error.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;

import unnamed.LayBackgroundBinding;

public abstract class ActivityReloadOnErrorBinding extends ShortNameViewDataBinding {
  @NonNull
  public final FrameLayout flReloadLayout;

  /**
   * This is the included layout's binding, not a view; its getRoot() gives the view itself.
   */
  @NonNull
  public final LayBackgroundBinding ilBack;

  @NonNull
  public final AppCompatImageView ivReload;

  /**
   * Each field is assigned once from the values the subclass pulls out of its mapped array.
   */
  protected ActivityReloadOnErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flReloadLayout, LayBackgroundBinding ilBack, AppCompatImageView ivReload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flReloadLayout = flReloadLayout;
    this.ilBack = ilBack;
    this.ivReload = ivReload;
  }

  @NonNull
  public static ActivityReloadOnErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReloadOnErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReloadOnErrorBinding>inflateInternal(inflater, R.layout.activity_reload_on_error, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReloadOnErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReloadOnErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller has to add the returned root view itself.
    return ViewDataBinding.<ActivityReloadOnErrorBinding>inflateInternal(inflater, R.layout.activity_reload_on_error, null, false, component);
  }

  public static ActivityReloadOnErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReloadOnErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_reload_on_error for this cast to hold.
    return (ActivityReloadOnErrorBinding)bind(component, view, R.layout.activity_reload_on_error);
  }
}
