package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;

import com.tellavan.dating.ui.activity.VideoPermissionsActivity;
import com.tellavan.dating.ui.activity.regmaster.RegMasterGenderActivity;
import com.tellavan.dating.ui.activity.regmaster.RegMasterPhotoActivity;
import com.tellavan.dating.ui.fragment.photogallery.PhotoViewItemFragment;
import com.tellavan.dating.ui.fragment.profile.ProfileSelfEdit;
import com.tellavan.dating.ui.activity.ViewsActivity;
import com.tellavan.dating.widgets.photocard.PhotoCardActions;
import com.tellavan.dating.R;
import com.tellavan.dating.model.Photos;

import android.app.Activity;
import android.content.Intent;

import java.util.Collections;

/**
 * Callback of a screen, chosen by kind: the answer to a permission request, or the end of an
 * image load.
 * 6: the gallery page's photo loaded (placeholder hidden) or failed (placeholder shown).
 * 11: the gender step's notification permission answer is logged.
 * 19: back from the app's settings, the video permission screen closes once both are granted.
 * 12: the registration photo finished loading or failed; the photo step's progress is hidden.
 * 27: the photo helper's loader finished a bitmap (null when it could not be decoded).
 * 8: the own profile's photo cards (open, add, delete a photo).
 * 26: the translator's turn in its own task queue (its earlier work is done): it is handed on for
 * the translation.
 */
public final class ImageActionListener implements ActivityResultCallback<Object>, ViewBackgroundHandler, PhotoCardActions, java.util.concurrent.Callable<Object> {

    public final int kind;
    public final Object target;

    public ImageActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object call() {
        if (kind != 26) {
            throw new IllegalStateException("ImageActionListener: no task for kind " + kind);
        }
        return (com.google.mlkit.nl.translate.internal.TranslatorImpl) target;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (kind) {
            case 11: {
                RegMasterGenderActivity activity = (RegMasterGenderActivity) target;
                boolean granted = Boolean.TRUE.equals(result);
                Analytics.logEvent(activity, granted ? AppEvent.PUSH_SUCCESS : AppEvent.PUSH_CANCELED);
                return;
            }
            case 19: {
                // back from the app's settings page: with camera and microphone allowed the
                // permission screen has done its work; otherwise onResume shows what is missing
                VideoPermissionsActivity activity = (VideoPermissionsActivity) target;
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                    if (activity.delegate != null) {
                        ((VideoPermissionsFragment) activity.delegate).permissionsGranted = true;
                    }
                    activity.finish();
                }
                return;
            }
            case 27:
                // A bitmap loaded by the photo helper's loader.
                ((LibraryBuilder) target).onPhotoLoaded(result);
                return;
            default:
                throw new IllegalStateException("No result handling for kind " + kind);
        }
    }

    @Override
    public void applyBackground(String key, View view, Drawable background) {
        if (kind == 12) {
            ((RegMasterPhotoActivity) target).setLoading(false);
        } else if (kind == 6) {
            // the gallery page's photo is shown: its placeholder goes
            PhotoViewItemFragment fragment = (PhotoViewItemFragment) target;
            if (fragment.binding != null) {
                fragment.binding.setShowPlaceholder(false);
            }
        }
    }

    @Override
    public void onLoadFailed(String key) {
        if (kind == 12) {
            ((RegMasterPhotoActivity) target).setLoading(false);
        } else if (kind == 6) {
            // the gallery page's photo could not be loaded: the placeholder stands in for it
            PhotoViewItemFragment fragment = (PhotoViewItemFragment) target;
            if (fragment.binding != null) {
                fragment.binding.setShowPlaceholder(true);
            }
        }
    }

    @Override
    public void onKeyRemoved(String key) {
    }

    /** Kind 8: a tap on a photo opens the own gallery at that photo; "-1" or no id opens nothing. */
    @Override
    public void onClickView(String photoId) {
        ProfileSelfEdit fragment = (ProfileSelfEdit) target;
        if (fragment.binding == null || fragment.getContext() == null || photoId == null || photoId.isEmpty() || photoId.equals("-1")) {
            return;
        }
        // Position falls back to 0 when the id is not in the layout's photo list.
        int position = 0;
        Photos photos = fragment.binding.photoLayout.photos;
        for (int i = 0; i < photos.size(); i++) {
            if (photoId.equals(photos.get(i).getId())) {
                position = i;
                break;
            }
        }
        Intent intent = new Intent(fragment.getContext(), ViewsActivity.class);
        intent.putExtra("currentUserId", fragment.user.getId());
        intent.putExtra("galleryLook", true);
        intent.putExtra("POSITION", position);
        fragment.startActivity(intent);
    }

    /** Kind 8: the empty card uploads the photo the helper has picked. */
    @Override
    public void onAddView() {
        ProfileSelfEdit fragment = (ProfileSelfEdit) target;
        fragment.photoHelper.uploadPhoto(fragment.getPendingUri());
    }

    /** Kind 8: after a confirmation the photo goes out as a photo_delete profile update. */
    @Override
    public void onDeleteView(String photoId) {
        ProfileSelfEdit fragment = (ProfileSelfEdit) target;
        Activity activity = fragment.getActivity();
        if (activity != null && photoId != null && fragment.user.getPhotos().size() > 0) {
            AppMessageLogger.showConfirmDialog(activity, R.string.delete_photo_really, 0,
                    (dialog, which) -> fragment.scrollHelper.putEntry("photo_delete", Collections.singletonList(photoId)));
        }
    }
}
