package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.services.PhotoUploadingWorker;
import com.tellavan.dating.ui.fragment.BaseFragment;
import com.tellavan.dating.util.MessageHelper;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Thread checks for work that must not run on the main thread.
 *
 * Also the photo helper of the screens that pick a photo from the gallery or the camera: its
 * PhotoLoader launches the pickers through the host fragment or activity and loads the scaled
 * bitmap, which is written to a JPEG file and handed to PhotoUploadingWorker. The host view (a
 * PhotoView or PhotoUploadListener, or none) is told when the upload starts and when it is done.
 */
public final class LibraryBuilder {
    /** The photo is only handed to the screen, nothing is uploaded. */
    public static final int UPLOAD_NONE = 0;
    /** The photo is uploaded to the profile album. */
    public static final int UPLOAD_PROFILE = 1;

    public PhotoLoader loader;
    public Object view;
    public LifecycleOwner owner;
    public int uploadTarget;
    /** The last processed photo file; kept so a failed upload can be repeated. */
    public Uri pendingUri;
    public Disposable processing;

    public LibraryBuilder(BaseFragment fragment, Object view) {
        this.loader = new PhotoLoader(fragment);
        this.owner = fragment;
        init(view, UPLOAD_PROFILE);
    }

    public LibraryBuilder(ActivityRegistry activity, Object view) {
        this(activity, view, UPLOAD_PROFILE);
    }

    public LibraryBuilder(ActivityRegistry activity, Object view, int uploadTarget) {
        this.loader = new PhotoLoader(activity);
        this.owner = activity;
        init(view, uploadTarget);
    }

    private void init(Object view, int uploadTarget) {
        this.view = view;
        this.uploadTarget = uploadTarget;
        // The loader hands each loaded bitmap back here.
        this.loader.pickerResult = new ImageActionListener(27, this);
    }

    public static void checkWorkerThread() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException("Must be called on a background worker thread");
        }
    }

    public static void checkBlockingThread() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException("Must be called on a blocking thread");
        }
    }

    /**
     * Takes back the camera file name saved under "filename", so a camera result that arrives
     * after the host was recreated still finds its file.
     */
    public final void restoreState(Bundle state) {
        if (state == null) {
            return;
        }
        String name = state.getString("filename");
        if (name == null) {
            return;
        }
        loader.currentPath = name;
        if (loader.outputFile == null) {
            // The same folder CameraUtils.capturePhoto writes to.
            File dir = new File(BaseApplication.instance.getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "/com.tellavan/");
            loader.outputFile = new File(dir, name);
        }
    }

    /** Offers the camera or the gallery. */
    public final void openPhotoPicker(Context context) {
        if (context == null) {
            return;
        }
        String takePhotoOption = context.getResources().getString(R.string.str_add_photo_dialog_selfie);
        String chooseFromGallery = context.getResources().getString(R.string.str_add_photo_dialog_from_gallery);
        ArrayList<String> list = new ArrayList<>();
        list.add(takePhotoOption);
        list.add(chooseFromGallery);
        MessageHelper.showItemsDialog(context, null, list, null, (dialog, pos) -> {
            if (list.get(pos).equals(takePhotoOption)) {
                takePhoto();
            } else {
                pickFromGallery();
            }
            dialog.dismiss();
        }, null);
    }

    /** Takes a photo with the camera, asking for the permissions first when they are missing. */
    public final void takePhoto() {
        CameraUtils.requestCameraPermissions(loader.source, loader);
    }

    public final void pickFromGallery() {
        CameraUtils.dispatchEvent(loader.source, loader);
    }

    /**
     * Uploads the photo file at uri. Without one (nothing chosen yet) the picker is offered
     * instead, and the chosen photo is uploaded once it has loaded.
     */
    public final void uploadPhoto(Uri uri) {
        if (uri == null || Uri.EMPTY.equals(uri)) {
            openPhotoPicker(hostContext());
            return;
        }
        pendingUri = uri;
        reportStarted();
        if (uploadTarget == UPLOAD_NONE) {
            reportUploaded(uri);
            return;
        }

        // The worker reads the file path from "lastUri"; a public photo goes to the album, not
        // to the chat media.
        Data data = new Data.Builder()
                .putString("lastUri", uri.toString())
                .putBoolean("lastHidden", false)
                .putBoolean("destAlbumToChat", false)
                .build();
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(PhotoUploadingWorker.class)
                .setInputData(data)
                .setConstraints(constraints)
                .build();
        WorkManager workManager = WorkManager.getInstance(BaseApplication.instance.getApplicationContext());
        workManager.enqueue(request);
        workManager.getWorkInfoByIdLiveData(request.getId()).observe(owner, info -> {
            if (info == null || !info.getState().isFinished()) {
                return;
            }
            if (info.getState() == WorkInfo.State.SUCCEEDED) {
                pendingUri = null;
                reportUploaded(uri);
            } else {
                // The file stays pending, so uploadPhoto(pendingUri) can repeat the upload.
                reportUploaded(Uri.EMPTY);
            }
        });
    }

    /**
     * A bitmap the loader finished, or null when it could not be decoded. It is written to its
     * own JPEG file off the main thread and then uploaded.
     */
    public final void onPhotoLoaded(Object result) {
        if (!(result instanceof Bitmap)) {
            reportUploaded(Uri.EMPTY);
            return;
        }
        Bitmap bitmap = (Bitmap) result;
        if (processing != null) {
            processing.dispose();
        }
        processing = Single.fromCallable(() -> {
                    File file = new File(BaseApplication.instance.getApplicationContext().getCacheDir(),
                            "upload_" + System.currentTimeMillis() + ".jpg");
                    try (OutputStream out = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    }
                    return Uri.fromFile(file);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uri -> {
                    processing = null;
                    if (view instanceof PhotoUploadListener) {
                        ((PhotoUploadListener) view).onPhotoSelected(uri);
                    }
                    uploadPhoto(uri);
                }, error -> {
                    processing = null;
                    reportUploaded(Uri.EMPTY);
                });
    }

    private Context hostContext() {
        if (loader.fragment != null) {
            return loader.fragment.getContext();
        }
        return loader.registry;
    }

    private void reportStarted() {
        if (view instanceof PhotoUploadListener) {
            ((PhotoUploadListener) view).onPhotoUploadStarted();
        } else if (view instanceof PhotoView) {
            ((PhotoView) view).onPhotoUploadStarted();
        }
    }

    /**
     * An empty uri means no photo came through. An uploaded photo's uri is also announced on the
     * event bus (the registration photo step listens for it).
     */
    private void reportUploaded(Uri uri) {
        if (!Uri.EMPTY.equals(uri)) {
            EventBus.getDefault().post(uri);
        }
        if (view instanceof PhotoUploadListener) {
            if (Uri.EMPTY.equals(uri)) {
                ((PhotoUploadListener) view).onPhotoRemoved();
            } else {
                ((PhotoUploadListener) view).onPhotoUploaded(uri);
            }
        } else if (view instanceof PhotoView) {
            ((PhotoView) view).onPhotoUploaded(uri);
        }
    }
}
