/*
 * Declares the binding type for the lay_user_avatar_title_chats layout. It holds references to six
 * child views and three bindable variables with getters and abstract setters. It also offers
 * static inflate and bind factories that return a concrete subclass through the data binding
 * runtime. The subclass implements the setters and decides how the variables reach the views.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;

/**
 * The getters return the protected fields that subclass setters write. The setters must store the
 * value, mark the binding dirty and schedule a rebind.
 */
public abstract class LayUserAvatarTitleChatsBinding extends ShortNameViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivFavorite;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivUserOnline;
    /**
     * Read at click time by the concrete binding, so it may be null. Clicks routed to it are then
     * ignored.
     */
    @Bindable
    protected com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandlerChat mToolbarAction;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView psIvAvatar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView stubAvatar;
    @NonNull
    public final android.widget.TextView tvLastMessage;
    @NonNull
    public final android.widget.TextView tvTitle;
    @Bindable
    protected java.lang.Boolean mIsToolbar;
    @Bindable
    protected com.tellavan.dating.model.viewmodel.UserChatInfoView mViewModel;

    /**
     * _localFieldCount is the number of observable objects the subclass registers. The concrete
     * binding passes 3: isFavorite, isOnline and isHasNewEvent.
     */
    protected LayUserAvatarTitleChatsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivFavorite
        , androidx.appcompat.widget.AppCompatImageView ivUserOnline
        , androidx.appcompat.widget.AppCompatImageView psIvAvatar
        , androidx.appcompat.widget.AppCompatImageView stubAvatar
        , android.widget.TextView tvLastMessage
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFavorite = ivFavorite;
        this.ivUserOnline = ivUserOnline;
        this.psIvAvatar = psIvAvatar;
        this.stubAvatar = stubAvatar;
        this.tvLastMessage = tvLastMessage;
        this.tvTitle = tvTitle;
    }
    /**
     * Implementations also notify property listeners with the variable's id, so two-way observers
     * see the new value.
     */
    public abstract void setToolbarAction(@Nullable com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandlerChat toolbarAction);
    @Nullable
    public com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandlerChat getToolbarAction() {
        return mToolbarAction;
    }
    public abstract void setIsToolbar(@Nullable java.lang.Boolean isToolbar);
    @Nullable
    public java.lang.Boolean getIsToolbar() {
        return mIsToolbar;
    }
    public abstract void setViewModel(@Nullable com.tellavan.dating.model.viewmodel.UserChatInfoView viewModel);
    @Nullable
    public com.tellavan.dating.model.viewmodel.UserChatInfoView getViewModel() {
        return mViewModel;
    }

    /**
     * Uses DataBindingUtil's default component, so any custom binding adapters come from that
     * global setting.
     */
    @NonNull
    public static LayUserAvatarTitleChatsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayUserAvatarTitleChatsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With root null and attachToRoot false, the view is returned unattached, and the caller
        // must add binding.getRoot() to a parent.
        return androidx.databinding.ViewDataBinding.<LayUserAvatarTitleChatsBinding>inflateInternal(inflater, R.layout.lay_user_avatar_title_chats, null, false, component);
    }
    @NonNull
    public static LayUserAvatarTitleChatsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayUserAvatarTitleChatsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<LayUserAvatarTitleChatsBinding>inflateInternal(inflater, R.layout.lay_user_avatar_title_chats, root, attachToRoot, component);
    }
    /**
     * The view must be the root of a lay_user_avatar_title_chats layout, because the result is
     * cast to this type.
     */
    @NonNull
    public static LayUserAvatarTitleChatsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayUserAvatarTitleChatsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binding the same view again returns the binding already stored on it rather than
        // creating a second one.
        return (LayUserAvatarTitleChatsBinding)bind(component, view, R.layout.lay_user_avatar_title_chats);
    }
}
