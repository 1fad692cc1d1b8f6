package unnamed;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;

import com.tellavan.dating.data.BaseApplication;

/**
 * The one player of the call's ringing and busy sounds. A new sound replaces the one playing;
 * release stops and frees the player.
 */
public final class RingtonePlayer {
    private static RingtonePlayer instance;

    public MediaPlayer mediaPlayer;
    public PlaybackListener listener;

    public static synchronized RingtonePlayer getInstance() {
        if (instance == null) {
            instance = new RingtonePlayer();
        }
        return instance;
    }

    /**
     * Plays the sound, looping when asked; without looping the listener hears when it ends. A
     * sound that cannot be opened plays nothing.
     */
    public void play(PlaybackListener listener, Uri sound, boolean loop) {
        release();
        this.listener = listener;
        MediaPlayer player = new MediaPlayer();
        try {
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(loop ? AudioAttributes.USAGE_NOTIFICATION_RINGTONE : AudioAttributes.USAGE_VOICE_COMMUNICATION_SIGNALLING)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build());
            player.setDataSource(BaseApplication.instance.getApplicationContext(), sound);
            player.setLooping(loop);
            if (listener != null) {
                player.setOnCompletionListener(listener);
            }
            player.prepare();
            player.start();
            mediaPlayer = player;
        } catch (Exception e) {
            e.toString();
            player.release();
        }
    }

    public void release() {
        MediaPlayer player = mediaPlayer;
        mediaPlayer = null;
        if (player != null) {
            try {
                if (player.isPlaying()) {
                    player.stop();
                }
            } catch (IllegalStateException e) {
                // already stopped
            }
            player.release();
        }
    }
}
