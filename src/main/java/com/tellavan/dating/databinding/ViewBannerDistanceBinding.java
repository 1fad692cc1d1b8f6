/*
 * Gives typed access to the single FrameLayout of the distance banner layout, plus static
 * factories that inflate or bind R.layout.view_banner_distance. No bindable variable is declared,
 * so the subclass only maps that one view.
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

public abstract class ViewBannerDistanceBinding extends ShortNameViewDataBinding {
  @NonNull
  public final FrameLayout bannerCard;

  /**
   * Takes the only view the layout exposes. The subclass passes slot 0, the root.
   */
  protected ViewBannerDistanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerCard = bannerCard;
  }

  @NonNull
  public static ViewBannerDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and attaches only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBannerDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBannerDistanceBinding>inflateInternal(inflater, R.layout.view_banner_distance, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBannerDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBannerDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBannerDistanceBinding>inflateInternal(inflater, R.layout.view_banner_distance, null, false, component);
  }

  public static ViewBannerDistanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBannerDistanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree of the banner layout.
    return (ViewBannerDistanceBinding)bind(component, view, R.layout.view_banner_distance);
  }
}
