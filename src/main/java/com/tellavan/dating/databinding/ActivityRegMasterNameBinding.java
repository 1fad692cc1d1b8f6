/*
 * Gives typed access to the views of the activity_reg_master_name layout and holds the
 * NameViewModel bound to it. inflate builds a view tree from that layout, and bind wraps a tree
 * already built from it; both cast the library's result to this type. How model changes reach the
 * views is left to the subclass through setModel.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.model.viewmodel.NameViewModel;

public abstract class ActivityRegMasterNameBinding extends ShortNameViewDataBinding {
    @NonNull
    public final EditText etNameInput;
    @NonNull
    public final NextBtnLayoutBinding ilNext;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvUnderText;
    @Bindable
    protected NameViewModel mModel;

    /**
     * Receives the views the subclass took from its mapped slots; _localFieldCount is how many
     * observable sources it watches.
     */
    protected ActivityRegMasterNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etNameInput, NextBtnLayoutBinding ilNext, ProgressBar progressBar,
            TextView tvLabel, TextView tvUnderText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etNameInput = etNameInput;
        this.ilNext = ilNext;
        this.progressBar = progressBar;
        this.tvLabel = tvLabel;
        this.tvUnderText = tvUnderText;
    }

    @Nullable
    public NameViewModel getModel() {
        return mModel;
    }

    public abstract void setModel(@Nullable NameViewModel model);

    @NonNull
    public static ActivityRegMasterNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegMasterNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only lends layout parameters and the new view is not added
        // to it.
        return (ActivityRegMasterNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_reg_master_name, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRegMasterNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegMasterNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent is given, so the view comes back detached.
        return (ActivityRegMasterNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_reg_master_name, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityRegMasterNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegMasterNameBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Passes this layout's id so the library maps the view as this binding type.
        return (ActivityRegMasterNameBinding)bind(bindingComponent, view, R.layout.activity_reg_master_name);
    }
}
