/*
 * Declares the bound views of the gender choice layout, which are a cancel and a continue button,
 * the container and two text views, together with a bindable ChooseGenderBottomSheetViewModel.
 * Static factories inflate R.layout.fragment_choose_gender, or bind an existing view, through
 * ViewDataBinding and return the concrete binding as this type. The subclass supplies the
 * view-model setter; the getter returns whatever it stored.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.viewmodels_new.ChooseGenderBottomSheetViewModel;

public abstract class FragmentChooseGenderBinding extends ShortNameViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stored by the subclass's setter; the click handlers read it at the moment of each tap.
   */
  @Bindable
  protected ChooseGenderBottomSheetViewModel mViewModel;

  protected FragmentChooseGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnContinue, LinearLayout llContainer, TextView tvText,
      TextView tvTitle) {
    // The local field count is the number of observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.llContainer = llContainer;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ChooseGenderBottomSheetViewModel viewModel);

  @Nullable
  public ChooseGenderBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChooseGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the deprecated overloads take the component as
    // Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentChooseGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with this layout id, which yields the concrete binding typed as
    // this class.
    return ViewDataBinding.<FragmentChooseGenderBinding>inflateInternal(inflater, R.layout.fragment_choose_gender, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentChooseGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<FragmentChooseGenderBinding>inflateInternal(inflater, R.layout.fragment_choose_gender, null, false, component);
  }

  public static FragmentChooseGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentChooseGenderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, passing this layout id so the base class can resolve
    // the binding.
    return (FragmentChooseGenderBinding)bind(component, view, R.layout.fragment_choose_gender);
  }
}
