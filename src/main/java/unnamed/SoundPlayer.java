/*
 * Loads the connection-cut sound into a shared SoundPool. loadSounds creates the static instance
 * on first use and reuses it after that. It builds a pool limited to one stream with fixed audio
 * attributes, registers a load listener, and stores the sound id that load returns.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.SoundPool;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import io.reactivex.internal.observers.ConsumerSingleObserver;

public final class SoundPlayer {
    public SoundPool soundPool;
    public Integer connectionCutSoundId;
    public ConsumerSingleObserver loader;
    public static SoundPlayer instance;
    public static SoundPlayer defaultInstance;
    public static SoundPlayer secondInstance;

    public static void loadSounds() {
        final SoundPlayer soundPlayer = instance;
        SoundPlayer soundPlayer2 = soundPlayer;
        if (soundPlayer == null) {
            soundPlayer2 = new SoundPlayer();
            instance = soundPlayer2;
        }
        try {
            final AudioAttributes attributes = new AudioAttributes.Builder().setUsage(14).setContentType(4).build();
            (soundPlayer2.soundPool = new SoundPool.Builder().setAudioAttributes(attributes).setMaxStreams(1).build()).setOnLoadCompleteListener(new LoadCompleteListener(2, soundPlayer2));
            // SoundPool.load returns the id at once, but the sound can be played only after the
            // load-complete listener is told, so holding the id does not mean the sound is ready.
            soundPlayer2.connectionCutSoundId = soundPlayer2.soundPool.load(BaseApplication.instance, R.raw.connection_cut, 1);
        }
        catch (Exception e) {
            e.toString();
            int level = AppConstants.logLevel;
            // Failures are reported as SoundEvent.STUB rather than thrown.
            TaggedHolder.getInstance().onEvent(SoundEvent.STUB);
        }
    }
}
