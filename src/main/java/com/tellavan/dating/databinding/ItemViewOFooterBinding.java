/*
 * Gives typed access to the two views of the item_view_o_footer layout, a FrameLayout root and a
 * ProgressBar, and offers static factories that inflate that layout or bind a view already
 * inflated from it. Each inflate or bind overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the overload that takes one. A concrete
 * subclass hands the views in through the constructor, and they are kept in final fields, so they
 * cannot be swapped after construction.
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

public abstract class ItemViewOFooterBinding extends ShortNameViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ProgressBar pbFooter;

  protected ItemViewOFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRoot, ProgressBar pbFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.pbFooter = pbFooter;
  }

  @NonNull
  public static ItemViewOFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers that never configured a component get DataBindingUtil's default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewOFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewOFooterBinding>inflateInternal(inflater, R.layout.item_view_o_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewOFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewOFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned
    // binding's root to a view hierarchy itself.
    return ViewDataBinding.<ItemViewOFooterBinding>inflateInternal(inflater, R.layout.item_view_o_footer, null, false, component);
  }

  public static ItemViewOFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewOFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_view_o_footer, since the lookup is keyed
    // on that layout id.
    return (ItemViewOFooterBinding)bind(component, view, R.layout.item_view_o_footer);
  }
}
