package unnamed;

/**
 * Posted when the store's product details arrive; the paywalls and the crystal shop reload their prices.
 */
public final class PricesLoadedEvent {
}
