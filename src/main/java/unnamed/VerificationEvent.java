package unnamed;

/**
 * Asks the main screen to open verification; withRewards lets a pending reward screen come first.
 */
public class VerificationEvent {
    public boolean withRewards;
}
