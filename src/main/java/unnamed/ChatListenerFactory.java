package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import java.util.Collections;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.viewmodel.ChatViewModel;
import com.tellavan.dating.model.viewmodel.UserChatInfoView;
import com.tellavan.dating.model.viewmodel.UserProfileInfoView;
import com.tellavan.dating.ui.activity.MainActivity;
import com.tellavan.dating.ui.activity.billing.BillingSettingsActivity;
import com.tellavan.dating.ui.activity.billing.ChooseVipNewActivity;
import com.tellavan.dating.ui.activity.billing.TryVipBackSlidesActivity;
import com.tellavan.dating.ui.activity.billing.TryVipNewSlidesActivity;
import com.tellavan.dating.ui.activity.settings.ClubRulesActivity;
import com.tellavan.dating.ui.activity.meetings.MeetingActivity;
import com.tellavan.dating.ui.activity.settings.SubscriptionInformationActivity;
import com.tellavan.dating.ui.fragment.BaseFragment;
import com.tellavan.dating.ui.fragment.chats.ChatFragment;
import com.tellavan.dating.ui.fragment.feed.FeedFragment;
import com.tellavan.dating.ui.fragment.feed.FeedOnlineFragment;
import com.tellavan.dating.ui.fragment.meetings.MeetingsMaleSelfFragment;
import com.tellavan.dating.ui.fragment.photogallery.GalleryType;
import com.tellavan.dating.ui.fragment.photogallery.PhotoViewGalleryFragment;
import com.tellavan.dating.ui.fragment.profile.ProfileFragment;
import com.tellavan.dating.ui.fragment.profile.ProfileManager;
import com.tellavan.dating.ui.fragment.profile.ProfileSelfEdit;
import com.tellavan.dating.ui.view.tabootoolbar.SimpleToolbarHandler;
import com.tellavan.dating.ui.view.tabootoolbar.TabooToolbar;
import com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler;

/**
 * The toolbar item a screen or fragment hands to its binding, chosen by kind; target is that
 * screen or fragment. The toolbar type is the TabooToolbar ordinal plus one, as for the other
 * MenuListeners. Closing (the close or back icon) does:
 * 1: the VIP settings sheet closes (cancelled);
 * 3: the VIP chooser closes as its close button does;
 * 4: the club rules close;
 * 13: the subscription information closes;
 * 14: the back-slides paywall reopens the slides that led to it, as back does;
 * 15: the new slides paywall logs its close, offers the back-slides while a trial is possible,
 * and closes, as back does.
 * 5, 6: the feed toolbars reload the feed (FeedFragment, FeedOnlineFragment);
 * 8: the own meeting toolbar opens the meeting for editing;
 * 11: the own profile's toolbar (PROFILE_SELF) opens the edit form from its pencil;
 * 11, 10: another user's profile (PROFILE_OTHER) and photo gallery (PHOTO_GALLERY_OTHER) report
 * the user, the profile also adds them to the favourites;
 * 10: the own photo gallery (PHOTO_GALLERY_SELF) adds a photo and deletes the one shown;
 * 2, 10, 11, 12: the chat, photo gallery, profile and own-profile-edit toolbars go back.
 * The paywalls' settings icon (3, 14, 15) opens the VIP settings sheet (1), which its icon closes.
 * The other kinds keep their screen here for the handlers that read it; their clicks are not
 * written here and fail loudly.
 */
public final class ChatListenerFactory extends MenuListener implements ActionBarViewModel {
    public final int kind;
    public final Object target;

    public ChatListenerFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public String getLabel() {
        int title;
        switch (kind) {
            case 1:
                title = R.string.settings;
                break;
            case 2:
                title = R.string.navigation_messages_title;
                break;
            case 3:
            case 14:
            case 15:
                title = R.string.profile_vip_activate;
                break;
            case 4:
                title = R.string.club_rules;
                break;
            case 5:
            case 6:
                title = R.string.navigation_feed_title;
                break;
            case 8:
            case 11:
                title = R.string.navigation_profile_title;
                break;
            case 9:
            case 10:
                title = R.string.gallery_title;
                break;
            case 12:
                title = R.string.profile_edit_title;
                break;
            case 13:
                title = R.string.subscription_information;
                break;
            default:
                return null;
        }
        return BaseApplication.instance.getApplicationContext().getString(title);
    }

    @Override
    public int getType() {
        TabooToolbar toolbar = getToolbar();
        return toolbar == null ? 0 : toolbar.ordinal() + 1;
    }

    /** The toolbar layout the kind uses, or null when the kind's toolbar has none of its own. */
    public TabooToolbar getToolbar() {
        switch (kind) {
            case 1:
                return TabooToolbar.TRY_VIP_SETTINGS;
            case 2:
                return TabooToolbar.THE_CHAT;
            case 3:
            case 14:
            case 15:
                return TabooToolbar.TRY_VIP_MAIN_WITH_CLOSE;
            case 4:
            case 13:
                return TabooToolbar.SIMPLE_BACK;
            case 5:
            case 6:
                return TabooToolbar.FEED;
            case 8:
                return TabooToolbar.MEETING_EDIT;
            case 9:
                return TabooToolbar.PHOTO_GALLERY_IN_CHAT;
            case 10: {
                // the own photos (add and delete) or another user's
                GalleryType mode = ((PhotoViewGalleryFragment) target).mode;
                return mode == GalleryType.SELF ? TabooToolbar.PHOTO_GALLERY_SELF : mode == GalleryType.ALIEN ? TabooToolbar.PHOTO_GALLERY_OTHER : null;
            }
            case 11:
                // the own profile's toolbar (its pencil opens the edit form), or another user's
                return ((ProfileFragment) target).isMyProfile() ? TabooToolbar.PROFILE_SELF : TabooToolbar.PROFILE_OTHER;
            case 12:
                return TabooToolbar.PROFILE_SELF_EDIT;
            default:
                return null;
        }
    }

    @Override
    public void handleClick(View view) {
        switch (kind) {
            case 1:
                ((BillingSettingsActivity) target).finish();
                return;
            case 3:
                ((ChooseVipNewActivity) target).onCloseClick();
                return;
            case 4:
                ((ClubRulesActivity) target).finish();
                return;
            case 13:
                ((SubscriptionInformationActivity) target).finish();
                return;
            case 14:
                ((TryVipBackSlidesActivity) target).finishWithFade();
                return;
            case 15: {
                TryVipNewSlidesActivity activity = (TryVipNewSlidesActivity) target;
                Analytics.logEvent(activity, AppEvent.SHOW_PAYMENT_CLOSE);
                if (AppUtils.isTrialActive()) {
                    activity.openBackSlides();
                }
                activity.finish();
                return;
            }
            case 5:
                // the feed toolbar's refresh
                ((FeedFragment) target).reloadFeed();
                return;
            case 6:
                ((FeedOnlineFragment) target).reloadFeed();
                return;
            case 8: {
                // the own meeting's edit button opens the meeting questionnaire in edit mode
                MeetingsMaleSelfFragment fragment = (MeetingsMaleSelfFragment) target;
                if (fragment.isAdded()) {
                    fragment.startActivity(MeetingActivity.createEditIntent());
                }
                return;
            }
            case 2:
            case 9:
            case 10:
            case 11:
            case 12:
                // the chat, the photo gallery, a profile and the own profile editor go back
                ((BaseFragment) target).dispatchBackPressed();
                return;
            default:
                throw new IllegalStateException("ChatListenerFactory: no click written for kind " + kind);
        }
    }

    /**
     * The same item for the bindings that take a full ToolbarHandler: its type, title and back
     * click come from here, the paywalls' close and settings, the edit form's ready button, the
     * chat's contact and call button, another user's report and favourite; the toolbar's other
     * buttons are absent for these kinds.
     */
    public ToolbarHandler asToolbarHandler() {
        final ChatListenerFactory item = this;
        return new SimpleToolbarHandler() {
            @Override
            public TabooToolbar getType() {
                return item.getToolbar();
            }

            @Override
            public String getTitle() {
                return item.getLabel();
            }

            @Override
            public void onBackClick(View view) {
                item.handleClick(view);
            }

            @Override
            public void onEditClick(View view) {
                // the own profile tab's pencil shows the edit form in the main screen's profile tab
                if (item.kind == 11 && ((ProfileFragment) item.target).getActivity() instanceof MainActivity) {
                    ((MainActivity) ((ProfileFragment) item.target).getActivity()).menuHelper.showScreen(ProfileManager.PROFILE_EDIT);
                }
            }

            @Override
            public void onAddPhotoClick(View view) {
                // the own gallery's add offers the camera or the phone's gallery; its photo helper uploads the photo
                if (item.kind == 10) ((PhotoViewGalleryFragment) item.target).photoHelper.openPhotoPicker(view.getContext());
            }

            @Override
            public void onDeletePhotoClick(View view) {
                // the own gallery's bucket asks, then deletes the photo shown (photo_delete), as the edit form's does
                PhotoViewGalleryFragment gallery = item.kind == 10 ? (PhotoViewGalleryFragment) item.target : null;
                if (gallery != null && gallery.getCurrentPhoto() != null) {
                    String photoId = gallery.getCurrentPhoto().getId();
                    AppMessageLogger.showConfirmDialog(gallery.getActivity(), R.string.delete_photo_really, 0,
                            (dialog, which) -> gallery.photoController.putEntry("photo_delete", Collections.singletonList(photoId)));
                }
            }

            @Override
            public void onMenuClick(View view) {
                // the VIP settings sheet's only icon closes it; the paywalls' (kinds 3, 14, 15) close
                // and settings icons are the shared menu icons
                if (item.kind == 1) {
                    item.handleClick(view);
                } else {
                    item.onMenuIcon(view);
                }
            }

            @Override
            public void onReport(View view) {
                // another user's profile reports as its report text does; the gallery and the chat
                // (ReportAbuseCallback 11, 12) ask the same
                if (item.kind == 11) {
                    ((ProfileFragment) item.target).reportUser();
                } else if (item.kind == 10 || item.kind == 2) {
                    Activity activity = ((androidx.fragment.app.Fragment) item.target).getActivity();
                    AppMessageLogger.showConfirmDialog(activity, R.string.report_abuse, R.string.report_abuse_question, new ReportAbuseCallback(item, item.kind == 10 ? 11 : 12, activity));
                }
            }

            @Override
            public void onFavorite() {
                // another user's profile: the contact is created, then made a favourite (ResponseCallback 14)
                if (item.kind == 11) {
                    ProfileFragment profile = (ProfileFragment) item.target;
                    ApiClient.createContact(profile.user.getId(), new ResponseHandler2(8, new PhotoPagerListener(profile)));
                } else if (item.kind == 2) {
                    // the chat's contact, as the chat list's star does: a VIP user's contact becomes a
                    // favourite (or stops being one), any other user is offered VIP
                    ChatFragment chat = (ChatFragment) item.target;
                    com.tellavan.dating.model.CommonUser me = AppCache.instance.getCurrentUser();
                    if (me != null && !me.isVip()) {
                        chat.openVipScreen();
                    } else if (me != null && chat.contact != null) {
                        ApiClient.setFavorite(chat.contact.getUserID(), chat.contact.isFavorite(), new SetFavoriteCallback(null, chat.contact.isFavorite(), chat.contact));
                    }
                }
            }

            @Override
            public UserProfileInfoView getUserProfileInfoView() {
                // another user's profile toolbar shows the favourite mark
                return item.kind == 11 ? ((ProfileFragment) item.target).toolbarViewModel : null;
            }

            @Override
            public void onReadyClick(View view) {
                // the own-profile edit form's ready button saves a pending change now and goes back
                if (item.kind == 12) {
                    RefreshTimer save = ((ProfileSelfEdit) item.target).heightRefresher;
                    if (save.running) {
                        save.lastRun = 0L;   // the save timer's wait counts as over
                        save.poll();
                    }
                    item.handleClick(view);
                }
            }

            @Override
            public UserChatInfoView getUserChatInfoView() {
                // the chat's toolbar shows its contact
                ChatFragment chat = item.kind == 2 ? (ChatFragment) item.target : null;
                return chat == null || chat.contact == null ? null : new ChatViewModel(chat.contact, chat.chatRepository, null);
            }

            @Override
            public void startVideoCall(View view) {
                // the chat's call button asks for the camera and microphone; TypedWrapper 12 opens the call
                if (item.kind == 2) ((ChatFragment) item.target).documentRequest.launch(CreditsConfig.request);
            }

            @Override
            protected View getViewBelow() {
                return null;
            }
        };
    }

    // ActionBarViewModel: the whole bar closes the screen; only the chat's toolbar shows an avatar.

    @Override
    public ImageView getAvatarView() {
        // the chat's toolbar shows its contact's picture
        return kind == 2 ? ((ChatFragment) target).binding.toolbar.ilToolbarChat.ilUserInfo.psIvAvatar : null;
    }

    @Override
    public void onClick(View view) {
        handleClick(view);
    }

    @Override
    public void onImageClick(View view) {
        handleClick(view);
    }

    @Override
    public void onFirstImageClick(View view) {
        handleClick(view);
    }

    @Override
    public void onSecondImageClick() {
        handleClick(null);
    }

    @Override
    public void onTitleClick() {
    }

    @Override
    public void onUserClick() {
    }

    @Override
    public void onFavoriteClick() {
    }
}
