/*
 * Typed binding for the face-to-face toolbar layout, exposing five views: the back arrow, the
 * Toolbar, a crystal-shop image, and a FrameLayout and TextView for the open-shop control. Its one
 * bindable input is a FaceToFaceViewModel. It is set through the abstract setViewModel, so the
 * concrete binding can mark dirty bits and schedule a rebind, and read back through getViewModel.
 * The inflate overloads end in inflateInternal with view_base_toolbar_face_to_face, the bind
 * overloads wrap an existing view, and all of them fall back to the default component when none is
 * given.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.viewmodels_new.FaceToFaceViewModel;

@SuppressWarnings("unchecked")
public abstract class ViewBaseToolbarFaceToFaceBinding extends ShortNameViewDataBinding {
  /**
   * The shop area; the concrete binding attaches the click callback with source id 2 here.
   */
  @NonNull
  public final FrameLayout flOpenShop;

  @NonNull
  public final AppCompatImageView ivBackArrow;

  /**
   * Found by its view id when the views are mapped.
   */
  @NonNull
  public final AppCompatImageView ivCrystalShop;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Shows the view model's balance string, or null text when no view model is set.
   */
  @NonNull
  public final TextView tvOpenShop;

  /**
   * Null is allowed; the balance text then becomes null, and clicks on the arrow and the shop area
   * do nothing.
   */
  @Bindable
  protected FaceToFaceViewModel mViewModel;

  protected ViewBaseToolbarFaceToFaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flOpenShop, AppCompatImageView ivBackArrow,
      AppCompatImageView ivCrystalShop, Toolbar toolbar, TextView tvOpenShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flOpenShop = flOpenShop;
    this.ivBackArrow = ivBackArrow;
    this.ivCrystalShop = ivCrystalShop;
    this.toolbar = toolbar;
    this.tvOpenShop = tvOpenShop;
  }

  /**
   * Implementations must store the value in mViewModel, because getViewModel, the binding pass and
   * click handling all read that field.
   */
  public abstract void setViewModel(@Nullable FaceToFaceViewModel viewModel);

  @Nullable
  public FaceToFaceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewBaseToolbarFaceToFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBaseToolbarFaceToFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBaseToolbarFaceToFaceBinding>inflateInternal(inflater, R.layout.view_base_toolbar_face_to_face, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBaseToolbarFaceToFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBaseToolbarFaceToFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBaseToolbarFaceToFaceBinding>inflateInternal(inflater, R.layout.view_base_toolbar_face_to_face, null, false, component);
  }

  public static ViewBaseToolbarFaceToFaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBaseToolbarFaceToFaceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout and narrows the result to this type.
    return (ViewBaseToolbarFaceToFaceBinding)bind(component, view, R.layout.view_base_toolbar_face_to_face);
  }
}
