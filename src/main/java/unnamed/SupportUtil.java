package unnamed;

/** What the device can play back: the most audio channels its output takes without downmixing. */
public final class SupportUtil {
    public final int maxDeviceChannelCount;

    public SupportUtil(int maxDeviceChannelCount) {
        this.maxDeviceChannelCount = maxDeviceChannelCount;
    }
}
