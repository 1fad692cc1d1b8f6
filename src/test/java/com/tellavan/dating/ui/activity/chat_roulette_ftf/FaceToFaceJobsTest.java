package com.tellavan.dating.ui.activity.chat_roulette_ftf;

import static com.tellavan.dating.api.StubServerRule.signInWithProfile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.tellavan.dating.R;
import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.api.Tap;
import com.tellavan.dating.databinding.FtfProgressContainerBinding;
import com.tellavan.dating.ui.fragment.chat_roulette_ftf.RouletteJobsTest;

import java.time.Duration;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.DelayedLikeTask;
import unnamed.FaceToFaceLikeBinding;
import unnamed.FaceToFaceMatchBinding;
import unnamed.RouletteSearchFragment;
import unnamed.ShopViewModel;
import com.tellavan.dating.model.User;

/** Face-to-face: the search hands the users available for calls to the face-to-face screen, which shows the first. */
@RunWith(RobolectricTestRunner.class)
public class FaceToFaceJobsTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    @Test
    public void searchOpensFaceToFaceWithTheLoadedUsers() throws Exception {
        signInWithProfile("ftf-search-her", "{\"gender\":\"F\",\"name\":\"Nina\",\"age\":26}");   // a third woman online for calls
        signInWithProfile("ftf-search", "{\"gender\":\"M\",\"name\":\"Ftf\",\"age\":30}");
        FaceToFaceSearchingActivity search = Robolectric.buildActivity(FaceToFaceSearchingActivity.class).create().start().resume().get();
        RouletteSearchFragment searching = (RouletteSearchFragment) search.delegate;

        // The users arrive before the search's wait (1 to 3 s on its clock) ends: the clock stands
        // until the answer is taken, then the wait runs out. The screen opens once. (Not made
        // visible: Robolectric runs the searching animation's frames then, moving the clock on.)
        StubServerRule.await(() -> searching.loadedUsers != null && !searching.visible);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(FaceToFaceActivity.class.getName(), next.getComponent().getClassName());
        assertNull("face-to-face opened twice", shadowOf(search).getNextStartedActivity());
        java.util.ArrayList<User> users = next.getParcelableArrayListExtra("extraLoadedUsers");
        assertFalse(users.isEmpty());
        for (User user : users) {   // he is offered women he can meet, not men or unnamed accounts
            assertEquals(user.getName(), "F", user.getGender());
            assertFalse(user.getName().isEmpty());
        }
        // As on a server with few users online: fewer than a page, so the screen doesn't search on.
        users = new java.util.ArrayList<>(users.subList(0, Math.min(3, users.size())));
        FaceToFaceActivity ftf = Robolectric.buildActivity(FaceToFaceActivity.class,
                next.putParcelableArrayListExtra("extraLoadedUsers", users)).setup().get();
        assertEquals(users.get(0).getId(), ((ShopViewModel) ftf.delegate).currentUser.getId());
        // Her name and age, and the Next control, take room on the screen: the row's frame holds them.
        FtfProgressContainerBinding progress = ((FaceToFaceLikeBinding) ftf.binding).mboundView01;
        android.view.View frame = (android.view.View) progress.tvName.getParent().getParent();
        StubServerRule.await(() -> frame.getHeight() > 0 && progress.tvName.length() > 0, 20);
        assertTrue(progress.tvName.getText() + " / " + users.get(0).getName(), progress.tvName.getText().toString().startsWith(users.get(0).getName()));
        assertTrue(progress.tvName.getHeight() > 0 && frame.getHeight() >= progress.tvNext.getBottom());

        // Next shows the second user; when her 10 s countdown ends the third shows, and her own
        // countdown then moves the screen on too (to the list's start again, or it closes).
        ShopViewModel model = (ShopViewModel) ftf.delegate;
        ShadowChoreographer.setPaused(true);   // the clock moves only as the test says
        assertTrue(Tap.where(progress.tvNext), Tap.tap(ftf, progress.tvNext));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(users.get(1).getId(), model.currentUser.getId());
        String third = users.get(2).getId();
        StubServerRule.await(() -> third.equals(model.currentUser.getId()), 1000);
        assertEquals("after the second user's countdown", third, model.currentUser.getId());
        StubServerRule.await(() -> !third.equals(model.currentUser.getId()) || ftf.isFinishing(), 1000);
        assertTrue("the screen stays on the third user", !third.equals(model.currentUser.getId()) || ftf.isFinishing());
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void mutualLikeOpensTheMatchScreen() throws Exception {
        signInWithProfile("ftf-match", "{\"gender\":\"M\",\"name\":\"Ftf\",\"age\":30}");
        FaceToFaceSearchingActivity search = Robolectric.buildActivity(FaceToFaceSearchingActivity.class).create().start().resume().get();
        RouletteSearchFragment searching = (RouletteSearchFragment) search.delegate;
        StubServerRule.await(() -> searching.loadedUsers != null && !searching.visible);   // as above: the clock stands until the answer
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(search).getNextStartedActivity();

        // On a small phone and a tall one a finger reaches the heart (with her like, the match
        // screen opens) and Next (the next user shows). The clock moves only as the test says (else
        // an idle runs the screen's 10 s countdown to its end, which shows the next user), and a
        // tap's click waits for the frame its press asked for.
        ShadowChoreographer.setPaused(true);
        Intent match = null;
        for (String size : new String[]{"w320dp-h470dp", "w411dp-h891dp"}) {
            RuntimeEnvironment.setQualifiers(size);
            ActivityController<FaceToFaceActivity> screen = Robolectric.buildActivity(FaceToFaceActivity.class, next).setup();
            FaceToFaceActivity ftf = screen.get();
            ShopViewModel model = (ShopViewModel) ftf.delegate;
            FaceToFaceLikeBinding b = (FaceToFaceLikeBinding) ftf.binding;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            String shown = model.currentUser.getId();
            assertTrue(Tap.where(b.ivLike), Tap.tap(ftf, b.ivLike));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertEquals(size + " " + Tap.hitAt(ftf, b.ivLike), 2, model.stateCode);   // your like
            new DelayedLikeTask(model, shown, 1).run(); // the partner's like
            StubServerRule.await(() -> shadowOf(ftf).peekNextStartedActivity() != null, 100);
            match = shadowOf(ftf).getNextStartedActivity();
            assertEquals(size, FaceToFaceMatchActivity.class.getName(), match.getComponent().getClassName());
            assertEquals(shown, ((User) match.getParcelableExtra("extraMatchedUser")).getId());

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));   // a Next within 0.5 s of the last is not taken
            shown = model.currentUser.getId();
            assertTrue(Tap.where(b.mboundView01.tvNext), Tap.tap(ftf, b.mboundView01.tvNext));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertNotEquals(size + " " + Tap.hitAt(ftf, b.mboundView01.tvNext), shown, model.currentUser.getId());
            screen.pause().stop().destroy();
        }

        // The match screen springs the two avatar frames in, side by side: each avatar (and its
        // stub) sits in its frame, and each stub follows its own picture: he has no photo, so his
        // shows; hers goes once her photo is in. On both sizes both pictures and the call and chat
        // controls lie in the window.
        for (String size : new String[]{"w320dp-h470dp", "w411dp-h891dp"}) {
            RuntimeEnvironment.setQualifiers(size);
            FaceToFaceMatchActivity matchScreen = Robolectric.buildActivity(FaceToFaceMatchActivity.class, match).setup().get();
            FaceToFaceMatchBinding b = (FaceToFaceMatchBinding) matchScreen.binding;
            StubServerRule.await(() -> b.flOwnAvatarContainer.getTranslationX() == 0 && b.flPartnerAvatarContainer.getTranslationX() == 0
                    && b.actionBtn.getTranslationY() == 0 && b.contentContainer.getTranslationY() == 0, 100);   // the springs and rises end
            android.widget.ImageView partnerStub = matchScreen.findViewById(R.id.iv_partner_avatar_stub);
            assertSame(b.flOwnAvatarContainer, b.ivOwnAvatar.getParent());
            assertSame(b.flOwnAvatarContainer, b.ivOwnAvatarStub.getParent());
            assertSame(b.flPartnerAvatarContainer, b.ivPartnerAvatar.getParent());
            assertSame(b.flPartnerAvatarContainer, partnerStub.getParent());
            StubServerRule.await(() -> b.ivPartnerAvatar.getDrawable() != null && !partnerStub.isShown(), 20);
            assertTrue(Tap.where(b.ivOwnAvatarStub), b.ivOwnAvatarStub.isShown() && b.ivOwnAvatarStub.getDrawable() != null);
            assertFalse(Tap.where(partnerStub), partnerStub.isShown());
            for (android.view.View v : new android.view.View[]{b.flOwnAvatarContainer, b.flPartnerAvatarContainer, b.actionBtn, b.contentContainer}) {
                assertTrue(size + " " + Tap.where(v) + " hit " + Tap.hitAt(matchScreen, v), RouletteJobsTest.inWindow(matchScreen, v));
            }
        }
    }
}
