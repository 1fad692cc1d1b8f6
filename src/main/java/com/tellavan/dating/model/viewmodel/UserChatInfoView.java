package com.tellavan.dating.model.viewmodel;

import unnamed.BindableValue;
import unnamed.PlaybackInfo;

/**
 * What the chat toolbar and the chat rows show of a contact, and the taps they pass back.
 */
public interface UserChatInfoView {

    String getLastMessage();

    BindableValue getTimeString();

    BindableValue getUnreadCount();

    CharSequence getUserTitle();

    CharSequence getUserDistanceText();

    CharSequence getUserHeight();

    PlaybackInfo isFavorite();

    PlaybackInfo isHasNewEvent();

    boolean isMan();

    PlaybackInfo isOnline();

    boolean isVisibleDist();

    void onAvatarClick();

    void onFavorite();
}
