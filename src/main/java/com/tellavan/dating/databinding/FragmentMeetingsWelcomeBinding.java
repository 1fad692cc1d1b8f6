/*
 * Declares the typed parts of the fragment_meetings_welcome layout: an included start button
 * layout exposed as its own binding, and two text views. It has no bindable variables. The inflate
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads, which inflate R.layout.fragment_meetings_welcome through inflateInternal; bind wraps
 * a view that already exists.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;

public abstract class FragmentMeetingsWelcomeBinding extends ShortNameViewDataBinding {
    @NonNull
    public final StartBtnLayoutBinding ilNext;
    @NonNull
    public final TextView tvGreetings;
    @NonNull
    public final TextView tvTakeCareMySelf;


    /**
     * FragmentMeetingsWelcomeBindingImpl passes 1 for _localFieldCount; that slot carries change
     * events from ilNext.
     */
    protected FragmentMeetingsWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StartBtnLayoutBinding ilNext, TextView tvGreetings, TextView tvTakeCareMySelf) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ilNext = ilNext;
        this.tvGreetings = tvGreetings;
        this.tvTakeCareMySelf = tvTakeCareMySelf;
    }



    @NonNull
    public static FragmentMeetingsWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToParent) {
        // Although parent is required here, the delegate accepts a null root.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMeetingsWelcomeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component
    ) {
        return inflateInternal(inflater, R.layout.fragment_meetings_welcome, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMeetingsWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMeetingsWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false for attach, so the returned view has no parent.
        return inflateInternal(inflater, R.layout.fragment_meetings_welcome, null, false, component);
    }

    public static FragmentMeetingsWelcomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMeetingsWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the result to this layout's type.
        return (FragmentMeetingsWelcomeBinding) bind(component, view, R.layout.fragment_meetings_welcome);
    }
}
