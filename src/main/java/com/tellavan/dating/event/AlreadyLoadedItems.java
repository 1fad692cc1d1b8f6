/*
 * Holds a count of already loaded items together with the chats page type they belong to. Both are
 * set once in the constructor and after that are only read through the getters.
 */
package com.tellavan.dating.event;

import com.tellavan.dating.ui.fragment.chats.ChatsFragment;

public class AlreadyLoadedItems {

    private int itemsCount;
    private ChatsFragment.UpPageType itemsType;

    public AlreadyLoadedItems(ChatsFragment.UpPageType itemsType, int itemsCount) {
        this.itemsType = itemsType;
        this.itemsCount = itemsCount;
    }

    public int getItemsCount() {
        return itemsCount;
    }

    public ChatsFragment.UpPageType getItemsType() {
        return itemsType;
    }
}
