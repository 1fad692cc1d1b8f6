/*
 * Turns a layout resource id and the root view inflated from it into the matching ViewDataBinding
 * object. A static SparseIntArray maps each R.layout id to a dense local id from 1 to 207. b
 * splits that local id into groups of 50 and runs one switch per group, except ids 51 to 100,
 * which it hands to the static createBindingFromTag. Each case compares the root view's tag with a
 * fixed "layout/<name>_0" string before constructing that layout's binding, and reports a mismatch
 * through Errors.invalidArgument. c only checks the first view's tag and yields null, and a
 * returns a one-element list holding the androidx base-adapters mapper.
 */
package com.tellavan.dating;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import com.tellavan.dating.databinding.ActivityBannerBindingImpl;
import com.tellavan.dating.databinding.ItemViewAboutTestLinearBindingImpl;
import com.tellavan.dating.databinding.ItemViewChatsFavsStubBindingImpl;
import com.tellavan.dating.databinding.ItemViewChatsMessagesStubBindingImpl;
import com.tellavan.dating.databinding.ItemViewShopGiftBindingImpl;
import com.tellavan.dating.databinding.ItemAgeBindingImpl;
import com.tellavan.dating.databinding.ItemSlideAboutMasterMultiBindingImpl;
import com.tellavan.dating.databinding.ItemUserPhotosBindingImpl;
import com.tellavan.dating.databinding.ItemViewIncomingLikeBindingImpl;
import com.tellavan.dating.databinding.ViewUserAvatarTitleBindingImpl;
import com.tellavan.dating.databinding.ToolbarGalleryOtherBindingImpl;
import com.tellavan.dating.databinding.ActivityBillingChooseVipBindingImpl;
import com.tellavan.dating.databinding.ActivityBlurVipSettingsBindingImpl;
import unnamed.ActivityCrystalsRewardBinding;
import unnamed.ActivityDailyRewardBinding;
import com.tellavan.dating.databinding.ActivityGeoMeetingBindingImpl;
import unnamed.ActivityGeoProfileBinding;
import unnamed.ActivityIncomingLikesBinding;
import unnamed.ActivityLoadBinding;
import com.tellavan.dating.databinding.ActivityMainBindingImpl;
import com.tellavan.dating.databinding.ActivityMeetingBindingImpl;
import unnamed.NotificationPermissionBinding;
import unnamed.ActivityProfileViewBinding;
import com.tellavan.dating.databinding.ActivityRegMasterAgeBindingImpl;
import com.tellavan.dating.databinding.ActivityRegMasterGenderBindingImpl;
import com.tellavan.dating.databinding.ActivityRegMasterRulesBindingImpl;
import com.tellavan.dating.databinding.ActivityRejectedPhotoBindingImpl;
import com.tellavan.dating.databinding.ActivityReloadOnErrorBindingImpl;
import com.tellavan.dating.databinding.ActivitySubscriptionInformationBindingImpl;
import com.tellavan.dating.databinding.ActivityUserBlockedBindingImpl;
import com.tellavan.dating.databinding.ActivityVerificationFinalBindingImpl;
import com.tellavan.dating.databinding.ActivityVideoDateNoticeBindingImpl;
import com.tellavan.dating.databinding.ActivityVideoMessageBindingImpl;
import com.tellavan.dating.databinding.ActivityVideoPermissionsBindingImpl;
import unnamed.ActivityWebViewBinding;
import com.tellavan.dating.databinding.ItemViewAnonymousAvatarBindingImpl;
import unnamed.BellowActionBarBinding;
import unnamed.ButtonBinding;
import unnamed.CallInfoBinding;
import com.tellavan.dating.databinding.FragmentChatBindingImpl;
import unnamed.ChatImageOutBinding;
import unnamed.ChatInputBinding;
import unnamed.ChatListItemBinding;
import unnamed.Checks;
import unnamed.ChooseGenderBinding;
import unnamed.CounterLayoutBinding;
import unnamed.CrystalShopBinding;
import unnamed.CrystalsPromoBinding;
import unnamed.Errors;
import unnamed.FaceToFaceSearchToolbarBinding;
import unnamed.FaceToFaceShopBinding;
import com.tellavan.dating.databinding.ItemViewFeedBindingImpl;
import com.tellavan.dating.databinding.FirstLaunchTutorialBindingImpl;
import com.tellavan.dating.databinding.ItemViewTileFooterBindingImpl;
import com.tellavan.dating.databinding.FragmentChatsBindingImpl;
import com.tellavan.dating.databinding.FragmentFeedBindingImpl;
import com.tellavan.dating.databinding.FragmentFeedOnlineBindingImpl;
import unnamed.FragmentHiddenProfileBinding;
import unnamed.FragmentMatchesBinding;
import com.tellavan.dating.databinding.FragmentOnlineBindingImpl;
import com.tellavan.dating.databinding.FragmentProfileGalleryBindingImpl;
import com.tellavan.dating.databinding.FtfPlayerContainerBindingImpl;
import com.tellavan.dating.databinding.FtfProgressContainerBindingImpl;
import unnamed.GeoInfoBinding;
import unnamed.GiftConfirmationBinding;
import unnamed.InputPanelLayoutBinding;
import unnamed.ChatFragmentBinding;
import com.tellavan.dating.databinding.ItemDatesBindingImpl;
import unnamed.ItemIceBreakerBinding;
import com.tellavan.dating.databinding.ItemSlideAboutMasterLinearBindingImpl;
import com.tellavan.dating.databinding.ItemSlideAboutTestLinearBindingImpl;
import com.tellavan.dating.databinding.ItemSlideAboutTestMultiBindingImpl;
import com.tellavan.dating.databinding.ItemTabChatsBindingImpl;
import com.tellavan.dating.databinding.ItemVideoChatBindingImpl;
import com.tellavan.dating.databinding.ItemViewAboutMasterLinearBindingImpl;
import com.tellavan.dating.databinding.ItemViewAboutMasterMultiBindingImpl;
import com.tellavan.dating.databinding.ItemViewAboutTestMultiBindingImpl;
import com.tellavan.dating.databinding.ItemViewChatFooterBindingImpl;
import com.tellavan.dating.databinding.ItemViewChatGiftIncomingBindingImpl;
import com.tellavan.dating.databinding.ItemViewChatGiftOutcomingBindingImpl;
import unnamed.ItemViewChatHeaderBinding;
import unnamed.ItemViewChatHeaderDayBinding;
import com.tellavan.dating.databinding.ItemViewChatHeaderLoadingBindingImpl;
import com.tellavan.dating.databinding.ItemViewChatImageIncomingBindingImpl;
import unnamed.ItemViewChatTextIncomingBinding;
import unnamed.ItemViewChatTextOutcomingBinding;
import unnamed.ItemViewChatVideoIncomingBinding;
import com.tellavan.dating.databinding.ItemViewChatVideoOutcomingBindingImpl;
import com.tellavan.dating.databinding.ItemViewChatVideocallOutcomingBindingImpl;
import com.tellavan.dating.databinding.ItemViewChatsMessagesFavsBindingImpl;
import com.tellavan.dating.databinding.ItemViewFeedFooterBindingImpl;
import com.tellavan.dating.databinding.ItemViewFeedOBindingImpl;
import com.tellavan.dating.databinding.ItemViewIcebreakerBindingImpl;
import unnamed.ItemViewIcebreakersContainerBinding;
import com.tellavan.dating.databinding.ItemViewIncomingLikeFooterBinding;
import com.tellavan.dating.databinding.ItemViewOFooterBindingImpl;
import com.tellavan.dating.databinding.ItemViewUserBindingImpl;
import com.tellavan.dating.databinding.ItemViewUserFlipBindingImpl;
import com.tellavan.dating.databinding.ItemViewUserMatchBindingImpl;
import com.tellavan.dating.databinding.ItemViewUserMatchButtonBindingImpl;
import com.tellavan.dating.databinding.ItemViewUserMatchEmptyBindingImpl;
import unnamed.ItemViewUserOnlineBinding;
import unnamed.ItemViewUserOnlineEmptyBinding;
import unnamed.LayBackgroundBinding;
import unnamed.LayBlurBinding;
import unnamed.LayStubProfileFemaleTextBinding;
import unnamed.LayStubProfileMaleTextBinding;
import com.tellavan.dating.databinding.LayUserAvatarTitleChatsBindingImpl;
import unnamed.MaleDatesFragmentBinding;
import com.tellavan.dating.databinding.ItemViewChatsMatchesOnlineBindingImpl;
import com.tellavan.dating.databinding.MeetAboutMainBindingImpl;
import unnamed.MeetingQuestionBinding;
import unnamed.MeetingWelcomeBinding;
import unnamed.PhotoCardItemBinding;
import com.tellavan.dating.databinding.PopupPeopleLikeBindingImpl;
import unnamed.ProfileBinding;
import unnamed.ProfileMeetBinding;
import unnamed.ProfilePanelBinding;
import unnamed.ProfilePhotoBinding;
import unnamed.PromoOfferBinding;
import unnamed.RouletteBinding;
import unnamed.RouletteFragmentBinding;
import com.tellavan.dating.databinding.ViewBaseToolbarRouletteSearchingBindingImpl;
import com.tellavan.dating.databinding.StartBtnLayoutBindingImpl;
import unnamed.StartGreetingsBinding;
import unnamed.Strings;
import unnamed.StubTextBinding;
import unnamed.SupportFormBinding;
import com.tellavan.dating.databinding.TabooToolbarBindingImpl;
import com.tellavan.dating.databinding.ToolbarAboutTestBindingImpl;
import unnamed.ToolbarBinding;
import com.tellavan.dating.databinding.ToolbarChatBindingImpl;
import com.tellavan.dating.databinding.ToolbarChatsBindingImpl;
import com.tellavan.dating.databinding.ToolbarFeedBindingImpl;
import com.tellavan.dating.databinding.ToolbarGalleryChatBindingImpl;
import com.tellavan.dating.databinding.ToolbarGallerySelfBindingImpl;
import com.tellavan.dating.databinding.ToolbarIncomingLikesBindingImpl;
import com.tellavan.dating.databinding.ToolbarMeetingEditBindingImpl;
import com.tellavan.dating.databinding.ToolbarProfileEditBindingImpl;
import com.tellavan.dating.databinding.ToolbarProfileEditNoDoneBindingImpl;
import com.tellavan.dating.databinding.ToolbarProfileOtherBindingImpl;
import com.tellavan.dating.databinding.ToolbarProfileSelfBindingImpl;
import com.tellavan.dating.databinding.ToolbarRegPhotoWithCloseBindingImpl;
import com.tellavan.dating.databinding.ToolbarSimpleBackBindingImpl;
import com.tellavan.dating.databinding.ActivityBillingTryVipBackBindingImpl;
import com.tellavan.dating.databinding.ActivityBillingTryVipBindingImpl;
import com.tellavan.dating.databinding.ActivityBillingTryVipGirlBindingImpl;
import com.tellavan.dating.databinding.ToolbarTryVipMainBindingImpl;
import com.tellavan.dating.databinding.ToolbarTryVipMainWithCloseBindingImpl;
import com.tellavan.dating.databinding.ToolbarTryVipSettingsBindingImpl;
import unnamed.UserChatInfoBinding;
import unnamed.UserMatchBinding;
import unnamed.VerificationDialogBinding;
import unnamed.VerifyPhotoBinding;
import unnamed.VideoCallBinding;
import unnamed.VideoCallErrorBinding;
import com.tellavan.dating.databinding.VideoCallRegularConnectingBindingImpl;
import com.tellavan.dating.databinding.VideoCallSensitivePanelBindingImpl;
import unnamed.VideoChatBinding;
import unnamed.VideoPlayerBinding;
import unnamed.VideoUnavailableBinding;
import com.tellavan.dating.databinding.ViewBaseAvatarChooseToolbarBindingImpl;
import com.tellavan.dating.databinding.ViewBaseToolbarFtfMatchBindingImpl;
import com.tellavan.dating.databinding.ViewBaseToolbarLegacyBindingImpl;
import com.tellavan.dating.databinding.ViewBaseToolbarRouletteConnectingBindingImpl;
import com.tellavan.dating.databinding.ViewDeleteToolbarWithCloseBindingImpl;
import com.tellavan.dating.databinding.ViewMainOfferBindingImpl;
import com.tellavan.dating.databinding.ViewUserMatchHeartsBindingImpl;
import unnamed.VoiceMessageBinding;
import unnamed.VoiceMessageItemBinding;
import unnamed.VoiceOutcomingItemBinding;
import unnamed.AboutMasterBinding;
import unnamed.FindingProgressBinding;
import unnamed.AboutTestBinding;
import unnamed.ChooseSubscriptionBinding;
import unnamed.TryVipSlidesBinding;
import unnamed.TryVipNewSlidesBinding;
import unnamed.RouletteSearchingBinding;
import unnamed.ChatViewBinding;
import unnamed.CrystalsShopBinding;
import unnamed.CrystalsGiftBinding;
import unnamed.DeleteAccountBinding;
import unnamed.DeleteAccountFreePremiumBinding;
import unnamed.DeleteAccountReasonBinding;
import unnamed.DeleteReasonBinding;
import unnamed.MyAccountBinding;
import unnamed.SubscribeManagementBinding;
import unnamed.DevMenuBinding;
import unnamed.FaceToFaceLikeBinding;
import unnamed.FaceToFaceMatchBinding;
import unnamed.FtfSearchingBinding;
import unnamed.OfferBannerBinding;
import unnamed.PhotoManageBinding;
import unnamed.RateDialogBinding;
import unnamed.RateAppNewBinding;
import unnamed.NameLoginBinding;
import unnamed.GoogleAuthBinding;
import unnamed.GreetingsBinding;
import unnamed.ToggleFragmentBinding;
import unnamed.NameFragmentBinding;
import unnamed.PhotoItemBinding;
import unnamed.UnitsSettingsBinding;
import unnamed.FemaleDatesFragmentBinding;
import unnamed.MeetingMasterLastBinding;
import unnamed.ProfileBinder;
import unnamed.PhotoCardsBinding;
import unnamed.SettingsToolbarWithBackBinding;
import unnamed.ShortNameDataBinderMapper;

/**
 * All state is the static layoutIds table, and instances hold no fields of their own, so any
 * number of mapper objects read the same mapping. The JVM finishes the static block before any
 * method of the class runs, so b and c see the complete table on their first call. The three
 * overrides divide the work: b builds one binding from one root view, c handles an array of roots,
 * and a lists another mapper.
 */
public class DataBinderMapperImpl extends ShortNameDataBinderMapper {
    /**
     * Maps each R.layout id to a dense local id from 1 to 207. The initial capacity equals the
     * number of entries put below. Local ids must start at 1, because 0 is what get returns on a
     * miss, and each id must have a case in the switch its block of 50 selects in b.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(207);

    static {
        // activity_about_master takes local id 1. In b it gives group (1 − 1) / 50 = 0, the first
        // switch, whose case 1 checks for "layout/activity_about_master_0" and builds
        // AboutMasterBinding. Every entry follows the same path: resource id to local id here,
        // local id to group by integer division, group to a switch, and case to a tag check and a
        // constructor.
        layoutIds.put(R.layout.activity_about_master, 1);
        layoutIds.put(R.layout.activity_about_master_final, 2);
        layoutIds.put(R.layout.activity_about_test, 3);
        // Local id 4 is the first entry whose case builds a class ending in BindingImpl, with a
        // null first argument and the view second. Entries 1 to 3 build classes that take the view
        // alone. Which form a layout uses is set by its case in b, not by this table, which stores
        // only the integer.
        layoutIds.put(R.layout.activity_banner, 4);
        layoutIds.put(R.layout.activity_billing_choose_vip, 5);
        layoutIds.put(R.layout.activity_billing_try_vip_back_slides, 6);
        layoutIds.put(R.layout.activity_billing_try_vip_new_slides, 7);
        layoutIds.put(R.layout.activity_billing_try_vip_slides, 8);
        layoutIds.put(R.layout.activity_blur_vip_settings, 9);
        // activity_chat_roulette_searching at 10 and the two view_base_toolbar_roulette entries at
        // 193 and 194 are handled in different switches. They fall in groups 0 and 3, because (10
        // − 1) / 50 = 0 and (193 − 1) / 50 = 3. Entries whose names are alike can still sit far
        // apart in id and be handled in separate switches.
        layoutIds.put(R.layout.activity_chat_roulette_searching, 10);
        layoutIds.put(R.layout.activity_chat_view, 11);
        layoutIds.put(R.layout.activity_crystal_shop, 12);
        layoutIds.put(R.layout.activity_crystals_gift, 13);
        layoutIds.put(R.layout.activity_crystals_reward, 14);
        layoutIds.put(R.layout.activity_daily_reward, 15);
        layoutIds.put(R.layout.activity_delete_account, 16);
        layoutIds.put(R.layout.activity_delete_account_free_premium, 17);
        // The keys are R.layout constants, one per layout file, so no two puts share a key. If a
        // layout were listed twice, SparseIntArray.put would replace the earlier value. Only the
        // later local id would then be reachable from b, and the case for the earlier id would
        // never be taken.
        layoutIds.put(R.layout.activity_delete_account_other_reason, 18);
        layoutIds.put(R.layout.activity_delete_account_reason, 19);
        layoutIds.put(R.layout.activity_dev_menu, 20);
        layoutIds.put(R.layout.activity_face_to_face, 21);
        layoutIds.put(R.layout.activity_ftf_match, 22);
        layoutIds.put(R.layout.activity_ftf_searching, 23);
        layoutIds.put(R.layout.activity_geo_meeting, 24);
        layoutIds.put(R.layout.activity_geo_profile, 25);
        layoutIds.put(R.layout.activity_incoming_likes, 26);
        layoutIds.put(R.layout.activity_load, 27);
        // activity_main maps to 28. A lookup with R.layout.activity_main in b gives 28, then (28 −
        // 1) / 50 = 0, so case 28 of the group 0 switch builds ActivityMainBindingImpl when the
        // tag is "layout/activity_main_0".
        layoutIds.put(R.layout.activity_main, 28);
        layoutIds.put(R.layout.activity_main_offer_banner, 29);
        layoutIds.put(R.layout.activity_master_choose_avatar, 30);
        layoutIds.put(R.layout.activity_meeting, 31);
        layoutIds.put(R.layout.activity_my_account, 32);
        layoutIds.put(R.layout.activity_notification, 33);
        layoutIds.put(R.layout.activity_profile_view, 34);
        layoutIds.put(R.layout.activity_rate_app, 35);
        layoutIds.put(R.layout.activity_rate_app_new, 36);
        layoutIds.put(R.layout.activity_reg_master_age, 37);
        layoutIds.put(R.layout.activity_reg_master_auth, 38);
        layoutIds.put(R.layout.activity_reg_master_gender, 39);
        layoutIds.put(R.layout.activity_reg_master_google_auth, 40);
        layoutIds.put(R.layout.activity_reg_master_greetings, 41);
        layoutIds.put(R.layout.activity_reg_master_height, 42);
        layoutIds.put(R.layout.activity_reg_master_name, 43);
        layoutIds.put(R.layout.activity_reg_master_photo, 44);
        layoutIds.put(R.layout.activity_reg_master_rules, 45);
        layoutIds.put(R.layout.activity_rejected_photo, 46);
        layoutIds.put(R.layout.activity_reload_on_error, 47);
        layoutIds.put(R.layout.activity_settings, 48);
        layoutIds.put(R.layout.activity_subscribe_management, 49);
        // Local id 50 closes group 0, since (50 − 1) / 50 = 49 / 50 = 0 in integer division. It is
        // the last case of the switch inside b itself, and the next id moves to the other method.
        layoutIds.put(R.layout.activity_subscription_information, 50);
        // Local id 51 is the first of group 1, since (51 − 1) / 50 = 1. b does not switch on it
        // but passes it to createBindingFromTag, whose case 51 compares the tag with
        // "layout/activity_support_0" and builds SupportFormBinding.
        layoutIds.put(R.layout.activity_support, 51);
        layoutIds.put(R.layout.activity_user_blocked, 52);
        layoutIds.put(R.layout.activity_user_match, 53);
        layoutIds.put(R.layout.activity_verification_begin, 54);
        layoutIds.put(R.layout.activity_verification_final, 55);
        layoutIds.put(R.layout.activity_verification_take_photo, 56);
        layoutIds.put(R.layout.activity_video_call, 57);
        layoutIds.put(R.layout.activity_video_call_error, 58);
        layoutIds.put(R.layout.activity_video_date_notice, 59);
        layoutIds.put(R.layout.activity_video_message, 60);
        layoutIds.put(R.layout.activity_video_permissions, 61);
        layoutIds.put(R.layout.activity_video_unavailable, 62);
        layoutIds.put(R.layout.activity_web_view, 63);
        layoutIds.put(R.layout.counter_layout, 64);
        layoutIds.put(R.layout.first_launch_tutorial, 65);
        // fragment_chat at 66 falls in group 1, because (66 − 1) / 50 = 1. It is therefore
        // resolved by createBindingFromTag, not by a switch in b.
        layoutIds.put(R.layout.fragment_chat, 66);
        layoutIds.put(R.layout.fragment_chat_roulette_and_ftf, 67);
        layoutIds.put(R.layout.fragment_chats, 68);
        layoutIds.put(R.layout.fragment_choose_gender, 69);
        layoutIds.put(R.layout.fragment_feed, 70);
        layoutIds.put(R.layout.fragment_feed_online, 71);
        layoutIds.put(R.layout.fragment_gifts_shop, 72);
        layoutIds.put(R.layout.fragment_hidden_profile, 73);
        layoutIds.put(R.layout.fragment_matches, 74);
        layoutIds.put(R.layout.fragment_meet_female_feed, 75);
        layoutIds.put(R.layout.fragment_meet_male_feed, 76);
        layoutIds.put(R.layout.fragment_meet_master_self, 77);
        layoutIds.put(R.layout.fragment_meeting_new_master, 78);
        layoutIds.put(R.layout.fragment_meeting_new_master_last, 79);
        layoutIds.put(R.layout.fragment_meeting_new_welcome, 80);
        layoutIds.put(R.layout.fragment_meetings_geo, 81);
        layoutIds.put(R.layout.fragment_meetings_welcome, 82);
        layoutIds.put(R.layout.fragment_online, 83);
        layoutIds.put(R.layout.fragment_photo_view, 84);
        layoutIds.put(R.layout.fragment_profile, 85);
        layoutIds.put(R.layout.fragment_profile_gallery, 86);
        layoutIds.put(R.layout.fragment_profile_self_edit, 87);
        layoutIds.put(R.layout.ftf_camera_container, 88);
        layoutIds.put(R.layout.ftf_player_container, 89);
        layoutIds.put(R.layout.ftf_progress_container, 90);
        layoutIds.put(R.layout.input_panel_layout, 91);
        layoutIds.put(R.layout.item_age, 92);
        layoutIds.put(R.layout.item_dates, 93);
        layoutIds.put(R.layout.item_slide_about_master_linear, 94);
        layoutIds.put(R.layout.item_slide_about_master_multi, 95);
        layoutIds.put(R.layout.item_slide_about_test_linear, 96);
        layoutIds.put(R.layout.item_slide_about_test_multi, 97);
        layoutIds.put(R.layout.item_tab_chats, 98);
        layoutIds.put(R.layout.item_user_photos, 99);
        // Local id 100 is the last of group 1, since (100 − 1) / 50 = 99 / 50 = 1.
        // createBindingFromTag has cases 51 to 100 and no others, which matches exactly the ids
        // this division sends it.
        layoutIds.put(R.layout.item_video_chat, 100);
        // Local id 101 starts group 2, since (101 − 1) / 50 = 2. In b, group 2 is handled by the
        // else branch of the outer group != 2 test. That switch comes last in the method body,
        // although its ids are lower than those of the switch above it.
        layoutIds.put(R.layout.item_view_about_master_linear, 101);
        layoutIds.put(R.layout.item_view_about_master_multi, 102);
        layoutIds.put(R.layout.item_view_about_test_linear, 103);
        layoutIds.put(R.layout.item_view_about_test_multi, 104);
        layoutIds.put(R.layout.item_view_anonymous_avatar, 105);
        layoutIds.put(R.layout.item_view_chat, 106);
        layoutIds.put(R.layout.item_view_chat_footer, 107);
        layoutIds.put(R.layout.item_view_chat_gift_incoming, 108);
        layoutIds.put(R.layout.item_view_chat_gift_outcoming, 109);
        layoutIds.put(R.layout.item_view_chat_header, 110);
        layoutIds.put(R.layout.item_view_chat_header_day, 111);
        layoutIds.put(R.layout.item_view_chat_header_loading, 112);
        layoutIds.put(R.layout.item_view_chat_image_incoming, 113);
        layoutIds.put(R.layout.item_view_chat_image_outcoming, 114);
        layoutIds.put(R.layout.item_view_chat_text_incoming, 115);
        layoutIds.put(R.layout.item_view_chat_text_outcoming, 116);
        layoutIds.put(R.layout.item_view_chat_video_incoming, 117);
        layoutIds.put(R.layout.item_view_chat_video_outcoming, 118);
        layoutIds.put(R.layout.item_view_chat_videocall_incoming, 119);
        layoutIds.put(R.layout.item_view_chat_videocall_outcoming, 120);
        // The three voice layouts at 121, 122 and 123 fall in group 2, since (121 − 1) / 50 = 2
        // and (123 − 1) / 50 = 2. Their cases build three distinct classes: VoiceMessageBinding,
        // VoiceMessageItemBinding and VoiceOutcomingItemBinding.
        layoutIds.put(R.layout.item_view_chat_voice_incoming, 121);
        layoutIds.put(R.layout.item_view_chat_voice_outcoming, 122);
        layoutIds.put(R.layout.item_view_chat_voice_outcoming_local, 123);
        layoutIds.put(R.layout.item_view_chats_favs_stub, 124);
        layoutIds.put(R.layout.item_view_chats_matches_online, 125);
        layoutIds.put(R.layout.item_view_chats_messages_favs, 126);
        layoutIds.put(R.layout.item_view_chats_messages_stub, 127);
        layoutIds.put(R.layout.item_view_feed, 128);
        layoutIds.put(R.layout.item_view_feed_footer, 129);
        layoutIds.put(R.layout.item_view_feed_o, 130);
        layoutIds.put(R.layout.item_view_icebreaker, 131);
        layoutIds.put(R.layout.item_view_icebreaker_match, 132);
        layoutIds.put(R.layout.item_view_icebreakers_container, 133);
        layoutIds.put(R.layout.item_view_incoming_like, 134);
        layoutIds.put(R.layout.item_view_incoming_like_footer, 135);
        layoutIds.put(R.layout.item_view_o_footer, 136);
        layoutIds.put(R.layout.item_view_shop_gift, 137);
        layoutIds.put(R.layout.item_view_tile_footer, 138);
        layoutIds.put(R.layout.item_view_user, 139);
        layoutIds.put(R.layout.item_view_user_flip, 140);
        layoutIds.put(R.layout.item_view_user_match, 141);
        layoutIds.put(R.layout.item_view_user_match_button, 142);
        layoutIds.put(R.layout.item_view_user_match_empty, 143);
        layoutIds.put(R.layout.item_view_user_online, 144);
        layoutIds.put(R.layout.item_view_user_online_empty, 145);
        layoutIds.put(R.layout.lay_background, 146);
        layoutIds.put(R.layout.lay_blur, 147);
        // lay_stub_meeting_male_text at 148 is one of four layouts built as StubTextBinding. Its
        // case passes 0 as the second argument, while ids 183, 184 and 185 in group 3 pass 1, 2
        // and 3.
        layoutIds.put(R.layout.lay_stub_meeting_male_text, 148);
        layoutIds.put(R.layout.lay_stub_profile_female_text, 149);
        // Local id 150 is the last of group 2, since (150 − 1) / 50 = 149 / 50 = 2.
        layoutIds.put(R.layout.lay_stub_profile_male_text, 150);
        // Local id 151 starts group 3, since (151 − 1) / 50 = 3. That group's switch sits in the
        // else branch of the inner group != 3 test, between the group 4 switch and the group 2
        // switch in the source.
        layoutIds.put(R.layout.lay_user_avatar_title, 151);
        layoutIds.put(R.layout.lay_user_avatar_title_chats, 152);
        layoutIds.put(R.layout.meet_about_main, 153);
        layoutIds.put(R.layout.next_btn_layout, 154);
        layoutIds.put(R.layout.photo_card_layout, 155);
        layoutIds.put(R.layout.photo_layout, 156);
        layoutIds.put(R.layout.popup_people_like, 157);
        layoutIds.put(R.layout.start_btn_layout, 158);
        layoutIds.put(R.layout.taboo_toolbar, 159);
        layoutIds.put(R.layout.toolbar_about_test, 160);
        layoutIds.put(R.layout.toolbar_chat, 161);
        layoutIds.put(R.layout.toolbar_chats, 162);
        layoutIds.put(R.layout.toolbar_feed, 163);
        layoutIds.put(R.layout.toolbar_gallery_chat, 164);
        layoutIds.put(R.layout.toolbar_gallery_other, 165);
        layoutIds.put(R.layout.toolbar_gallery_self, 166);
        layoutIds.put(R.layout.toolbar_incoming_likes, 167);
        layoutIds.put(R.layout.toolbar_meeting_edit, 168);
        layoutIds.put(R.layout.toolbar_profile_edit, 169);
        layoutIds.put(R.layout.toolbar_profile_edit_no_done, 170);
        layoutIds.put(R.layout.toolbar_profile_other, 171);
        layoutIds.put(R.layout.toolbar_profile_self, 172);
        layoutIds.put(R.layout.toolbar_reg_photo_with_close, 173);
        layoutIds.put(R.layout.toolbar_simple_back, 174);
        layoutIds.put(R.layout.toolbar_simple_back_transparent, 175);
        layoutIds.put(R.layout.toolbar_try_vip_main, 176);
        layoutIds.put(R.layout.toolbar_try_vip_main_with_close, 177);
        layoutIds.put(R.layout.toolbar_try_vip_settings, 178);
        layoutIds.put(R.layout.video_call_chat, 179);
        layoutIds.put(R.layout.video_call_regular_connecting, 180);
        layoutIds.put(R.layout.video_call_roulette_connecting, 181);
        layoutIds.put(R.layout.video_call_sensitive_panel, 182);
        // view_banner_distance, view_banner_send and view_banner_show at 183 to 185 all build
        // StubTextBinding. Only the integer each case passes tells them apart. Moving one of these
        // layouts to a different local id means moving its case, with that integer, along with it.
        layoutIds.put(R.layout.view_banner_distance, 183);
        layoutIds.put(R.layout.view_banner_send, 184);
        layoutIds.put(R.layout.view_banner_show, 185);
        layoutIds.put(R.layout.view_base_avatar_choose_toolbar, 186);
        layoutIds.put(R.layout.view_base_toolbar_face_to_face, 187);
        layoutIds.put(R.layout.view_base_toolbar_ftf_match, 188);
        layoutIds.put(R.layout.view_base_toolbar_ftf_searching, 189);
        layoutIds.put(R.layout.view_base_toolbar_legacy, 190);
        // view_base_toolbar_new at 191 and view_base_toolbar_with_back at 195 share
        // ToolbarBinding. Their cases pass 0 and 1 as the second argument, so the two entries must
        // keep those cases paired with them.
        layoutIds.put(R.layout.view_base_toolbar_new, 191);
        layoutIds.put(R.layout.view_base_toolbar_roulette, 192);
        layoutIds.put(R.layout.view_base_toolbar_roulette_connecting, 193);
        layoutIds.put(R.layout.view_base_toolbar_roulette_searching, 194);
        layoutIds.put(R.layout.view_base_toolbar_with_back, 195);
        // view_crystals_offer at 196 and view_crystals_promo at 197 are both in group 3, since
        // (196 − 1) / 50 = 3. Their cases build PromoOfferBinding and CrystalsPromoBinding
        // respectively.
        layoutIds.put(R.layout.view_crystals_offer, 196);
        layoutIds.put(R.layout.view_crystals_promo, 197);
        layoutIds.put(R.layout.view_delete_toolbar_with_close, 198);
        layoutIds.put(R.layout.view_main_offer, 199);
        // Local id 200 is the last of group 3, since (200 − 1) / 50 = 199 / 50 = 3.
        layoutIds.put(R.layout.view_profile_panel, 200);
        // Id 201 starts group 4, which only runs to 207.
        layoutIds.put(R.layout.view_settings_toolbar_with_back, 201);
        // Local id 202 gives (202 − 1) / 50 = 201 / 50 = 4, so the group 4 switch handles it. Its
        // case returns ViewUserAvatarTitleBindingImpl when the tag matches.
        layoutIds.put(R.layout.view_user_avatar_title, 202);
        layoutIds.put(R.layout.view_user_match_hearts, 203);
        // view_user_match_slide at 204 has a case that builds ChatInputBinding. The class for each
        // layout is whatever its case constructs, so the layout name alone does not tell which
        // binding type b returns.
        layoutIds.put(R.layout.view_user_match_slide, 204);
        // The paywall screens that no route opens (TryVipActivity and its back and girl forms).
        layoutIds.put(R.layout.activity_billing_try_vip, 205);
        // Up to id 204 the layouts appear in alphabetical order of name, each id one above the
        // last. The three activity_billing_try_vip entries at 205 to 207 sit outside that order.
        // Inserting a layout at its alphabetical position would shift every later id, and each
        // shifted id would then need its case in b or createBindingFromTag renumbered to match.
        layoutIds.put(R.layout.activity_billing_try_vip_back, 206);
        // Local id 207 is the highest value stored, and (207 − 1) / 50 = 206 / 50 = 4 keeps it in
        // group 4. By the division, group 4 spans ids up to 250, because (250 − 1) / 50 = 4 while
        // (251 − 1) / 50 = 5. b has no branch for group 5.
        layoutIds.put(R.layout.activity_billing_try_vip_girl, 207);
    }

    /**
     * Returns the binding for one inflated root view, given its layout resource id i. It returns
     * null for a layout that is not in layoutIds, for a view with no tag, and for a tag that does
     * not match when the error call returns. Dispatch runs in two stages: layoutIds turns i into a
     * dense local id from 1 to 207, then (localId − 1) / 50 picks which switch handles it.
     */
    @Override
    public final ViewDataBinding b(View view, int i) {
        // A resource id never put into the table gives 0 from SparseIntArray.get. That fails the
        // localId > 0 test below, so b drops to the final return null without reading the tag. For
        // example, R.layout.activity_main gives 28 here, while a resource id with no entry gives
        // 0.
        int localId = layoutIds.get(i);
        // Only the group 0 switch writes binding, and it is returned after that switch. Groups 2
        // to 4 return from inside their cases, and group 1 returns what createBindingFromTag
        // gives, so binding stays null on those paths.
        ViewDataBinding binding = null;
        // Stored values run from 1 to 207, so a positive result means the layout is known. The tag
        // is read only inside this test, so an unknown layout whose view has no tag never reaches
        // Checks.fail.
        if (localId > 0) {
            // The root view's tag is the only property any case compares. The view itself is
            // passed unchanged to whichever constructor the matching case names.
            Object tag = view.getTag();
            // A null tag skips every switch and goes to Checks.fail at the end of this if. No
            // binding is constructed for a known layout whose root carries no tag.
            if (tag != null) {
                // Local ids are dispatched in blocks of 50.
                int group = (localId - 1) / 50;
                // Group 0 holds ids 1 to 50, since id 1 gives 0 / 50 = 0 and id 50 gives 49 / 50 =
                // 0. Its cases end in break rather than return and share the single return binding
                // after the switch.
                if (group == 0) {
                    // The switch is on localId itself, not on group, so each label is the full
                    // local id. A label outside 1 to 50 in this switch could never match, because
                    // b enters it only when group is 0.
                    switch (localId) {
                        case 1:
                            // The literal's equals is called, so the test works for a tag of any
                            // type. A tag that is not a String, or a String for a different layout
                            // or suffix, compares unequal and goes to the error call. Only the
                            // exact string ending in _0 builds the binding.
                            if ("layout/activity_about_master_0".equals(tag)) {
                                // AboutMasterBinding is built from the view alone. Others in this
                                // switch, such as ActivityBannerBindingImpl, take a null first
                                // argument before the view, and each case must use the constructor
                                // form its class declares.
                                binding = new AboutMasterBinding(view);
                                // Breaking here, inside the if, skips the error call. Without this
                                // break, a matching tag would fall through to
                                // Errors.invalidArgument and be reported as invalid, even though
                                // binding had already been set.
                                break;
                            }
                            // The message joins a fixed prefix naming the layout with the received
                            // tag through Strings.concat. If Errors.invalidArgument returns, the
                            // break below leaves binding null, so b returns null for a mismatched
                            // tag.
                            Errors.invalidArgument(Strings.concat("The tag for activity_about_master is invalid. Received: ", tag));
                            // This break stops case 1 from falling into case 2. A fall-through
                            // would run a second tag comparison against another layout's string
                            // and could make a second error call.
                            break;
                        case 2:
                            if ("layout/activity_about_master_final_0".equals(tag)) {
                                // activity_about_master_final is built as FindingProgressBinding.
                                // The tag string and the error text both name the layout, so
                                // renaming the layout means changing both strings in this case as
                                // well as the table entry.
                                binding = new FindingProgressBinding(view);
                                break;
                            }
                            Errors.invalidArgument(Strings.concat("The tag for activity_about_master_final is invalid. Received: ", tag));
                            break;
                        case 3:
                            if ("layout/activity_about_test_0".equals(tag)) {
                                binding = new AboutTestBinding(view);
                                break;
                            }
                            Errors.invalidArgument(Strings.concat("The tag for activity_about_test is invalid. Received: ", tag));
                            break;
                        case 4:
                            if ("layout/activity_banner_0".equals(tag)) {
                                // Every BindingImpl constructor called in b and in
                                // createBindingFromTag gets null first and the root view second.
                                // Switching a case between the one-argument and two-argument forms
                                // means switching the class it builds, because the form belongs to
                                // the class.
                                binding = new ActivityBannerBindingImpl(null, view);
                                break;
                            }
                            Errors.invalidArgument(Strings.concat("The tag for activity_banner is invalid. Received: ", tag));
                            break;
                        case 5:
                            if ("layout/activity_billing_choose_vip_0".equals(tag)) {
                                binding = new ActivityBillingChooseVipBindingImpl(null, view);
                                break;
                            }
                            Errors.invalidArgument(Strings.concat("The tag for activity_billing_choose_vip is invalid. Received: ", tag));
                            break;
                        case 6:
                            if ("layout/activity_billing_try_vip_back_slides_0".equals(tag)) {
                                // activity_billing_try_vip_back_slides is built as
                                // ChooseSubscriptionBinding, and the slides layouts at 7 and 8
                                // build two other classes. The case alone fixes which class each
                                // of these three layouts gets.
                                binding = new ChooseSubscriptionBinding(view);
                                break;
                            }
                            Errors.invalidArgument(Strings.concat("The tag for activity_billing_try_vip_back_slides is invalid. Received: ", tag));
                            break;
                        case 7:
                            if ("layout/activity_billing_try_vip_new_slides_0".equals(tag)) {
                                binding = new TryVipNewSlidesBinding(view);
                                break;
                            }
                            Errors.invalidArgument(Strings.concat("The tag for activity_billing_try_vip_new_slides is invalid. Received: ", tag));
                            break;
                        case 8:
                            if ("layout/activity_billing_try_vip_slides_0".equals(tag)) {
                                binding = new TryVipSlidesBinding(view);
                                break;
                            }
                            Errors.invalidArgument(Strings.concat("The tag for activity_billing_try_vip_slides is invalid. Received: ", tag));
                            break;
                        case 9:
                            if ("layout/activity_blur_vip_settings_0".equals(tag)) {
                                binding = new ActivityBlurVipSettingsBindingImpl(null, view);
                                break;
                            }
                            Errors.invalidArgument(Strings.concat("The tag for activity_blur_vip_settings is invalid. Received: ", tag));
                            break;
                        case 10:
                            if ("layout/activity_chat_roulette_searching_0".equals(tag)) {
                                binding = new RouletteSearchingBinding(view);
                                break;
                            }
                            Errors.invalidArgument(Strings.concat("The tag for activity_chat_roulette_searching is invalid. Received: ", tag));
                            break;
                        case 11:
                            if ("layout/activity_chat_view_0".equals(tag)) {
                                binding = new ChatViewBinding(view);
                                break;
                            }
                            Errors.invalidArgument(Strings.concat("The tag for activity_chat_view is invalid. Received: ", tag));
                            break;
                        case 12:
                            if ("layout/activity_crystal_shop_0".equals(tag)) {
                                // activity_crystal_shop builds CrystalsShopBinding, while
                                // view_base_toolbar_roulette at 192 builds CrystalShopBinding. The
                                // two class names differ by one letter, and swapping them would
                                // give each layout the other's binding.
                                binding = new CrystalsShopBinding(view);
                                break;
                            }
                            Errors.invalidArgument(Strings.concat("The tag for activity_crystal_shop is invalid. Received: ", tag));
                            break;
                        case 13:
                            if ("layout/activity_crystals_gift_0".equals(tag)) {
                                binding = new CrystalsGiftBinding(view);
                                break;
                            }
                            Errors.invalidArgument(Strings.concat("The tag for activity_crystals_gift is invalid. Received: ", tag));
                            break;
                        case 14:
                            if ("layout/activity_crystals_reward_0".equals(tag)) {
                                binding = new ActivityCrystalsRewardBinding(view);
                                break;
                            }
                            Errors.invalidArgument(Strings.concat("The tag for activity_crystals_reward is invalid. Received: ", tag));
                            break;
                        case 15:
                            if ("layout/activity_daily_reward_0".equals(tag)) {
                                binding = new ActivityDailyRewardBinding(view);
                                break;
                            }
                            Errors.invalidArgument(Strings.concat("The tag for activity_daily_reward is invalid. Received: ", tag));
                            break;
                        case 16:
                            if ("layout/activity_delete_account_0".equals(tag)) {
                                binding = new DeleteAccountBinding(view);
                                break;
                            }
                            Errors.invalidArgument(Strings.concat("The tag for activity_delete_account is invalid. Received: ", tag));
                            break;
                        case 17:
                            if ("layout/activity_delete_account_free_premium_0".equals(tag)) {
                                binding = new DeleteAccountFreePremiumBinding(view);
                                break;
                            }
                            Errors.invalidArgument(Strings.concat("The tag for activity_delete_account_free_premium is invalid. Received: ", tag));
                            break;
                        case 18:
                            if ("layout/activity_delete_account_other_reason_0".equals(tag)) {
                                // activity_delete_account_other_reason builds DeleteReasonBinding,
                                // and activity_delete_account_reason at 19 builds
                                // DeleteAccountReasonBinding. These are two different classes for
                                // two adjacent entries, so they should not be confused when cases
                                // are edited.
                                binding = new DeleteReasonBinding(view);
                                break;
                            }
                            Errors.invalidArgument(Strings.concat("The tag for activity_delete_account_other_reason is invalid. Received: ", tag));
                            break;
                        case 19:
                            if ("layout/activity_delete_account_reason_0".equals(tag)) {
                                binding = new DeleteAccountReasonBinding(view);
                                break;
                            }
                            Errors.invalidArgument(Strings.concat("The tag for activity_delete_account_reason is invalid. Received: ", tag));
                            break;
                        case 20:
                            if ("layout/activity_dev_menu_0".equals(tag)) {
                                binding = new DevMenuBinding(view);
                                break;
                            }
                            Errors.invalidArgument(Strings.concat("The tag for activity_dev_menu is invalid. Received: ", tag));
                            break;
                        case 21:
                            if ("layout/activity_face_to_face_0".equals(tag)) {
                                binding = new FaceToFaceLikeBinding(view);
                                break;
                            }
                            Errors.invalidArgument(Strings.concat("The tag for activity_face_to_face is invalid. Received: ", tag));
                            break;
                        case 22:
                            if ("layout/activity_ftf_match_0".equals(tag)) {
                                binding = new FaceToFaceMatchBinding(view);
                                break;
                            }
                            Errors.invalidArgument(Strings.concat("The tag for activity_ftf_match is invalid. Received: ", tag));
                            break;
                        case 23:
                            if ("layout/activity_ftf_searching_0".equals(tag)) {
                                binding = new FtfSearchingBinding(view);
                                break;
                            }
                            Errors.invalidArgument(Strings.concat("The tag for activity_ftf_searching is invalid. Received: ", tag));
                            break;
                        case 24:
                            if ("layout/activity_geo_meeting_0".equals(tag)) {
                                // activity_geo_meeting at 24 uses the BindingImpl form.
                                // activity_geo_profile at 25 uses the one-argument form, so
                                // neighbouring cases in one switch can differ in constructor
                                // shape.
                                binding = new ActivityGeoMeetingBindingImpl(null, view);
                                break;
                            }
                            Errors.invalidArgument(Strings.concat("The tag for activity_geo_meeting is invalid. Received: ", tag));
                            break;
                        case 25:
                            if ("layout/activity_geo_profile_0".equals(tag)) {
                                binding = new ActivityGeoProfileBinding(view);
                                break;
                            }
                            Errors.invalidArgument(Strings.concat("The tag for activity_geo_profile is invalid. Received: ", tag));
                            break;
                        case 26:
                            if ("layout/activity_incoming_likes_0".equals(tag)) {
                                binding = new ActivityIncomingLikesBinding(view);
                                break;
                            }
                            Errors.invalidArgument(Strings.concat("The tag for activity_incoming_likes is invalid. Received: ", tag));
                            break;
                        case 27:
                            if ("layout/activity_load_0".equals(tag)) {
                                binding = new ActivityLoadBinding(view);
                                break;
                            }
                            Errors.invalidArgument(Strings.concat("The tag for activity_load is invalid. Received: ", tag));
                            break;
                        case 28:
                            if ("layout/activity_main_0".equals(tag)) {
                                binding = new ActivityMainBindingImpl(null, view);
                                break;
                            }
                            Errors.invalidArgument(Strings.concat("The tag for activity_main is invalid. Received: ", tag));
                            break;
                        case 29:
                            if ("layout/activity_main_offer_banner_0".equals(tag)) {
                                binding = new OfferBannerBinding(view);
                                break;
                            }
                            Errors.invalidArgument(Strings.concat("The tag for activity_main_offer_banner is invalid. Received: ", tag));
                            break;
                        case 30:
                            if ("layout/activity_master_choose_avatar_0".equals(tag)) {
                                binding = new PhotoManageBinding(view);
                                break;
                            }
                            Errors.invalidArgument(Strings.concat("The tag for activity_master_choose_avatar is invalid. Received: ", tag));
                            break;
                        case 31:
                            if ("layout/activity_meeting_0".equals(tag)) {
                                binding = new ActivityMeetingBindingImpl(null, view);
                                break;
                            }
                            Errors.invalidArgument(Strings.concat("The tag for activity_meeting is invalid. Received: ", tag));
                            break;
                        case 32:
                            if ("layout/activity_my_account_0".equals(tag)) {
                                binding = new MyAccountBinding(view);
                                break;
                            }
                            Errors.invalidArgument(Strings.concat("The tag for activity_my_account is invalid. Received: ", tag));
                            break;
                        case 33:
                            if ("layout/activity_notification_0".equals(tag)) {
                                // activity_notification builds NotificationPermissionBinding. Like
                                // every group 0 case, it reaches the caller through the return
                                // after the switch, not through a return of its own.
                                binding = new NotificationPermissionBinding(view);
                                break;
                            }
                            Errors.invalidArgument(Strings.concat("The tag for activity_notification is invalid. Received: ", tag));
                            break;
                        case 34:
                            if ("layout/activity_profile_view_0".equals(tag)) {
                                binding = new ActivityProfileViewBinding(view);
                                break;
                            }
                            Errors.invalidArgument(Strings.concat("The tag for activity_profile_view is invalid. Received: ", tag));
                            break;
                        case 35:
                            if ("layout/activity_rate_app_0".equals(tag)) {
                                binding = new RateDialogBinding(view);
                                break;
                            }
                            Errors.invalidArgument(Strings.concat("The tag for activity_rate_app is invalid. Received: ", tag));
                            break;
                        case 36:
                            if ("layout/activity_rate_app_new_0".equals(tag)) {
                                binding = new RateAppNewBinding(view);
                                break;
                            }
                            Errors.invalidArgument(Strings.concat("The tag for activity_rate_app_new is invalid. Received: ", tag));
                            break;
                        case 37:
                            if ("layout/activity_reg_master_age_0".equals(tag)) {
                                binding = new ActivityRegMasterAgeBindingImpl(null, view);
                                break;
                            }
                            Errors.invalidArgument(Strings.concat("The tag for activity_reg_master_age is invalid. Received: ", tag));
                            break;
                        case 38:
                            if ("layout/activity_reg_master_auth_0".equals(tag)) {
                                binding = new NameLoginBinding(view);
                                break;
                            }
                            Errors.invalidArgument(Strings.concat("The tag for activity_reg_master_auth is invalid. Received: ", tag));
                            break;
                        case 39:
                            if ("layout/activity_reg_master_gender_0".equals(tag)) {
                                binding = new ActivityRegMasterGenderBindingImpl(null, view);
                                break;
                            }
                            Errors.invalidArgument(Strings.concat("The tag for activity_reg_master_gender is invalid. Received: ", tag));
                            break;
                        case 40:
                            if ("layout/activity_reg_master_google_auth_0".equals(tag)) {
                                binding = new GoogleAuthBinding(view);
                                break;
                            }
                            Errors.invalidArgument(Strings.concat("The tag for activity_reg_master_google_auth is invalid. Received: ", tag));
                            break;
                        case 41:
                            if ("layout/activity_reg_master_greetings_0".equals(tag)) {
                                binding = new GreetingsBinding(view);
                                break;
                            }
                            Errors.invalidArgument(Strings.concat("The tag for activity_reg_master_greetings is invalid. Received: ", tag));
                            break;
                        case 42:
                            if ("layout/activity_reg_master_height_0".equals(tag)) {
                                // activity_reg_master_height builds ToggleFragmentBinding from the
                                // view alone. A tag ending in anything other than _0 takes the
                                // error path, even when the rest of the string matches.
                                binding = new ToggleFragmentBinding(view);
                                break;
                            }
                            Errors.invalidArgument(Strings.concat("The tag for activity_reg_master_height is invalid. Received: ", tag));
                            break;
                        case 43:
                            if ("layout/activity_reg_master_name_0".equals(tag)) {
                                binding = new NameFragmentBinding(view);
                                break;
                            }
                            Errors.invalidArgument(Strings.concat("The tag for activity_reg_master_name is invalid. Received: ", tag));
                            break;
                        case 44:
                            if ("layout/activity_reg_master_photo_0".equals(tag)) {
                                binding = new PhotoItemBinding(view);
                                break;
                            }
                            Errors.invalidArgument(Strings.concat("The tag for activity_reg_master_photo is invalid. Received: ", tag));
                            break;
                        case 45:
                            if ("layout/activity_reg_master_rules_0".equals(tag)) {
                                binding = new ActivityRegMasterRulesBindingImpl(null, view);
                                break;
                            }
                            Errors.invalidArgument(Strings.concat("The tag for activity_reg_master_rules is invalid. Received: ", tag));
                            break;
                        case 46:
                            if ("layout/activity_rejected_photo_0".equals(tag)) {
                                binding = new ActivityRejectedPhotoBindingImpl(null, view);
                                break;
                            }
                            Errors.invalidArgument(Strings.concat("The tag for activity_rejected_photo is invalid. Received: ", tag));
                            break;
                        case 47:
                            if ("layout/activity_reload_on_error_0".equals(tag)) {
                                binding = new ActivityReloadOnErrorBindingImpl(null, view);
                                break;
                            }
                            Errors.invalidArgument(Strings.concat("The tag for activity_reload_on_error is invalid. Received: ", tag));
                            break;
                        case 48:
                            if ("layout/activity_settings_0".equals(tag)) {
                                binding = new UnitsSettingsBinding(view);
                                break;
                            }
                            Errors.invalidArgument(Strings.concat("The tag for activity_settings is invalid. Received: ", tag));
                            break;
                        case 49:
                            if ("layout/activity_subscribe_management_0".equals(tag)) {
                                binding = new SubscribeManagementBinding(view);
                                break;
                            }
                            Errors.invalidArgument(Strings.concat("The tag for activity_subscribe_management is invalid. Received: ", tag));
                            break;
                        case 50:
                            if ("layout/activity_subscription_information_0".equals(tag)) {
                                // Case 50 is the last label this switch can receive. Id 51 already
                                // divides to group 1, so it never reaches this switch.
                                binding = new ActivitySubscriptionInformationBindingImpl(null, view);
                                break;
                            }
                            Errors.invalidArgument(Strings.concat("The tag for activity_subscription_information is invalid. Received: ", tag));
                            break;
                        // Every id from 1 to 50 has a case, so this default is not taken for any
                        // value now in layoutIds. An id added to this range without a case would
                        // land here, and b would return null for it.
                        default:
                            break;
                    }
                    // Returns the binding built above, or null when the tag did not match and the
                    // error call returned.
                    return binding;
                }
                // Ids 51 to 100 give group 1; for example, activity_video_call gives (57 − 1) / 50
                // = 1. Their cases live in createBindingFromTag rather than in b.
                if (group == 1) {
                    // localId, not the resource id i, is passed, because createBindingFromTag
                    // switches on local ids 51 to 100. A resource id would match none of those
                    // labels and would get null from the default.
                    return createBindingFromTag(localId, view, tag);
                }
                // The two negative tests place the branches in reverse order. Group 2 is handled
                // by the else of this if at the bottom, group 3 by the else of the next if, and
                // group 4 by the inner group == 4 test. Reordering these tests means moving each
                // switch along with its group.
                if (group != 2) {
                    // Group 3, ids 151 to 200, goes to the else branch of this test. Any group
                    // other than 2 and 3 stays inside to meet the group == 4 test, and groups
                    // above 4 pass through it without effect.
                    if (group != 3) {
                        // Group 4 holds ids 201 to 207. A layout added to the end of
                        // layoutIds would get 208 and needs its own case here, or b returns null
                        // for it.
                        if (group == 4) {
                            // Cases 201 to 207 return directly rather than setting binding. A
                            // match therefore leaves b at once, and a mismatch returns null right
                            // after the error call.
                            switch (localId) {
                                case 201:
                                    if ("layout/view_settings_toolbar_with_back_0".equals(tag)) {
                                        // SettingsToolbarWithBackBinding is built from the view
                                        // alone, as the one-argument classes in the other groups
                                        // are.
                                        return new SettingsToolbarWithBackBinding(view);
                                    }
                                    Errors.invalidArgument(Strings.concat("The tag for view_settings_toolbar_with_back is invalid. Received: ", tag));
                                    // Returning null here, straight after the error call, keeps a
                                    // mismatch from falling into case 202 and testing the tag
                                    // again.
                                    return null;
                                case 202:
                                    if ("layout/view_user_avatar_title_0".equals(tag)) {
                                        // ToolbarChatBindingImpl includes it as ViewUserAvatarTitleBinding.
                                    return new ViewUserAvatarTitleBindingImpl(null, view);
                                    }
                                    Errors.invalidArgument(Strings.concat("The tag for view_user_avatar_title is invalid. Received: ", tag));
                                    return null;
                                case 203:
                                    if ("layout/view_user_match_hearts_0".equals(tag)) {
                                        // view_user_match_hearts at 203 builds
                                        // ViewUserMatchHeartsBindingImpl, while
                                        // view_user_match_slide at 204 builds ChatInputBinding.
                                        // The two adjacent match layouts take different
                                        // constructor forms.
                                        return new ViewUserMatchHeartsBindingImpl(null, view);
                                    }
                                    Errors.invalidArgument(Strings.concat("The tag for view_user_match_hearts is invalid. Received: ", tag));
                                    return null;
                                case 204:
                                    if ("layout/view_user_match_slide_0".equals(tag)) {
                                        return new ChatInputBinding(view);
                                    }
                                    Errors.invalidArgument(Strings.concat("The tag for view_user_match_slide is invalid. Received: ", tag));
                                    return null;
                                case 205:
                                    if ("layout/activity_billing_try_vip_0".equals(tag)) {
                                        // Ids 205 to 207 build the three activity_billing_try_vip
                                        // bindings. They sit in group 4 because their ids follow
                                        // 204. By name they would sort among group 0's activity_
                                        // entries.
                                        return new ActivityBillingTryVipBindingImpl(null, view);
                                    }
                                    Errors.invalidArgument(Strings.concat("The tag for activity_billing_try_vip is invalid. Received: ", tag));
                                    return null;
                                case 206:
                                    if ("layout/activity_billing_try_vip_back_0".equals(tag)) {
                                        return new ActivityBillingTryVipBackBindingImpl(null, view);
                                    }
                                    Errors.invalidArgument(Strings.concat("The tag for activity_billing_try_vip_back is invalid. Received: ", tag));
                                    return null;
                                case 207:
                                    if ("layout/activity_billing_try_vip_girl_0".equals(tag)) {
                                        // Case 207 is the last label in group 4 and matches the
                                        // highest local id stored. The division would send ids up
                                        // to 250 here, but only the labels present produce a
                                        // binding.
                                        return new ActivityBillingTryVipGirlBindingImpl(null, view);
                                    }
                                    Errors.invalidArgument(Strings.concat("The tag for activity_billing_try_vip_girl is invalid. Received: ", tag));
                                    return null;
                                // Reached only for a group 4 id that has no case, and no current
                                // entry is such an id. The break leaves the switch, and b ends at
                                // the final return null.
                                default:
                                    break;
                            }
                        }
                    } else {
                        // Group 3 covers 151 to 200, since (151 − 1) / 50 = 3 and (200 − 1) / 50 =
                        // 3.
                        switch (localId) {
                            case 151:
                                if ("layout/lay_user_avatar_title_0".equals(tag)) {
                                    // lay_user_avatar_title at 151 builds UserChatInfoBinding,
                                    // while view_user_avatar_title at 202 builds
                                    // ViewUserAvatarTitleBindingImpl. The two layouts have
                                    // separate entries, separate groups and separate classes.
                                    return new UserChatInfoBinding(view);
                                }
                                Errors.invalidArgument(Strings.concat("The tag for lay_user_avatar_title is invalid. Received: ", tag));
                                return null;
                            case 152:
                                if ("layout/lay_user_avatar_title_chats_0".equals(tag)) {
                                    return new LayUserAvatarTitleChatsBindingImpl(null, view);
                                }
                                Errors.invalidArgument(Strings.concat("The tag for lay_user_avatar_title_chats is invalid. Received: ", tag));
                                return null;
                            case 153:
                                if ("layout/meet_about_main_0".equals(tag)) {
                                    return new MeetAboutMainBindingImpl(null, view);
                                }
                                Errors.invalidArgument(Strings.concat("The tag for meet_about_main is invalid. Received: ", tag));
                                return null;
                            case 154:
                                if ("layout/next_btn_layout_0".equals(tag)) {
                                    // next_btn_layout builds ButtonBinding, while start_btn_layout
                                    // at 158 builds StartBtnLayoutBindingImpl. The two button
                                    // layouts differ in constructor form as well as in class.
                                    return new ButtonBinding(view);
                                }
                                Errors.invalidArgument(Strings.concat("The tag for next_btn_layout is invalid. Received: ", tag));
                                return null;
                            case 155:
                                if ("layout/photo_card_layout_0".equals(tag)) {
                                    return new PhotoCardItemBinding(view);
                                }
                                Errors.invalidArgument(Strings.concat("The tag for photo_card_layout is invalid. Received: ", tag));
                                return null;
                            case 156:
                                if ("layout/photo_layout_0".equals(tag)) {
                                    return new PhotoCardsBinding(view);
                                }
                                Errors.invalidArgument(Strings.concat("The tag for photo_layout is invalid. Received: ", tag));
                                return null;
                            case 157:
                                if ("layout/popup_people_like_0".equals(tag)) {
                                    return new PopupPeopleLikeBindingImpl(null, view);
                                }
                                Errors.invalidArgument(Strings.concat("The tag for popup_people_like is invalid. Received: ", tag));
                                return null;
                            case 158:
                                if ("layout/start_btn_layout_0".equals(tag)) {
                                    return new StartBtnLayoutBindingImpl(null, view);
                                }
                                Errors.invalidArgument(Strings.concat("The tag for start_btn_layout is invalid. Received: ", tag));
                                return null;
                            case 159:
                                if ("layout/taboo_toolbar_0".equals(tag)) {
                                    return new TabooToolbarBindingImpl(null, view);
                                }
                                Errors.invalidArgument(Strings.concat("The tag for taboo_toolbar is invalid. Received: ", tag));
                                return null;
                            case 160:
                                if ("layout/toolbar_about_test_0".equals(tag)) {
                                    return new ToolbarAboutTestBindingImpl(null, view);
                                }
                                Errors.invalidArgument(Strings.concat("The tag for toolbar_about_test is invalid. Received: ", tag));
                                return null;
                            case 161:
                                if ("layout/toolbar_chat_0".equals(tag)) {
                                    return new ToolbarChatBindingImpl(null, view);
                                }
                                Errors.invalidArgument(Strings.concat("The tag for toolbar_chat is invalid. Received: ", tag));
                                return null;
                            case 162:
                                if ("layout/toolbar_chats_0".equals(tag)) {
                                    return new ToolbarChatsBindingImpl(null, view);
                                }
                                Errors.invalidArgument(Strings.concat("The tag for toolbar_chats is invalid. Received: ", tag));
                                return null;
                            case 163:
                                if ("layout/toolbar_feed_0".equals(tag)) {
                                    return new ToolbarFeedBindingImpl(null, view);
                                }
                                Errors.invalidArgument(Strings.concat("The tag for toolbar_feed is invalid. Received: ", tag));
                                return null;
                            case 164:
                                if ("layout/toolbar_gallery_chat_0".equals(tag)) {
                                    return new ToolbarGalleryChatBindingImpl(null, view);
                                }
                                Errors.invalidArgument(Strings.concat("The tag for toolbar_gallery_chat is invalid. Received: ", tag));
                                return null;
                            case 165:
                                if ("layout/toolbar_gallery_other_0".equals(tag)) {
                                    // TabooToolbarBindingImpl includes it as ToolbarGalleryOtherBinding.
                                    return new ToolbarGalleryOtherBindingImpl(null, view);
                                }
                                Errors.invalidArgument(Strings.concat("The tag for toolbar_gallery_other is invalid. Received: ", tag));
                                return null;
                            case 166:
                                if ("layout/toolbar_gallery_self_0".equals(tag)) {
                                    return new ToolbarGallerySelfBindingImpl(null, view);
                                }
                                Errors.invalidArgument(Strings.concat("The tag for toolbar_gallery_self is invalid. Received: ", tag));
                                return null;
                            case 167:
                                if ("layout/toolbar_incoming_likes_0".equals(tag)) {
                                    return new ToolbarIncomingLikesBindingImpl(null, view);
                                }
                                Errors.invalidArgument(Strings.concat("The tag for toolbar_incoming_likes is invalid. Received: ", tag));
                                return null;
                            case 168:
                                if ("layout/toolbar_meeting_edit_0".equals(tag)) {
                                    return new ToolbarMeetingEditBindingImpl(null, view);
                                }
                                Errors.invalidArgument(Strings.concat("The tag for toolbar_meeting_edit is invalid. Received: ", tag));
                                return null;
                            case 169:
                                if ("layout/toolbar_profile_edit_0".equals(tag)) {
                                    return new ToolbarProfileEditBindingImpl(null, view);
                                }
                                Errors.invalidArgument(Strings.concat("The tag for toolbar_profile_edit is invalid. Received: ", tag));
                                return null;
                            case 170:
                                if ("layout/toolbar_profile_edit_no_done_0".equals(tag)) {
                                    return new ToolbarProfileEditNoDoneBindingImpl(null, view);
                                }
                                Errors.invalidArgument(Strings.concat("The tag for toolbar_profile_edit_no_done is invalid. Received: ", tag));
                                return null;
                            case 171:
                                if ("layout/toolbar_profile_other_0".equals(tag)) {
                                    return new ToolbarProfileOtherBindingImpl(null, view);
                                }
                                Errors.invalidArgument(Strings.concat("The tag for toolbar_profile_other is invalid. Received: ", tag));
                                return null;
                            case 172:
                                if ("layout/toolbar_profile_self_0".equals(tag)) {
                                    return new ToolbarProfileSelfBindingImpl(null, view);
                                }
                                Errors.invalidArgument(Strings.concat("The tag for toolbar_profile_self is invalid. Received: ", tag));
                                return null;
                            case 173:
                                if ("layout/toolbar_reg_photo_with_close_0".equals(tag)) {
                                    return new ToolbarRegPhotoWithCloseBindingImpl(null, view);
                                }
                                Errors.invalidArgument(Strings.concat("The tag for toolbar_reg_photo_with_close is invalid. Received: ", tag));
                                return null;
                            case 174:
                                if ("layout/toolbar_simple_back_0".equals(tag)) {
                                    return new ToolbarSimpleBackBindingImpl(null, view);
                                }
                                Errors.invalidArgument(Strings.concat("The tag for toolbar_simple_back is invalid. Received: ", tag));
                                return null;
                            case 175:
                                if ("layout/toolbar_simple_back_transparent_0".equals(tag)) {
                                    // toolbar_simple_back_transparent builds
                                    // BellowActionBarBinding from the view, while
                                    // toolbar_simple_back just above builds
                                    // ToolbarSimpleBackBindingImpl. Layouts with near names can be
                                    // bound by unrelated classes.
                                    return new BellowActionBarBinding(view);
                                }
                                Errors.invalidArgument(Strings.concat("The tag for toolbar_simple_back_transparent is invalid. Received: ", tag));
                                return null;
                            case 176:
                                if ("layout/toolbar_try_vip_main_0".equals(tag)) {
                                    return new ToolbarTryVipMainBindingImpl(null, view);
                                }
                                Errors.invalidArgument(Strings.concat("The tag for toolbar_try_vip_main is invalid. Received: ", tag));
                                return null;
                            case 177:
                                if ("layout/toolbar_try_vip_main_with_close_0".equals(tag)) {
                                    return new ToolbarTryVipMainWithCloseBindingImpl(null, view);
                                }
                                Errors.invalidArgument(Strings.concat("The tag for toolbar_try_vip_main_with_close is invalid. Received: ", tag));
                                return null;
                            case 178:
                                if ("layout/toolbar_try_vip_settings_0".equals(tag)) {
                                    return new ToolbarTryVipSettingsBindingImpl(null, view);
                                }
                                Errors.invalidArgument(Strings.concat("The tag for toolbar_try_vip_settings is invalid. Received: ", tag));
                                return null;
                            case 179:
                                if ("layout/video_call_chat_0".equals(tag)) {
                                    return new VideoChatBinding(view);
                                }
                                Errors.invalidArgument(Strings.concat("The tag for video_call_chat is invalid. Received: ", tag));
                                return null;
                            case 180:
                                if ("layout/video_call_regular_connecting_0".equals(tag)) {
                                    return new VideoCallRegularConnectingBindingImpl(null, view);
                                }
                                Errors.invalidArgument(Strings.concat("The tag for video_call_regular_connecting is invalid. Received: ", tag));
                                return null;
                            case 181:
                                if ("layout/video_call_roulette_connecting_0".equals(tag)) {
                                    // video_call_roulette_connecting builds RouletteBinding, and
                                    // view_base_toolbar_roulette at 192 builds CrystalShopBinding.
                                    // Each layout is bound by the class its own case names.
                                    return new RouletteBinding(view);
                                }
                                Errors.invalidArgument(Strings.concat("The tag for video_call_roulette_connecting is invalid. Received: ", tag));
                                return null;
                            case 182:
                                if ("layout/video_call_sensitive_panel_0".equals(tag)) {
                                    return new VideoCallSensitivePanelBindingImpl(null, view);
                                }
                                Errors.invalidArgument(Strings.concat("The tag for video_call_sensitive_panel is invalid. Received: ", tag));
                                return null;
                            case 183:
                                if ("layout/view_banner_distance_0".equals(tag)) {
                                    // StubTextBinding is shared by four layouts, and the second
                                    // argument differs by layout. lay_stub_meeting_male_text in
                                    // group 2 passes 0, and view_banner_distance, view_banner_send
                                    // and view_banner_show pass 1, 2 and 3 here. Each integer must
                                    // stay with its layout's case, because it is the only
                                    // difference between these four constructions.
                                    return new StubTextBinding(view, 1);
                                }
                                Errors.invalidArgument(Strings.concat("The tag for view_banner_distance is invalid. Received: ", tag));
                                return null;
                            case 184:
                                if ("layout/view_banner_send_0".equals(tag)) {
                                    // view_banner_send passes 2. Copying a neighbouring case
                                    // without changing this integer would give two layouts the
                                    // same argument.
                                    return new StubTextBinding(view, 2);
                                }
                                Errors.invalidArgument(Strings.concat("The tag for view_banner_send is invalid. Received: ", tag));
                                return null;
                            case 185:
                                if ("layout/view_banner_show_0".equals(tag)) {
                                    // The last of the three banner layouts, at id 185, passes 3.
                                    return new StubTextBinding(view, 3);
                                }
                                Errors.invalidArgument(Strings.concat("The tag for view_banner_show is invalid. Received: ", tag));
                                return null;
                            case 186:
                                if ("layout/view_base_avatar_choose_toolbar_0".equals(tag)) {
                                    return new ViewBaseAvatarChooseToolbarBindingImpl(null, view);
                                }
                                Errors.invalidArgument(Strings.concat("The tag for view_base_avatar_choose_toolbar is invalid. Received: ", tag));
                                return null;
                            case 187:
                                if ("layout/view_base_toolbar_face_to_face_0".equals(tag)) {
                                    // view_base_toolbar_face_to_face builds FaceToFaceShopBinding,
                                    // while view_base_toolbar_ftf_searching at 189 builds
                                    // FaceToFaceSearchToolbarBinding. The face-to-face toolbar
                                    // layouts use distinct classes.
                                    return new FaceToFaceShopBinding(view);
                                }
                                Errors.invalidArgument(Strings.concat("The tag for view_base_toolbar_face_to_face is invalid. Received: ", tag));
                                return null;
                            case 188:
                                if ("layout/view_base_toolbar_ftf_match_0".equals(tag)) {
                                    return new ViewBaseToolbarFtfMatchBindingImpl(null, view);
                                }
                                Errors.invalidArgument(Strings.concat("The tag for view_base_toolbar_ftf_match is invalid. Received: ", tag));
                                return null;
                            case 189:
                                if ("layout/view_base_toolbar_ftf_searching_0".equals(tag)) {
                                    return new FaceToFaceSearchToolbarBinding(view);
                                }
                                Errors.invalidArgument(Strings.concat("The tag for view_base_toolbar_ftf_searching is invalid. Received: ", tag));
                                return null;
                            case 190:
                                if ("layout/view_base_toolbar_legacy_0".equals(tag)) {
                                    return new ViewBaseToolbarLegacyBindingImpl(null, view);
                                }
                                Errors.invalidArgument(Strings.concat("The tag for view_base_toolbar_legacy is invalid. Received: ", tag));
                                return null;
                            case 191:
                                if ("layout/view_base_toolbar_new_0".equals(tag)) {
                                    // ToolbarBinding serves two layouts. view_base_toolbar_new
                                    // passes 0 here, and view_base_toolbar_with_back passes 1 at
                                    // id 195, so the integer is the only difference between the
                                    // two constructions.
                                    return new ToolbarBinding(view, 0);
                                }
                                Errors.invalidArgument(Strings.concat("The tag for view_base_toolbar_new is invalid. Received: ", tag));
                                return null;
                            case 192:
                                if ("layout/view_base_toolbar_roulette_0".equals(tag)) {
                                    // view_base_toolbar_roulette builds CrystalShopBinding, not
                                    // the CrystalsShopBinding that activity_crystal_shop builds at
                                    // id 12.
                                    return new CrystalShopBinding(view);
                                }
                                Errors.invalidArgument(Strings.concat("The tag for view_base_toolbar_roulette is invalid. Received: ", tag));
                                return null;
                            case 193:
                                if ("layout/view_base_toolbar_roulette_connecting_0".equals(tag)) {
                                    return new ViewBaseToolbarRouletteConnectingBindingImpl(null, view);
                                }
                                // The call is split over two lines only for length. It passes the
                                // same prefix-and-tag pair as the other cases.
                                Errors.invalidArgument(Strings.concat("The tag for view_base_toolbar_roulette_connecting is invalid. Received: ",
                                        tag));
                                return null;
                            case 194:
                                if ("layout/view_base_toolbar_roulette_searching_0".equals(tag)) {
                                    return new ViewBaseToolbarRouletteSearchingBindingImpl(null, view);
                                }
                                Errors.invalidArgument(Strings.concat("The tag for view_base_toolbar_roulette_searching is invalid. Received: ",
                                        tag));
                                return null;
                            case 195:
                                if ("layout/view_base_toolbar_with_back_0".equals(tag)) {
                                    // This is the second use of ToolbarBinding. It passes 1 to set
                                    // it apart from view_base_toolbar_new at 191, which passes 0.
                                    return new ToolbarBinding(view, 1);
                                }
                                Errors.invalidArgument(Strings.concat("The tag for view_base_toolbar_with_back is invalid. Received: ", tag));
                                return null;
                            case 196:
                                if ("layout/view_crystals_offer_0".equals(tag)) {
                                    return new PromoOfferBinding(view);
                                }
                                Errors.invalidArgument(Strings.concat("The tag for view_crystals_offer is invalid. Received: ", tag));
                                return null;
                            case 197:
                                if ("layout/view_crystals_promo_0".equals(tag)) {
                                    return new CrystalsPromoBinding(view);
                                }
                                Errors.invalidArgument(Strings.concat("The tag for view_crystals_promo is invalid. Received: ", tag));
                                return null;
                            case 198:
                                if ("layout/view_delete_toolbar_with_close_0".equals(tag)) {
                                    return new ViewDeleteToolbarWithCloseBindingImpl(null, view);
                                }
                                Errors.invalidArgument(Strings.concat("The tag for view_delete_toolbar_with_close is invalid. Received: ", tag));
                                return null;
                            case 199:
                                if ("layout/view_main_offer_0".equals(tag)) {
                                    return new ViewMainOfferBindingImpl(null, view);
                                }
                                Errors.invalidArgument(Strings.concat("The tag for view_main_offer is invalid. Received: ", tag));
                                return null;
                            case 200:
                                if ("layout/view_profile_panel_0".equals(tag)) {
                                    // Case 200 is the last id this switch can receive, because 201
                                    // divides to group 4.
                                    return new ProfilePanelBinding(view);
                                }
                                Errors.invalidArgument(Strings.concat("The tag for view_profile_panel is invalid. Received: ", tag));
                                return null;
                            // No current id from 151 to 200 lacks a case, so this default is not
                            // reached with the table as it stands. If it were reached, b would end
                            // at the final return null.
                            default:
                                break;
                        }
                    }
                } else {
                    // Group 2 covers ids 101 to 150; for example, item_view_feed gives (128 − 1) /
                    // 50 = 2. This switch comes last in the method, as the else of the outer group
                    // != 2 test.
                    switch (localId) {
                        case 101:
                            if ("layout/item_view_about_master_linear_0".equals(tag)) {
                                return new ItemViewAboutMasterLinearBindingImpl(null, view);
                            }
                            Errors.invalidArgument(Strings.concat("The tag for item_view_about_master_linear is invalid. Received: ", tag));
                            return null;
                        case 102:
                            if ("layout/item_view_about_master_multi_0".equals(tag)) {
                                return new ItemViewAboutMasterMultiBindingImpl(null, view);
                            }
                            Errors.invalidArgument(Strings.concat("The tag for item_view_about_master_multi is invalid. Received: ", tag));
                            return null;
                        case 103:
                            if ("layout/item_view_about_test_linear_0".equals(tag)) {
                                // AboutTestSingleSelectAdapter inflates item_view_about_test_linear
                                // as ItemViewAboutTestLinearBinding.
                                return new ItemViewAboutTestLinearBindingImpl(null, view);
                            }
                            Errors.invalidArgument(Strings.concat("The tag for item_view_about_test_linear is invalid. Received: ", tag));
                            return null;
                        case 104:
                            if ("layout/item_view_about_test_multi_0".equals(tag)) {
                                return new ItemViewAboutTestMultiBindingImpl(null, view);
                            }
                            Errors.invalidArgument(Strings.concat("The tag for item_view_about_test_multi is invalid. Received: ", tag));
                            return null;
                        case 105:
                            if ("layout/item_view_anonymous_avatar_0".equals(tag)) {
                                return new ItemViewAnonymousAvatarBindingImpl(null, view);
                            }
                            Errors.invalidArgument(Strings.concat("The tag for item_view_anonymous_avatar is invalid. Received: ", tag));
                            return null;
                        case 106:
                            if ("layout/item_view_chat_0".equals(tag)) {
                                // item_view_chat builds ChatListItemBinding from the view alone.
                                // This group mixes one-argument classes with BindingImpl classes,
                                // case by case.
                                return new ChatListItemBinding(view);
                            }
                            Errors.invalidArgument(Strings.concat("The tag for item_view_chat is invalid. Received: ", tag));
                            return null;
                        case 107:
                            if ("layout/item_view_chat_footer_0".equals(tag)) {
                                return new ItemViewChatFooterBindingImpl(null, view);
                            }
                            Errors.invalidArgument(Strings.concat("The tag for item_view_chat_footer is invalid. Received: ", tag));
                            return null;
                        case 108:
                            if ("layout/item_view_chat_gift_incoming_0".equals(tag)) {
                                return new ItemViewChatGiftIncomingBindingImpl(null, view);
                            }
                            Errors.invalidArgument(Strings.concat("The tag for item_view_chat_gift_incoming is invalid. Received: ", tag));
                            return null;
                        case 109:
                            if ("layout/item_view_chat_gift_outcoming_0".equals(tag)) {
                                return new ItemViewChatGiftOutcomingBindingImpl(null, view);
                            }
                            Errors.invalidArgument(Strings.concat("The tag for item_view_chat_gift_outcoming is invalid. Received: ", tag));
                            return null;
                        case 110:
                            if ("layout/item_view_chat_header_0".equals(tag)) {
                                return new ItemViewChatHeaderBinding(view);
                            }
                            Errors.invalidArgument(Strings.concat("The tag for item_view_chat_header is invalid. Received: ", tag));
                            return null;
                        case 111:
                            if ("layout/item_view_chat_header_day_0".equals(tag)) {
                                return new ItemViewChatHeaderDayBinding(view);
                            }
                            Errors.invalidArgument(Strings.concat("The tag for item_view_chat_header_day is invalid. Received: ", tag));
                            return null;
                        case 112:
                            if ("layout/item_view_chat_header_loading_0".equals(tag)) {
                                return new ItemViewChatHeaderLoadingBindingImpl(null, view);
                            }
                            Errors.invalidArgument(Strings.concat("The tag for item_view_chat_header_loading is invalid. Received: ", tag));
                            return null;
                        case 113:
                            if ("layout/item_view_chat_image_incoming_0".equals(tag)) {
                                return new ItemViewChatImageIncomingBindingImpl(null, view);
                            }
                            Errors.invalidArgument(Strings.concat("The tag for item_view_chat_image_incoming is invalid. Received: ", tag));
                            return null;
                        case 114:
                            if ("layout/item_view_chat_image_outcoming_0".equals(tag)) {
                                // The image pair differs in form: item_view_chat_image_incoming at
                                // 113 builds a BindingImpl with a null first argument, and this
                                // outgoing layout builds ChatImageOutBinding from the view alone.
                                return new ChatImageOutBinding(view);
                            }
                            Errors.invalidArgument(Strings.concat("The tag for item_view_chat_image_outcoming is invalid. Received: ", tag));
                            return null;
                        case 115:
                            if ("layout/item_view_chat_text_incoming_0".equals(tag)) {
                                return new ItemViewChatTextIncomingBinding(view);
                            }
                            Errors.invalidArgument(Strings.concat("The tag for item_view_chat_text_incoming is invalid. Received: ", tag));
                            return null;
                        case 116:
                            if ("layout/item_view_chat_text_outcoming_0".equals(tag)) {
                                return new ItemViewChatTextOutcomingBinding(view);
                            }
                            Errors.invalidArgument(Strings.concat("The tag for item_view_chat_text_outcoming is invalid. Received: ", tag));
                            return null;
                        case 117:
                            if ("layout/item_view_chat_video_incoming_0".equals(tag)) {
                                return new ItemViewChatVideoIncomingBinding(view);
                            }
                            Errors.invalidArgument(Strings.concat("The tag for item_view_chat_video_incoming is invalid. Received: ", tag));
                            return null;
                        case 118:
                            if ("layout/item_view_chat_video_outcoming_0".equals(tag)) {
                                return new ItemViewChatVideoOutcomingBindingImpl(null, view);
                            }
                            Errors.invalidArgument(Strings.concat("The tag for item_view_chat_video_outcoming is invalid. Received: ", tag));
                            return null;
                        case 119:
                            if ("layout/item_view_chat_videocall_incoming_0".equals(tag)) {
                                // item_view_chat_videocall_incoming builds CallInfoBinding, while
                                // its outgoing counterpart at 120 builds
                                // ItemViewChatVideocallOutcomingBindingImpl.
                                return new CallInfoBinding(view);
                            }
                            Errors.invalidArgument(Strings.concat("The tag for item_view_chat_videocall_incoming is invalid. Received: ", tag));
                            return null;
                        case 120:
                            if ("layout/item_view_chat_videocall_outcoming_0".equals(tag)) {
                                return new ItemViewChatVideocallOutcomingBindingImpl(null, view);
                            }
                            Errors.invalidArgument(Strings.concat("The tag for item_view_chat_videocall_outcoming is invalid. Received: ", tag));
                            return null;
                        case 121:
                            if ("layout/item_view_chat_voice_incoming_0".equals(tag)) {
                                return new VoiceMessageBinding(view);
                            }
                            Errors.invalidArgument(Strings.concat("The tag for item_view_chat_voice_incoming is invalid. Received: ", tag));
                            return null;
                        case 122:
                            if ("layout/item_view_chat_voice_outcoming_0".equals(tag)) {
                                return new VoiceMessageItemBinding(view);
                            }
                            Errors.invalidArgument(Strings.concat("The tag for item_view_chat_voice_outcoming is invalid. Received: ", tag));
                            return null;
                        case 123:
                            if ("layout/item_view_chat_voice_outcoming_local_0".equals(tag)) {
                                return new VoiceOutcomingItemBinding(view);
                            }
                            Errors.invalidArgument(Strings.concat("The tag for item_view_chat_voice_outcoming_local is invalid. Received: ", tag));
                            return null;
                        case 124:
                            if ("layout/item_view_chats_favs_stub_0".equals(tag)) {
                                // FavsStubAdapter inflates it as ItemViewChatsFavsStubBinding.
                                return new ItemViewChatsFavsStubBindingImpl(null, view);
                            }
                            Errors.invalidArgument(Strings.concat("The tag for item_view_chats_favs_stub is invalid. Received: ", tag));
                            return null;
                        case 125:
                            if ("layout/item_view_chats_matches_online_0".equals(tag)) {
                                return new ItemViewChatsMatchesOnlineBindingImpl(null, view);
                            }
                            Errors.invalidArgument(Strings.concat("The tag for item_view_chats_matches_online is invalid. Received: ", tag));
                            return null;
                        case 126:
                            if ("layout/item_view_chats_messages_favs_0".equals(tag)) {
                                return new ItemViewChatsMessagesFavsBindingImpl(null, view);
                            }
                            Errors.invalidArgument(Strings.concat("The tag for item_view_chats_messages_favs is invalid. Received: ", tag));
                            return null;
                        case 127:
                            if ("layout/item_view_chats_messages_stub_0".equals(tag)) {
                                // MessagesStubAdapter inflates it as
                                // ItemViewChatsMessagesStubBinding.
                                return new ItemViewChatsMessagesStubBindingImpl(null, view);
                            }
                            Errors.invalidArgument(Strings.concat("The tag for item_view_chats_messages_stub is invalid. Received: ", tag));
                            return null;
                        case 128:
                            if ("layout/item_view_feed_0".equals(tag)) {
                                return new ItemViewFeedBindingImpl(null, view);
                            }
                            Errors.invalidArgument(Strings.concat("The tag for item_view_feed is invalid. Received: ", tag));
                            return null;
                        case 129:
                            if ("layout/item_view_feed_footer_0".equals(tag)) {
                                return new ItemViewFeedFooterBindingImpl(null, view);
                            }
                            Errors.invalidArgument(Strings.concat("The tag for item_view_feed_footer is invalid. Received: ", tag));
                            return null;
                        case 130:
                            if ("layout/item_view_feed_o_0".equals(tag)) {
                                return new ItemViewFeedOBindingImpl(null, view);
                            }
                            Errors.invalidArgument(Strings.concat("The tag for item_view_feed_o is invalid. Received: ", tag));
                            return null;
                        case 131:
                            if ("layout/item_view_icebreaker_0".equals(tag)) {
                                return new ItemViewIcebreakerBindingImpl(null, view);
                            }
                            Errors.invalidArgument(Strings.concat("The tag for item_view_icebreaker is invalid. Received: ", tag));
                            return null;
                        case 132:
                            if ("layout/item_view_icebreaker_match_0".equals(tag)) {
                                // item_view_icebreaker_match builds ItemIceBreakerBinding, and
                                // item_view_icebreaker at 131 builds
                                // ItemViewIcebreakerBindingImpl. Adjacent icebreaker layouts take
                                // different classes and forms.
                                return new ItemIceBreakerBinding(view);
                            }
                            Errors.invalidArgument(Strings.concat("The tag for item_view_icebreaker_match is invalid. Received: ", tag));
                            return null;
                        case 133:
                            if ("layout/item_view_icebreakers_container_0".equals(tag)) {
                                return new ItemViewIcebreakersContainerBinding(view);
                            }
                            Errors.invalidArgument(Strings.concat("The tag for item_view_icebreakers_container is invalid. Received: ", tag));
                            return null;
                        case 134:
                            if ("layout/item_view_incoming_like_0".equals(tag)) {
                                // IncomingLikesAdapter inflates it as ItemViewIncomingLikeBinding.
                                return new ItemViewIncomingLikeBindingImpl(null, view);
                            }
                            Errors.invalidArgument(Strings.concat("The tag for item_view_incoming_like is invalid. Received: ", tag));
                            return null;
                        case 135:
                            if ("layout/item_view_incoming_like_footer_0".equals(tag)) {
                                // ItemViewIncomingLikeFooterBinding is imported from the same
                                // databinding package as the BindingImpl classes. It is still
                                // built with the view alone, in the one-argument form of the other
                                // non-Impl classes.
                                return new ItemViewIncomingLikeFooterBinding(view);
                            }
                            Errors.invalidArgument(Strings.concat("The tag for item_view_incoming_like_footer is invalid. Received: ", tag));
                            return null;
                        case 136:
                            if ("layout/item_view_o_footer_0".equals(tag)) {
                                return new ItemViewOFooterBindingImpl(null, view);
                            }
                            Errors.invalidArgument(Strings.concat("The tag for item_view_o_footer is invalid. Received: ", tag));
                            return null;
                        case 137:
                            if ("layout/item_view_shop_gift_0".equals(tag)) {
                                // GiftsAdapter inflates item_view_shop_gift as ItemViewShopGiftBinding.
                                return new ItemViewShopGiftBindingImpl(null, view);
                            }
                            Errors.invalidArgument(Strings.concat("The tag for item_view_shop_gift is invalid. Received: ", tag));
                            return null;
                        case 138:
                            if ("layout/item_view_tile_footer_0".equals(tag)) {
                                return new ItemViewTileFooterBindingImpl(null, view);
                            }
                            Errors.invalidArgument(Strings.concat("The tag for item_view_tile_footer is invalid. Received: ", tag));
                            return null;
                        case 139:
                            if ("layout/item_view_user_0".equals(tag)) {
                                return new ItemViewUserBindingImpl(null, view);
                            }
                            Errors.invalidArgument(Strings.concat("The tag for item_view_user is invalid. Received: ", tag));
                            return null;
                        case 140:
                            if ("layout/item_view_user_flip_0".equals(tag)) {
                                return new ItemViewUserFlipBindingImpl(null, view);
                            }
                            Errors.invalidArgument(Strings.concat("The tag for item_view_user_flip is invalid. Received: ", tag));
                            return null;
                        case 141:
                            if ("layout/item_view_user_match_0".equals(tag)) {
                                return new ItemViewUserMatchBindingImpl(null, view);
                            }
                            Errors.invalidArgument(Strings.concat("The tag for item_view_user_match is invalid. Received: ", tag));
                            return null;
                        case 142:
                            if ("layout/item_view_user_match_button_0".equals(tag)) {
                                return new ItemViewUserMatchButtonBindingImpl(null, view);
                            }
                            Errors.invalidArgument(Strings.concat("The tag for item_view_user_match_button is invalid. Received: ", tag));
                            return null;
                        case 143:
                            if ("layout/item_view_user_match_empty_0".equals(tag)) {
                                return new ItemViewUserMatchEmptyBindingImpl(null, view);
                            }
                            Errors.invalidArgument(Strings.concat("The tag for item_view_user_match_empty is invalid. Received: ", tag));
                            return null;
                        case 144:
                            if ("layout/item_view_user_online_0".equals(tag)) {
                                return new ItemViewUserOnlineBinding(view);
                            }
                            Errors.invalidArgument(Strings.concat("The tag for item_view_user_online is invalid. Received: ", tag));
                            return null;
                        case 145:
                            if ("layout/item_view_user_online_empty_0".equals(tag)) {
                                return new ItemViewUserOnlineEmptyBinding(view);
                            }
                            Errors.invalidArgument(Strings.concat("The tag for item_view_user_online_empty is invalid. Received: ", tag));
                            return null;
                        case 146:
                            if ("layout/lay_background_0".equals(tag)) {
                                return new LayBackgroundBinding(view);
                            }
                            Errors.invalidArgument(Strings.concat("The tag for lay_background is invalid. Received: ", tag));
                            return null;
                        case 147:
                            if ("layout/lay_blur_0".equals(tag)) {
                                return new LayBlurBinding(view);
                            }
                            Errors.invalidArgument(Strings.concat("The tag for lay_blur is invalid. Received: ", tag));
                            return null;
                        case 148:
                            if ("layout/lay_stub_meeting_male_text_0".equals(tag)) {
                                // StubTextBinding with second argument 0 belongs to
                                // lay_stub_meeting_male_text. The values 1 to 3 for the same class
                                // are in the group 3 switch.
                                return new StubTextBinding(view, 0);
                            }
                            Errors.invalidArgument(Strings.concat("The tag for lay_stub_meeting_male_text is invalid. Received: ", tag));
                            return null;
                        case 149:
                            if ("layout/lay_stub_profile_female_text_0".equals(tag)) {
                                // lay_stub_profile_female_text and lay_stub_profile_male_text
                                // below use classes of their own rather than StubTextBinding,
                                // although the meeting stub above uses it.
                                return new LayStubProfileFemaleTextBinding(view);
                            }
                            Errors.invalidArgument(Strings.concat("The tag for lay_stub_profile_female_text is invalid. Received: ", tag));
                            return null;
                        case 150:
                            if ("layout/lay_stub_profile_male_text_0".equals(tag)) {
                                return new LayStubProfileMaleTextBinding(view);
                            }
                            Errors.invalidArgument(Strings.concat("The tag for lay_stub_profile_male_text is invalid. Received: ", tag));
                            return null;
                        // Every id from 101 to 150 has a case, so this default is not taken for
                        // current entries.
                        default:
                            break;
                    }
                }
            } else {
                // Called only when the layout is known and the tag is null. The message is a fixed
                // string that does not name the layout. If Checks.fail returns, control reaches
                // the final return null.
                Checks.fail("view must have a tag");
            }
        }
        // Reached when localId is 0, after the null-tag check, from the defaults of groups 2 to 4,
        // and for any group above 4. Groups 0 and 1 return before this point.
        return null;
    }

    /**
     * c takes several root views for one layout id i and returns null on every path. Its only
     * action is a tag check: when the array is not empty, the layout is in layoutIds and the first
     * view has no tag, it calls Checks.fail. Views after the first are not examined, and a null
     * array throws NullPointerException at views.length.
     */
    @Override
    public final ViewDataBinding c(View[] views, int i) {
        // The length test comes first, so views[0] is never read on an empty array, which would
        // throw ArrayIndexOutOfBoundsException. The layoutIds test comes before getTag, so unknown
        // layouts skip the tag read. For a known layout whose first view has a tag, nothing is
        // done.
        if (views.length != 0 && layoutIds.get(i) > 0 && views[0].getTag() == null) {
            // Uses the same message as the null-tag branch of b. If the call returns, c still ends
            // with null.
            Checks.fail("view must have a tag");
        }
        // null is the result whether or not the check ran, so a caller of c never gets a binding
        // from this class for an array of roots.
        return null;
    }

    /**
     * Handles local ids 51 to 100, the ones b sends for group 1, taking the local id, the root
     * view and its tag. Being public and static, it can be called without a mapper instance, but a
     * caller must pass a local id from layoutIds, not a resource id. There is no null check: a
     * null obj fails every equals test and takes its case's error path.
     */
    public static ViewDataBinding createBindingFromTag(int i, View view, Object obj) {
        // Each case returns directly, as the cases of groups 2 to 4 in b do, so no shared result
        // variable is needed here.
        switch (i) {
            // activity_support is case 51, the first id of group 1, since (51 − 1) / 50 = 1.
            case 51:
                if ("layout/activity_support_0".equals(obj)) {
                    return new SupportFormBinding(view);
                }
                Errors.invalidArgument(Strings.concat("The tag for activity_support is invalid. Received: ", obj));
                // Returning null after the error call keeps a mismatch from falling into case 52
                // and testing the tag again.
                return null;
            case 52:
                if ("layout/activity_user_blocked_0".equals(obj)) {
                    return new ActivityUserBlockedBindingImpl(null, view);
                }
                Errors.invalidArgument(Strings.concat("The tag for activity_user_blocked is invalid. Received: ", obj));
                return null;
            case 53:
                if ("layout/activity_user_match_0".equals(obj)) {
                    return new UserMatchBinding(view);
                }
                Errors.invalidArgument(Strings.concat("The tag for activity_user_match is invalid. Received: ", obj));
                return null;
            case 54:
                if ("layout/activity_verification_begin_0".equals(obj)) {
                    return new VerificationDialogBinding(view);
                }
                Errors.invalidArgument(Strings.concat("The tag for activity_verification_begin is invalid. Received: ", obj));
                return null;
            case 55:
                if ("layout/activity_verification_final_0".equals(obj)) {
                    // activity_verification_final at 55 uses the BindingImpl form with a null
                    // first argument. Its neighbours at 54 and 56 build one-argument classes.
                    return new ActivityVerificationFinalBindingImpl(null, view);
                }
                Errors.invalidArgument(Strings.concat("The tag for activity_verification_final is invalid. Received: ", obj));
                return null;
            case 56:
                if ("layout/activity_verification_take_photo_0".equals(obj)) {
                    return new VerifyPhotoBinding(view);
                }
                Errors.invalidArgument(Strings.concat("The tag for activity_verification_take_photo is invalid. Received: ", obj));
                return null;
            case 57:
                if ("layout/activity_video_call_0".equals(obj)) {
                    return new VideoCallBinding(view);
                }
                Errors.invalidArgument(Strings.concat("The tag for activity_video_call is invalid. Received: ", obj));
                return null;
            case 58:
                if ("layout/activity_video_call_error_0".equals(obj)) {
                    return new VideoCallErrorBinding(view);
                }
                Errors.invalidArgument(Strings.concat("The tag for activity_video_call_error is invalid. Received: ", obj));
                return null;
            case 59:
                if ("layout/activity_video_date_notice_0".equals(obj)) {
                    return new ActivityVideoDateNoticeBindingImpl(null, view);
                }
                Errors.invalidArgument(Strings.concat("The tag for activity_video_date_notice is invalid. Received: ", obj));
                return null;
            case 60:
                if ("layout/activity_video_message_0".equals(obj)) {
                    return new ActivityVideoMessageBindingImpl(null, view);
                }
                Errors.invalidArgument(Strings.concat("The tag for activity_video_message is invalid. Received: ", obj));
                return null;
            case 61:
                if ("layout/activity_video_permissions_0".equals(obj)) {
                    return new ActivityVideoPermissionsBindingImpl(null, view);
                }
                Errors.invalidArgument(Strings.concat("The tag for activity_video_permissions is invalid. Received: ", obj));
                return null;
            case 62:
                if ("layout/activity_video_unavailable_0".equals(obj)) {
                    return new VideoUnavailableBinding(view);
                }
                Errors.invalidArgument(Strings.concat("The tag for activity_video_unavailable is invalid. Received: ", obj));
                return null;
            case 63:
                if ("layout/activity_web_view_0".equals(obj)) {
                    return new ActivityWebViewBinding(view);
                }
                Errors.invalidArgument(Strings.concat("The tag for activity_web_view is invalid. Received: ", obj));
                return null;
            case 64:
                if ("layout/counter_layout_0".equals(obj)) {
                    return new CounterLayoutBinding(view);
                }
                Errors.invalidArgument(Strings.concat("The tag for counter_layout is invalid. Received: ", obj));
                return null;
            case 65:
                if ("layout/first_launch_tutorial_0".equals(obj)) {
                    return new FirstLaunchTutorialBindingImpl(null, view);
                }
                Errors.invalidArgument(Strings.concat("The tag for first_launch_tutorial is invalid. Received: ", obj));
                return null;
            case 66:
                if ("layout/fragment_chat_0".equals(obj)) {
                    // fragment_chat builds ChatFragmentBinding, while item_view_chat in group 2
                    // builds ChatListItemBinding. The names are similar, but the cases and classes
                    // are separate.
                    return new ChatFragmentBinding(view);
                }
                Errors.invalidArgument(Strings.concat("The tag for fragment_chat is invalid. Received: ", obj));
                return null;
            case 67:
                if ("layout/fragment_chat_roulette_and_ftf_0".equals(obj)) {
                    return new RouletteFragmentBinding(view);
                }
                Errors.invalidArgument(Strings.concat("The tag for fragment_chat_roulette_and_ftf is invalid. Received: ", obj));
                return null;
            case 68:
                if ("layout/fragment_chats_0".equals(obj)) {
                    return new FragmentChatsBindingImpl(null, view);
                }
                Errors.invalidArgument(Strings.concat("The tag for fragment_chats is invalid. Received: ", obj));
                return null;
            case 69:
                if ("layout/fragment_choose_gender_0".equals(obj)) {
                    return new ChooseGenderBinding(view);
                }
                Errors.invalidArgument(Strings.concat("The tag for fragment_choose_gender is invalid. Received: ", obj));
                return null;
            case 70:
                if ("layout/fragment_feed_0".equals(obj)) {
                    return new FragmentFeedBindingImpl(null, view);
                }
                Errors.invalidArgument(Strings.concat("The tag for fragment_feed is invalid. Received: ", obj));
                return null;
            case 71:
                if ("layout/fragment_feed_online_0".equals(obj)) {
                    return new FragmentFeedOnlineBindingImpl(null, view);
                }
                Errors.invalidArgument(Strings.concat("The tag for fragment_feed_online is invalid. Received: ", obj));
                return null;
            case 72:
                if ("layout/fragment_gifts_shop_0".equals(obj)) {
                    // fragment_gifts_shop builds GiftConfirmationBinding from the view alone. The
                    // tag it accepts is "layout/fragment_gifts_shop_0" and nothing else.
                    return new GiftConfirmationBinding(view);
                }
                Errors.invalidArgument(Strings.concat("The tag for fragment_gifts_shop is invalid. Received: ", obj));
                return null;
            case 73:
                if ("layout/fragment_hidden_profile_0".equals(obj)) {
                    return new FragmentHiddenProfileBinding(view);
                }
                Errors.invalidArgument(Strings.concat("The tag for fragment_hidden_profile is invalid. Received: ", obj));
                return null;
            case 74:
                if ("layout/fragment_matches_0".equals(obj)) {
                    return new FragmentMatchesBinding(view);
                }
                Errors.invalidArgument(Strings.concat("The tag for fragment_matches is invalid. Received: ", obj));
                return null;
            case 75:
                if ("layout/fragment_meet_female_feed_0".equals(obj)) {
                    return new FemaleDatesFragmentBinding(view);
                }
                Errors.invalidArgument(Strings.concat("The tag for fragment_meet_female_feed is invalid. Received: ", obj));
                return null;
            case 76:
                if ("layout/fragment_meet_male_feed_0".equals(obj)) {
                    return new MaleDatesFragmentBinding(view);
                }
                Errors.invalidArgument(Strings.concat("The tag for fragment_meet_male_feed is invalid. Received: ", obj));
                return null;
            case 77:
                if ("layout/fragment_meet_master_self_0".equals(obj)) {
                    return new ProfileMeetBinding(view);
                }
                Errors.invalidArgument(Strings.concat("The tag for fragment_meet_master_self is invalid. Received: ", obj));
                return null;
            case 78:
                if ("layout/fragment_meeting_new_master_0".equals(obj)) {
                    return new MeetingQuestionBinding(view);
                }
                Errors.invalidArgument(Strings.concat("The tag for fragment_meeting_new_master is invalid. Received: ", obj));
                return null;
            case 79:
                if ("layout/fragment_meeting_new_master_last_0".equals(obj)) {
                    return new MeetingMasterLastBinding(view);
                }
                Errors.invalidArgument(Strings.concat("The tag for fragment_meeting_new_master_last is invalid. Received: ", obj));
                return null;
            case 80:
                if ("layout/fragment_meeting_new_welcome_0".equals(obj)) {
                    return new MeetingWelcomeBinding(view);
                }
                Errors.invalidArgument(Strings.concat("The tag for fragment_meeting_new_welcome is invalid. Received: ", obj));
                return null;
            case 81:
                if ("layout/fragment_meetings_geo_0".equals(obj)) {
                    return new GeoInfoBinding(view);
                }
                Errors.invalidArgument(Strings.concat("The tag for fragment_meetings_geo is invalid. Received: ", obj));
                return null;
            case 82:
                if ("layout/fragment_meetings_welcome_0".equals(obj)) {
                    return new StartGreetingsBinding(view);
                }
                Errors.invalidArgument(Strings.concat("The tag for fragment_meetings_welcome is invalid. Received: ", obj));
                return null;
            case 83:
                if ("layout/fragment_online_0".equals(obj)) {
                    return new FragmentOnlineBindingImpl(null, view);
                }
                Errors.invalidArgument(Strings.concat("The tag for fragment_online is invalid. Received: ", obj));
                return null;
            case 84:
                if ("layout/fragment_photo_view_0".equals(obj)) {
                    return new ProfilePhotoBinding(view);
                }
                Errors.invalidArgument(Strings.concat("The tag for fragment_photo_view is invalid. Received: ", obj));
                return null;
            case 85:
                if ("layout/fragment_profile_0".equals(obj)) {
                    return new ProfileBinding(view);
                }
                Errors.invalidArgument(Strings.concat("The tag for fragment_profile is invalid. Received: ", obj));
                return null;
            case 86:
                if ("layout/fragment_profile_gallery_0".equals(obj)) {
                    return new FragmentProfileGalleryBindingImpl(null, view);
                }
                Errors.invalidArgument(Strings.concat("The tag for fragment_profile_gallery is invalid. Received: ", obj));
                return null;
            case 87:
                if ("layout/fragment_profile_self_edit_0".equals(obj)) {
                    // fragment_profile_self_edit builds ProfileBinder, and fragment_profile at 85
                    // builds ProfileBinding. The two class names differ only in their endings.
                    return new ProfileBinder(view);
                }
                Errors.invalidArgument(Strings.concat("The tag for fragment_profile_self_edit is invalid. Received: ", obj));
                return null;
            case 88:
                if ("layout/ftf_camera_container_0".equals(obj)) {
                    // ftf_camera_container builds VideoPlayerBinding, while ftf_player_container
                    // at 89 builds FtfPlayerContainerBindingImpl. The three ftf container layouts
                    // at 88 to 90 use three different classes.
                    return new VideoPlayerBinding(view);
                }
                Errors.invalidArgument(Strings.concat("The tag for ftf_camera_container is invalid. Received: ", obj));
                return null;
            case 89:
                if ("layout/ftf_player_container_0".equals(obj)) {
                    return new FtfPlayerContainerBindingImpl(null, view);
                }
                Errors.invalidArgument(Strings.concat("The tag for ftf_player_container is invalid. Received: ", obj));
                return null;
            case 90:
                if ("layout/ftf_progress_container_0".equals(obj)) {
                    return new FtfProgressContainerBindingImpl(null, view);
                }
                Errors.invalidArgument(Strings.concat("The tag for ftf_progress_container is invalid. Received: ", obj));
                return null;
            case 91:
                if ("layout/input_panel_layout_0".equals(obj)) {
                    return new InputPanelLayoutBinding(view);
                }
                Errors.invalidArgument(Strings.concat("The tag for input_panel_layout is invalid. Received: ", obj));
                return null;
            case 92:
                if ("layout/item_age_0".equals(obj)) {
                    // AgeAdapter's rows (SimpleViewItem) take item_age as ItemAgeBinding.
                    return new ItemAgeBindingImpl(null, view);
                }
                Errors.invalidArgument(Strings.concat("The tag for item_age is invalid. Received: ", obj));
                return null;
            case 93:
                if ("layout/item_dates_0".equals(obj)) {
                    return new ItemDatesBindingImpl(null, view);
                }
                Errors.invalidArgument(Strings.concat("The tag for item_dates is invalid. Received: ", obj));
                return null;
            case 94:
                if ("layout/item_slide_about_master_linear_0".equals(obj)) {
                    return new ItemSlideAboutMasterLinearBindingImpl(null, view);
                }
                Errors.invalidArgument(Strings.concat("The tag for item_slide_about_master_linear is invalid. Received: ", obj));
                return null;
            case 95:
                if ("layout/item_slide_about_master_multi_0".equals(obj)) {
                    // AboutMasterSlidesAdapter inflates it as ItemSlideAboutMasterMultiBinding.
                    return new ItemSlideAboutMasterMultiBindingImpl(null, view);
                }
                Errors.invalidArgument(Strings.concat("The tag for item_slide_about_master_multi is invalid. Received: ", obj));
                return null;
            case 96:
                if ("layout/item_slide_about_test_linear_0".equals(obj)) {
                    return new ItemSlideAboutTestLinearBindingImpl(null, view);
                }
                Errors.invalidArgument(Strings.concat("The tag for item_slide_about_test_linear is invalid. Received: ", obj));
                return null;
            case 97:
                if ("layout/item_slide_about_test_multi_0".equals(obj)) {
                    return new ItemSlideAboutTestMultiBindingImpl(null, view);
                }
                Errors.invalidArgument(Strings.concat("The tag for item_slide_about_test_multi is invalid. Received: ", obj));
                return null;
            case 98:
                if ("layout/item_tab_chats_0".equals(obj)) {
                    return new ItemTabChatsBindingImpl(null, view);
                }
                Errors.invalidArgument(Strings.concat("The tag for item_tab_chats is invalid. Received: ", obj));
                return null;
            case 99:
                if ("layout/item_user_photos_0".equals(obj)) {
                    // DatesPhotosAdapter inflates item_user_photos as ItemUserPhotosBinding.
                    return new ItemUserPhotosBindingImpl(null, view);
                }
                Errors.invalidArgument(Strings.concat("The tag for item_user_photos is invalid. Received: ", obj));
                return null;
            // Case 100 is the last label here. Local id 101 divides to group 2, and b handles it
            // in its own switch, so it never reaches this method.
            case 100:
                if ("layout/item_video_chat_0".equals(obj)) {
                    return new ItemVideoChatBindingImpl(null, view);
                }
                Errors.invalidArgument(Strings.concat("The tag for item_video_chat is invalid. Received: ", obj));
                return null;
            // Reached for any i outside 51 to 100, such as a resource id passed by mistake or a
            // local id from another group. The result is null, with no error call.
            default:
                return null;
        }
    }

    /**
     * a builds a new list on each call holding one mapper, an instance of the androidx
     * base-adapters DataBinderMapperImpl. Unlike b and c, it does not read layoutIds. Because the
     * list is created fresh, a caller that changes it affects no later call.
     */
    @Override
    public final List a() {
        // The capacity of 1 matches the single element added below.
        ArrayList arrayList = new ArrayList<>(1);
        // The fully qualified name is needed because this class is also named
        // DataBinderMapperImpl. The simple name would refer to this class itself.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // The list is returned as a raw List, so callers see its elements as Object unless they
        // cast.
        return arrayList;
    }
}
