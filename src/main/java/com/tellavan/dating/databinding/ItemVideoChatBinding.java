/*
 * Declares the binding for the video chat message layout: three view references, two bindable
 * variables (a chat item and its view holder) and static factories. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with R.layout.item_video_chat, using
 * DataBindingUtil's default component when none is passed. ItemVideoChatBindingImpl supplies the
 * setters and the view updates.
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

import com.tellavan.dating.R;

public abstract class ItemVideoChatBinding extends ShortNameViewDataBinding {

    /**
     * View references are assigned once in the constructor from the views the subclass maps, and
     * are final.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clVideoChatMsg;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvText;

    /**
     * Backing field for the item variable. Only the subclass setter writes it, and getItem returns
     * it unchanged.
     */
    @Bindable
    protected com.tellavan.dating.model.VideoChatModel mItem;

    @Bindable
    protected com.tellavan.dating.ui.adapter.VideoChatAdapter.VideoChatViewHolder mViewHolder;

    /**
     * _localFieldCount is the number of observer slots the subclass needs;
     * ItemVideoChatBindingImpl passes 2.
     */
    protected ItemVideoChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout clVideoChatMsg,
        TextView tvName,
        TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clVideoChatMsg = clVideoChatMsg;
        this.tvName = tvName;
        this.tvText = tvText;
    }

    public abstract void setItem(@Nullable com.tellavan.dating.model.VideoChatModel Item);

    @Nullable
    public com.tellavan.dating.model.VideoChatModel getItem() {
        return mItem;
    }

    public abstract void setViewHolder(@Nullable com.tellavan.dating.ui.adapter.VideoChatAdapter.VideoChatViewHolder ViewHolder);

    @Nullable
    public com.tellavan.dating.ui.adapter.VideoChatAdapter.VideoChatViewHolder getViewHolder() {
        return mViewHolder;
    }

    @NonNull
    public static ItemVideoChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, then defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVideoChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent and attachToRoot pass straight through. With attachToRoot false, the parent
        // only supplies layout parameters.
        return ViewDataBinding.<ItemVideoChatBinding>inflateInternal(inflater, R.layout.item_video_chat, root, attachToRoot, component);
    }
    @NonNull
    public static ItemVideoChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVideoChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ItemVideoChatBinding>inflateInternal(inflater, R.layout.item_video_chat, null, false, component);
    }
    public static ItemVideoChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVideoChatBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from item_video_chat and casts the result to this type.
        return (ItemVideoChatBinding)bind(component, view, R.layout.item_video_chat);
    }
}
