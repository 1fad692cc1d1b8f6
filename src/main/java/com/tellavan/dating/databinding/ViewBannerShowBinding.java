/*
 * Typed binding for the view_banner_show layout, whose only exposed view is the FrameLayout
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
public abstract class ViewBannerShowBinding extends ShortNameViewDataBinding {
  /**
   * Final, so it is fixed for the life of the binding and can only be set through the constructor.
   */
  @NonNull
  public final FrameLayout bannerCard;

  protected ViewBannerShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerCard = bannerCard;
  }

  @NonNull
  public static ViewBannerShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent(), which is null when no default component has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBannerShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBannerShowBinding>inflateInternal(inflater, R.layout.view_banner_show, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBannerShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: it ends in inflateInternal with a null parent and attachToRoot false, so
    // the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBannerShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBannerShowBinding>inflateInternal(inflater, R.layout.view_banner_show, null, false, component);
  }

  public static ViewBannerShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBannerShowBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree of view_banner_show and narrows the result to this type.
    return (ViewBannerShowBinding)bind(component, view, R.layout.view_banner_show);
  }
}
