package unnamed;

/** EventBus event that asks MainActivity to run its subscription logic once billing is ready. */
public final class SubscriptionsLogicEvent {
}
