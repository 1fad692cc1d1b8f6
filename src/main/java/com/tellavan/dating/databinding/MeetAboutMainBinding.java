/*
 * Declares the typed handle for the meet_about_main layout. Public fields hold its views and the
 * binding of an included button layout. Five bindable variables, a DescribeMeetViewModel and four
 * Booleans, sit in protected fields whose setters are left abstract. A concrete subclass assigns
 * those fields, marks what changed and refreshes the views; the getters here only return the
 * stored values, which stay null until set. Instances come from the static inflate or bind
 * factories, which all resolve against R.layout.meet_about_main.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.model.viewmodel.DescribeMeetViewModel;

public abstract class MeetAboutMainBinding extends ShortNameViewDataBinding {
  @NonNull
  public final TextView btnToMaster;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final EditText etMeetDescription;

  @NonNull
  public final FrameLayout flTextContainer;

  @NonNull
  public final Guideline guideline;

  /**
   * Binding of the included layout, held as a typed object rather than a view, so its own fields
   * such as btnNext are reached through it.
   */
  @NonNull
  public final NextBtnLayoutBinding ilNext;

  @NonNull
  public final FrameLayout progressMeetDescription;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvCancelDate;

  @NonNull
  public final TextView tvNotice;

  /**
   * Each bindable variable stays null until its abstract setter is called, so the Boolean getters
   * can return null, not false.
   */
  @Bindable
  protected DescribeMeetViewModel mModel;

  @Bindable
  protected Boolean mToMasterEnable;

  @Bindable
  protected Boolean mNoMeetingsCached;

  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected Boolean mKeyboardShown;

  /**
   * Only subclasses call this, handing over views already found in the inflated hierarchy in the
   * fixed argument order shown.
   */
  protected MeetAboutMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnToMaster, ConstraintLayout clLayout, EditText etMeetDescription,
      FrameLayout flTextContainer, Guideline guideline, NextBtnLayoutBinding ilNext,
      FrameLayout progressMeetDescription, Space space, TextView tvCancelDate, TextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToMaster = btnToMaster;
    this.clLayout = clLayout;
    this.etMeetDescription = etMeetDescription;
    this.flTextContainer = flTextContainer;
    this.guideline = guideline;
    this.ilNext = ilNext;
    this.progressMeetDescription = progressMeetDescription;
    this.space = space;
    this.tvCancelDate = tvCancelDate;
    this.tvNotice = tvNotice;
  }

  public abstract void setModel(@Nullable DescribeMeetViewModel model);

  @Nullable
  public DescribeMeetViewModel getModel() {
    return mModel;
  }

  public abstract void setToMasterEnable(@Nullable Boolean toMasterEnable);

  @Nullable
  public Boolean getToMasterEnable() {
    return mToMasterEnable;
  }

  public abstract void setNoMeetingsCached(@Nullable Boolean noMeetingsCached);

  @Nullable
  public Boolean getNoMeetingsCached() {
    return mNoMeetingsCached;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setKeyboardShown(@Nullable Boolean keyboardShown);

  @Nullable
  public Boolean getKeyboardShown() {
    return mKeyboardShown;
  }

  @NonNull
  public static MeetAboutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetAboutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<MeetAboutMainBinding>inflateInternal(inflater, R.layout.meet_about_main, root, attachToRoot, component);
  }

  @NonNull
  public static MeetAboutMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetAboutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is attached.
    return ViewDataBinding.<MeetAboutMainBinding>inflateInternal(inflater, R.layout.meet_about_main, null, false, component);
  }

  public static MeetAboutMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetAboutMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a meet_about_main hierarchy; the cast assumes the binding found
    // belongs to that layout.
    return (MeetAboutMainBinding)bind(component, view, R.layout.meet_about_main);
  }
}
