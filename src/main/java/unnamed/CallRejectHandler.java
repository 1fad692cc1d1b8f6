package unnamed;

import androidx.databinding.Observable;

/**
 * The model of the roulette-connecting toolbar: its back arrow rejects (or asks to end) the call.
 * Both call screens' models take this part: VideoCallViewModel and VideoRouletteSession.
 */
public interface CallRejectHandler extends Observable {
    void onRejectPressed();
}
