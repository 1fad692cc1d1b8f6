/*
 * Declares the bindable state of the meeting-master layout: the view model, plus the next button,
 * progress bar, button container and root question layout, all handed in by a subclass
 * constructor. Static inflate and bind factories create or attach a binding for
 * R.layout.fragment_meeting_new_master. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the ones taking a component are deprecated.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.tellavan.dating.R;
import com.tellavan.dating.viewmodels_new.meetings.MeetingMasterViewModel;

public abstract class FragmentMeetingNewMasterBinding extends ShortNameViewDataBinding {

    /**
     * Set only through the subclass setter; the getter returns it unchanged and may return null.
     */
    @Bindable
    protected MeetingMasterViewModel mMeetingMasterViewModel;

    public final MaterialButton btnNext;

    public final ProgressBar customProgressBar;

    public final LinearLayout llBtnsContainer;

    public final LinearLayout questionTypeLayout;

    protected FragmentMeetingNewMasterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton btnNext, ProgressBar customProgressBar, LinearLayout llBtnsContainer
        , LinearLayout questionTypeLayout) {
        // _localFieldCount tells the base class how many observed fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.customProgressBar = customProgressBar;
        this.llBtnsContainer = llBtnsContainer;
        this.questionTypeLayout = questionTypeLayout;
    }

    /**
     * Implemented by the generated subclass, which also observes the model and requests a rebind.
     */
    public abstract void setMeetingMasterViewModel(@Nullable MeetingMasterViewModel meetingMasterViewModel);

    @Nullable
    public MeetingMasterViewModel getMeetingMasterViewModel() {
        return mMeetingMasterViewModel;
    }

    @NonNull
    public static FragmentMeetingNewMasterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root is the prospective parent; with attachToRoot false it only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMeetingNewMasterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMeetingNewMasterBinding>inflateInternal(inflater, R.layout.fragment_meeting_new_master, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMeetingNewMasterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMeetingNewMasterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<FragmentMeetingNewMasterBinding>inflateInternal(inflater, R.layout.fragment_meeting_new_master, null, false, component);
    }
    @NonNull
    public static FragmentMeetingNewMasterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMeetingNewMasterBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an already inflated view, and the cast assumes that view came from
        // fragment_meeting_new_master.
        return (FragmentMeetingNewMasterBinding)bind(component, view, R.layout.fragment_meeting_new_master);
    }
}
