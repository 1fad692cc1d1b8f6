package unnamed;

import android.media.CamcorderProfile;

/** Looks up the camcorder profile of a camera for one quality level. */
public interface c25 {
    boolean hasProfile(int cameraId, int quality);

    CamcorderProfile getProfile(int cameraId, int quality);
}
