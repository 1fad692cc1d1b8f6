/*
 * Declares the typed binding for the activity_meeting layout: two frame layouts held as fields and
 * a MeetingViewModel that subclasses supply through setViewModel. The static inflate methods build
 * a new view tree from that layout, and the bind methods wrap a tree that already exists. The
 * overloads without a component fall back to DataBindingUtil's default component.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.view.FixedFrameLayout;
import com.tellavan.dating.viewmodels_new.meetings.MeetingViewModel;

public abstract class ActivityMeetingBinding extends ShortNameViewDataBinding {
  @NonNull
  public final FixedFrameLayout flBase;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Assigned by the subclass in setViewModel and returned as is by getViewModel.
   */
  @Bindable
  protected MeetingViewModel mViewModel;

  protected ActivityMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FixedFrameLayout flBase, FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBase = flBase;
    this.flContainer = flContainer;
  }

  public abstract void setViewModel(@Nullable MeetingViewModel viewModel);

  @Nullable
  public MeetingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_meeting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_meeting, null, false, component);
  }

  public static ActivityMeetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeetingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree came from activity_meeting.
    return (ActivityMeetingBinding)bind(component, view, R.layout.activity_meeting);
  }
}
