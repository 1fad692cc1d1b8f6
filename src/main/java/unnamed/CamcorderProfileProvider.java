package unnamed;

import android.media.CamcorderProfile;

/** Looks up the camcorder profile of a camera for one quality level. */
public interface CamcorderProfileProvider {
    boolean hasProfile(int cameraId, int quality);

    CamcorderProfile getProfile(int cameraId, int quality);
}
