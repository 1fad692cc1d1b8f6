/*
 * Declares the public face of a data-bound user title bar. It holds references to a favorite icon,
 * a title container, an avatar image and a title text. It also has three bindable variables with
 * getters (a UserChatInfoView, a Boolean and a ToolbarHandlerChat) and static factories. The
 * setters are abstract, so a subclass decides which views each value updates and when. The
 * factories go through the data binding library's inflateInternal or bind with the
 * view_user_avatar_title layout, using the default component unless one is passed.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.model.viewmodel.UserChatInfoView;
import com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandlerChat;

public abstract class ViewUserAvatarTitleBinding extends ShortNameViewDataBinding {
  @NonNull
  public final AppCompatImageView ivFavorite;

  @NonNull
  public final LinearLayout llTitleInfo;

  @NonNull
  public final AppCompatImageView psIvAvatar;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected UserChatInfoView mViewModel;

  /**
   * A boxed Boolean, so besides true and false it can hold null, which it does until set.
   */
  @Bindable
  protected Boolean mIsToolbar;

  @Bindable
  protected ToolbarHandlerChat mToolbarAction;

  protected ViewUserAvatarTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivFavorite, LinearLayout llTitleInfo, AppCompatImageView psIvAvatar,
      TextView tvTitle) {
    // The subclass supplies views it has already found. The base class is set up first, then the
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFavorite = ivFavorite;
    this.llTitleInfo = llTitleInfo;
    this.psIvAvatar = psIvAvatar;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(UserChatInfoView viewModel);

  public abstract void setIsToolbar(Boolean isToolbar);

  public abstract void setToolbarAction(ToolbarHandlerChat toolbarAction);

  public UserChatInfoView getViewModel() {
    // Each getter returns the value its setter last stored, or null before any call.
    return mViewModel;
  }

  public Boolean getIsToolbar() {
    return mIsToolbar;
  }

  public ToolbarHandlerChat getToolbarAction() {
    return mToolbarAction;
  }

  @NonNull
  public static ViewUserAvatarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUserAvatarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewUserAvatarTitleBinding>inflateInternal(inflater, R.layout.view_user_avatar_title, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUserAvatarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUserAvatarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no parent layout params.
    return ViewDataBinding.<ViewUserAvatarTitleBinding>inflateInternal(inflater, R.layout.view_user_avatar_title, null, false, component);
  }

  @NonNull
  public static ViewUserAvatarTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUserAvatarTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from view_user_avatar_title.
    return (ViewUserAvatarTitleBinding)bind(component, view, R.layout.view_user_avatar_title);
  }
}
