/*
 * Gives typed access to the views of the video_call_chat layout and holds a VideoCallViewModel as
 * the bindable variable mVM. The constructor receives nine views, already resolved, from a
 * subclass and stores them in public final fields. These fields cover the chat list, the message
 * input, send and gift-shop icons, the camera-switch icon and the show/hide-chat controls. The
 * static inflate and bind methods create or look up the binding for R.layout.video_call_chat. The
 * two-argument inflate, the one-argument inflate and the one-argument bind all substitute
 * DataBindingUtil's default component. setVM is abstract, so storing the model and scheduling any
 * rebinding is up to the subclass.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.view.customrecyclers.VideoChatRecyclerView;
import com.tellavan.dating.viewmodels_new.VideoCallViewModel;

public abstract class VideoCallChatBinding extends ShortNameViewDataBinding {
  @NonNull
  public final ConstraintLayout clVideoChat;

  @NonNull
  public final EditText etInputMessage;

  @NonNull
  public final ImageView ivGiftShop;

  @NonNull
  public final ImageView ivSendMsg;

  @NonNull
  public final ImageView ivShowHideChat;

  @NonNull
  public final ImageView ivSwitchCamera;

  /**
   * A VideoChatRecyclerView, the layout's message list, exposed here with its own type rather than
   * as a plain RecyclerView.
   */
  @NonNull
  public final VideoChatRecyclerView rvVideoChat;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView tvShowHideChat;

  /**
   * Bindable so that its changes can be announced to observers. getVM returns it as is and may
   * return null before setVM is called.
   */
  @Bindable
  protected VideoCallViewModel mVM;

  /**
   * Nine views plus the base arguments. The caller must pass them in this order, because several
   * share the ImageView type and would not be caught by the compiler if swapped.
   */
  protected VideoCallChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clVideoChat, EditText etInputMessage, ImageView ivGiftShop,
      ImageView ivSendMsg, ImageView ivShowHideChat, ImageView ivSwitchCamera,
      VideoChatRecyclerView rvVideoChat, Space spaceBottom, TextView tvShowHideChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVideoChat = clVideoChat;
    this.etInputMessage = etInputMessage;
    this.ivGiftShop = ivGiftShop;
    this.ivSendMsg = ivSendMsg;
    this.ivShowHideChat = ivShowHideChat;
    this.ivSwitchCamera = ivSwitchCamera;
    this.rvVideoChat = rvVideoChat;
    this.spaceBottom = spaceBottom;
    this.tvShowHideChat = tvShowHideChat;
  }

  public abstract void setVM(@Nullable VideoCallViewModel vM);

  @Nullable
  public VideoCallViewModel getVM() {
    return mVM;
  }

  @NonNull
  public static VideoCallChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoCallChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. The binding returned is the
    // one for the layout's own root view either way.
    return ViewDataBinding.<VideoCallChatBinding>inflateInternal(inflater, R.layout.video_call_chat, root, attachToRoot, component);
  }

  @NonNull
  public static VideoCallChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoCallChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller sets layout parameters and attaches the
    // view.
    return ViewDataBinding.<VideoCallChatBinding>inflateInternal(inflater, R.layout.video_call_chat, null, false, component);
  }

  public static VideoCallChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoCallChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from video_call_chat, since that layout id is what
    // the lookup uses.
    return (VideoCallChatBinding)bind(component, view, R.layout.video_call_chat);
  }
}
