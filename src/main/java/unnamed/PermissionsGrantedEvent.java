package unnamed;

/**
 * The camera and microphone permissions a call needs have been granted.
 */
public class PermissionsGrantedEvent {
}
