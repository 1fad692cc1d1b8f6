package unnamed;

import android.os.Handler;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;

/** The audio renderer's link to the player: its events go out through this dispatcher. */
public final class CodecAudioRenderer {
    public final AudioRendererEventListener.EventDispatcher eventDispatcher;

    public CodecAudioRenderer(Handler eventHandler, AudioRendererEventListener eventListener) {
        this.eventDispatcher = new AudioRendererEventListener.EventDispatcher(eventHandler, eventListener);
    }
}
