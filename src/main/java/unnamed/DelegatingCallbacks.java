package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.work.impl.WorkDatabase;

import com.tellavan.dating.model.viewmodel.NameViewModel;
import com.tellavan.dating.model.viewmodel.ProfileEditViewModel;
import com.tellavan.dating.ui.activity.BaseActivity;
import com.tellavan.dating.ui.activity.billing.BillingSettingsActivity;
import com.tellavan.dating.ui.fragment.chats.ChatFragment;
import com.tellavan.dating.ui.fragment.feed.FeedOnlineFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One instance serves many callback and provider roles; the stored type and target are all the
 * state it keeps.
 */
public class DelegatingCallbacks implements NodeProviderDelegate, MenuCallback, FailureCallback, MenuPresenterCallback, ResultCallback, SessionCallbacks, NodeLookup, CameraCaptureListener, CacheProvider, SizeListener, Builder, ConfigProvider {
    /**
     * Single-column projection for a ContentResolver query; "_data" is the MediaStore column that
     * holds a file path, so a cursor built from it exposes one string column at index 0.
     */
    public static final String[] projection = {"_data"};
    public int type;
    public Object target;

    /**
     * Only the int is stored; the boolean argument has no effect here, and target stays null until
     * assigned.
     */
    public DelegatingCallbacks(int type, boolean unused) {
        this.type = type;
    }

    /**
     * Leaves type at 0 and target null.
     */
    public DelegatingCallbacks() {
    }

    /**
     * Drops the target, so that what it held can be freed (the application calls this when memory
     * runs low).
     */
    public void clearTarget() {
        this.target = null;
    }

    /**
     * Draws the view into a bitmap, keeps it as the target (dropped again when memory runs low)
     * and hands it to the callback. A null or not yet measured view captures nothing.
     */
    public void captureViewToActivity(View view, CallbackAdapter callback) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        this.target = bitmap;
        callback.onResult(bitmap);
    }
}
