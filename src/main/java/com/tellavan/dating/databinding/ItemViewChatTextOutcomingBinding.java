/*
 * Holds the views of the outgoing text chat row and the bound ChatViewItem, and creates instances
 * from the item_view_chat_text_outcoming layout. Each inflate and bind overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to the deprecated overload that
 * takes one. That overload calls into ViewDataBinding and casts the result, while setViewModel is
 * left to the concrete subclass.
 */
package com.tellavan.dating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.tellavan.dating.R;

public abstract class ItemViewChatTextOutcomingBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout flRoot;
    @NonNull
    public final android.widget.Space spWeight;
    @NonNull
    public final android.widget.TextView tvMessage;
    /**
     * Written by the subclass's setViewModel; getViewModel returns it as is, null until one is
     * set.
     */
    @Bindable
    protected com.tellavan.dating.ui.adapter.ChatViewItem mViewModel;

    /**
     * _localFieldCount is how many observable fields the subclass tracks; the view arguments
     * arrive already cast from its binding slots in this order.
     */
    protected ItemViewChatTextOutcomingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout flRoot
        , android.widget.Space spWeight
        , android.widget.TextView tvMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flRoot = flRoot;
        this.spWeight = spWeight;
        this.tvMessage = tvMessage;
    }
    /**
     * The implementation stores the item and schedules a rebind instead of updating the views at
     * once.
     */
    public abstract void setViewModel(@Nullable com.tellavan.dating.ui.adapter.ChatViewItem viewModel);
    @Nullable
    public com.tellavan.dating.ui.adapter.ChatViewItem getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemViewChatTextOutcomingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemViewChatTextOutcomingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return (ItemViewChatTextOutcomingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_view_chat_text_outcoming, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemViewChatTextOutcomingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemViewChatTextOutcomingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the inflated root gets no container layout parameters and is not
        // attached.
        return (ItemViewChatTextOutcomingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_view_chat_text_outcoming, null, false, bindingComponent);
    }
    @NonNull
    public static ItemViewChatTextOutcomingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemViewChatTextOutcomingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view is the root of an item_view_chat_text_outcoming layout.
        return (ItemViewChatTextOutcomingBinding)bind(bindingComponent, view, R.layout.item_view_chat_text_outcoming);
    }
}
