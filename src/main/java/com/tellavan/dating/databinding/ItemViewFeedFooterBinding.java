/*
 * Gives typed access to the item_view_feed_footer layout, exposing a FrameLayout and a
 * ProgressBar, with no bindable variable. Its inflate and bind overloads without a component
 * argument pass DataBindingUtil's default component to the overloads that take one. Those call the
 * ViewDataBinding helpers with this layout's resource id.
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

public abstract class ItemViewFeedFooterBinding extends ShortNameViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ProgressBar pbFooter;

  /**
   * Subclasses pass in the views they found in the layout; both fields are final and are set only
   * here.
   */
  protected ItemViewFeedFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRoot, ProgressBar pbFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.pbFooter = pbFooter;
  }

  @NonNull
  public static ItemViewFeedFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, giving the same result as the deprecated overload
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewFeedFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the footer is added to root at once; when it is false, root only
    // supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<ItemViewFeedFooterBinding>inflateInternal(inflater, R.layout.item_view_feed_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewFeedFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewFeedFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters are applied and the caller
    // attaches getRoot() itself.
    return ViewDataBinding.<ItemViewFeedFooterBinding>inflateInternal(inflater, R.layout.item_view_feed_footer, null, false, component);
  }

  public static ItemViewFeedFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewFeedFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from an item_view_feed_footer hierarchy.
    return (ItemViewFeedFooterBinding)bind(component, view, R.layout.item_view_feed_footer);
  }
}
