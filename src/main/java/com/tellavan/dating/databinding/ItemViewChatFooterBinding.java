/*
 * Declares typed references to a chat list footer made of a root FrameLayout and a ProgressBar,
 * with factories that inflate R.layout.item_view_chat_footer or bind a view already inflated from
 * it. No variables are declared. The overloads without a component argument pass DataBindingUtil's
 * default component, and every inflate ends in inflateInternal.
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

public abstract class ItemViewChatFooterBinding extends ShortNameViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ProgressBar pbFooter;

  /**
   * The concrete subclass passes 0 here, since nothing in the footer is observed.
   */
  protected ItemViewChatFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRoot, ProgressBar pbFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.pbFooter = pbFooter;
  }

  /**
   * With attachToRoot true, the footer is added to root; otherwise root only supplies layout
   * params.
   */
  @NonNull
  public static ItemViewChatFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewChatFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewChatFooterBinding>inflateInternal(inflater, R.layout.item_view_chat_footer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the footer is never attached by this call.
   */
  @NonNull
  public static ItemViewChatFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewChatFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewChatFooterBinding>inflateInternal(inflater, R.layout.item_view_chat_footer, null, false, component);
  }

  /**
   * Creates a binding for a footer view already inflated from this layout.
   */
  public static ItemViewChatFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewChatFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewChatFooterBinding)bind(component, view, R.layout.item_view_chat_footer);
  }
}
