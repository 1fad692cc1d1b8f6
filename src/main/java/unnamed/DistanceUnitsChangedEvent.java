package unnamed;

/**
 * Posted on the EventBus when the user picks other distance units in the settings.
 */
public final class DistanceUnitsChangedEvent {
}
