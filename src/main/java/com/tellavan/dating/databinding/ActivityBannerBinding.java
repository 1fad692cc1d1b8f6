/*
 * Declares the typed handle for the activity_banner layout. It exposes the banner container, a
 * view stub for the image, a close icon, a subtitle and a top card, plus one bindable view model.
 * A concrete subclass supplies setViewModel. The static inflate and bind overloads resolve
 * R.layout.activity_banner through ViewDataBinding, using the default binding component unless one
 * is passed in.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.tellavan.dating.R;
import com.tellavan.dating.model.viewmodel.BannerViewModel;

public abstract class ActivityBannerBinding extends ShortNameViewDataBinding {

  @NonNull
  public final ConstraintLayout clBanner;

  /**
   * The image area is a ViewStubProxy, so its views, and any binding for them, exist only after
   * the stub has been inflated.
   */
  @NonNull
  public final ViewStubProxy imageContainer;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final CardView topCard;

  /**
   * Written only by the subclass setter; getViewModel returns this reference unchanged.
   */
  @Bindable
  protected BannerViewModel mViewModel;

  /**
   * The subclass passes the views it pulled from its bindings array, along with its count of
   * observable slots.
   */
  protected ActivityBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBanner, ViewStubProxy imageContainer, AppCompatImageView ivClose,
      TextView subTitle, CardView topCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBanner = clBanner;
    this.imageContainer = imageContainer;
    this.ivClose = ivClose;
    this.subTitle = subTitle;
    this.topCard = topCard;
  }

  public abstract void setViewModel(@Nullable BannerViewModel viewModel);

  @Nullable
  public BannerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_banner and builds its binding in one call; root and attachToRoot behave as
    // they do for LayoutInflater.inflate.
    return ViewDataBinding.<ActivityBannerBinding>inflateInternal(inflater, R.layout.activity_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned view has no parent, so the caller must
    // attach it.
    return ViewDataBinding.<ActivityBannerBinding>inflateInternal(inflater, R.layout.activity_banner, null, false, component);
  }

  @NonNull
  public static ActivityBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to an activity_banner hierarchy that is already inflated, rather than
    // inflating a new one.
    return (ActivityBannerBinding)bind(component, view, R.layout.activity_banner);
  }
}
