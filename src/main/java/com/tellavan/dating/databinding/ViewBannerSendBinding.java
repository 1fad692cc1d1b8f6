/*
 * Typed binding for the view_banner_send layout, whose only exposed view is the FrameLayout
 * bannerCard. The inflate overloads all end in ViewDataBinding.inflateInternal with that layout
 * id, and the bind overloads wrap a view tree that is already inflated. Both paths use
 * DataBindingUtil's default component when the caller passes none, and subclasses supply
 * bannerCard through the protected constructor.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;

@SuppressWarnings("unchecked")
public abstract class ViewBannerSendBinding extends ShortNameViewDataBinding {
  /**
   * Final, so it is fixed for the life of the binding and can only be set through the constructor.
   */
  @NonNull
  public final FrameLayout bannerCard;

  protected ViewBannerSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerCard = bannerCard;
  }

  @NonNull
  public static ViewBannerSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent(), which is null when no default component has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBannerSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBannerSendBinding>inflateInternal(inflater, R.layout.view_banner_send, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBannerSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: it ends in inflateInternal with a null parent and attachToRoot false, so
    // the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBannerSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBannerSendBinding>inflateInternal(inflater, R.layout.view_banner_send, null, false, component);
  }

  public static ViewBannerSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBannerSendBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree of view_banner_send and narrows the result to this type.
    return (ViewBannerSendBinding)bind(component, view, R.layout.view_banner_send);
  }
}
