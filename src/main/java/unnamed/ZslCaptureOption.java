/*
 * Adds capture options to a request builder after the base e40 step. The integer option g82.Y is
 * mapped to CONTROL_ENABLE_ZSL only when the device reports ImageCapturePixelHDRPlusQuirk.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.internal.compat.quirk.ImageCapturePixelHDRPlusQuirk;

public final class ZslCaptureOption extends e40 {
    public static final ZslCaptureOption INSTANCE2 = new ZslCaptureOption();

    @Override
    public final void a(g82 config, o70 builder) {
        super.a(config, builder);
        i53 options = i53.c();
        // Without g82.Y in the config, the options stay empty.
        if (config.i(g82.Y)) {
            int intValue = ((Integer) config.f(g82.Y)).intValue();
            ImageCapturePixelHDRPlusQuirk imageCapturePixelHDRPlusQuirk = (ImageCapturePixelHDRPlusQuirk) g51.a.g(ImageCapturePixelHDRPlusQuirk.class);
            // on devices with the HDR+ quirk, mode 0 turns ZSL on and mode 1 turns it off
            if (imageCapturePixelHDRPlusQuirk != null) {
                if (intValue == 0) {
                    options.m(j40.X(CaptureRequest.CONTROL_ENABLE_ZSL), Boolean.TRUE);
                } else if (intValue == 1) {
                    options.m(j40.X(CaptureRequest.CONTROL_ENABLE_ZSL), Boolean.FALSE);
                }
            }
        }
        // Added even when no ZSL entry was set, for example when the quirk is absent or the mode
        // is neither 0 nor 1.
        builder.c(new j40(12, kd3.a(options)));
    }
}
