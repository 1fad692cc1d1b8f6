package unnamed;

import androidx.databinding.Observable;

/**
 * The model of the video-call panels included in both call screens: the connecting panel's cancel
 * button rejects the call and the sensitive-content panel's button lifts the partner's blur.
 * Both call screens' models take this part: VideoCallViewModel and VideoRouletteSession.
 */
public interface CallPanelModel extends Observable {
    void onRejectCall();

    void onUnblurPartnerContent();
}
