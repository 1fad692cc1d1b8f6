/*
 * Gives typed access to the chat header loading layout, a FrameLayout root holding a ProgressBar,
 * and the static ways to obtain it. Each inflate or bind overload without a component fetches
 * DataBindingUtil's default component and forwards to its deprecated twin. That twin inflates or
 * binds R.layout.item_view_chat_header_loading and returns this type.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;

public abstract class ItemViewChatHeaderLoadingBinding extends unnamed.FrameLayoutHolder {
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ProgressBar pbHeader;

  protected ItemViewChatHeaderLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRoot, ProgressBar pbHeader) {
    // The untyped component is cast to DataBindingComponent before it reaches the superclass,
    // which also receives flRoot; a non-null component of another type fails here with
    // ClassCastException.
    super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, flRoot);
    this.flRoot = flRoot;
    this.pbHeader = pbHeader;
  }

  @NonNull
  public static ItemViewChatHeaderLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether LayoutInflater adds the new view to root; root may be null, and
    // then no parent layout params are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewChatHeaderLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewChatHeaderLoadingBinding>inflateInternal(inflater, R.layout.item_view_chat_header_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewChatHeaderLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewChatHeaderLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the view comes back detached and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<ItemViewChatHeaderLoadingBinding>inflateInternal(inflater, R.layout.item_view_chat_header_loading, null, false, component);
  }

  public static ItemViewChatHeaderLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewChatHeaderLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the inherited bind's general binding result to this layout's type.
    return (ItemViewChatHeaderLoadingBinding)bind(component, view, R.layout.item_view_chat_header_loading);
  }
}
