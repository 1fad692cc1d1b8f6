package unnamed;

/**
 * Posted on the EventBus when the user picks other height units in the settings.
 */
public final class HeightUnitsChangedEvent {
}
