/*
 * Binding for the fragment_meeting_new_master_last layout. It exposes that layout's views as
 * public final fields and holds the MeetingMasterLastViewModel variable that a concrete subclass
 * binds to them. The static inflate methods build the view tree through
 * ViewDataBinding.inflateInternal, and the bind methods wrap a view tree that has already been
 * inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one. The setter is abstract, so how a new view model schedules a
 * rebind belongs to the subclass; the getter only returns the stored field.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.tellavan.dating.R;
import com.tellavan.dating.viewmodels_new.meetings.MeetingMasterLastViewModel;

/**
 * All view fields are final and set once in the constructor, so they keep pointing at the same
 * views for the life of the binding.
 */
public abstract class FragmentMeetingNewMasterLastBinding extends ShortNameViewDataBinding {
  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final TextView btnToMaster;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ProgressBar customProgressBar;

  @NonNull
  public final EditText etMeetDescription;

  @NonNull
  public final FrameLayout flTextContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivCloseMeeting;

  @NonNull
  public final LinearLayout llBase;

  @NonNull
  public final FrameLayout mainProgress;

  @NonNull
  public final FrameLayout progressMeetDescription;

  @NonNull
  public final TextView tvCancelDate;

  @NonNull
  public final TextView tvNotice;

  /**
   * This field is written by the subclass setter and read by the getter and the subclass's binding
   * code; it is null until a view model is set.
   */
  @Bindable
  protected MeetingMasterLastViewModel mMeetingMasterLastViewModel;

  /**
   * The subclass finds the views and passes them in here. _localFieldCount is the number of
   * observable objects the binding tracks, which the superclass needs in order to size its
   * listener slots.
   */
  protected FragmentMeetingNewMasterLastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnNext, TextView btnToMaster, ConstraintLayout clLayout,
      ProgressBar customProgressBar, EditText etMeetDescription, FrameLayout flTextContainer,
      Guideline guideline, AppCompatImageView ivCloseMeeting, LinearLayout llBase,
      FrameLayout mainProgress, FrameLayout progressMeetDescription, TextView tvCancelDate,
      TextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnToMaster = btnToMaster;
    this.clLayout = clLayout;
    this.customProgressBar = customProgressBar;
    this.etMeetDescription = etMeetDescription;
    this.flTextContainer = flTextContainer;
    this.guideline = guideline;
    this.ivCloseMeeting = ivCloseMeeting;
    this.llBase = llBase;
    this.mainProgress = mainProgress;
    this.progressMeetDescription = progressMeetDescription;
    this.tvCancelDate = tvCancelDate;
    this.tvNotice = tvNotice;
  }

  /**
   * Implementations must store the view model and schedule a rebind; null clears it.
   */
  public abstract void setMeetingMasterLastViewModel(
      @Nullable MeetingMasterLastViewModel meetingMasterLastViewModel);

  @Nullable
  public MeetingMasterLastViewModel getMeetingMasterLastViewModel() {
    return mMeetingMasterLastViewModel;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentMeetingNewMasterLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingNewMasterLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here is what ties this binding type to
    // fragment_meeting_new_master_last.
    return ViewDataBinding.<FragmentMeetingNewMasterLastBinding>inflateInternal(inflater, R.layout.fragment_meeting_new_master_last, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeetingNewMasterLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingNewMasterLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the caller must add the returned root view to
    // a parent itself.
    return ViewDataBinding.<FragmentMeetingNewMasterLastBinding>inflateInternal(inflater, R.layout.fragment_meeting_new_master_last, null, false, component);
  }

  /**
   * The view passed in should be the root of a fragment_meeting_new_master_last tree.
   */
  public static FragmentMeetingNewMasterLastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeetingNewMasterLastBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding for the layout id; the cast narrows it
    // to this type.
    return (FragmentMeetingNewMasterLastBinding)bind(component, view, R.layout.fragment_meeting_new_master_last);
  }
}
