package unnamed;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;

/**
 * One sound waiting in the sound queue (TaggedHolder): plays it once and then runs onDone, which
 * lets the queue move on. sound is the SoundEvent ordinal: 0 the ringtone, 1 the gift effect, 2 the
 * connection-cut sound.
 */
public final class QueuedSound implements Runnable {
    public final Runnable onDone;
    public final int sound;

    public QueuedSound(Runnable onDone, int sound) {
        this.onDone = onDone;
        this.sound = sound;
    }

    private Uri soundUri() {
        switch (this.sound) {
            case 0:
                return SoundResources.getSound(SoundResources.INCOMING);
            case 1:
                return Uri.parse("android.resource://" + BaseApplication.instance.getPackageName() + "/" + R.raw.gift_appears);
            default:
                return SoundResources.getSound(SoundResources.BUSY);
        }
    }

    @Override
    public void run() {
        MediaPlayer player = new MediaPlayer();
        try {
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build());
            player.setDataSource(BaseApplication.instance, soundUri());
            // Whether it ends or fails, the player is released and the queue goes on.
            player.setOnCompletionListener(mp -> finish(mp));
            player.setOnErrorListener((mp, what, extra) -> {
                finish(mp);
                return true;
            });
            player.setOnPreparedListener(MediaPlayer::start);
            player.prepareAsync();
        } catch (Exception e) {
            e.toString();
            finish(player);
        }
    }

    private void finish(MediaPlayer player) {
        player.release();
        this.onDone.run();
    }
}
