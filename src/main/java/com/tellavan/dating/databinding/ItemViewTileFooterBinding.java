/*
 * Provides typed access to the item_view_tile_footer layout's FrameLayout root and ProgressBar,
 * along with static factories that inflate that layout or bind a view already inflated from it.
 * Each overload without a component argument forwards DataBindingUtil's default component to the
 * matching overload that takes one. The concrete subclass supplies both views through the
 * constructor, and they stay fixed in final fields for the binding's lifetime.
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

public abstract class ItemViewTileFooterBinding extends ShortNameViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ProgressBar pbFooter;

  /**
   * The local field count goes straight to the superclass, and the views are stored as given, with
   * no null check.
   */
  protected ItemViewTileFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRoot, ProgressBar pbFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.pbFooter = pbFooter;
  }

  @NonNull
  public static ItemViewTileFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewTileFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewTileFooterBinding>inflateInternal(inflater, R.layout.item_view_tile_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewTileFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewTileFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the returned root must be added to a hierarchy by the
    // caller.
    return ViewDataBinding.<ItemViewTileFooterBinding>inflateInternal(inflater, R.layout.item_view_tile_footer, null, false, component);
  }

  public static ItemViewTileFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewTileFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view came from item_view_tile_footer, the layout id the
    // lookup is keyed on.
    return (ItemViewTileFooterBinding)bind(component, view, R.layout.item_view_tile_footer);
  }
}
