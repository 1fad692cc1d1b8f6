/*
 * Abstract binding for a voice-message row holding a play button, progress bar, seek bar, resend
 * label and VIP text views, plus the bindable ChatViewItem. Instances come from the static inflate
 * and bind methods, which hand the item_view_chat_voice_outcoming_local layout to the data binding
 * library; a concrete subclass supplies setViewModel.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.adapter.ChatViewItem;
import com.tellavan.dating.ui.view.seekbar.SmoothSeekBar;

public abstract class ItemViewChatVoiceOutcomingLocalBinding extends ShortNameViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBtn;

  @NonNull
  public final LinearLayout llMsgRoot;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final SmoothSeekBar seekbarAudio;

  @NonNull
  public final TextView tvGetVip;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvVipText;

  @NonNull
  public final TextView tvVipTitle;

  @Bindable
  protected ChatViewItem mViewModel;

  /**
   * _localFieldCount goes straight to the base class; the view arguments are stored in public
   * final fields, so the references stay fixed for the binding's lifetime.
   */
  protected ItemViewChatVoiceOutcomingLocalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBtn, LinearLayout llMsgRoot, LinearLayout llRoot,
      ProgressBar pbLoading, SmoothSeekBar seekbarAudio, TextView tvGetVip, TextView tvResend,
      TextView tvVipText, TextView tvVipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBtn = ivBtn;
    this.llMsgRoot = llMsgRoot;
    this.llRoot = llRoot;
    this.pbLoading = pbLoading;
    this.seekbarAudio = seekbarAudio;
    this.tvGetVip = tvGetVip;
    this.tvResend = tvResend;
    this.tvVipText = tvVipText;
    this.tvVipTitle = tvVipTitle;
  }

  public abstract void setViewModel(@Nullable ChatViewItem viewModel);

  @Nullable
  public ChatViewItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemViewChatVoiceOutcomingLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, the parent only supplies layout
    // parameters and the caller must add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewChatVoiceOutcomingLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewChatVoiceOutcomingLocalBinding>inflateInternal(inflater, R.layout.item_view_chat_voice_outcoming_local, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewChatVoiceOutcomingLocalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the row gets no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewChatVoiceOutcomingLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewChatVoiceOutcomingLocalBinding>inflateInternal(inflater, R.layout.item_view_chat_voice_outcoming_local, null, false, component);
  }

  public static ItemViewChatVoiceOutcomingLocalBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout using the default component, casting the
    // result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewChatVoiceOutcomingLocalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemViewChatVoiceOutcomingLocalBinding)bind(component, view, R.layout.item_view_chat_voice_outcoming_local);
  }
}
