/*
 * Declares view handles and a CallPanelModel variable for the sensitive-content panel, plus static
 * factories that inflate or bind R.layout.video_call_sensitive_panel. The concrete subclass
 * supplies the views in constructor order and implements setVM. getVM returns whatever was last
 * stored in mVM, or null before any call.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import unnamed.CallPanelModel;

public abstract class VideoCallSensitivePanelBinding extends ShortNameViewDataBinding {
  /**
   * A plain TextView that serves as the unblur control; the subclass attaches its click callback
   * to it.
   */
  @NonNull
  public final TextView cbUnblur;

  @NonNull
  public final ConstraintLayout clSensitivePanel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Marked Bindable; the subclass calls notifyPropertyChanged with its id whenever it is replaced.
   */
  @Bindable
  protected CallPanelModel mVM;

  protected VideoCallSensitivePanelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cbUnblur, ConstraintLayout clSensitivePanel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbUnblur = cbUnblur;
    this.clSensitivePanel = clSensitivePanel;
    this.tvTitle = tvTitle;
  }

  public abstract void setVM(@Nullable CallPanelModel vM);

  @Nullable
  public CallPanelModel getVM() {
    return mVM;
  }

  @NonNull
  public static VideoCallSensitivePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoCallSensitivePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoCallSensitivePanelBinding>inflateInternal(inflater, R.layout.video_call_sensitive_panel, root, attachToRoot, component);
  }

  @NonNull
  public static VideoCallSensitivePanelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must place the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoCallSensitivePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoCallSensitivePanelBinding>inflateInternal(inflater, R.layout.video_call_sensitive_panel, null, false, component);
  }

  public static VideoCallSensitivePanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoCallSensitivePanelBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views already inflated from the panel layout instead of inflating new ones.
    return (VideoCallSensitivePanelBinding)bind(component, view, R.layout.video_call_sensitive_panel);
  }
}
