/*
 * Declares the binding type for the item_view_user_flip layout. It holds three FrameLayouts, four
 * AppCompatImageViews and a bindable ViewFlipUserAdapter.ViewUserFlipHolder, and it offers static
 * inflate and bind entry points. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and each bind overload ends in the inherited bind with that id. The view
 * model setter is left to a subclass.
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
import com.tellavan.dating.ui.adapter.ViewFlipUserAdapter;

public abstract class ItemViewUserFlipBinding extends ShortNameViewDataBinding {
  @NonNull
  public final FrameLayout flBase;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final FrameLayout flRootBlurred;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivAvatarBlurred;

  @NonNull
  public final AppCompatImageView ivLoadStub;

  @NonNull
  public final AppCompatImageView ivLoadStubBlurred;

  /**
   * Written only by a subclass's setViewModel. getViewModel returns it, so it is null before a
   * holder is set or after null is passed.
   */
  @Bindable
  protected ViewFlipUserAdapter.ViewUserFlipHolder mViewModel;

  /**
   * A subclass fills the view arguments from its mapped view array in parameter order.
   * _localFieldCount is the number of observable objects the base may register.
   */
  protected ItemViewUserFlipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBase, FrameLayout flRoot, FrameLayout flRootBlurred,
      AppCompatImageView ivAvatar, AppCompatImageView ivAvatarBlurred,
      AppCompatImageView ivLoadStub, AppCompatImageView ivLoadStubBlurred) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBase = flBase;
    this.flRoot = flRoot;
    this.flRootBlurred = flRootBlurred;
    this.ivAvatar = ivAvatar;
    this.ivAvatarBlurred = ivAvatarBlurred;
    this.ivLoadStub = ivLoadStub;
    this.ivLoadStubBlurred = ivLoadStubBlurred;
  }

  public abstract void setViewModel(@Nullable ViewFlipUserAdapter.ViewUserFlipHolder viewModel);

  @Nullable
  public ViewFlipUserAdapter.ViewUserFlipHolder getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemViewUserFlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewUserFlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewUserFlipBinding>inflateInternal(inflater, R.layout.item_view_user_flip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewUserFlipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewUserFlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy.
    return ViewDataBinding.<ItemViewUserFlipBinding>inflateInternal(inflater, R.layout.item_view_user_flip, null, false, component);
  }

  public static ItemViewUserFlipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewUserFlipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_view_user_flip layout, because the
    // layout id picks which binding is built.
    return (ItemViewUserFlipBinding)bind(component, view, R.layout.item_view_user_flip);
  }
}
