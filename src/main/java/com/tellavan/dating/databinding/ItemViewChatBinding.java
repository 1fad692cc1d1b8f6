/*
 * Declares typed references to the views of the chat row layout, the userItem variable, and
 * factories that inflate R.layout.item_view_chat or bind a view already inflated from it. The
 * concrete subclass passes the views in through the constructor and implements setUserItem. Every
 * inflate overload ends in inflateInternal. The overloads without a component argument supply
 * DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.tellavan.dating.R;
import com.tellavan.dating.model.viewmodel.ChatViewModel;

public abstract class ItemViewChatBinding extends ShortNameViewDataBinding {
  @NonNull
  public final ConstraintLayout LTitle;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView imgBtnDelete;

  @NonNull
  public final AppCompatImageView ivFavorite;

  @NonNull
  public final AppCompatImageView ivUnreadMessage;

  @NonNull
  public final AppCompatImageView ivUserOnline;

  @NonNull
  public final AppCompatImageView psIvAvatar;

  @NonNull
  public final AppCompatImageView stubAvatar;

  @NonNull
  public final SwipeLayout swipe;

  @NonNull
  public final TextView tvLastMessage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ChatViewModel mUserItem;

  /**
   * _localFieldCount is the number of observer slots the subclass registers. The view arguments
   * arrive in field order.
   */
  protected ItemViewChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout LTitle, ConstraintLayout clRoot, AppCompatImageView imgBtnDelete,
      AppCompatImageView ivFavorite, AppCompatImageView ivUnreadMessage,
      AppCompatImageView ivUserOnline, AppCompatImageView psIvAvatar,
      AppCompatImageView stubAvatar, SwipeLayout swipe, TextView tvLastMessage, TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LTitle = LTitle;
    this.clRoot = clRoot;
    this.imgBtnDelete = imgBtnDelete;
    this.ivFavorite = ivFavorite;
    this.ivUnreadMessage = ivUnreadMessage;
    this.ivUserOnline = ivUserOnline;
    this.psIvAvatar = psIvAvatar;
    this.stubAvatar = stubAvatar;
    this.swipe = swipe;
    this.tvLastMessage = tvLastMessage;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setUserItem(@Nullable ChatViewModel userItem);

  @Nullable
  public ChatViewModel getUserItem() {
    return mUserItem;
  }

  /**
   * With attachToRoot true, the inflated row is added to root; otherwise root only supplies layout
   * params.
   */
  @NonNull
  public static ItemViewChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewChatBinding>inflateInternal(inflater, R.layout.item_view_chat, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is never attached by this call.
   */
  @NonNull
  public static ItemViewChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemViewChatBinding>inflateInternal(inflater, R.layout.item_view_chat, null, false, component);
  }

  /**
   * Creates a binding for a view that was already inflated from item_view_chat, using the default
   * component.
   */
  public static ItemViewChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewChatBinding)bind(component, view, R.layout.item_view_chat);
  }
}
