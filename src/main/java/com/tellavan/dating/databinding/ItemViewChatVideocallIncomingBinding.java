/*
 * Holds the views of the incoming video-call chat row and the bound ChatViewItem, and creates
 * instances from item_view_chat_videocall_incoming. Inflate and bind overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which call
 * ViewDataBinding and cast the result. The concrete subclass must implement setViewModel.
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

public abstract class ItemViewChatVideocallIncomingBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The call icon, root linear layout and timer text are fixed once the constructor runs.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCallIcon;
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final android.widget.TextView tvTimer;
    /**
     * Written by the subclass's setViewModel; null until then.
     */
    @Bindable
    protected com.tellavan.dating.ui.adapter.ChatViewItem mViewModel;

    /**
     * The subclass must pass its views in this parameter order: icon, layout, timer.
     */
    protected ItemViewChatVideocallIncomingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivCallIcon
        , android.widget.LinearLayout llRoot
        , android.widget.TextView tvTimer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCallIcon = ivCallIcon;
        this.llRoot = llRoot;
        this.tvTimer = tvTimer;
    }
    /**
     * The concrete subclass stores the item and updates the views.
     */
    public abstract void setViewModel(@Nullable com.tellavan.dating.ui.adapter.ChatViewItem viewModel);
    @Nullable
    public com.tellavan.dating.ui.adapter.ChatViewItem getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemViewChatVideocallIncomingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemViewChatVideocallIncomingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters.
        return (ItemViewChatVideocallIncomingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_view_chat_videocall_incoming, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemViewChatVideocallIncomingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemViewChatVideocallIncomingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attachment, so the root gets no container layout parameters.
        return (ItemViewChatVideocallIncomingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_view_chat_videocall_incoming, null, false, bindingComponent);
    }
    @NonNull
    public static ItemViewChatVideocallIncomingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemViewChatVideocallIncomingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view is the root of an item_view_chat_videocall_incoming layout.
        return (ItemViewChatVideocallIncomingBinding)bind(bindingComponent, view, R.layout.item_view_chat_videocall_incoming);
    }
}
