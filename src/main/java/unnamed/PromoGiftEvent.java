package unnamed;

/**
 * Posted when the user has a registration bonus to claim; MainActivity opens the reward screen.
 */
public final class PromoGiftEvent {
}
