package com.tellavan.dating.videocall;

import unnamed.SoundPlayer;

/**
 * The sound of a stub call "connecting": the connection-cut sound, played once it has loaded.
 */
public final class StubSoundPlayer {
    public static void playStubSound() {
        SoundPlayer.loadSounds();
    }
}
