package com.android.billingclient.api;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * The host's Google Play services (src/test/resources/robolectric.properties names it for every
 * run, StartRun included): Robolectric's device has neither the Play Store nor Play services
 * installed. The library's own check still runs first, so a manifest without the
 * com.google.android.gms.version value throws as on a device; then the device answers that its
 * Play services are installed, signed and current.
 */
@Implements(GoogleApiAvailability.class)
public class PlayServicesPresent {
    @RealObject
    GoogleApiAvailability realObject;

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        reflector(Library.class, realObject).isGooglePlayServicesAvailable(context, minApkVersion);
        return 0;
    }

    @ForType(GoogleApiAvailability.class)
    interface Library {
        @Direct
        int isGooglePlayServicesAvailable(Context context, int minApkVersion);
    }
}
