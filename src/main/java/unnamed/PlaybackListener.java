package unnamed;

import android.media.MediaPlayer;

/**
 * End of one play of a call sound. Kind 7 is the busy sound: it is played up to three times,
 * counted in playCount, and then the call's completion runs.
 */
public final class PlaybackListener implements MediaPlayer.OnCompletionListener {
    public static final int BUSY_PLAYS = 3;

    public final Runnable onComplete;
    public final int kind;
    public final int[] playCount;

    public PlaybackListener(Runnable onComplete, int kind, int[] playCount) {
        this.onComplete = onComplete;
        this.kind = kind;
        this.playCount = playCount;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        playCount[0]++;
        if (kind == 7 && playCount[0] < BUSY_PLAYS) {
            mediaPlayer.seekTo(0);
            mediaPlayer.start();
            return;
        }
        RingtonePlayer.getInstance().release();
        if (onComplete != null) {
            onComplete.run();
        }
    }
}
