/*
 * Abstract binding for the taboo_toolbar layout that holds eighteen nested bindings, each a
 * binding of its own toolbar layout, plus a nullable ToolbarHandler model. Subclasses implement
 * setViewModel, while getViewModel returns whatever is in mViewModel, null until something is
 * stored. The inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.taboo_toolbar, passing DataBindingUtil.getDefaultComponent() where no component is
 * given. bind wraps an already inflated view of that layout.
 */
package com.tellavan.dating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;

import unnamed.ShortNameViewDataBinding;

public abstract class TabooToolbarBinding extends ShortNameViewDataBinding {

    /**
     * Field names do not always match their types: galleryInChat holds a
     * ToolbarGalleryChatBinding, ilToolbarChat a ToolbarChatBinding, profileSelfEdit a
     * ToolbarProfileEditBinding and simpleBackTransparent a ToolbarSimpleBackBinding.
     */
    @NonNull
    public final ToolbarAboutTestBinding aboutTest;
    @NonNull
    public final ToolbarChatsBinding chats;
    @NonNull
    public final ToolbarFeedBinding feed;
    @NonNull
    public final ToolbarGalleryChatBinding galleryInChat;
    @NonNull
    public final ToolbarGalleryOtherBinding galleryOther;
    @NonNull
    public final ToolbarGallerySelfBinding gallerySelf;
    @NonNull
    public final ToolbarChatBinding ilToolbarChat;
    @NonNull
    public final ToolbarIncomingLikesBinding incomingLikes;
    @NonNull
    public final ToolbarMeetingEditBinding meetingEdit;
    @NonNull
    public final ToolbarProfileOtherBinding profileOther;
    @NonNull
    public final ToolbarProfileSelfBinding profileSelf;
    @NonNull
    public final ToolbarProfileEditBinding profileSelfEdit;
    @NonNull
    public final ToolbarProfileEditNoDoneBinding profileSelfEditNoDone;
    @NonNull
    public final ToolbarRegPhotoWithCloseBinding regPhotoWithClose;
    @NonNull
    public final ToolbarSimpleBackBinding simpleBackTransparent;
    @NonNull
    public final ToolbarTryVipMainBinding tryVipMain;
    @NonNull
    public final ToolbarTryVipMainWithCloseBinding tryVipMainWithClose;
    @NonNull
    public final ToolbarTryVipSettingsBinding tryVipSettings;

    /**
     * The nested bindings arrive in a fixed order, but every parameter has a distinct type, so a
     * misordered call fails to compile instead of binding the wrong toolbar.
     */
    protected TabooToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ToolbarAboutTestBinding aboutTest, ToolbarChatsBinding chats, ToolbarFeedBinding feed,
        ToolbarGalleryChatBinding galleryInChat, ToolbarGalleryOtherBinding galleryOther,
        ToolbarGallerySelfBinding gallerySelf, ToolbarChatBinding ilToolbarChat,
        ToolbarIncomingLikesBinding incomingLikes, ToolbarMeetingEditBinding meetingEdit,
        ToolbarProfileOtherBinding profileOther, ToolbarProfileSelfBinding profileSelf,
        ToolbarProfileEditBinding profileSelfEdit,
        ToolbarProfileEditNoDoneBinding profileSelfEditNoDone,
        ToolbarRegPhotoWithCloseBinding regPhotoWithClose,
        ToolbarSimpleBackBinding simpleBackTransparent, ToolbarTryVipMainBinding tryVipMain,
        ToolbarTryVipMainWithCloseBinding tryVipMainWithClose,
        ToolbarTryVipSettingsBinding tryVipSettings) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutTest = aboutTest;
        this.chats = chats;
        this.feed = feed;
        this.galleryInChat = galleryInChat;
        this.galleryOther = galleryOther;
        this.gallerySelf = gallerySelf;
        this.ilToolbarChat = ilToolbarChat;
        this.incomingLikes = incomingLikes;
        this.meetingEdit = meetingEdit;
        this.profileOther = profileOther;
        this.profileSelf = profileSelf;
        this.profileSelfEdit = profileSelfEdit;
        this.profileSelfEditNoDone = profileSelfEditNoDone;
        this.regPhotoWithClose = regPhotoWithClose;
        this.simpleBackTransparent = simpleBackTransparent;
        this.tryVipMain = tryVipMain;
        this.tryVipMainWithClose = tryVipMainWithClose;
        this.tryVipSettings = tryVipSettings;
    }

    /**
     * getViewModel reads back mViewModel, so an implementation has to store the handler in that
     * field for the getter to return it.
     */
    public abstract void setViewModel(@Nullable com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler ViewModel);
    @Nullable
    public com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler getViewModel() {
        return mViewModel;
    }

    @Bindable
    @Nullable
    protected com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler mViewModel;

    @NonNull
    public static TabooToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot true, the toolbar is added to root during
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TabooToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TabooToolbarBinding>inflateInternal(inflater, R.layout.taboo_toolbar, root, attachToRoot, component);
    }
    @NonNull
    public static TabooToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the toolbar comes back detached and the caller must add it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TabooToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TabooToolbarBinding>inflateInternal(inflater, R.layout.taboo_toolbar, null, false, component);
    }
    public static TabooToolbarBinding bind(@NonNull View view) {
        // The result is cast to TabooToolbarBinding, so the view is expected to come from
        // taboo_toolbar.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TabooToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        return (TabooToolbarBinding)bind(component, view, R.layout.taboo_toolbar);
    }
}
