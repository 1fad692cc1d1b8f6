package unnamed;

/**
 * Posted when the user leaves the crystal shop from its finish dialog.
 */
public final class CrystalsShopClosedEvent {
}
