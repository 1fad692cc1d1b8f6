/*
 * Declares the settings screen's view references and its SettingsViewModel variable, plus static
 * factories that inflate or bind R.layout.activity_settings through the data binding library. The
 * views are radio buttons and groups for distance and height units, a profile visibility switch,
 * text rows for account, club rules, feedback and subscription, and an included toolbar exposed as
 * its own binding. The view model setter is abstract and left to the concrete subclass, while the
 * getter returns the field that setter fills.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.viewmodels_new.settings.SettingsViewModel;

public abstract class ActivitySettingsBinding extends ShortNameViewDataBinding {
  @NonNull
  public final RadioButton distanceKm;

  @NonNull
  public final RadioButton distanceMiles;

  @NonNull
  public final RadioButton heightCm;

  @NonNull
  public final RadioButton heightFeet;

  @NonNull
  public final SwitchCompat swShowProfile;

  @NonNull
  public final RadioGroup toggleDistance;

  @NonNull
  public final RadioGroup toggleHeight;

  /**
   * This is the included toolbar's binding, not a view; its views are reached through its own
   * fields or getRoot().
   */
  @NonNull
  public final ViewSettingsToolbarWithBackBinding toolbar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvClubRules;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvShowDistanceIn;

  @NonNull
  public final TextView tvShowHeightIn;

  @NonNull
  public final TextView tvShowProfile;

  @NonNull
  public final TextView tvSubscription;

  /**
   * Null until setSettingsViewModel is called; the subclass setter writes it.
   */
  @Bindable
  protected SettingsViewModel mSettingsViewModel;

  /**
   * The subclass passes views already resolved from its mapped array; each one is stored once and
   * never reassigned.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton distanceKm, RadioButton distanceMiles, RadioButton heightCm,
      RadioButton heightFeet, SwitchCompat swShowProfile, RadioGroup toggleDistance,
      RadioGroup toggleHeight, ViewSettingsToolbarWithBackBinding toolbar, TextView tvAccount,
      TextView tvClubRules, TextView tvFeedback, TextView tvShowDistanceIn,
      TextView tvShowHeightIn, TextView tvShowProfile, TextView tvSubscription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distanceKm = distanceKm;
    this.distanceMiles = distanceMiles;
    this.heightCm = heightCm;
    this.heightFeet = heightFeet;
    this.swShowProfile = swShowProfile;
    this.toggleDistance = toggleDistance;
    this.toggleHeight = toggleHeight;
    this.toolbar = toolbar;
    this.tvAccount = tvAccount;
    this.tvClubRules = tvClubRules;
    this.tvFeedback = tvFeedback;
    this.tvShowDistanceIn = tvShowDistanceIn;
    this.tvShowHeightIn = tvShowHeightIn;
    this.tvShowProfile = tvShowProfile;
    this.tvSubscription = tvSubscription;
  }

  /**
   * Accepts null, which the getter will then return.
   */
  public abstract void setSettingsViewModel(@Nullable SettingsViewModel SettingsViewModel);

  @Nullable
  public SettingsViewModel getSettingsViewModel() {
    return mSettingsViewModel;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload below with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the matching binding.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller has to attach the returned root view.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_settings.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
