/*
 * Gives typed access to a user tile's root FrameLayout and two image views, psIvAvatar and
 * stubAvatar, with two bindable values: a ViewUserViewModel and a nullable Boolean showHeart. Both
 * setters are abstract and left to the concrete subclass, while the getters return the stored
 * fields unchanged. Static inflate and bind overloads build the binding from item_view_user. Those
 * without a component forward DataBindingUtil's default component.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.adapter.ViewUserViewModel;

public abstract class ItemViewUserBinding extends ShortNameViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final AppCompatImageView psIvAvatar;

  @NonNull
  public final AppCompatImageView stubAvatar;

  /**
   * Read by the subclass on each binding pass and on avatar taps; null is allowed.
   */
  @Bindable
  protected ViewUserViewModel mViewModel;

  /**
   * A boxed Boolean, so null is a possible third value alongside true and false.
   */
  @Bindable
  protected Boolean mShowHeart;

  protected ItemViewUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRoot, AppCompatImageView psIvAvatar, AppCompatImageView stubAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.psIvAvatar = psIvAvatar;
    this.stubAvatar = stubAvatar;
  }

  /**
   * Implementations must store the value in mViewModel, the only field getViewModel reads.
   */
  public abstract void setViewModel(@Nullable ViewUserViewModel viewModel);

  @Nullable
  public ViewUserViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setShowHeart(@Nullable Boolean showHeart);

  @Nullable
  public Boolean getShowHeart() {
    return mShowHeart;
  }

  @NonNull
  public static ItemViewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewUserBinding>inflateInternal(inflater, R.layout.item_view_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller is responsible for attaching the returned root.
    return ViewDataBinding.<ItemViewUserBinding>inflateInternal(inflater, R.layout.item_view_user, null, false, component);
  }

  public static ItemViewUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_view_user.
    return (ItemViewUserBinding)bind(component, view, R.layout.item_view_user);
  }
}
