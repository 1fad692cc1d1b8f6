/*
 * Gives typed access to the views of the view_user_match_slide layout, plus a bindable
 * UserMatchViewModel slot. The views cover a message input panel with send, mic and icebreaker
 * buttons, a recording area with a time display and cancel hint, a popup text, and an icebreaker
 * list. Instances come from the inflate overloads, which inflate R.layout.view_user_match_slide,
 * or from bind on an existing view. The overloads without a component fill in DataBindingUtil's
 * default one. A concrete subclass passes every view reference to the protected constructor and
 * implements setUserMatchViewModel.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.view.customrecyclers.LinearRecyclerView;
import com.tellavan.dating.viewmodels_new.UserMatchViewModel;

public abstract class ViewUserMatchSlideBinding extends ShortNameViewDataBinding {
  @NonNull
  public final ConstraintLayout clInputPanel;

  @NonNull
  public final ConstraintLayout clRecord;

  @NonNull
  public final EditText etMessageInput;

  @NonNull
  public final FrameLayout flBtns;

  @NonNull
  public final AppCompatImageView ivInputBackground;

  @NonNull
  public final AppCompatImageView ivMic;

  @NonNull
  public final AppCompatImageView ivMicPressed;

  @NonNull
  public final AppCompatImageView ivMicPressedHighlight;

  @NonNull
  public final AppCompatImageView ivRecordIndicator;

  @NonNull
  public final AppCompatImageView ivSendMessage;

  @NonNull
  public final AppCompatImageView ivShowIcebreakers;

  @NonNull
  public final AppCompatImageView ivTopRect;

  @NonNull
  public final LinearLayout llBase;

  @NonNull
  public final ConstraintLayout llMainSlide;

  @NonNull
  public final LinearRecyclerView lrvIcebreakers;

  @NonNull
  public final TextView tvPopup;

  @NonNull
  public final TextView tvRecordCancelHint;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final View viewBack;

  @Bindable
  protected UserMatchViewModel mUserMatchViewModel;

  /**
   * Stores each view argument once into its final field. The parameter order must match the order
   * in which the subclass passes the resolved views: many share a type, so a swap would compile
   * and wire the wrong view.
   */
  protected ViewUserMatchSlideBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, ConstraintLayout clInputPanel, ConstraintLayout clRecord,
      EditText etMessageInput, FrameLayout flBtns, AppCompatImageView ivInputBackground,
      AppCompatImageView ivMic, AppCompatImageView ivMicPressed,
      AppCompatImageView ivMicPressedHighlight, AppCompatImageView ivRecordIndicator,
      AppCompatImageView ivSendMessage, AppCompatImageView ivShowIcebreakers,
      AppCompatImageView ivTopRect, LinearLayout llBase, ConstraintLayout llMainSlide,
      LinearRecyclerView lrvIcebreakers, TextView tvPopup, TextView tvRecordCancelHint,
      TextView tvRecordTime, View viewBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInputPanel = clInputPanel;
    this.clRecord = clRecord;
    this.etMessageInput = etMessageInput;
    this.flBtns = flBtns;
    this.ivInputBackground = ivInputBackground;
    this.ivMic = ivMic;
    this.ivMicPressed = ivMicPressed;
    this.ivMicPressedHighlight = ivMicPressedHighlight;
    this.ivRecordIndicator = ivRecordIndicator;
    this.ivSendMessage = ivSendMessage;
    this.ivShowIcebreakers = ivShowIcebreakers;
    this.ivTopRect = ivTopRect;
    this.llBase = llBase;
    this.llMainSlide = llMainSlide;
    this.lrvIcebreakers = lrvIcebreakers;
    this.tvPopup = tvPopup;
    this.tvRecordCancelHint = tvRecordCancelHint;
    this.tvRecordTime = tvRecordTime;
    this.viewBack = viewBack;
  }

  /**
   * Implemented by the concrete subclass; null is an allowed argument.
   */
  public abstract void setUserMatchViewModel(@Nullable UserMatchViewModel userMatchViewModel);

  @Nullable
  public UserMatchViewModel getUserMatchViewModel() {
    return mUserMatchViewModel;
  }

  @NonNull
  public static ViewUserMatchSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUserMatchSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the runtime, which also builds the binding. When attachToRoot is true the
    // hierarchy is added to root; otherwise root only serves as the parent for layout params.
    return ViewDataBinding.<ViewUserMatchSlideBinding>inflateInternal(inflater, R.layout.view_user_match_slide, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUserMatchSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUserMatchSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Gives no parent and attaches nothing, so the caller has to add the returned root view to a
    // container.
    return ViewDataBinding.<ViewUserMatchSlideBinding>inflateInternal(inflater, R.layout.view_user_match_slide, null, false, component);
  }

  public static ViewUserMatchSlideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUserMatchSlideBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands this layout id to the inherited three-argument bind. The cast relies on the view
    // having been inflated from view_user_match_slide.
    return (ViewUserMatchSlideBinding)bind(component, view, R.layout.view_user_match_slide);
  }
}
