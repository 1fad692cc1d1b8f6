package com.tellavan.dating.ui.fragment.photogallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.tellavan.dating.R;
import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.databinding.ToolbarGalleryOtherBinding;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.ActivityFragmentManager;
import com.tellavan.dating.ui.activity.ViewsActivity;
import com.tellavan.dating.ui.fragment.profile.ProfileFragment;

import java.time.Duration;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ApiClient;

/**
 * A tap on a photo of another user's profile opens the full-screen gallery of all their photos,
 * each filling its page, whose toolbar goes back and reports her.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoGalleryTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    @Test
    public void tappingAProfilePhotoOpensTheGalleryOfAllPhotosWhoseToolbarGoesBackAndReports() throws Exception {
        StubServerRule.signInWithProfile("photo-gallery", "{\"name\":\"Kim\",\"gender\":\"M\",\"age\":30,\"lat\":52.37,\"lng\":4.89}");
        User sofia = ApiClient.apiClientInstance.api.getUserDataById(ApiClient.getCookie(), "android_taboo2", "200003").execute().body().getData().getUser();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        new ActivityFragmentManager(host).startProfileView(host, sofia, 0);
        ViewsActivity views = Robolectric.buildActivity(ViewsActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ProfileFragment profile = (ProfileFragment) views.getSupportFragmentManager().findFragmentById(R.id.rlContainerProfileView);

        // Her first photo shows: Glide's request for it completes with the decoded picture, in place of the stub.
        DrawableImageViewTarget photo = new DrawableImageViewTarget(((PhotoViewItemFragment) profile.pagerAdapter.fragments[0]).imageView);
        StubServerRule.await(() -> photo.getRequest().isComplete());
        assertTrue(photo.getRequest().isComplete());
        assertNotNull(photo.getView().getDrawable());

        ((PhotoViewItemFragment) profile.pagerAdapter.fragments[0]).imageView.performClick();
        Intent galleryIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ViewsActivity galleryScreen = Robolectric.buildActivity(ViewsActivity.class, galleryIntent).setup().get();
        PhotoViewGalleryFragment gallery = (PhotoViewGalleryFragment) galleryScreen.getSupportFragmentManager().findFragmentById(R.id.rlContainerProfileView);
        StubServerRule.await(() -> gallery.pagerAdapter != null);

        // Sofia's three photos page through the zoomable photo view, with one dot each.
        assertEquals(3, gallery.pagerAdapter.getCount());
        assertEquals(3, gallery.binding.pagerIndicator.getDotCount());
        PhotoViewItemFragment page = null;
        for (Fragment f : gallery.getChildFragmentManager().getFragments()) {
            if (f instanceof PhotoViewItemFragment && f.isResumed()) page = (PhotoViewItemFragment) f;
        }
        assertSame(page.binding.photoView, page.imageView);
        assertEquals(View.VISIBLE, page.binding.photoView.getVisibility());
        // the photo fills its page, which the pager indicator below leaves its height
        PhotoViewItemFragment shown = page;
        StubServerRule.await(() -> shown.binding.photoView.getHeight() == gallery.binding.vpPager.getHeight());
        assertTrue(gallery.binding.vpPager.getHeight() > gallery.binding.pagerIndicator.getHeight());
        assertEquals(gallery.binding.vpPager.getHeight(), page.binding.photoView.getHeight());
        assertEquals(gallery.binding.vpPager.getWidth(), page.binding.photoView.getWidth());

        // the gallery's own toolbar: back closes it, report asks and reports her
        ToolbarGalleryOtherBinding toolbar = gallery.binding.ilToolbar.galleryOther;
        assertEquals(View.VISIBLE, toolbar.getRoot().getVisibility());
        ViewsActivity again = Robolectric.buildActivity(ViewsActivity.class, galleryIntent).setup().get();
        PhotoViewGalleryFragment second = (PhotoViewGalleryFragment) again.getSupportFragmentManager().findFragmentById(R.id.rlContainerProfileView);
        StubServerRule.await(() -> second.pagerAdapter != null);
        second.binding.ilToolbar.galleryOther.ivArrowBack.performClick();
        assertTrue(again.isFinishing());

        toolbar.ivReport.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StubServerRule.await(PhotoGalleryTest::sofiaBlocked);
        assertTrue(sofiaBlocked());
    }

    /** The server answers that Sofia is blocked for the signed-in user (err 16). */
    private static boolean sofiaBlocked() {
        try {
            return StubServerRule.call("api/get-user?user_id=200003", null).getInt("err_code") == 16;
        } catch (Exception e) {
            return false;
        }
    }
}
