/*
 * Static helpers of three kinds. The first kind are lookups that turn small integer codes into
 * labels or string resources. The second is a photo flow for a PhotoLoader, where mode 1 means the
 * loader's registry context and mode 2 its fragment. The third is a set of compare-and-set loops
 * over field updaters held by Cell, Queue and Link. In the photo flow, requestCameraPermissions
 * either passes the permission list to galleryLauncher or calls capturePhoto, which creates a
 * timestamped file under external Pictures, builds a FileProvider URI for it and passes that to
 * cropLauncher. dispatchEvent separately launches photoLauncher.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;

import java.io.File;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class CameraUtils implements Resolver {
    /**
     * Maps codes 1 to 10 to camera state names. Any other code, 0 included, returns the string
     * "null" instead of throwing, unlike describeCameraStateStrict.
     */
    public static String describeCameraState(int i) {
        switch (i) {
            case 1:
                return "RELEASED";
            case 2:
                return "RELEASING";
            case 3:
                return "INITIALIZED";
            case 4:
                return "PENDING_OPEN";
            case 5:
                return "CLOSING";
            case 6:
                return "REOPENING_QUIRK";
            case 7:
                return "REOPENING";
            case 8:
                return "OPENING";
            case 9:
                return "OPENED";
            case 10:
                return "CONFIGURED";
            default:
                return "null";
        }
    }

    /**
     * Same pattern for surface states 1 to 8; codes outside that range return "null".
     */
    public static String describeSurfaceState(int i) {
        switch (i) {
            case 1:
                return "UNINITIALIZED";
            case 2:
                return "INITIALIZED";
            case 3:
                return "GET_SURFACE";
            case 4:
                return "OPENING";
            case 5:
                return "OPENED";
            case 6:
                return "CLOSED";
            case 7:
                return "RELEASING";
            case 8:
                return "RELEASED";
            default:
                return "null";
        }
    }

    /**
     * Mode 3 throws at once. Mode 1 takes its context from the loader's registry and mode 2 from
     * its fragment. Any other mode, or a fragment that is null or has no context, leaves the
     * context null, so the method returns without doing anything.
     */
    public static void capturePhoto(int i, PhotoLoader photoLoader) {
        if (i == 3) {
            PhotoLoader.throwInvalidState();
            throw null;
        }
        Context context = null;
        if (i == 1) {
            context = photoLoader.registry;
        } else if (i == 2) {
            Fragment fragmentBase = photoLoader.fragment;
            if (fragmentBase != null) {
                context = fragmentBase.getContext();
            }
        }
        // Needs a context and some camera feature on the device; otherwise the loader's path
        // fields are left untouched.
        if (context != null && context.getPackageManager().hasSystemFeature("android.hardware.camera.any")) {
            // The folder is built from the application context, not the host's, so both modes
            // write into the same directory. It is created on demand.
            File file = new File(BaseApplication.instance.getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "/com.tellavan/");
            if (!file.exists()) {
                file.mkdirs();
            }
            // The name is the current time formatted with DateFormatter.PATTERN plus ".jpg".
            // currentPath keeps the bare name and outputFile the full path inside the folder. Both
            // are set before any URI exists, which is why the failure paths below clear them
            // again.
            photoLoader.currentPath = DateFormatter.format(new Date(), DateFormatter.PATTERN) + ".jpg";
            photoLoader.outputFile = new File(file, photoLoader.currentPath);
            Uri uriForFile = null;
            if (i != 1) {
                if (i != 2) {
                    PhotoLoader.throwInvalidState();
                    throw null;
                }
                Fragment fragmentBase2 = photoLoader.fragment;
                if (!(fragmentBase2 == null || fragmentBase2.getContext() == null)) {
                    // For a fragment, the URI is built only while it still has a context.
                    // requireActivity throws IllegalStateException if the fragment is not attached
                    // to an activity.
                    uriForFile = FileProviders.forAuthority(fragmentBase2.requireActivity(), fragmentBase2.getContext().getApplicationContext().getPackageName() + ".com.tellavan.dating.provider").getUriForFile(photoLoader.outputFile);
                }
            } else if (photoLoader.registry != null) {
                // Mode 1 uses the registry context both to build the URI and to form the authority
                // from its package name.
                uriForFile = FileProviders.forAuthority(photoLoader.registry, photoLoader.registry.getApplicationContext().getPackageName() + ".com.tellavan.dating.provider").getUriForFile(photoLoader.outputFile);
            }
            if (i != 1) {
                if (i == 2) {
                    // The picker is launched only when permission is granted and a URI was built.
                    // Otherwise the method returns quietly, and an exception from launch is
                    // swallowed after the pending output file and path are cleared.
                    if (PermissionUtils.isGranted() && uriForFile != null) {
                        try {
                            photoLoader.cropLauncher.launch(uriForFile);
                            return;
                        } catch (Exception e) {
                            String str = e + "";
                            photoLoader.outputFile = null;
                            photoLoader.currentPath = null;
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    PhotoLoader.throwInvalidState();
                    throw null;
                }
            } else if (PermissionUtils.isGranted() && uriForFile != null) {
                try {
                    photoLoader.cropLauncher.launch(uriForFile);
                } catch (Exception e2) {
                    String str2 = e2 + "";
                    photoLoader.outputFile = null;
                    photoLoader.currentPath = null;
                }
            }
        }
    }

    /**
     * Uses the same mode convention as capturePhoto, but any mode other than 1 or 2 throws, 0 and
     * 3 included. When permission is already granted it calls capturePhoto with the loader's
     * stored source, not with this method's mode, so the two can differ. Otherwise it passes
     * PermissionUtils.PERMISSIONS to galleryLauncher. A host without a context makes the call do
     * nothing.
     */
    public static void requestCameraPermissions(int i, PhotoLoader photoLoader) {
        String[] permissions = PermissionUtils.PERMISSIONS;
        if (i != 1) {
            if (i != 2) {
                photoLoader.getClass();
                PhotoLoader.throwInvalidState();
                throw null;
            }
            Fragment fragmentBase = photoLoader.fragment;
            if (fragmentBase != null && fragmentBase.getContext() != null) {
                if (PermissionUtils.isGranted()) {
                    capturePhoto(photoLoader.source, photoLoader);
                } else {
                    photoLoader.galleryLauncher.launch(permissions);
                }
            }
        } else if (photoLoader.registry != null && photoLoader.registry.getApplicationContext() != null) {
            if (PermissionUtils.isGranted()) {
                capturePhoto(photoLoader.source, photoLoader);
            } else {
                photoLoader.galleryLauncher.launch(permissions);
            }
        }
    }

    /**
     * Launches photoLauncher with a new PhotoRequest whose source is PhotoSource.DEFAULT. Mode 1
     * needs a registry and mode 2 a fragment; without one nothing happens, and any other mode
     * throws. An exception from launch is caught, so the call still returns normally.
     */
    public static void dispatchEvent(int i, PhotoLoader photoLoader) {
        PhotoSource photoSource = PhotoSource.DEFAULT;
        if (i != 1) {
            if (i == 2) {
                if (photoLoader.fragment != null) {
                    try {
                        PhotoRequest photoRequest = new PhotoRequest();
                        photoRequest.source = photoSource;
                        photoLoader.photoLauncher.launch(photoRequest);
                    } catch (Exception e) {
                        String str = e + "";
                    }
                }
            } else {
                PhotoLoader.throwInvalidState();
                throw null;
            }
        } else if (photoLoader.registry != null) {
            try {
                PhotoRequest photoRequest2 = new PhotoRequest();
                photoRequest2.source = photoSource;
                photoLoader.photoLauncher.launch(photoRequest2);
            } catch (Exception e2) {
                String str2 = e2 + "";
            }
        }
    }

    /**
     * Only 1 and 2 have a title resource; any other value throws NullPointerException through
     * throw null.
     */
    public static int getTitleResource(int i) {
        if (i == 1) {
            return R.string.chats_messages;
        }
        if (i == 2) {
            return R.string.favs_title;
        }
        throw null;
    }

    /**
     * Same two-value convention: 1 gives "BASE", 2 gives "REALTIME", and anything else throws.
     */
    public static String getModeName(int i) {
        if (i == 1) {
            return "BASE";
        }
        if (i == 2) {
            return "REALTIME";
        }
        throw null;
    }

    /**
     * Returns a mutable HashMap holding one entry, so callers can still add to it.
     */
    public static HashMap singletonMap(Class cls, ProtobufAnnotation protobufAnnotation) {
        HashMap hashMap = new HashMap();
        hashMap.put(cls, protobufAnnotation);
        return hashMap;
    }

    /**
     * Copies before wrapping, so later changes to the argument do not show through the returned
     * read-only map.
     */
    public static Map unmodifiableCopy(HashMap hashMap) {
        return Collections.unmodifiableMap(new HashMap(hashMap));
    }

    /**
     * Runs Preconditions.checkValid on each of the five values, in argument order.
     */
    public static void checkAll(int i, int i1, int i2, int i3, int i4) {
        Preconditions.checkValid(i);
        Preconditions.checkValid(i1);
        Preconditions.checkValid(i2);
        Preconditions.checkValid(i3);
        Preconditions.checkValid(i4);
    }

    /**
     * Builds str followed by the decimal i, so "retry " and 3 give "retry 3", and passes it to
     * LogcatWriter.debug after str2.
     */
    public static void logWithIndex(int i, String str, String str2) {
        LogcatWriter.debug(str2, new StringBuilder(str).append(i).toString());
    }

    /**
     * Joins str and str2 with nothing between them, e.g. "a" and "b" give "ab", and passes the
     * result after str3.
     */
    public static void logConcatenated(String str, String str2, String str3) {
        LogcatWriter.debug(str3, new StringBuilder(str).append(str2).toString());
    }

    /**
     * Every CAS helper below follows this loop. A failed compareAndSet is retried only while the
     * field still holds the expected value. Once another thread has stored something else, the
     * method returns false instead of spinning.
     */
    public static boolean compareAndSetMarkerCompletion(Cell cell, Marker marker, Completion completion) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = Cell.markerUpdater;
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(cell, marker, completion)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(cell) == marker);
        return false;
    }

    /**
     * Swaps Cell's head field from one marker to another, using the loop described above.
     */
    public static boolean compareAndSetHead(Cell cell, Marker marker, Marker marker2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = Cell.headUpdater;
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(cell, marker, marker2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(cell) == marker);
        return false;
    }

    /**
     * Replaces the expected symbol object with a QueryPurchasesBuilder, returning false once the
     * field has changed.
     */
    public static boolean compareAndSetSymbol(Cell cell, Object obj, QueryPurchasesBuilder queryPurchasesBuilder) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = Cell.symbolUpdater;
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(cell, obj, queryPurchasesBuilder)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(cell) == obj);
        return false;
    }

    /**
     * Stores a Throwable in place of the expected value, returning false once another value is
     * present.
     */
    public static boolean compareAndSetThrowable(Cell cell, Object obj, Throwable th) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = Cell.throwableUpdater;
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(cell, obj, th)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(cell) == obj);
        return false;
    }

    /**
     * This helper and the three below share Queue.stateUpdater; they differ only in the types of
     * the expected and new values.
     */
    public static boolean compareAndSetState(Queue queue, CompletionState completionState, CompletionState completionState2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = Queue.stateUpdater;
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(queue, completionState, completionState2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(queue) == completionState);
        return false;
    }

    public static boolean compareAndSetStateHandler(Queue queue, Node node, Handler handler) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = Queue.stateUpdater;
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(queue, node, handler)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(queue) == node);
        return false;
    }

    public static boolean compareAndSetStateValue(Queue queue, Node node, Object obj) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = Queue.stateUpdater;
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(queue, node, obj)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(queue) == node);
        return false;
    }

    public static boolean compareAndSetStateFrom(Queue queue, Object obj, CompletionState completionState) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = Queue.stateUpdater;
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(queue, obj, completionState)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(queue) == obj);
        return false;
    }

    /**
     * Expects null, so it succeeds only while the head has never been set, and then stores
     * ContextOps.CLOSED. It returns false as soon as any value is present.
     */
    public static boolean compareAndSetLinkClosed(Link link) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = Link.headUpdater;
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(link, null, ContextOps.CLOSED)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(link) == null);
        return false;
    }

    /**
     * Links a new tail only if the tail still holds the expected object.
     */
    public static boolean compareAndSetLinkTail(Link link, Object obj, Link link2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = Link.tailUpdater;
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(link, obj, link2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(link) == obj);
        return false;
    }

    /**
     * The updater checks the target's class, so marker must be an instance of the class
     * Link.headUpdater was made for, or the call throws ClassCastException. The head moves from
     * null to marker2 only.
     */
    public static boolean compareAndSetMarkerHead(Marker marker, Marker marker2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = Link.headUpdater;
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(marker, null, marker2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(marker) == null);
        return false;
    }

    /**
     * Advances Cell's next field from the expected marker to the new one.
     */
    public static boolean compareAndSetNext(Cell cell, Marker marker, Marker marker2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = Cell.nextUpdater;
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(cell, marker, marker2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(cell) == marker);
        return false;
    }

    /**
     * Same as compareAndSetMarkerCompletion except that the new value is a Marker.
     */
    public static boolean compareAndSetMarker(Cell cell, Marker marker, Marker marker2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = Cell.markerUpdater;
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(cell, marker, marker2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(cell) == marker);
        return false;
    }

    /**
     * Same labels as describeCameraState, but an unknown code throws instead of returning "null".
     */
    public static String describeCameraStateStrict(int i) {
        switch (i) {
            case 1:
                return "RELEASED";
            case 2:
                return "RELEASING";
            case 3:
                return "INITIALIZED";
            case 4:
                return "PENDING_OPEN";
            case 5:
                return "CLOSING";
            case 6:
                return "REOPENING_QUIRK";
            case 7:
                return "REOPENING";
            case 8:
                return "OPENING";
            case 9:
                return "OPENED";
            case 10:
                return "CONFIGURED";
            default:
                throw null;
        }
    }

    /**
     * Codes 1 to 9 map to alignment names; any other code throws NullPointerException.
     */
    public static String describeAlignment(int i) {
        switch (i) {
            case 1:
                return "NONE";
            case 2:
                return "LEFT";
            case 3:
                return "TOP";
            case 4:
                return "RIGHT";
            case 5:
                return "BOTTOM";
            case 6:
                return "BASELINE";
            case 7:
                return "CENTER";
            case 8:
                return "CENTER_X";
            case 9:
                return "CENTER_Y";
            default:
                throw null;
        }
    }
}
