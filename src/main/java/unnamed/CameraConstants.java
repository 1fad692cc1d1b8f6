/*
 * Holds a 320×240 preview size and a shared false FlagWrapper. Each instance also looks up the
 * video-recording quirk from QuirkRegistry.sBus when it is constructed.
 */
package unnamed;

import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.RepeatingStreamConstraintForVideoRecordingQuirk;

public final class CameraConstants {

    public static final Size PREVIEW_SIZE = new Size(320, 240);

    public static final FlagWrapper FALSE_FLAG = new FlagWrapper(false);

    public final RepeatingStreamConstraintForVideoRecordingQuirk videoRecordingQuirk = (RepeatingStreamConstraintForVideoRecordingQuirk) QuirkRegistry.sBus.getQuirk(RepeatingStreamConstraintForVideoRecordingQuirk.class);
}
