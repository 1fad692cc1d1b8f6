/*
 * Turns one chat contact into a list row. It builds a ChatViewModel from the contact, binds that
 * model and a circular avatar into the row's data-binding layout, and forwards the row's clicks,
 * with the current contact, to the supplied ChatsClickActions. Items sort newest-first by the time
 * of the contact's last message and count as equal when their contacts share a user ID.
 * isItemUpdated lets an item take on a changed contact from a fresh item.
 */
package com.tellavan.dating.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.tellavan.dating.R;
import com.tellavan.dating.databinding.ItemViewChatBinding;
import com.tellavan.dating.image.ImageLoaderHelper;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.viewmodel.ChatViewModel;
import com.tellavan.dating.model.viewmodel.ChatsClickActions;
import com.tellavan.dating.model.viewmodel.ViewModelChatsClickActions;
import com.tellavan.dating.ui.adapter.base.DataBindingViewHolder;
import com.tellavan.dating.ui.adapter.base.ViewItem;
import com.tellavan.dating.util.TextFormatHelper;

import java.util.ArrayList;
import java.util.Objects;

public class ChatsViewItem implements ViewItem<ItemViewChatBinding>,
        ViewModelChatsClickActions,
        Comparable<ChatsViewItem> {

    private ChatsClickActions<Contact> clickActions;
    private ItemViewChatBinding binding;
    private ChatViewModel chatViewModel;

    private Context context;

    /**
     * Used for new items: binding stays null until bind runs, and the view model also receives
     * this item.
     */
    public ChatsViewItem(Context context, Contact contact,
                         TextFormatHelper textFormatHelper, ChatsClickActions<Contact> clickActions) {
        this.clickActions = clickActions;
        this.context = context;

        chatViewModel = new ChatViewModel(contact, textFormatHelper, this);
    }

    public ChatsViewItem(ItemViewChatBinding binding,
                         ChatViewModel viewModel, ChatsClickActions<Contact> clickActions, Context context) {
        this.binding = binding;
        this.chatViewModel = viewModel;
        this.clickActions = clickActions;
        this.context = context;
    }

    /**
     * The copy shares this item's binding, click handler and context, and takes its view model
     * from the view model's getCopy.
     */
    public ChatsViewItem getCopy() {
        return new ChatsViewItem(binding, chatViewModel.getCopy(), clickActions, context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_view_chat;
    }

    /**
     * Builds one item per contact in list order, all sharing the same context, formatter and click
     * handler; an empty list gives an empty result.
     */
    public static ArrayList<ChatsViewItem> generateViewItems(Context context,
                                                             ArrayList<Contact> contacts,
                                                             TextFormatHelper textFormatHelper,
                                                             ChatsClickActions<Contact> clickActions) {
        ArrayList<ChatsViewItem> viewItems = new ArrayList<>();
        for (Contact contact : contacts) {
            viewItems.add(new ChatsViewItem(context, contact, textFormatHelper, clickActions));
        }
        return viewItems;
    }

    @Override
    public void bind(DataBindingViewHolder<ItemViewChatBinding> viewHolder) {
        // A holder without a binding is skipped, so nothing is bound or remembered.
        if (viewHolder.getBinding() == null) {
            return;
        }
        viewHolder.getBinding().setUserItem(chatViewModel);
        // Keeps the most recently bound binding, which getCopy passes on to copies.
        binding = viewHolder.getBinding();

        Contact contact = chatViewModel.getCommonUser();
        if (context != null) {
            // The avatar is loaded square, with the chatsItemWidth dimension as both width and
            // height; with no context the avatar is not loaded at all.
            int size = context.getResources().getDimensionPixelSize(R.dimen.chatsItemWidth);

            ImageLoaderHelper.getInstance().setCircleAvatar(contact, binding.psIvAvatar,
                    true, size, size,
                    null, false, 0, null, null);
        }
    }

    public void onViewRecycled(DataBindingViewHolder<ItemViewChatBinding> viewHolder) {
        if (viewHolder.getBinding() == null) {
            return;
        }
        // Clears any Glide request on the avatar view, so a recycled row neither keeps nor later
        // receives this contact's image.
        Glide.with(context.getApplicationContext()).clear(viewHolder.getBinding().psIvAvatar);
    }

    public Contact getContact() {
        return chatViewModel.getCommonUser();
    }

    public void setContact(Contact contact) {
        chatViewModel.setContact(contact);
    }

    @Override
    public void onAvatarClick() {
        if (clickActions != null) {
            // Each click forwards the current contact, with -1 as the second argument where there
            // is one; nothing happens when no click handler was given.
            clickActions.onAvatarClick(chatViewModel.getCommonUser(), -1);
        }
    }

    @Override
    public void onDeleteClick() {
        if (clickActions != null) {
            clickActions.onDeleteClick(chatViewModel.getCommonUser(), -1);
        }
    }

    @Override
    public void onAllItemClick() {
        if (clickActions != null) {
            clickActions.onAllItemClick(chatViewModel.getCommonUser(), -1);
        }
    }

    @Override
    public void onFavoriteClick() {
        if (clickActions != null) {
            clickActions.onFavoriteClick(chatViewModel.getCommonUser());
        }
    }

    /**
     * Compares contacts with Objects.equals; when they differ, this item adopts the other item's
     * contact and returns true, so the check also mutates this item.
     */
    public boolean isItemUpdated(ChatsViewItem compare) {
        if (!Objects.equals(chatViewModel.getCommonUser(), compare.chatViewModel.getCommonUser())) {
            chatViewModel.setContact(compare.chatViewModel.getCommonUser());
            return true;
        }
        return false;
    }

    public ChatViewModel getChatViewModel() {
        return chatViewModel;
    }

    @Override
    public int compareTo(ChatsViewItem chatsViewItem) {
        return Long.compare(chatsViewItem.getContact().getLastMessage().getCreatedMs(),
                getContact().getLastMessage().getCreatedMs());
    }

    @Override
    public String toString() {
        return "CVI{" +
                "cVM=" + chatViewModel +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ChatsViewItem that = (ChatsViewItem) o;

        // Equality rests only on the contacts' user IDs; if either side lacks a view model or a
        // contact, the items are unequal.
        if (chatViewModel != null && that.chatViewModel != null &&
                chatViewModel.getCommonUser() != null && that.chatViewModel.getCommonUser() != null){
            return Objects.equals(chatViewModel.getCommonUser().getUserID(),
                    that.chatViewModel.getCommonUser().getUserID());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Objects.hash(chatViewModel);
    }
}
