/*
 * Wraps Android runtime permission requests behind callbacks. The activity and callback interface
 * must be set before requestPermissions, which otherwise throws IllegalStateException; it asks the
 * system only for permissions not yet granted, or reports success at once. The owning activity
 * must forward onRequestPermissionsResult here, where results are sorted into all, some or none
 * granted.
 */
package com.tellavan.dating.manager;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;

public class RequestPermissionManager {

    /**
     * Reused across calls and cleared at the start of each request, so earlier missing permissions
     * are not asked again.
     */
    private ArrayList<String> needToRequest = new ArrayList<>();
    private static final int REQUEST_MANAGER = 99;
    private Activity activityForPermissions;
    private RequestPermissionManagerInterface managerInterface;

    public void setActivityForPermissions(Activity activityForPermissions) {
        this.activityForPermissions = activityForPermissions;
    }

    public void setManagerInterface(RequestPermissionManagerInterface managerInterface) {
        this.managerInterface = managerInterface;
    }

    public void requestPermissions(String...permissions) {
        checkOnCorrect();
        needToRequest.clear();
        for (String s : permissions) {
            if (ContextCompat.checkSelfPermission(activityForPermissions, s) !=
                    PackageManager.PERMISSION_GRANTED) {
                needToRequest.add(s);
            }
        }
        // With nothing missing, every requested permission is reported granted, and only
        // doOnAllGranted fires, not doOnGranted.
        if (needToRequest.isEmpty()) {
            int[] grantResults = new int[permissions.length];
            Arrays.fill(grantResults, PackageManager.PERMISSION_GRANTED);
            managerInterface.doOnAllGranted(permissions, grantResults);
            return;
        }
        // Only the missing subset is requested, so the later result arrays hold just those
        // permissions.
        ActivityCompat.requestPermissions(activityForPermissions, needToRequest.toArray(new String[0]), REQUEST_MANAGER);
    }

    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[],
                                           @NonNull int[] grantResults) {
        // Other request codes are ignored. An empty grantResults array passes isAllGranted and
        // triggers both granted callbacks.
        if (requestCode == REQUEST_MANAGER) {
            if (isAllGranted(grantResults)) {
                managerInterface.doOnAllGranted(permissions, grantResults);
                managerInterface.doOnGranted(permissions, grantResults);
            } else if (isNotAllGranted(grantResults)) {
                managerInterface.doOnGranted(permissions, grantResults);
            } else {
                managerInterface.doOnAllDeny();
            }
        }
    }

    private boolean isAllGranted(@NonNull int[] grantResults) {
        for (int s : grantResults) {
            if (s != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when at least one result is granted; reached only after isAllGranted failed, so it
     * marks a partial grant.
     */
    private boolean isNotAllGranted(@NonNull int[] grantResults) {
        for (int s : grantResults) {
            if (s == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    private void checkOnCorrect() {
        if (managerInterface == null)
            throw new IllegalStateException("RequestPermissionManagerInterface can't be null");
        if (activityForPermissions == null)
            throw new IllegalStateException("Activity can't be null");
    }
}
