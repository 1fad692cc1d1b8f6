/*
 * Exposes the two views of the item_view_chat_gift_incoming layout and the ChatViewItem bound to
 * them. It also provides static factories that produce a binding either by inflating that layout
 * or by attaching to a view already inflated from it. The short inflate and bind overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads that take a
 * component explicitly. How a new view model reaches the views is left to the subclass's
 * setViewModel; getViewModel only reports what mViewModel holds.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.adapter.ChatViewItem;

public abstract class ItemViewChatGiftIncomingBinding extends ShortNameViewDataBinding {

    @NonNull
    public final ConstraintLayout clGift;

    @NonNull
    public final AppCompatImageView ivGift;

    /**
     * Written by the subclass's setViewModel and read back by getViewModel; stays null until a
     * view model is set.
     */
    @Bindable
    protected ChatViewItem mViewModel;

    /**
     * Receives views that the subclass has already located, so the final public fields are
     * assigned once here and then never change.
     */
    protected ItemViewChatGiftIncomingBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, ConstraintLayout clGift, AppCompatImageView ivGift) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clGift = clGift;
        this.ivGift = ivGift;
    }

    public abstract void setViewModel(@Nullable ChatViewItem viewModel);

    @Nullable
    public ChatViewItem getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ItemViewChatGiftIncomingBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemViewChatGiftIncomingBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemViewChatGiftIncomingBinding>inflateInternal(
                inflater, R.layout.item_view_chat_gift_incoming, root, attachToRoot, component);
    }

    @NonNull
    public static ItemViewChatGiftIncomingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view to
     * a hierarchy itself.
     */
    @Deprecated
    @NonNull
    public static ItemViewChatGiftIncomingBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        return ViewDataBinding.<ItemViewChatGiftIncomingBinding>inflateInternal(
                inflater, R.layout.item_view_chat_gift_incoming, null, false, component);
    }

    @NonNull
    public static ItemViewChatGiftIncomingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemViewChatGiftIncomingBinding bind(@NonNull View view,
                                                       @Nullable Object component) {
        // The cast relies on the view having been inflated from item_view_chat_gift_incoming, the
        // layout id passed here.
        return (ItemViewChatGiftIncomingBinding)bind(component, view, R.layout.item_view_chat_gift_incoming);
    }
}
