package unnamed;

/**
 * Posted when the user has a daily reward to claim; MainActivity opens the daily reward screen.
 */
public final class TrialSuccessEvent {
}
