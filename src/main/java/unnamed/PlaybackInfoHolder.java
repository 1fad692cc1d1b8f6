package unnamed;

/** Carries the player's current playback info. */
public final class PlaybackInfoHolder {
    public final PlayerState playbackInfo;

    public PlaybackInfoHolder(PlayerState playbackInfo) {
        this.playbackInfo = playbackInfo;
    }
}
