/*
 * Hosts either a photo gallery or a profile in one container, choosing the fragment from intent
 * extras. onCreate inflates its own ActivityProfileViewBinding and fills currentUserId and
 * currentUserIsMale from a Meeting's user, else a User, else plain extras. It then hands these
 * values to PhotoViewGalleryChatFragment, PhotoViewGalleryFragment or ProfileFragment as
 * arguments, and on the profile paths calls ApiClient.blockUser depending on the gender flag and
 * the cached current user. Push and top-message events arrive through EventBus until onDestroy
 * unregisters and clears the binding.
 */
package com.tellavan.dating.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.tellavan.dating.R;
import com.tellavan.dating.model.Meeting;
import com.tellavan.dating.model.StringId;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.fragment.photogallery.PhotoViewGalleryChatFragment;
import com.tellavan.dating.ui.fragment.photogallery.PhotoViewGalleryFragment;
import com.tellavan.dating.ui.fragment.profile.ProfileFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityProfileViewBinding;
import unnamed.ApiClient;
import unnamed.AppCache;
import org.greenrobot.eventbus.EventBus;
import unnamed.BindingInflater;
import androidx.fragment.app.Fragment;
import org.greenrobot.eventbus.Subscribe;
import unnamed.PushEvent;
import unnamed.TopMessageEvent;

public class ViewsActivity extends BaseActivity {

    /**
     * Filled in onCreate from the first source present and may stay null when no source gives an
     * id.
     */
    public String currentUserId = null;
    public boolean currentUserIsMale, galleryLook, galleryInChat;
    public int position;
    public String contact, photoId;
    public Meeting meeting;
    public User user;
    /**
     * Inflated in onCreate and set to null in onDestroy; getProgressBar returns null while it is
     * unset.
     */
    public ActivityProfileViewBinding binding;

    @Override
    public final ProgressBar getProgressBar () {
        return binding == null ? null : binding.progressBar;
    }

    @Override
    public final boolean isIncomingLikesScreen () {
        return false;
    }

    @Override
    public final View getRootView () {
        return binding.root;
    }

    @Override
    public final void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, and its root becomes the whole content view.
        binding = (ActivityProfileViewBinding) BindingInflater.inflate(getLayoutInflater(), R.layout.activity_profile_view, null, false);
        setContentView(binding.root);
        Intent intent = getIntent();
        meeting = intent.getParcelableExtra("currentMeeting");
        user = intent.getParcelableExtra("currentUser");
        // A meeting without a user falls through to the User extra; for example a meeting whose
        // user is null plus a User extra takes the id and gender from that User.
        if (meeting != null && meeting.getUser() != null) {
            currentUserId = meeting.getUser().getId();
            currentUserIsMale = meeting.getUser().isMan();
        } else if (user != null) {
            currentUserId = user.getId();
            currentUserIsMale = user.isMan();
        } else {
            currentUserId = intent.getStringExtra("currentUserId");
            currentUserIsMale = intent.getBooleanExtra("currentUserIsMale", false);
        }
        galleryLook = intent.getBooleanExtra("galleryLook", false);
        galleryInChat = intent.getBooleanExtra("GALLERY_IN_CHAT", false);
        position = intent.getIntExtra("POSITION", 0);
        contact = intent.getStringExtra("contact");
        photoId = intent.getStringExtra("PHOTO_ID");
        // When this flag is true and galleryLook is false, no fragment is added and the container
        // stays empty.
        boolean restartApplicationOnDeleteProfile = intent.getBooleanExtra("restart_application_on_delete_profile", false);
        if (binding != null) {
            Fragment profileFragment;
            Bundle bundle;
            // The chat gallery receives only the contact string and photo id, while the plain
            // gallery receives the user id, the chat flag, which is false on that branch, and the
            // position.
            if (galleryLook) {
                if (galleryInChat) {
                    profileFragment = new PhotoViewGalleryChatFragment();
                    bundle = new Bundle();
                    bundle.putString("CONTACT_STRING", contact);
                    bundle.putString("PHOTO_ID", photoId);
                    profileFragment.setArguments(bundle);
                    replaceFragment(R.id.rlContainerProfileView, profileFragment);
                } else {
                    profileFragment = new PhotoViewGalleryFragment();
                    bundle = new Bundle();
                    bundle.putString("CURRENT_USER_ID", currentUserId);
                    bundle.putBoolean("GALLERY_IN_CHAT", galleryInChat);
                    bundle.putInt("POSITION", position);
                    profileFragment.setArguments(bundle);
                    replaceFragment(R.id.rlContainerProfileView, profileFragment);
                }
            } else {
                if (!restartApplicationOnDeleteProfile) {
                    // Here blockUser runs for a male id, or for a non-male id differing from the
                    // cached current user's id; for example currentUserIsMale false with the
                    // cached user's own id makes no call, and a null currentUserId skips the
                    // check.
                    if (meeting == null && user == null) {
                        profileFragment = new ProfileFragment();
                        bundle = new Bundle();
                        bundle.putString("CURRENT_USER_ID", currentUserId);
                        bundle.putBoolean("CURRENT_USER_IS_MALE", currentUserIsMale);
                        profileFragment.setArguments(bundle);
                        if (currentUserId != null) {
                            if (currentUserIsMale) {
                                ApiClient.blockUser(currentUserId);
                            } else {
                                StringId currentUser = AppCache.instance.getCurrentUser();
                                if (currentUser != null && !currentUser.getId().equals(currentUserId)) {
                                    ApiClient.blockUser(currentUserId);
                                }
                            }
                        }
                        replaceFragment(R.id.rlContainerProfileView, profileFragment);
                    } else if (meeting != null) {
                        profileFragment = new ProfileFragment();
                        bundle = new Bundle();
                        bundle.putParcelable("CURRENT_MEETING", meeting);
                        if (meeting.getUser() != null) {
                            bundle.putString("CURRENT_USER_ID", meeting.getUser().getId());
                            if (meeting.getUser().isMan()) {
                                ApiClient.blockUser(meeting.getUser().getId());
                            } else {
                                StringId currentUser = AppCache.instance.getCurrentUser();
                                if (currentUser != null && !currentUser.getId().equals(meeting.getUser().getId())) {
                                    ApiClient.blockUser(meeting.getUser().getId());
                                }
                            }
                        }
                        bundle.putInt("CURRENT_POSITION", position);
                        profileFragment.setArguments(bundle);
                        replaceFragment(R.id.rlContainerProfileView, profileFragment);
                    } else {
                        profileFragment = new ProfileFragment();
                        bundle = new Bundle();
                        bundle.putParcelable("CURRENT_USER", user);
                        if (user != null) {
                            bundle.putString("CURRENT_USER_ID", user.getId());
                            if (user.isMan()) {
                                ApiClient.blockUser(user.getId());
                            } else {
                                StringId currentUser = AppCache.instance.getCurrentUser();
                                if (currentUser != null && !currentUser.getId().equals(user.getId())) {
                                    ApiClient.blockUser(user.getId());
                                }
                            }
                        }
                        bundle.putInt("CURRENT_POSITION", position);
                        profileFragment.setArguments(bundle);
                        replaceFragment(R.id.rlContainerProfileView, profileFragment);
                    }
                }
            }
        }
        // Registered on every path, including the one that adds no fragment.
        EventBus.getDefault().register(ViewsActivity.this);
    }

    /**
     * Main-thread PushEvent posts go to the base class's handlePushEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInternalPushCatch (PushEvent eventData) {
        handlePushEvent(eventData);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showTopMessage (TopMessageEvent eventData) {
        handleTopMessage(eventData);
    }

    /**
     * Unregisters before super.onDestroy, and clears the binding last, so getProgressBar returns
     * null afterwards.
     */
    @Override
    public final void onDestroy () {
        EventBus.getDefault().unregister(ViewsActivity.this);
        super.onDestroy();
        binding = null;
    }
}
