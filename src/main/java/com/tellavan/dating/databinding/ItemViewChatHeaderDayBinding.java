/*
 * Provides the root LinearLayout and the single title TextView of the item_view_chat_header_day
 * layout, along with the ChatViewItem bound to them. Static inflate overloads create the view tree
 * from that layout, and bind attaches to a tree that was inflated elsewhere. The overloads without
 * a component argument use DataBindingUtil's default component, and the deprecated ones accept one
 * explicitly. setViewModel is left to the subclass, while getViewModel just returns mViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.adapter.ChatViewItem;

public abstract class ItemViewChatHeaderDayBinding extends ShortNameViewDataBinding {

    @NonNull
    public final LinearLayout flRoot;

    @NonNull
    public final TextView tvTitleHeader;

    /**
     * Holds whatever the subclass's setViewModel last stored; null before any assignment.
     */
    @Bindable
    protected ChatViewItem mViewModel;

    /**
     * Stores the two views the subclass located; the fields are final, so they cannot be swapped
     * later.
     */
    protected ItemViewChatHeaderDayBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount, LinearLayout flRoot, TextView tvTitleHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flRoot = flRoot;
        this.tvTitleHeader = tvTitleHeader;
    }

    public abstract void setViewModel(@Nullable ChatViewItem viewModel);

    @Nullable
    public ChatViewItem getViewModel() {
        return mViewModel;
    }

    /**
     * Setting attachToRoot to true makes LayoutInflater add the new layout to root as a child.
     */
    @NonNull
    public static ItemViewChatHeaderDayBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemViewChatHeaderDayBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemViewChatHeaderDayBinding>inflateInternal(
                inflater, R.layout.item_view_chat_header_day, root, attachToRoot, component);
    }

    @NonNull
    public static ItemViewChatHeaderDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the caller must attach the returned root view.
     */
    @Deprecated
    @NonNull
    public static ItemViewChatHeaderDayBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        return ViewDataBinding.<ItemViewChatHeaderDayBinding>inflateInternal(
                inflater, R.layout.item_view_chat_header_day, null, false, component);
    }

    @NonNull
    public static ItemViewChatHeaderDayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemViewChatHeaderDayBinding bind(@NonNull View view,
                                                    @Nullable Object component) {
        // Valid only for a view tree inflated from item_view_chat_header_day, whose layout id is
        // passed with the view.
        return (ItemViewChatHeaderDayBinding)bind(component, view, R.layout.item_view_chat_header_day);
    }
}
