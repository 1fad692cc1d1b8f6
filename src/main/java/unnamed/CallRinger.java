package unnamed;

/**
 * Rings for a call until the call is answered or ends: 1 an incoming call, 2 an outgoing call
 * waiting for the partner. The ringing loops; stopping it is RingtonePlayer.release.
 */
public final class CallRinger {
    public static void start(int kind) {
        RingtonePlayer.getInstance().play(null, SoundResources.getSound(kind), true);
    }
}
