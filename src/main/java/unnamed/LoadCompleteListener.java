package unnamed;

import android.media.SoundPool;

/**
 * Plays a sound of the shared SoundPlayer as soon as its pool has loaded it. Kind 2 is the
 * connection-cut sound: played once, at full volume, without looping. A failed load (status not 0)
 * plays nothing.
 */
public final class LoadCompleteListener implements SoundPool.OnLoadCompleteListener {
    public final int kind;
    public final SoundPlayer player;

    public LoadCompleteListener(int kind, SoundPlayer player) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        if (status != 0) {
            return;
        }
        Integer soundId = player.connectionCutSoundId;
        if (soundId != null && soundId == sampleId) {
            soundPool.play(sampleId, 1.0f, 1.0f, 1, 0, 1.0f);
        }
    }
}
