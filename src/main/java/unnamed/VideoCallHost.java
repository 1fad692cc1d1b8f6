package unnamed;

/**
 * The call screen as the call timer holds it; VideoCallActivity is the one host.
 */
public interface VideoCallHost {
}
