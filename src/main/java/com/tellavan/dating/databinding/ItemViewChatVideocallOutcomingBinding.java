/*
 * Holds the views of the outgoing video-call row and the ChatViewItem shown in it, and offers
 * static factories that inflate that layout or attach to an existing view of it. The view fields
 * are fixed at construction. setViewModel is left to a subclass, which pushes the item's values
 * into the views. Each factory ends in inflateInternal or in the inherited bind with the
 * item_view_chat_videocall_outcoming layout, using DataBindingUtil's default component unless a
 * component is passed in.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.adapter.ChatViewItem;

public abstract class ItemViewChatVideocallOutcomingBinding extends ShortNameViewDataBinding {
    @NonNull
    public final AppCompatImageView ivCallIcon;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final TextView tvTimer;
    /**
     * Protected so that the subclass can assign it in setViewModel; getViewModel returns null
     * until then.
     */
    @Bindable
    protected ChatViewItem mViewModel;

    /**
     * _localFieldCount is the number of observable slots the base class reserves. The views arrive
     * already cast, in the order the subclass takes them from its bindings array.
     */
    protected ItemViewChatVideocallOutcomingBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivCallIcon,
        LinearLayout llRoot, TextView tvTimer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCallIcon = ivCallIcon;
        this.llRoot = llRoot;
        this.tvTimer = tvTimer;
    }

    @Nullable
    public ChatViewItem getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ChatViewItem viewModel);

    @NonNull
    public static ItemViewChatVideocallOutcomingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent and attachToRoot decide whether the new row is added to the parent at once.
        return ItemViewChatVideocallOutcomingBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemViewChatVideocallOutcomingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemViewChatVideocallOutcomingBinding>inflateInternal(inflater, R.layout.item_view_chat_videocall_outcoming, root, attachToRoot, component);
    }

    @NonNull
    public static ItemViewChatVideocallOutcomingBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemViewChatVideocallOutcomingBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemViewChatVideocallOutcomingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes no parent and false for attaching, so the row is returned unattached.
        return ViewDataBinding.<ItemViewChatVideocallOutcomingBinding>inflateInternal(inflater, R.layout.item_view_chat_videocall_outcoming, null, false, component);
    }

    public static ItemViewChatVideocallOutcomingBinding bind(@NonNull View view) {
        return ItemViewChatVideocallOutcomingBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemViewChatVideocallOutcomingBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The inherited bind looks up the binding for this layout id, and the result is cast to
        // this type.
        return (ItemViewChatVideocallOutcomingBinding)bind(component, view, R.layout.item_view_chat_videocall_outcoming);
    }
}
