/*
 * Lets the user pick an image from the gallery or take one with the camera, rescales it around
 * 1280x720 and hands the bitmap and its file to an IChooseManager callback. Each constructor
 * registers four activity-result launchers on its host. The nested State, picked once from
 * whichever host is non-null, decides how requests launch and where the Context comes from. A
 * gallery pick is copied into the app's pictures folder on an io thread, a camera shot is written
 * straight to mPhotoFile, and both paths then meet in resizeImage, whose result arrives on the
 * main thread.
 */
package com.tellavan.dating.manager.photo;

import static com.tellavan.dating.manager.photo.Configuration.PICTURES_FOLDER;
import static com.tellavan.dating.manager.photo.Configuration.PROVIDER_AUTH_PATH;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.util.DateParser;
import com.tellavan.dating.util.LogUtil;
import com.tellavan.dating.util.PhotoUtil;
import unnamed.GalleryContract;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;

public class ChooseManager {

    /**
     * The permission launchers reopen the gallery or camera once every requested permission is
     * granted; the other launchers return the picked Uri or the camera outcome.
     */
    private ActivityResultLauncher<String> galleryLauncher;
    private ActivityResultLauncher<String[]> galleryPermissions;

    private ActivityResultLauncher<Uri> photoLauncher;
    private ActivityResultLauncher<String[]> photoPermissions;

    /**
     * Exactly one of activity and fragment is set, by whichever constructor ran; State reads them
     * to choose its branch.
     */
    private final AppCompatActivity activity;
    private final Fragment fragment;
    protected State state;

    /**
     * The image currently being handled: set by the camera target, by a finished gallery copy or
     * by state restore, then read by resizeImage and passed to the callback.
     */
    protected File mPhotoFile;

    /**
     * Retry budget for out-of-memory during resizing; it is never reset, so at most three retries
     * are shared by all images this manager handles.
     */
    private int count = 3;

    private IChooseManager iChooseManager;

    /**
     * Name of the camera target file inside the pictures folder, kept so it can be saved and
     * restored across recreation.
     */
    protected String filename;

    /**
     * Holds the pending copy or resize work; starting either one disposes the previous, so only
     * the latest result reaches the callback.
     */
    private Disposable disposable;


    /**
     * Launchers are registered here, so the manager has to be built while the host is being
     * created, before it is started, or registration fails.
     */
    ChooseManager(Fragment fragment) {
        this.fragment = fragment;
        if (fragment != null) {
            galleryPermissions = fragment.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                // Any denied permission reports an error and stops; if every value is true, or the
                // map is empty, the gallery opens.
                for (Boolean o : result.values()) {
                    if (!o) {
                        onPhotoChooseError();
                        return;
                    }
                }
                openGallery();
            });

            // A null Uri or a fragment without a context is only logged, so the callback hears
            // nothing when the user backs out of the picker.
            galleryLauncher = fragment.registerForActivityResult(new GalleryContract(), uri -> {
                if (fragment.getContext() == null || uri == null) {
                    LogUtil.e("photoUploadTag", "galleryLauncher ->  mImageUri null or context null!");
                } else {
                    LogUtil.d("photoUploadTag", "galleryLauncher done -> work with uri " + uri);
                    System.gc();
                    uploadBitmapFromUri(uri);
                }
            });

            photoPermissions = fragment.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                System.gc();
                for (Boolean o : result.values()) {
                    if (!o) {
                        onPhotoChooseError();
                        return;
                    }
                }
                openCamera();
            });

            // TakePicture writes into the Uri passed at launch, which points at mPhotoFile, so on
            // success resizeImage can read that file directly.
            photoLauncher = fragment.registerForActivityResult(new ActivityResultContracts.TakePicture(),
                    result -> {
                        if (!result || fragment.getContext() == null) {
                            LogUtil.e("photoUploadTag", "photoLauncher: result is OK - " + result);
                        } else {
                            LogUtil.d("photoUploadTag", "BaseUploadPhotoFragment -> photoLauncher done -> calling resizeImage");
                            System.gc();
                            resizeImage();
                        }
                    });
        }

        // Both final fields must be set before detectState, because it reads them to pick
        // STATE_FRAGMENT.
        this.activity = null;
        this.state = State.detectState(this);
    }

    /**
     * Same wiring as the fragment constructor, but liveness is checked with isDestroyed because an
     * activity is always its own context.
     */
    ChooseManager(AppCompatActivity activity) {
        this.activity = activity;
        if (activity != null) {
            galleryPermissions = activity.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                for (Boolean o : result.values()) {
                    if (!o) {
                        onPhotoChooseError();
                        return;
                    }
                }
                openGallery();
            });

            galleryLauncher = activity.registerForActivityResult(new GalleryContract(), uri -> {
                if (activity.isDestroyed() || uri == null) {
                    LogUtil.e("photoUploadTag", "galleryLauncher ->  mImageUri null or context null!");
                } else {
                    LogUtil.d("photoUploadTag", "galleryLauncher done -> work with uri " + uri);
                    System.gc();
                    uploadBitmapFromUri(uri);
                }
            });

            photoPermissions = activity.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                System.gc();
                for (Boolean o : result.values()) {
                    if (!o) {
                        onPhotoChooseError();
                        return;
                    }
                }
                openCamera();
            });

            photoLauncher = activity.registerForActivityResult(new ActivityResultContracts.TakePicture(),
                    result -> {
                        if (!result || activity.isDestroyed()) {
                            LogUtil.e("photoUploadTag", "photoLauncher: result is OK - " + result);
                        } else {
                            LogUtil.d("photoUploadTag", "BaseUploadPhotoFragment -> photoLauncher done -> calling resizeImage");
                            System.gc();
                            resizeImage();
                        }
                    });
        }

        this.fragment = null;
        this.state = State.detectState(this);
    }

    /**
     * Copies the picked content into a new timestamp-named .jpg in the pictures folder, sets
     * mPhotoFile to it and, on success, starts resizeImage on the main thread.
     */
    private void uploadBitmapFromUri(Uri uri) {
        // Cancels any copy or resize still running so a late result cannot overwrite this pick.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }

        disposable = Single.fromCallable(() -> {
            LogUtil.e("photoUploadTag", "Started uploadBitmapUri " + uri + " in thread -> " + Thread.currentThread());
            File root = new File(BaseApplication.getAppContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), PICTURES_FOLDER);
            if (!root.exists()) {
                root.mkdirs();
            }
            final String filePath = root.getAbsolutePath() + "/" + DateParser.dateToString(new Date(), DateParser.DF_FILE) + ".jpg";
            try {
                String uriString = uri.toString();
                uriString = uriString.contains("content://") ? uriString : "file://" + uriString;

                // If the state returns a null stream, the read throws, the partial file is deleted
                // and false is returned.
                try (InputStream in = state.getInputStream(ChooseManager.this, uriString);
                     OutputStream out = new FileOutputStream(filePath)) {
                    byte[] buf = new byte[1024];
                    int len;
                    while ((len = in.read(buf)) != -1) {
                        out.write(buf, 0, len);
                    }
                }

                // mPhotoFile changes only after the copy completes, so resizeImage never reads a
                // half-written file.
                mPhotoFile = new File(filePath);

                return true;
            } catch (Exception e) {
                // Removes a partly written copy so a failed pick leaves no stray file in the
                // folder.
                new File(filePath).delete();
                LogUtil.e("photoUploadTag", "Gallery load error: " + e);
                return false;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result) {
                        LogUtil.e("photoUploadTag", "File copying success! -> starting resize");
                        resizeImage();
                    } else {
                        LogUtil.e("photoUploadTag", "File copying error!");
                    }
                }, error -> LogUtil.e("photoUploadTag", "File copying error: " + error));
    }

    public void setIChooseManager(IChooseManager iChooseManager) {
        this.iChooseManager = iChooseManager;
    }

    private void onChose(Bitmap bitmap, File file) {
        if (iChooseManager != null) {
            iChooseManager.photoChose(bitmap, file);
        }
    }

    private void onPhotoChooseError() {
        if (iChooseManager != null) {
            iChooseManager.photoChooseError();
        }
    }

    /**
     * Only filename is saved; it is set just by the camera path, so a gallery copy is not
     * restored.
     */
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("filename", filename);
    }

    /**
     * Rebuilds mPhotoFile after recreation so a camera result that arrives in the new instance
     * still finds its file; nothing happens on a first start with a null bundle.
     */
    public void onActivityCreated(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            String filename_saved = savedInstanceState.getString("filename");
            if (filename_saved != null) {
                filename = filename_saved;
            }
            File root = new File(BaseApplication.getAppContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), PICTURES_FOLDER);
            if (!root.exists()) {
                root.mkdirs();
            }

            // With no saved name a fresh timestamp name is used, so mPhotoFile is never left null
            // after a restore.
            if (filename == null) {
                filename = DateParser.dateToString(new Date(), DateParser.DF_FILE);
            }
            mPhotoFile = new File(root, filename);
        }
    }


    /**
     * Called by every State method that has no meaning for the current host, so any use of a
     * host-less manager fails loudly.
     */
    protected void throwWrongState() {
        throw new IllegalStateException("Wrong state of " + "ChooseManager" + " state =  STATE_DEFAULT");
    }

    public void openGalleryWithPermissions() {
        state.openGalleryWithPermissions(this);
    }

    private void openGallery() {
        state.openGallery(this);
    }

    public void openCameraWithPermissions() {
        state.openCameraWithPermissions(this);
    }

    private void openCamera() {
        state.openCamera(this);
    }

    /**
     * Decodes mPhotoFile on an io thread, downsampling large images by a power of two or upscaling
     * narrow ones, and on the main thread passes the first bitmap in the list to onChose.
     */
    private void resizeImage() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }

        disposable = Single.fromCallable(() -> {
            LogUtil.e("photoUploadTag", "Started photo resizing in thread -> " + Thread.currentThread());
            ArrayList<Bitmap> bitmaps = new ArrayList<>();
            try {
                System.gc();
                if (mPhotoFile != null) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Bounds-only decoding fills outWidth and outHeight without allocating pixels,
                    // so the size is known before the real decode.
                    options.inJustDecodeBounds = true;
                    try (FileInputStream boundsStream = new FileInputStream(mPhotoFile)) {
                        BitmapFactory.decodeStream(boundsStream, null, options);
                    }
                    System.gc();

                    // Both sides must reach the target; for example 4000x300 fails the height test
                    // and goes to the upscale branch, where its width already exceeds 1280, so it
                    // keeps its size.
                    if (options.outWidth >= 1280 && options.outHeight >= 720) {
                        // Large images are downsampled by a power of two while staying at least 1280x720
                        int scale = 1;

                        BitmapFactory.Options o2 = new BitmapFactory.Options();
                        // Doubles while the next halving still stays at or above 1280x720; for
                        // 4000x3000, scale 1 passes (2000x1500) and scale 2 fails (1000x750), so
                        // inSampleSize is 2, giving about 2000x1500.
                        while ((options.outWidth / scale / 2 >= 1280)
                                && (options.outHeight / scale / 2 >= 720)) {
                            scale *= 2;
                        }
                        o2.inSampleSize = scale;
                        System.gc();
                        Bitmap resultBitmap = BitmapFactory.decodeFile(mPhotoFile.getAbsolutePath(), o2);
                        bitmaps.add(resultBitmap);
                        return bitmaps;
                    } else {
                        // Small images are upscaled by doubling until wider than 1280
                        while (options.outWidth > 0 && 1280 >= options.outWidth) {
                            options.outWidth *= 2;
                            options.outHeight *= 2;
                        }
                        // Worked example for the loop above: 800x600 doubles once to 1600x1200,
                        // and a width of exactly 1280 still doubles to 2560, because the test uses
                        // >=.
                        int bitmapWidth = options.outWidth;
                        int bitmapHeight = options.outHeight;

                        // The full image is decoded first and then scaled to the computed size, so
                        // a small source holds both bitmaps in memory at once.
                        Bitmap bitmap = BitmapFactory.decodeFile(mPhotoFile.getAbsolutePath());
                        Bitmap bitmapScaled = Bitmap.createScaledBitmap(bitmap, bitmapWidth, bitmapHeight, true);
                        bitmaps.add(bitmapScaled);
                        return bitmaps;
                    }
                } else {
                    throw new FileNotFoundException("file not found");
                }
            } catch (OutOfMemoryError e) {
                // Post-decrement lets three retries run (3, 2, 1); the retry disposes this run's
                // subscription, so only the new run can deliver a bitmap.
                if (count-- > 0) {
                    System.gc();
                    resizeImage();
                }
                LogUtil.e("photoUploadTag", "OOM -> " + e);
            } catch (Exception e) {
                LogUtil.e("photoUploadTag", "Save photo error -> " + e);
            }
            return bitmaps;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmaps -> {
                    // An empty list means the decode failed and was logged, so the callback is not
                    // called and the user gets no error signal.
                    if (bitmaps.isEmpty()) {
                        LogUtil.e("photoUploadTag", "Empty result!");
                    } else {
                        Bitmap bitmap = bitmaps.get(0);
                        if (bitmap != null) {
                            LogUtil.e("photoUploadTag", "SUCCESS loading!");
                            onChose(bitmap, mPhotoFile);
                        }
                    }
                }, error -> LogUtil.e("photoUploadTag", "Error during resizing photo: " + error));
    }


    /**
     * Per-host strategy: base methods throw through throwWrongState, the activity and fragment
     * constants override them, and STATE_DEFAULT overrides only openCamera and getContext, so each
     * public entry on a host-less manager throws IllegalStateException.
     */
    enum State {
        STATE_ACTIVITY {
            @Override
            public void openGalleryWithPermissions(ChooseManager manager) {
                if (manager.activity == null) return;
                if (manager.activity.isFinishing() || manager.activity.isDestroyed()) return;
                // Below Android M missing permissions are not requested, so nothing opens there.
                if (PhotoUtil.isGalleryPermissionsExists()) {
                    manager.openGallery();
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    manager.galleryPermissions.launch(PhotoUtil.GALLERY_PERMISSIONS);
                }
            }

            @Override
            public void openGallery(ChooseManager manager) {
                if (manager.activity == null) return;
                try {
                    manager.galleryLauncher.launch(null);
                } catch (Exception e) {
                    LogUtil.e("photoUploadTag", "ChooseManager ->  manager.galleryLauncher error: " + e);
                }
            }

            @Override
            public void openCameraWithPermissions(ChooseManager manager) {
                if (manager.activity == null) return;
                if (manager.activity.getApplicationContext() == null) return;
                if (PhotoUtil.isPhotoPermissionsExists()) {
                    manager.openCamera();
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    manager.photoPermissions.launch(PhotoUtil.CAMERA_PERMISSIONS);
                }
            }

            @Override
            protected Uri getUriForFile(ChooseManager manager) {
                // The authority is the package name plus PROVIDER_AUTH_PATH and must match the
                // FileProvider the app declares, or getUriForFile throws.
                return manager.activity != null ? FileProvider.getUriForFile(manager.activity,
                        manager.activity.getApplicationContext().getPackageName() + PROVIDER_AUTH_PATH,
                        manager.mPhotoFile) : null;
            }

            @Override
            protected void startCamera(ChooseManager manager, Uri photoURI) {
                LogUtil.d("photoUploadTag", "ChooseManager -> startCamera ");
                // Permission is checked again here because openCamera is also reachable right
                // after the permission result.
                if (!PhotoUtil.isPhotoPermissionsExists() || photoURI == null) {
                    return;
                }
                try {
                    manager.photoLauncher.launch(photoURI);
                } catch (Exception e) {
                    LogUtil.e("photoUploadTag", "ChooseManager -> manager.photoLauncher error: " + e);
                }
            }

            @Override
            Context getContext(ChooseManager manager) {
                return manager.activity;
            }

            @Override
            public InputStream getInputStream(ChooseManager manager, String uriString) throws FileNotFoundException {
                // ContentResolver opens both content and file Uris, which is why
                // uploadBitmapFromUri can add a file scheme to plain paths.
                return manager.activity != null ? manager.activity.getContentResolver().openInputStream(Uri.parse(uriString)) : null;
            }
        },
        STATE_FRAGMENT {
            @Override
            public void openGalleryWithPermissions(ChooseManager manager) {
                Context context = manager.fragment != null ? manager.fragment.getContext() : null;
                // The fragment must be attached and have a context, or the request is dropped
                // without telling the callback.
                if (context != null && manager.fragment.isAdded()) {
                    if (PhotoUtil.isGalleryPermissionsExists()) {
                        manager.openGallery();
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        manager.galleryPermissions.launch(PhotoUtil.GALLERY_PERMISSIONS);
                    }
                }
            }

            @Override
            public void openGallery(ChooseManager manager) {
                if (manager.fragment == null) return;
                try {
                    manager.galleryLauncher.launch(null);
                } catch (Exception e) {
                    LogUtil.e("photoUploadTag", "ChooseManager ->  manager.galleryLauncher error: " + e);
                }
            }

            @Override
            public void openCameraWithPermissions(ChooseManager manager) {
                if (manager.fragment == null) return;
                if (manager.fragment.getContext() == null) return;
                if (PhotoUtil.isPhotoPermissionsExists()) {
                    manager.openCamera();
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    manager.photoPermissions.launch(PhotoUtil.CAMERA_PERMISSIONS);
                }
            }

            @Override
            protected Uri getUriForFile(ChooseManager manager) {
                // requireContext is safe here only because getContext was checked for null just
                // before in the same expression.
                return (manager.fragment != null && manager.fragment.getContext() != null) ? FileProvider.getUriForFile(manager.fragment.requireContext(),
                        manager.fragment.getContext().getApplicationContext().getPackageName() + PROVIDER_AUTH_PATH,
                        manager.mPhotoFile) : null;
            }

            @Override
            protected void startCamera(ChooseManager manager, Uri photoURI) {
                LogUtil.d("photoUploadTag", "ChooseManager -> startCamera ");
                if (!PhotoUtil.isPhotoPermissionsExists() || photoURI == null) {
                    return;
                }
                try {
                    manager.photoLauncher.launch(photoURI);
                } catch (Exception e) {
                    LogUtil.e("photoUploadTag", "ChooseManager -> manager.photoLauncher error: " + e);
                }
            }

            @Override
            Context getContext(ChooseManager manager) {
                return manager.fragment != null ? manager.fragment.getContext() : null;
            }

            @Override
            public InputStream getInputStream(ChooseManager manager, String uriString) throws FileNotFoundException {
                return manager.fragment != null && manager.fragment.getContext() != null ? manager.fragment.getContext().getContentResolver().openInputStream(Uri.parse(uriString)) : null;
            }
        },
        /**
         * Used when neither host exists; its getContext returns null and openCamera throws instead
         * of returning quietly.
         */
        STATE_DEFAULT {
            @Override
            public void openCamera(ChooseManager manager) {
                manager.throwWrongState();
            }

            @Override
            Context getContext(ChooseManager manager) {
                return null;
            }
        };

        abstract Context getContext(ChooseManager manager);

        private static Intent generateOpenGalleryIntent() {
            return new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }

        /**
         * Activity wins if both were set; the constructors assign only one, so in practice the
         * host passed in decides.
         */
        public static State detectState(ChooseManager manager) {
            if (manager.activity != null) {
                return STATE_ACTIVITY;
            } else if (manager.fragment != null) {
                return STATE_FRAGMENT;
            } else {
                return STATE_DEFAULT;
            }
        }

        /**
         * Default bodies throw; only states that can launch requests override them.
         */
        public void openGalleryWithPermissions(ChooseManager manager) {
            manager.throwWrongState();
        }

        public void openGallery(ChooseManager manager) {
            manager.throwWrongState();
        }

        public void openCameraWithPermissions(ChooseManager manager) {
            manager.throwWrongState();
        }

        protected Uri getUriForFile(ChooseManager manager) {
            manager.throwWrongState();
            return null;
        }

        /**
         * Shared by both hosts: it names a new timestamp .jpg, stores it in filename and
         * mPhotoFile, and only then asks for a Uri, since getUriForFile reads mPhotoFile.
         */
        protected Uri generateUriForCamera(ChooseManager manager) {
            File root = new File(BaseApplication.getAppContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), PICTURES_FOLDER);
            if (!root.exists()) {
                root.mkdirs();
            }

            manager.filename = DateParser.dateToString(new Date(), DateParser.DF_FILE) + ".jpg";
            manager.mPhotoFile = new File(root, manager.filename);

            return getUriForFile(manager);
        }

        protected void startCamera(ChooseManager manager, Uri photoURI) {
            manager.throwWrongState();
        }

        /**
         * Silently does nothing without a context or a camera feature, so the callback gets
         * neither a photo nor an error in those cases.
         */
        public void openCamera(ChooseManager manager) {
            Context context = getContext(manager);
            if (context == null) return;

            PackageManager packageManager = context.getPackageManager();
            if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
                startCamera(manager, generateUriForCamera(manager));
            }
        }

        public InputStream getInputStream(ChooseManager manager, String uriString) throws FileNotFoundException {
            manager.throwWrongState();
            return null;
        }
    }
}
