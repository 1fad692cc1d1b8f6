package com.tellavan.dating.videocall;

import unnamed.RingtonePlayer;

/**
 * The call's ringing, seen from the call screen's view model: stopMedia silences it.
 */
public final class RingtoneSoundPoolPlayer {
    private static RingtoneSoundPoolPlayer instance;

    public static synchronized RingtoneSoundPoolPlayer getInstance() {
        if (instance == null) {
            instance = new RingtoneSoundPoolPlayer();
        }
        return instance;
    }

    public void stopMedia() {
        RingtonePlayer.getInstance().release();
    }
}
