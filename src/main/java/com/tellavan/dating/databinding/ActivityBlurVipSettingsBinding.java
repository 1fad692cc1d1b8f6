/*
 * Declares typed references to the views of the activity_blur_vip_settings layout, two bindable
 * variables, a settings action view model and a toolbar handler, and static factories that inflate
 * or bind that layout. The constructor fills the final view fields once, and the setters are left
 * abstract for a concrete subclass to implement.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.model.viewmodel.TryVipSettingsAction;
import com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler;

/**
 * Instances come only from a concrete subclass, reached through the static inflate and bind
 * methods, since the constructor is protected and the setters are abstract.
 */
public abstract class ActivityBlurVipSettingsBinding extends ShortNameViewDataBinding {
  @NonNull
  public final AppCompatButton appCmpBtnAccount;

  @NonNull
  public final AppCompatButton appCmpBtnContactUs;

  @NonNull
  public final AppCompatButton appCmpBtnRestore;

  @NonNull
  public final AppCompatButton appCmpBtnTermsAndConditions;

  /**
   * This is the image view behind the settings content, kept public so the activity can set its
   * picture.
   */
  @NonNull
  public final AppCompatImageView blurBackImage;

  /**
   * This is the included toolbar's own binding, through which its views and variables are reached.
   */
  @NonNull
  public final TabooToolbarBinding ilToolbar;

  @NonNull
  public final ProgressBar prBarMain;

  /**
   * These fields back the getters; the getters return null until the matching setter has stored a
   * value.
   */
  @Bindable
  protected TryVipSettingsAction mViewModel;

  @Bindable
  protected ToolbarHandler mToolbarHandler;

  /**
   * The view arguments are stored unchanged in the matching fields, in this exact order.
   */
  protected ActivityBlurVipSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton appCmpBtnAccount, AppCompatButton appCmpBtnContactUs,
      AppCompatButton appCmpBtnRestore, AppCompatButton appCmpBtnTermsAndConditions,
      AppCompatImageView blurBackImage, TabooToolbarBinding ilToolbar, ProgressBar prBarMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCmpBtnAccount = appCmpBtnAccount;
    this.appCmpBtnContactUs = appCmpBtnContactUs;
    this.appCmpBtnRestore = appCmpBtnRestore;
    this.appCmpBtnTermsAndConditions = appCmpBtnTermsAndConditions;
    this.blurBackImage = blurBackImage;
    this.ilToolbar = ilToolbar;
    this.prBarMain = prBarMain;
  }

  public abstract void setViewModel(@Nullable TryVipSettingsAction viewModel);

  @Nullable
  public TryVipSettingsAction getViewModel() {
    return mViewModel;
  }

  public abstract void setToolbarHandler(@Nullable ToolbarHandler toolbarHandler);

  @Nullable
  public ToolbarHandler getToolbarHandler() {
    return mToolbarHandler;
  }

  /**
   * Uses the default binding component; a non-null root supplies layout parameters and becomes the
   * parent only when attachToRoot is true.
   */
  @NonNull
  public static ActivityBlurVipSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlurVipSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBlurVipSettingsBinding>inflateInternal(inflater, R.layout.activity_blur_vip_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityBlurVipSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlurVipSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBlurVipSettingsBinding>inflateInternal(inflater, R.layout.activity_blur_vip_settings, null, false, component);
  }

  /**
   * The view must come from activity_blur_vip_settings, because the result is cast to this type.
   */
  public static ActivityBlurVipSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlurVipSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBlurVipSettingsBinding)bind(component, view, R.layout.activity_blur_vip_settings);
  }
}
