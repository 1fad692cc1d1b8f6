package unnamed;

import android.media.AudioManager;

/** Passes audio focus changes on to its listener. */
public class FocusHandler {
    public AudioManager.OnAudioFocusChangeListener listener;
}
