/*
 * Holds a typed reference to each view of the activity_crystals_gift layout plus a bindable
 * CrystalsGiftViewModel slot. A subclass supplies the views through the protected constructor and
 * implements setViewModel, and getViewModel returns the stored field. The inflate and bind
 * factories mirror those of the other bindings in this package, calling
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.activity_crystals_gift and,
 * when no component is passed, DataBindingUtil.getDefaultComponent().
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.tellavan.dating.R;
import com.tellavan.dating.viewmodels_new.CrystalsGiftViewModel;

/**
 * Abstract because setViewModel has no body here; the static inflate and bind methods return
 * usable instances.
 */
public abstract class ActivityCrystalsGiftBinding extends ShortNameViewDataBinding {

  @NonNull
  public final MaterialButton btnVideoCall;

  @NonNull
  public final ConstraintLayout clFirstPart;

  @NonNull
  public final AppCompatImageView ivArrowSecondPart;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivCrystal;

  @NonNull
  public final AppCompatImageView ivUserOnline;

  @NonNull
  public final CardView mcvThirdPart;

  /**
   * Three ShapeableImageView fields: sivAvatar, sivAvatarCache and sivStub. Any code that loads an
   * avatar should pick the intended one explicitly, since all three share a type.
   */
  @NonNull
  public final ShapeableImageView sivAvatar;

  @NonNull
  public final ShapeableImageView sivAvatarCache;

  @NonNull
  public final ShapeableImageView sivStub;

  @NonNull
  public final TextView tvCrystalsCount;

  @NonNull
  public final TextView tvNameAge;

  @NonNull
  public final TextView tvReady;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewCircle1 and viewCircle2 are base Views, so only View methods apply without a cast.
   */
  @NonNull
  public final View viewCircle1;

  @NonNull
  public final View viewCircle2;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected CrystalsGiftViewModel mViewModel;

  /**
   * Parameters after _localFieldCount are assigned to the field of the same name. Several
   * neighbours share a type, so swapping two of them compiles but binds the wrong view.
   */
  protected ActivityCrystalsGiftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnVideoCall, ConstraintLayout clFirstPart,
      AppCompatImageView ivArrowSecondPart, AppCompatImageView ivClose,
      AppCompatImageView ivCrystal, AppCompatImageView ivUserOnline, CardView mcvThirdPart,
      ShapeableImageView sivAvatar, ShapeableImageView sivAvatarCache, ShapeableImageView sivStub,
      TextView tvCrystalsCount, TextView tvNameAge, TextView tvReady, TextView tvText,
      TextView tvTimer, TextView tvTitle, View viewCircle1, View viewCircle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVideoCall = btnVideoCall;
    this.clFirstPart = clFirstPart;
    this.ivArrowSecondPart = ivArrowSecondPart;
    this.ivClose = ivClose;
    this.ivCrystal = ivCrystal;
    this.ivUserOnline = ivUserOnline;
    this.mcvThirdPart = mcvThirdPart;
    this.sivAvatar = sivAvatar;
    this.sivAvatarCache = sivAvatarCache;
    this.sivStub = sivStub;
    this.tvCrystalsCount = tvCrystalsCount;
    this.tvNameAge = tvNameAge;
    this.tvReady = tvReady;
    this.tvText = tvText;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
    this.viewCircle1 = viewCircle1;
    this.viewCircle2 = viewCircle2;
  }

  /**
   * The only abstract member; an implementation stores the model in mViewModel.
   */
  public abstract void setViewModel(@Nullable CrystalsGiftViewModel viewModel);

  @Nullable
  public CrystalsGiftViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates into root and attaches only when attachToParent is true, using the default component.
   */
  @NonNull
  public static ActivityCrystalsGiftBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCrystalsGiftBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityCrystalsGiftBinding>inflateInternal(inflater, R.layout.activity_crystals_gift, root, attachToParent, component);
  }

  /**
   * Variant with no parent; the component overload below passes a null root and false, leaving
   * attachment to the caller.
   */
  @NonNull
  public static ActivityCrystalsGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCrystalsGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCrystalsGiftBinding>inflateInternal(inflater, R.layout.activity_crystals_gift, null, false, component);
  }

  /**
   * Wraps an already inflated activity_crystals_gift view.
   */
  public static ActivityCrystalsGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCrystalsGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind is given the layout id, and its result is cast to this type.
    return (ActivityCrystalsGiftBinding)bind(component, view, R.layout.activity_crystals_gift);
  }
}
