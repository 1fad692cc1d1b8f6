/*
 * Registers three activity-result launchers, two ActivityContract launchers and a
 * multiple-permission request, either through an ActivityRegistry or through a BaseFragment. It
 * also runs image loads on an IO thread and hands their results to PhotoUploadCallback and
 * MultiModeAdapter objects. Each callback gets a mode number that sets which event it handles.
 * Before a load starts, the subscription left by an earlier load is disposed. decodeSampledBitmap
 * first reads only the file's dimensions, then picks a downsample or upscale factor, and decodes
 * again with a coarser sample after an OutOfMemoryError.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.ui.fragment.BaseFragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;

public final class PhotoLoader {
   public final BaseFragment fragment;
   public final ActivityResultLauncher galleryLauncher;
   public final ActivityResultLauncher photoLauncher;
   public final ActivityRegistry registry;
   public final ActivityResultLauncher cropLauncher;
   public File outputFile;
   public ConsumerSingleObserver subscription;
   public String currentPath;
   /**
    * 1 when built from a registry, 2 when built from a fragment; in each case the other of
    * registry and fragment is null.
    */
   public final int source;
   public ImageActionListener pickerResult;

   /**
    * Callback modes 4, 5 and 6 pair with the ActivityContract(0), permission and
    * ActivityContract(3) launchers.
    */
   public PhotoLoader(ActivityRegistry registry) {
      this.registry = registry;
      this.source = 1;
      this.fragment = null;
      this.photoLauncher = registry.register(new PhotoUploadCallback(4, this), new ActivityContract(0));
      this.galleryLauncher = registry.register(new PhotoUploadCallback(5, this), new ActivityResultContracts.RequestMultiplePermissions());
      this.cropLauncher = registry.register(new PhotoUploadCallback(6, this), new ActivityContract(3));
   }

   /**
    * Same launcher set as the registry constructor, but it uses callback modes 0, 2 and 3.
    */
   public PhotoLoader(BaseFragment fragment) {
      super();
      this.fragment = fragment;
      this.source = 2;
      this.registry = null;
      this.photoLauncher = fragment.registerForResult(new PhotoUploadCallback(0, this), new ActivityContract(0));
      this.galleryLauncher = fragment.registerForResult(new PhotoUploadCallback(2, this), new ActivityResultContracts.RequestMultiplePermissions());
      this.cropLauncher = fragment.registerForResult(new PhotoUploadCallback(3, this), new ActivityContract(3));
   }

   public final void subscribeLoad() {
      // Disposing the earlier observer first means its consumers are not invoked for a result that
      // arrives after the new load starts.
      ConsumerSingleObserver current = this.subscription;
      if (current != null) {
         DisposableHelper.dispose(current);
         this.subscription = null;
      }

      // The callable runs on Schedulers.io() and ObserverWrapper is handed the main-thread
      // scheduler. Success goes to callback mode 1 and errors go to MultiModeAdapter mode 13.
      Single task = (Single.fromCallable(new LoadAction(2, this))).subscribeOn(Schedulers.io());
      Scheduler scheduler = AndroidSchedulers.mainThread();
      ConsumerSingleObserver subscriber = new ConsumerSingleObserver(new PhotoUploadCallback(1, this), new MultiModeAdapter(13));

      try {
         task.subscribe(new ObserverWrapper(subscriber, scheduler));
      } catch (NullPointerException e) {
         throw e;
      } catch (Throwable e) {
         throw ExceptionAndTextHelpers.wrap(e, "subscribeActual failed", e);
      }

      // The field is set only after subscribe returns, so when subscribe throws, subscription
      // stays null from the disposal above.
      this.subscription = subscriber;
   }

   public final void loadUri(Uri uri) {
      var current = this.subscription;
      if (current != null) {
         DisposableHelper.dispose(current);
         this.subscription = null;
      }

      // Same flow as subscribeLoad, but UriLoadAction carries the uri, success goes to callback
      // mode 7 and errors go to adapter mode 14.
      Single task = (Single.fromCallable(new UriLoadAction(this, 0, uri))).subscribeOn(Schedulers.io());
      Scheduler scheduler = AndroidSchedulers.mainThread();
      ConsumerSingleObserver subscriber = new ConsumerSingleObserver(new PhotoUploadCallback(7, this), new MultiModeAdapter(14));

      try {
         task.subscribe(new ObserverWrapper(subscriber, scheduler));
      } catch (NullPointerException e) {
         throw e;
      } catch (Throwable e) {
         throw ExceptionAndTextHelpers.wrap(e, "subscribeActual failed", e);
      }

      this.subscription = subscriber;
   }

   public static Bitmap decodeSampledBitmap(File file) throws IOException {
      BitmapFactory.Options bounds = new BitmapFactory.Options();
      // This first pass fills only outWidth and outHeight and allocates no pixels.
      bounds.inJustDecodeBounds = true;
      try (FileInputStream stream = new FileInputStream(file)) {
         BitmapFactory.decodeStream(stream, null, bounds);
      }

      BitmapFactory.Options options2 = new BitmapFactory.Options();
      int width = bounds.outWidth;
      // Example: 5000x3000 gives 2, because 2500x1500 halves to 1250 wide, below 1280, so the loop
      // stops there. A wide image shorter than 720 falls to the else branch.
      if (width >= 1280 && bounds.outHeight >= 720) {
         // Downsample for large images
         int inSampleSize = 1;
         while (true) {
            int halfWidth = width / inSampleSize;
            int halfHeight = bounds.outHeight / inSampleSize;
            if (halfWidth / 2 < 1280 || halfHeight / 2 < 720) {
               break;
            }
            inSampleSize *= 2;
         }
         options2.inSampleSize = inSampleSize;
      } else {
         // Small image: scale up to 1280
         int inSampleSize = 1;
         // Example: width 500 doubles 1 to 2 to 4, since 2000 exceeds 1280, so the image is scaled
         // up fourfold. A width of 1280 or more, or an unknown width of 0 or less, leaves the
         // factor at 1 with no scaling.
         while (width > 0 && width * inSampleSize <= 1280) {
            inSampleSize *= 2;
         }
         if (inSampleSize > 1) {
            options2.inScaled = true;
            options2.inDensity = 1;
            // With inDensity 1, inTargetDensity equal to the factor makes the decoder scale the
            // image by that factor.
            options2.inTargetDensity = inSampleSize;
         }
      }

      Bitmap bitmap = null;

      // Up to three attempts. Each OutOfMemoryError turns off scaling and doubles inSampleSize,
      // treating 0 as 1, so 2 becomes 4 and then 8. The result is null if all three attempts fail
      // or if decodeFile returns null.
      for (int attempt = 1; attempt <= 3; attempt++) {
         try {
            bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options2);
            if (bitmap != null && options2.inScaled) {
               // A scaled bitmap's density would be the small factor, such as 4; replacing it with
               // the display's densityDpi stops the bitmap from being enlarged again when drawn.
               bitmap.setDensity(BaseApplication.instance.getApplicationContext().getResources().getDisplayMetrics().densityDpi);
            }
            break;
         } catch (OutOfMemoryError e) {
            e.toString();
            options2.inScaled = false;
            options2.inSampleSize = Math.max(1, options2.inSampleSize) * 2;
         }
      }

      return bitmap;
   }

   /**
    * Always throws IllegalStateException with the message "Wrong state of PhotoLoader state =
    * STATE_DEFAULT".
    */
   public static void throwInvalidState() {
      StringBuilder builder = new StringBuilder("Wrong state of ");
      builder.append(PhotoLoader.class.getSimpleName());
      builder.append(" state =  STATE_DEFAULT");
      throw new IllegalStateException(builder.toString());
   }
}
