/*
 * Declares typed access to the RecyclerView of the fragment_online layout and static factories,
 * with no bindable variables. The inflate overloads without a component pass DataBindingUtil's
 * default component on to the deprecated overloads, which inflate R.layout.fragment_online through
 * inflateInternal; bind wraps a view that already exists.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellavan.dating.R;

public abstract class FragmentOnlineBinding extends ShortNameViewDataBinding {
    /**
     * In FragmentOnlineBindingImpl this RecyclerView is slot 0, which is the layout's root view.
     */
    @NonNull
    public final RecyclerView rvOnline;


    /**
     * The subclass passes 0 for _localFieldCount because nothing is observed.
     */
    protected FragmentOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvOnline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvOnline = rvOnline;
    }



    @NonNull
    public static FragmentOnlineBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToParent) {
        // Although parent is required here, the delegate accepts a null root.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOnlineBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component
    ) {
        return inflateInternal(inflater, R.layout.fragment_online, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOnlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false for attach, so the returned view has no parent.
        return inflateInternal(inflater, R.layout.fragment_online, null, false, component);
    }

    public static FragmentOnlineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOnlineBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the result to this layout's type.
        return (FragmentOnlineBinding) bind(component, view, R.layout.fragment_online);
    }
}
