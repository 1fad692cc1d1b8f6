/*
 * Callbacks for taps on chat list items; all but the favorite tap also pass the position.
 */
package com.tellavan.dating.model.viewmodel;

public interface ChatsClickActions<T> {

    void onDeleteClick(T commonUser, int pos);

    void onAllItemClick(T commonUser, int pos);

    void onAvatarClick(T commonUser, int pos);

    void onFavoriteClick(T commonUser);
}
