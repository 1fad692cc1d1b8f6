package com.tellavan.dating.model.viewmodel;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.tellavan.dating.model.CommonUser;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.Meeting;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.activity.ChatActivity;
import com.tellavan.dating.ui.activity.VideoCallActivity;
import com.tellavan.dating.ui.activity.verification.VerificationBeginActivity;
import com.tellavan.dating.ui.fragment.profile.ProfileFragment;
import com.tellavan.dating.util.ResourceManager;
import com.tellavan.dating.util.TextFormatHelper;

import unnamed.ApiClient;
import unnamed.AppCache;
import unnamed.BaseResponseCallback;
import unnamed.PlaybackInfo;

/**
 * What the profile screen shows of a user (and of the meeting the user published) and what its
 * buttons do: vote, chat, video call, verification and the VIP-only distance.
 */
public class ProfileViewModel implements ProfileInfoView {

    private User user;
    private Meeting meeting;
    private final TextFormatHelper textFormatHelper;
    private final ProfileFragment fragment;
    private final PlaybackInfo loading = new PlaybackInfo(true);

    public ProfileViewModel(User user, Meeting meeting, ResourceManager resourceManager, ProfileFragment fragment) {
        this.user = user;
        this.meeting = meeting;
        this.textFormatHelper = new TextFormatHelper(resourceManager);
        this.fragment = fragment;
    }

    public void update(User user, Meeting meeting) {
        this.user = user;
        this.meeting = meeting;
    }

    /**
     * The profile data is in place; the loading state ends.
     */
    public void setStateReady() {
        loading.set(false);
    }

    @Override
    public CharSequence getUserTitle() {
        return user == null ? "" : textFormatHelper.getUserTitleAge(user);
    }

    @Override
    public CharSequence getUserDistanceText() {
        return user == null ? "" : textFormatHelper.getUserDistanceToText(user);
    }

    @Override
    public CharSequence getUserHeight() {
        return user == null ? "" : textFormatHelper.getUserHeightToText(user);
    }

    /**
     * The distance is shown on other users' profiles only, and only when it is known.
     */
    @Override
    public boolean isVisibleDist() {
        return user != null && !fragment.isMyProfile() && !TextUtils.isEmpty(getUserDistanceText());
    }

    /**
     * A man's distance is shown above his photos, a woman's below her meeting description.
     */
    public boolean isShowTopDistanceVisible() {
        return isVisibleDist() && user.isMan();
    }

    public boolean isShowBottomDistanceVisible() {
        return isVisibleDist() && !user.isMan();
    }

    @Override
    public boolean isMan() {
        return user != null && user.isMan();
    }

    @Override
    public PlaybackInfo isSelf() {
        return new PlaybackInfo(fragment.isMyProfile());
    }

    @Override
    public PlaybackInfo isVip() {
        return new PlaybackInfo(user != null && user.isVip());
    }

    @Override
    public PlaybackInfo isLoading() {
        return loading;
    }

    /**
     * The note about photos is shown on a woman's own profile.
     */
    @Override
    public boolean isShowPhotoNote() {
        return !isMan() && fragment.isMyProfile();
    }

    public boolean isVerificationShown() {
        return user != null && user.isVerified();
    }

    /**
     * The invitation to verify is shown on the user's own, unverified profile.
     */
    public boolean isOpenVerificationShown() {
        return user != null && fragment.isMyProfile() && !user.isVerified();
    }

    public void openVerificationActivity() {
        fragment.startActivity(VerificationBeginActivity.createIntent());
    }

    /**
     * The published meeting's text, shown for women.
     */
    @Override
    public String womanDescription() {
        return meeting != null && !isMan() ? meeting.getPartyAbout() : null;
    }

    /**
     * The published meeting's text, shown for men.
     */
    @Override
    public String userMeetDescription() {
        return meeting != null && isMan() ? meeting.getPartyAbout() : null;
    }

    @Override
    public boolean isWomanDescEmpty() {
        return TextUtils.isEmpty(womanDescription());
    }

    /**
     * Only VIP users see how far away others are; the others are offered VIP.
     */
    public void onDistanceClicked(View v) {
        CommonUser currentUser = AppCache.instance.getCurrentUser();
        if (currentUser == null || !currentUser.isVip()) {
            showBuyScreen(v);
        }
    }

    @Override
    public void showBuyScreen(View v) {
        fragment.openVipScreen();
    }

    /**
     * Sends the like (1) or dislike (0); the profile is refreshed once the server accepted it.
     */
    @Override
    public void onVote(boolean like, View v) {
        if (user == null) {
            return;
        }
        ApiClient.voteFor(user.getId(), like ? 1 : 0, new BaseResponseCallback() {
            @Override
            public void success(Object possibleResponse) {
                if (like) {
                    user.setLiked();
                }
                fragment.updateProfile(like);
            }
        });
    }

    @Override
    public void onBackgroundClick() {
        fragment.dispatchBackPressed();
    }

    /**
     * Opens the chat with the user; ChatActivity reads the contact as JSON under "contact".
     */
    public void onChat() {
        if (user == null || fragment.getActivity() == null) {
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), ChatActivity.class);
        intent.putExtra("contact", AppCache.gson.toJson(new Contact(user)));
        fragment.startActivity(intent);
    }

    public void onVideoCall() {
        if (user == null) {
            return;
        }
        fragment.startActivity(VideoCallActivity.createCallIntent(new Contact(user)));
    }
}
