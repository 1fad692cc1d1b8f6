/*
 * Holds the four views of the item_view_chat_header layout (a root LinearLayout, an avatar image
 * and two text views) and the ChatViewItem that feeds them. Static inflate methods build a fresh
 * view tree from that layout, while bind wraps an existing one. Both come in a default form that
 * supplies DataBindingUtil's default component and a deprecated form that takes the component as
 * an argument. A subclass implements setViewModel to store the model and schedule the views'
 * update; getViewModel only returns the stored reference.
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

public abstract class ItemViewChatHeaderBinding extends ShortNameViewDataBinding {

    @NonNull
    public final LinearLayout flRoot;

    @NonNull
    public final AppCompatImageView psIvAvatar;

    @NonNull
    public final TextView tvAboutHeader;

    @NonNull
    public final TextView tvTitleHeader;

    /**
     * Set by the subclass when a view model is assigned; null before that, and getViewModel
     * returns it as is.
     */
    @Bindable
    protected ChatViewItem mViewModel;

    /**
     * Assigns the four final view fields once; the subclass passes them in the order the views
     * appear in this signature, not in the order they were found.
     */
    protected ItemViewChatHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        LinearLayout flRoot, AppCompatImageView psIvAvatar, TextView tvAboutHeader,
                                        TextView tvTitleHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flRoot = flRoot;
        this.psIvAvatar = psIvAvatar;
        this.tvAboutHeader = tvAboutHeader;
        this.tvTitleHeader = tvTitleHeader;
    }

    public abstract void setViewModel(@Nullable ChatViewItem viewModel);

    @Nullable
    public ChatViewItem getViewModel() {
        return mViewModel;
    }

    /**
     * When attachToRoot is false, root only provides layout parameters and the caller attaches the
     * returned view.
     */
    @NonNull
    public static ItemViewChatHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemViewChatHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemViewChatHeaderBinding>inflateInternal(
                inflater, R.layout.item_view_chat_header, root, attachToRoot, component);
    }

    @NonNull
    public static ItemViewChatHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is supplied, so the inflated root has default layout parameters and stays
     * detached.
     */
    @Deprecated
    @NonNull
    public static ItemViewChatHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        return ViewDataBinding.<ItemViewChatHeaderBinding>inflateInternal(
                inflater, R.layout.item_view_chat_header, null, false, component);
    }

    @NonNull
    public static ItemViewChatHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemViewChatHeaderBinding bind(@NonNull View view,
                                                 @Nullable Object component) {
        // Casts the binding for the item_view_chat_header layout id; a view from another layout
        // would not produce this type.
        return (ItemViewChatHeaderBinding)bind(component, view, R.layout.item_view_chat_header);
    }
}
