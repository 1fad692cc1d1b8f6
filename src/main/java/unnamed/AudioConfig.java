package unnamed;

import android.media.AudioAttributes;

/** Audio attributes of a player, and their platform form. */
public final class AudioConfig {
    public final int contentType;
    public final int usage;

    public AudioConfig(int contentType, int usage) {
        this.contentType = contentType;
        this.usage = usage;
    }

    public PlatformAttributes getPlatformAttributes() {
        return new PlatformAttributes(new AudioAttributes.Builder().setContentType(contentType).setUsage(usage).build());
    }

    public static final class PlatformAttributes {
        public final Object audioAttributes;

        public PlatformAttributes(Object audioAttributes) {
            this.audioAttributes = audioAttributes;
        }
    }
}
