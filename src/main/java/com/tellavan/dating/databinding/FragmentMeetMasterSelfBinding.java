/*
 * Declares the view fields and bindable variables for the fragment_meet_master_self layout, plus
 * static factories that inflate or bind it. The constructor only stores the views a subclass hands
 * it. The five variables have getters here, but their setters are abstract, so storing a value and
 * scheduling a rebind is left to the concrete subclass. Callers get an instance through inflate or
 * bind, which pass this layout's resource id to the data binding library.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skyfishjy.library.RippleBackground;
import com.tellavan.dating.R;
import com.tellavan.dating.model.viewmodel.DescribeMeetViewModel;
import com.tellavan.dating.model.viewmodel.UserViewModel;
import com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler;

public abstract class FragmentMeetMasterSelfBinding extends ShortNameViewDataBinding {
  @NonNull
  public final TextView btnEditDate;

  @NonNull
  public final AppCompatButton btnIncreaseChances;

  @NonNull
  public final RippleBackground content;

  /**
   * ilToolbar is a binding for an included layout rather than a view, so its own views are reached
   * through it.
   */
  @NonNull
  public final TabooToolbarBinding ilToolbar;

  @NonNull
  public final AppCompatImageView ivAddVip;

  @NonNull
  public final AppCompatImageView ivAddedVip;

  @NonNull
  public final LinearLayout llAddCrystals;

  @NonNull
  public final LinearLayout llAddVip;

  @NonNull
  public final LinearLayout llPurchaseButtons;

  @NonNull
  public final LinearLayout llPurchaseButtonsStub;

  @NonNull
  public final LinearLayout llViewMeet;

  @NonNull
  public final ScrollView masterSelfLayout;

  @NonNull
  public final AppCompatImageView psIvAvatar;

  @NonNull
  public final RecyclerView rvListViews;

  @NonNull
  public final AppCompatImageView stubAvatar;

  @NonNull
  public final TextView tvCrystalsCount;

  @NonNull
  public final TextView tvUserTitle;

  /**
   * viewsStub is typed only as View, so code that needs a more specific type must cast it.
   */
  @NonNull
  public final View viewsStub;

  @Bindable
  protected DescribeMeetViewModel mModel;

  @Bindable
  protected UserViewModel mUser;

  @Bindable
  protected boolean mIsLoaded;

  @Bindable
  protected boolean mIsHidden;

  @Bindable
  protected ToolbarHandler mToolbarHandler;

  /**
   * _localFieldCount tells the base class how many observed objects the subclass tracks. Each view
   * argument is stored unchanged in its matching public field.
   */
  protected FragmentMeetMasterSelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnEditDate, AppCompatButton btnIncreaseChances, RippleBackground content,
      TabooToolbarBinding ilToolbar, AppCompatImageView ivAddVip, AppCompatImageView ivAddedVip,
      LinearLayout llAddCrystals, LinearLayout llAddVip, LinearLayout llPurchaseButtons,
      LinearLayout llPurchaseButtonsStub, LinearLayout llViewMeet, ScrollView masterSelfLayout,
      AppCompatImageView psIvAvatar, RecyclerView rvListViews, AppCompatImageView stubAvatar,
      TextView tvCrystalsCount, TextView tvUserTitle, View viewsStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditDate = btnEditDate;
    this.btnIncreaseChances = btnIncreaseChances;
    this.content = content;
    this.ilToolbar = ilToolbar;
    this.ivAddVip = ivAddVip;
    this.ivAddedVip = ivAddedVip;
    this.llAddCrystals = llAddCrystals;
    this.llAddVip = llAddVip;
    this.llPurchaseButtons = llPurchaseButtons;
    this.llPurchaseButtonsStub = llPurchaseButtonsStub;
    this.llViewMeet = llViewMeet;
    this.masterSelfLayout = masterSelfLayout;
    this.psIvAvatar = psIvAvatar;
    this.rvListViews = rvListViews;
    this.stubAvatar = stubAvatar;
    this.tvCrystalsCount = tvCrystalsCount;
    this.tvUserTitle = tvUserTitle;
    this.viewsStub = viewsStub;
  }

  /**
   * Accepts null. The subclass implementation decides how a new model reaches the views.
   */
  public abstract void setModel(@Nullable DescribeMeetViewModel model);

  @Nullable
  public DescribeMeetViewModel getModel() {
    return mModel;
  }

  public abstract void setUser(@Nullable UserViewModel user);

  @Nullable
  public UserViewModel getUser() {
    return mUser;
  }

  public abstract void setIsLoaded(boolean isLoaded);

  public boolean getIsLoaded() {
    return mIsLoaded;
  }

  public abstract void setIsHidden(boolean isHidden);

  public boolean getIsHidden() {
    return mIsHidden;
  }

  public abstract void setToolbarHandler(@Nullable ToolbarHandler ToolbarHandler);

  @Nullable
  public ToolbarHandler getToolbarHandler() {
    return mToolbarHandler;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is true, the inflated root is
   * added to root as in LayoutInflater.
   */
  @NonNull
  public static FragmentMeetMasterSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetMasterSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetMasterSelfBinding>inflateInternal(inflater, R.layout.fragment_meet_master_self, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeetMasterSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetMasterSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is not attached and the root gets no parent-derived
    // layout params.
    return ViewDataBinding.<FragmentMeetMasterSelfBinding>inflateInternal(inflater, R.layout.fragment_meet_master_self, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_meet_master_self. The result of the library call is cast
   * to this type.
   */
  public static FragmentMeetMasterSelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeetMasterSelfBinding bind(@NonNull View view, @Nullable Object component) {
    // The component argument is passed through as given, and null is accepted.
    return (FragmentMeetMasterSelfBinding)bind(component, view, R.layout.fragment_meet_master_self);
  }
}
