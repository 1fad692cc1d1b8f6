/*
 * Host operations for the panel view model: sending text or an uploaded audio id, adding photos,
 * animations, permissions and audio placeholder items.
 */
package com.tellavan.dating.ui.view.inputpanel;

import com.tellavan.dating.ui.adapter.ChatViewItem;

import java.io.File;

public interface PanelViewModelActions {
    void sendClick(String message);
    void addPhotoClick();
    void startAnimations();
    void startGoneAnimations();
    void clearAnimations();
    void requestAudioRecordPermissions();
    ChatViewItem addAudioStub(File audioFile);
    void sendAudio(String audioId, ChatViewItem chatViewItem);
}
