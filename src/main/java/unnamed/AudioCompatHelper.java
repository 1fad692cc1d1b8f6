package unnamed;

import android.media.AudioAttributes;

/**
 * Audio attribute settings that exist from API 32: how the content may be spatialized.
 */
public final class AudioCompatHelper {
    private AudioCompatHelper() {
    }

    /**
     * The content is not already spatialized, so the platform may spatialize it.
     */
    public static void applyOffloadPolicy(AudioAttributes.Builder builder) {
        builder.setIsContentSpatialized(false);
    }

    /**
     * Spatialization follows the platform's automatic behaviour.
     */
    public static void applySpatialPolicy(AudioAttributes.Builder builder) {
        builder.setSpatializationBehavior(AudioAttributes.SPATIALIZATION_BEHAVIOR_AUTO);
    }
}
