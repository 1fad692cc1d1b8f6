/*
 * Declares the binding for the activity_master_choose_avatar layout. It exposes the find button,
 * progress layout, avatar grid list, title text and an included toolbar binding. It also holds a
 * bindable MasterChooseAvatarViewModel whose setter subclasses implement. Instances come from the
 * static inflate and bind factories, which pass R.layout.activity_master_choose_avatar to the data
 * binding library, using DataBindingUtil's default component when none is given.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.tellavan.dating.R;
import com.tellavan.dating.ui.view.customrecyclers.GridRecyclerView;
import com.tellavan.dating.viewmodels_new.MasterChooseAvatarViewModel;

public abstract class ActivityMasterChooseAvatarBinding extends ShortNameViewDataBinding {

  @NonNull
  public final MaterialButton btnFind;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final GridRecyclerView rvAvatars;

  @NonNull
  public final ViewBaseAvatarChooseToolbarBinding toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until a subclass setter stores a model; the getter returns it unchanged.
   */
  @Bindable
  protected MasterChooseAvatarViewModel mMasterChooseAvatarViewModel;

  /**
   * The toolbar arrives as the binding of an included layout rather than as a view. All five
   * values are stored as given and never reassigned.
   */
  protected ActivityMasterChooseAvatarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnFind, FrameLayout progressLayout,
      GridRecyclerView rvAvatars, ViewBaseAvatarChooseToolbarBinding toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFind = btnFind;
    this.progressLayout = progressLayout;
    this.rvAvatars = rvAvatars;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  public abstract void setMasterChooseAvatarViewModel(
      @Nullable MasterChooseAvatarViewModel masterChooseAvatarViewModel);

  @Nullable
  public MasterChooseAvatarViewModel getMasterChooseAvatarViewModel() {
    return mMasterChooseAvatarViewModel;
  }

  @NonNull
  public static ActivityMasterChooseAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true the inflated root is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMasterChooseAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMasterChooseAvatarBinding>inflateInternal(inflater, R.layout.activity_master_choose_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMasterChooseAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMasterChooseAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityMasterChooseAvatarBinding>inflateInternal(inflater, R.layout.activity_master_choose_avatar, null, false, component);
  }

  public static ActivityMasterChooseAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMasterChooseAvatarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_master_choose_avatar.
    return (ActivityMasterChooseAvatarBinding)bind(component, view, R.layout.activity_master_choose_avatar);
  }
}
