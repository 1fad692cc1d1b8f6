package com.tellavan.dating.viewmodels_new;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tellavan.dating.R;
import com.tellavan.dating.binding.GeneralBindingsAdapters;
import com.tellavan.dating.image.ProgressImageLoadingListener;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.activity.ChatActivity;
import com.tellavan.dating.ui.activity.chat_roulette_ftf.FaceToFaceMatchActivity;

import unnamed.JsonConverter;
import unnamed.ObservableViewModel;
import com.tellavan.dating.config.PhotoSize;

/**
 * View model of the face-to-face match screen: the signed-in user, the matched user and how many
 * profiles were seen before the match. From here the user opens a chat or a video call with the
 * match. Property ids: 70/191 user, 208/163/201/204 matched user, 100 full-screen avatar loading.
 */
public final class FaceToFaceMatchViewModel extends ObservableViewModel implements GeneralBindingsAdapters.HandlerProvider {
    public User user;
    public User matchedUser;
    public int profileCounter;
    public boolean fullScreenAvatarLoading;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final ProgressImageLoadingListener.ImageLoadingCallback fullScreenAvatarLoadingListener =
            new ProgressImageLoadingListener.ImageLoadingCallback() {
                @Override
                public void showLoadProgress(String strUrl) {
                    fullScreenAvatarLoading = true;
                    notifyPropertyChanged(100);
                }

                @Override
                public void hideLoadProgress(String strUrl) {
                    fullScreenAvatarLoading = false;
                    notifyPropertyChanged(100);
                }
            };

    @Override
    public Handler getHandler() {
        return handler;
    }

    public String getOwnAvatar() {
        return user == null ? "" : user.getAvatar(PhotoSize.PHOTO_SIZE_300SQ);
    }

    public User getPartnerUser() {
        return matchedUser;
    }

    public String getPartnerMiddleAvatar() {
        return matchedUser == null ? "" : matchedUser.getAvatar(PhotoSize.PHOTO_SIZE_300SQ);
    }

    public String getPartnerFullscreenAvatar() {
        return matchedUser == null ? "" : matchedUser.getAvatar(PhotoSize.PHOTO_SIZE_1024);
    }

    public boolean isFullScreenAvatarLoading() {
        return fullScreenAvatarLoading;
    }

    public ProgressImageLoadingListener.ImageLoadingCallback getFullScreenAvatarLoadingListener() {
        return fullScreenAvatarLoadingListener;
    }

    public String getMatchText() {
        if (matchedUser == null) {
            return "";
        }
        return getContext().getString(R.string.face_to_face_match_text, matchedUser.getName());
    }

    /** Opens the chat with the match; the contact travels as JSON under "contact". */
    public void onChat() {
        if (matchedUser == null || presenter == null) {
            return;
        }
        FaceToFaceMatchActivity activity = (FaceToFaceMatchActivity) presenter;
        Intent intent = new Intent(activity, ChatActivity.class)
                .putExtra("contact", new JsonConverter().toJson(new Contact(matchedUser)));
        activity.startActivity(intent);
        activity.finish();
    }

    public void onVideoCall() {
        if (matchedUser != null && presenter != null) {
            ((FaceToFaceMatchActivity) presenter).launchCallFor(matchedUser);
        }
    }

    public void onClose() {
        if (presenter != null) {
            ((FaceToFaceMatchActivity) presenter).finish();
        }
    }
}
