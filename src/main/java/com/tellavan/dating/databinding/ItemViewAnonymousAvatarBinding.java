/*
 * Declares the binding type for the item_view_anonymous_avatar layout. It holds the layout's
 * CardView, FrameLayout and two image views, plus two bindable variables: an AvatarModel item and
 * a ChooseAvatarAdapter.ChooseAvatarViewHolder stored as viewModel. The setters are abstract and
 * implemented by a subclass, while the getters return the stored fields, which stay null until
 * set. All inflate and bind helpers target that one layout, and the overloads without a component
 * use DataBindingUtil's default one.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.model.avatars.AvatarModel;
import com.tellavan.dating.ui.adapter.ChooseAvatarAdapter;

public abstract class ItemViewAnonymousAvatarBinding extends ShortNameViewDataBinding {
  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivLoadStub;

  @Bindable
  protected AvatarModel mItem;

  @Bindable
  protected ChooseAvatarAdapter.ChooseAvatarViewHolder mViewModel;

  /**
   * The four view references are stored as final fields exactly as passed; _localFieldCount goes
   * straight to the superclass.
   */
  protected ItemViewAnonymousAvatarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvRoot, FrameLayout flRoot, AppCompatImageView ivAvatar,
      AppCompatImageView ivLoadStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRoot = cvRoot;
    this.flRoot = flRoot;
    this.ivAvatar = ivAvatar;
    this.ivLoadStub = ivLoadStub;
  }

  public abstract void setItem(@Nullable AvatarModel item);

  @Nullable
  public AvatarModel getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable ChooseAvatarAdapter.ChooseAvatarViewHolder viewModel);

  @Nullable
  public ChooseAvatarAdapter.ChooseAvatarViewHolder getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemViewAnonymousAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewAnonymousAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewAnonymousAvatarBinding>inflateInternal(inflater, R.layout.item_view_anonymous_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewAnonymousAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewAnonymousAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewAnonymousAvatarBinding>inflateInternal(inflater, R.layout.item_view_anonymous_avatar, null, false, component);
  }

  public static ItemViewAnonymousAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewAnonymousAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the binding found for the view is of a different
    // type.
    return (ItemViewAnonymousAvatarBinding)bind(component, view, R.layout.item_view_anonymous_avatar);
  }
}
