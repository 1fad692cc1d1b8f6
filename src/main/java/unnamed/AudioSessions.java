package unnamed;

import android.content.Context;
import android.media.AudioManager;

/** Source of audio session ids for a context. */
public final class AudioSessions {
    public final AudioManager audioManager;

    private AudioSessions(AudioManager audioManager) {
        this.audioManager = audioManager;
    }

    public static AudioSessions forContext(Context context) {
        return new AudioSessions((AudioManager) context.getSystemService(Context.AUDIO_SERVICE));
    }

    /** A fresh session id, or AudioManager.ERROR when there is no audio service. */
    public int generateAudioSessionId() {
        return this.audioManager == null ? AudioManager.ERROR : this.audioManager.generateAudioSessionId();
    }
}
