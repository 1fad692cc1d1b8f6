package unnamed;

import android.media.SoundPool;

/**
 * Plays a one-shot effect as soon as its SoundPool has loaded it (kind 0: the gift sound of the
 * video call). A failed load (status not 0) plays nothing.
 */
public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final int kind;
    public final SoundPlayer player;

    public SoundLoadListener(int kind, SoundPlayer player) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        if (status != 0) {
            return;
        }
        // full volume on both sides, no loop, normal rate
        soundPool.play(sampleId, 1f, 1f, 1, 0, 1f);
    }
}
