package com.tellavan.dating.ui.fragment.chats;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.ui.activity.VideoDateNoticeActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppCache;
import unnamed.CreditsConfig;

/** The chat's call button: with camera and mic allowed, the call opens (first behind its notice). */
@RunWith(RobolectricTestRunner.class)
public class ChatVideoCallTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    @Test
    public void theCallButtonOpensTheVideoNoticeFirst() throws Exception {
        ChatFragment chat = ChatJobsTest.openChat(ChatJobsTest.signInWithContact("chat-call", "200003"));
        shadowOf(BaseApplication.instance).grantPermissions(CreditsConfig.PERMISSIONS);
        AppCache.instance.setVideoNoticeShown(false);

        chat.binding.toolbar.ilToolbarChat.ivVideoCall.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(chat.requireActivity()).getNextStartedActivity();
        assertEquals(VideoDateNoticeActivity.class.getName(), next.getComponent().getClassName());
    }
}
