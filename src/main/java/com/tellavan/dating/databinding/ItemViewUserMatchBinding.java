/*
 * Declares the binding type for the item_view_user_match layout, holding a CardView, three
 * AppCompatImageViews and a bindable DetailsUserViewModel. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload reaches the
 * inherited bind. A subclass supplies setViewModel.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.adapter.DetailsUserViewModel;

public abstract class ItemViewUserMatchBinding extends ShortNameViewDataBinding {
  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivLoadStub;

  @NonNull
  public final AppCompatImageView ivMatched;

  /**
   * Null until a subclass's setViewModel stores a value; getViewModel then returns it.
   */
  @Bindable
  protected DetailsUserViewModel mViewModel;

  protected ItemViewUserMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvRoot, AppCompatImageView ivAvatar, AppCompatImageView ivLoadStub,
      AppCompatImageView ivMatched) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRoot = cvRoot;
    this.ivAvatar = ivAvatar;
    this.ivLoadStub = ivLoadStub;
    this.ivMatched = ivMatched;
  }

  public abstract void setViewModel(@Nullable DetailsUserViewModel viewModel);

  @Nullable
  public DetailsUserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemViewUserMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component. When attachToRoot is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewUserMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewUserMatchBinding>inflateInternal(inflater, R.layout.item_view_user_match, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewUserMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewUserMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is unattached and has no parent-derived layout
    // parameters.
    return ViewDataBinding.<ItemViewUserMatchBinding>inflateInternal(inflater, R.layout.item_view_user_match, null, false, component);
  }

  public static ItemViewUserMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewUserMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root view of an item_view_user_match layout, because the layout id
    // decides which binding is created.
    return (ItemViewUserMatchBinding)bind(component, view, R.layout.item_view_user_match);
  }
}
