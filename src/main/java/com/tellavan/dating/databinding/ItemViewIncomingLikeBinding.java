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
import com.tellavan.dating.ui.adapter.IncomingLikeViewModel;

/**
 * Binding for the item_view_incoming_like card: like the feed card, the avatar card has a blurred
 * twin that the flip animation turns over.
 */
public abstract class ItemViewIncomingLikeBinding extends ShortNameViewDataBinding {
  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final CardView cvRootBlurred;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivAvatarBlurred;

  @NonNull
  public final AppCompatImageView ivLoadStub;

  @NonNull
  public final AppCompatImageView ivLoadStubBlurred;

  /**
   * The view holder acting as view model.
   */
  @Bindable
  protected IncomingLikeViewModel mViewModel;

  /**
   * The subclass passes views from its bindings array in exactly this order.
   */
  protected ItemViewIncomingLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvRoot, CardView cvRootBlurred, AppCompatImageView ivAvatar,
      AppCompatImageView ivAvatarBlurred, AppCompatImageView ivLoadStub,
      AppCompatImageView ivLoadStubBlurred) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRoot = cvRoot;
    this.cvRootBlurred = cvRootBlurred;
    this.ivAvatar = ivAvatar;
    this.ivAvatarBlurred = ivAvatarBlurred;
    this.ivLoadStub = ivLoadStub;
    this.ivLoadStubBlurred = ivLoadStubBlurred;
  }

  public abstract void setViewModel(@Nullable IncomingLikeViewModel viewModel);

  @Nullable
  public IncomingLikeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemViewIncomingLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewIncomingLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewIncomingLikeBinding>inflateInternal(inflater, R.layout.item_view_incoming_like, root, attachToRoot, component);
  }

  public static ItemViewIncomingLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewIncomingLikeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewIncomingLikeBinding)bind(component, view, R.layout.item_view_incoming_like);
  }
}
