package com.tellavan.dating.videocall;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import unnamed.RingtonePlayer;
import unnamed.SoundResources;

/**
 * Plays the busy sound when the partner declined: it repeats until the callback says the screen
 * was closed, or three plays have ended, and then the callback's onFinish runs on the main thread.
 */
public final class RingtonePlayerWrapper {
    public static final int MAX_BUSY_PLAYS = 3;

    public interface BusyFinishPlayingCallback {
        void onFinish();

        boolean isFinished();
    }

    public static void startBusyPlaying(final BusyFinishPlayingCallback callback) {
        final int[] plays = {0};
        final Handler handler = new Handler(Looper.getMainLooper());
        RingtonePlayer player = RingtonePlayer.getInstance();
        player.play(null, SoundResources.getSound(SoundResources.BUSY), false);
        MediaPlayer mediaPlayer = player.mediaPlayer;
        if (mediaPlayer == null) {
            handler.post(callback::onFinish);
            return;
        }
        mediaPlayer.setOnCompletionListener(mp -> {
            plays[0]++;
            if (!callback.isFinished() && plays[0] < MAX_BUSY_PLAYS) {
                mp.seekTo(0);
                mp.start();
                return;
            }
            RingtonePlayer.getInstance().release();
            handler.post(callback::onFinish);
        });
    }
}
