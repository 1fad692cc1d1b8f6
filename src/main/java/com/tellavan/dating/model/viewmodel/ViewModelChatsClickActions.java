/*
 * Declares four no-argument click callbacks: whole item, avatar, delete and favorite.
 */
package com.tellavan.dating.model.viewmodel;

public interface ViewModelChatsClickActions {

    void onAllItemClick();

    void onAvatarClick();

    void onDeleteClick();

    void onFavoriteClick();
}
