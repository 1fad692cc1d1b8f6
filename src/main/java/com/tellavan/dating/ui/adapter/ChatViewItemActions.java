/*
 * Actions that chat rows send back to the screen: resending audio, opening photos and videos,
 * refreshing, VIP offers and sending an ice breaker by index.
 */
package com.tellavan.dating.ui.adapter;

import com.tellavan.dating.model.Contact;

import java.io.File;

public interface ChatViewItemActions extends HeaderActions {
    void onResendAudioClick(File file, ChatViewItem item);

    void onPhotoClick(Contact contact, String filepath);

    void refreshClick(ChatViewItemType type, ChatViewItem item);

    void onVideoClick(String path);

    void onGetVip(ChatViewItem vipItem);

    void onSendIceBreakerClick(int index);
}
