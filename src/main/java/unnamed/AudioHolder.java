package unnamed;

import android.media.AudioManager;

/** Holds the system audio manager once it was looked up. */
public final class AudioHolder {
    public static AudioManager audioManager;

    private AudioHolder() {
    }
}
