/*
 * Gives typed access to the three views of the view_main_offer layout (the offer frame, the chest
 * image and the time text) and declares no bindable variable. The concrete subclass supplies the
 * views once to the constructor. Callers get an instance either by inflating the layout or by
 * binding an existing root view. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;

public abstract class ViewMainOfferBinding extends ShortNameViewDataBinding {
  @NonNull
  public final FrameLayout flMainOffer;

  @NonNull
  public final ImageView ivOfferChest;

  @NonNull
  public final TextView tvOfferTime;

  /**
   * _localFieldCount goes to the base class unchanged. The three view references are final, so
   * they stay fixed for the binding's lifetime.
   */
  protected ViewMainOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMainOffer, ImageView ivOfferChest, TextView tvOfferTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMainOffer = flMainOffer;
    this.ivOfferChest = ivOfferChest;
    this.tvOfferTime = tvOfferTime;
  }

  @NonNull
  public static ViewMainOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMainOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root is not
    // added to it.
    return ViewDataBinding.<ViewMainOfferBinding>inflateInternal(inflater, R.layout.view_main_offer, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMainOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMainOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a container to
    // display it.
    return ViewDataBinding.<ViewMainOfferBinding>inflateInternal(inflater, R.layout.view_main_offer, null, false, component);
  }

  public static ViewMainOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMainOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflation of view_main_offer.
    return (ViewMainOfferBinding)bind(component, view, R.layout.view_main_offer);
  }
}
