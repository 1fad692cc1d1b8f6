/*
 * Holds typed references to the views of the input_panel_layout layout and to the PanelViewModel
 * bound to them, and offers static inflate and bind entry points for that layout. Each inflate
 * overload either takes the default component from DataBindingUtil or uses a supplied one, then
 * hands the layout resource to ViewDataBinding.inflateInternal. bind goes through the superclass
 * bind with the same resource. A concrete subclass fills every view field through the constructor
 * and implements setViewModel, while getViewModel returns the stored field unchanged.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.view.inputpanel.PanelViewModel;

public abstract class InputPanelLayoutBinding extends ShortNameViewDataBinding {

  @NonNull
  public final ConstraintLayout clRecord;

  @NonNull
  public final EditText etInputMessage;

  @NonNull
  public final ConstraintLayout flBaseInput;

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
  public final TextView tvPopup;

  @NonNull
  public final TextView tvRecordCancelHint;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final ConstraintLayout vgInputLayout;

  @NonNull
  public final View viewBack;

  @NonNull
  public final View viewTop1;

  @NonNull
  public final View viewTop2;

  @Bindable
  protected PanelViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable model fields the binding watches;
   * the view arguments are stored as given, with no null checks here.
   */
  protected InputPanelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRecord, EditText etInputMessage, ConstraintLayout flBaseInput,
      FrameLayout flBtns, AppCompatImageView ivInputBackground, AppCompatImageView ivMic,
      AppCompatImageView ivMicPressed, AppCompatImageView ivMicPressedHighlight,
      AppCompatImageView ivRecordIndicator, AppCompatImageView ivSendMessage, TextView tvPopup,
      TextView tvRecordCancelHint, TextView tvRecordTime, ConstraintLayout vgInputLayout,
      View viewBack, View viewTop1, View viewTop2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRecord = clRecord;
    this.etInputMessage = etInputMessage;
    this.flBaseInput = flBaseInput;
    this.flBtns = flBtns;
    this.ivInputBackground = ivInputBackground;
    this.ivMic = ivMic;
    this.ivMicPressed = ivMicPressed;
    this.ivMicPressedHighlight = ivMicPressedHighlight;
    this.ivRecordIndicator = ivRecordIndicator;
    this.ivSendMessage = ivSendMessage;
    this.tvPopup = tvPopup;
    this.tvRecordCancelHint = tvRecordCancelHint;
    this.tvRecordTime = tvRecordTime;
    this.vgInputLayout = vgInputLayout;
    this.viewBack = viewBack;
    this.viewTop1 = viewTop1;
    this.viewTop2 = viewTop2;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted, which detaches the
   * views from any model.
   */
  public abstract void setViewModel(@Nullable PanelViewModel viewModel);

  @Nullable
  public PanelViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Creates the panel with no parent and no attach step, using the default component.
   */
  @NonNull
  public static InputPanelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link DataBindingUtil} class to retrieve the default component, or implement the
   * DataBindingComponent interface in a custom class.
   */
  @Deprecated
  @NonNull
  public static InputPanelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag mean the root is created without parent layout params
    // and is not added to any view group.
    return ViewDataBinding.<InputPanelLayoutBinding>inflateInternal(inflater, R.layout.input_panel_layout, null, false, component);
  }

  @NonNull
  public static InputPanelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; when attachToRoot is true, root
    // is where the new view is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link DataBindingUtil} class to retrieve the default component, or implement the
   * DataBindingComponent interface in a custom class.
   */
  @Deprecated
  @NonNull
  public static InputPanelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag are passed straight through, so attaching follows
    // inflateInternal's handling of root.
    return ViewDataBinding.<InputPanelLayoutBinding>inflateInternal(inflater, R.layout.input_panel_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InputPanelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link DataBindingUtil} class to retrieve the default component, or implement the
   * DataBindingComponent interface in a custom class.
   */
  @Deprecated
  @NonNull
  public static InputPanelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass result is cast to this type, so the view passed in must have been inflated
    // from input_panel_layout.
    return (InputPanelLayoutBinding)bind(component, view, R.layout.input_panel_layout);
  }
}
