package unnamed;

/**
 * A sound the app asks TaggedHolder (the sound queue) to play. Ordinals 0-2 are queued sounds;
 * STUB stands for a sound that could not be prepared and is only logged.
 */
public enum SoundEvent {
    RINGTONE,
    EFFECTS,
    CONNECTION_CUT,
    STUB
}
