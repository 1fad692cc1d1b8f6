package unnamed;

/** Output device settings reported to the player listener. */
public final class DeviceParameters {
    public final int playbackType;
    public final int minVolume;
    public final int maxVolume;

    public DeviceParameters(int playbackType, int minVolume, int maxVolume) {
        this.playbackType = playbackType;
        this.minVolume = minVolume;
        this.maxVolume = maxVolume;
    }
}
