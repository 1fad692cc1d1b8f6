/*
 * Declares the binding for the activity_main layout. Public final fields hold its views, four of
 * them as bindings of included layouts, and a bindable BlurActivityViewModel holds the layout
 * variable, whose setter subclasses implement. Callers get an instance through the static inflate
 * or bind factories, which all pass R.layout.activity_main to the data binding library. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.model.viewmodel.BlurActivityViewModel;
import com.tellavan.dating.ui.view.ExtBottomNavigationView;

import unnamed.LayBackgroundBinding;
import unnamed.LayBlurBinding;

public abstract class ActivityMainBinding extends ShortNameViewDataBinding {

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LayBackgroundBinding ilBack;

  @NonNull
  public final LayBlurBinding ilBlur;

  @NonNull
  public final ViewMainOfferBinding ilMainOffer;

  @NonNull
  public final PopupPeopleLikeBinding ilPopup;

  @NonNull
  public final ExtBottomNavigationView navigation;

  @NonNull
  public final ProgressBar prBarMain;

  @NonNull
  public final FrameLayout rlContainerMain;

  @NonNull
  public final View vBorder;

  /**
   * Stays null until a model is set, and getBlurModel returns whatever was last stored here.
   */
  @Bindable
  protected BlurActivityViewModel mBlurModel;

  /**
   * Receives views and included bindings that are already located and cast. It passes the root and
   * the count of observed local fields to the superclass, and the final fields are never
   * reassigned afterwards.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, LayBackgroundBinding ilBack, LayBlurBinding ilBlur,
      ViewMainOfferBinding ilMainOffer, PopupPeopleLikeBinding ilPopup,
      ExtBottomNavigationView navigation, ProgressBar prBarMain, FrameLayout rlContainerMain,
      View vBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ilBack = ilBack;
    this.ilBlur = ilBlur;
    this.ilMainOffer = ilMainOffer;
    this.ilPopup = ilPopup;
    this.navigation = navigation;
    this.prBarMain = prBarMain;
    this.rlContainerMain = rlContainerMain;
    this.vBorder = vBorder;
  }

  /**
   * ActivityMainBindingImpl stores the model in mBlurModel, marks it dirty and requests a rebind.
   */
  public abstract void setBlurModel(@Nullable BlurActivityViewModel blurModel);

  @Nullable
  public BlurActivityViewModel getBlurModel() {
    return mBlurModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false. The root gets no layout
    // params from a container, and the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_main, because bind resolves the
    // binding class from the layout id given.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
