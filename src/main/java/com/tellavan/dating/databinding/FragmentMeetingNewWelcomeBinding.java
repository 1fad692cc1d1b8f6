/*
 * Binding for the fragment_meeting_new_welcome layout. It exposes btnNext, tvGreetings and
 * tvTakeCareMySelf as public final fields and holds a MeetingWelcomeViewModel for a concrete
 * subclass to bind. The static inflate and bind methods create or wrap the view tree through
 * ViewDataBinding, passing DataBindingUtil.getDefaultComponent() unless a component is given. How
 * setting the view model triggers a rebind is left to the subclass, while the getter only returns
 * the stored field.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.tellavan.dating.R;
import com.tellavan.dating.viewmodels_new.meetings.MeetingWelcomeViewModel;

public abstract class FragmentMeetingNewWelcomeBinding extends ShortNameViewDataBinding {
  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final TextView tvGreetings;

  @NonNull
  public final TextView tvTakeCareMySelf;

  /**
   * This field stays null until the subclass setter stores a view model, and the getter returns
   * whatever is stored.
   */
  @Bindable
  protected MeetingWelcomeViewModel mMeetingWelcomeViewModel;

  /**
   * The subclass locates the three views and passes them in. _localFieldCount sizes the
   * superclass's tracking of observed objects.
   */
  protected FragmentMeetingNewWelcomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnNext, TextView tvGreetings,
      TextView tvTakeCareMySelf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.tvGreetings = tvGreetings;
    this.tvTakeCareMySelf = tvTakeCareMySelf;
  }

  public abstract void setMeetingWelcomeViewModel(
      @Nullable MeetingWelcomeViewModel meetingWelcomeViewModel);

  @Nullable
  public MeetingWelcomeViewModel getMeetingWelcomeViewModel() {
    return mMeetingWelcomeViewModel;
  }

  @NonNull
  public static FragmentMeetingNewWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingNewWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingNewWelcomeBinding>inflateInternal(inflater, R.layout.fragment_meeting_new_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeetingNewWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingNewWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the caller must attach the returned view to a
    // parent.
    return ViewDataBinding.<FragmentMeetingNewWelcomeBinding>inflateInternal(inflater, R.layout.fragment_meeting_new_welcome, null, false, component);
  }

  /**
   * The view passed in should be the root of a fragment_meeting_new_welcome tree, since the layout
   * id is fixed in the overload this delegates to.
   */
  public static FragmentMeetingNewWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeetingNewWelcomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMeetingNewWelcomeBinding)bind(component, view, R.layout.fragment_meeting_new_welcome);
  }
}
