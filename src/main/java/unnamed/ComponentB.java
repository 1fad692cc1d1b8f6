package unnamed;

/**
 * One of the three component objects the application keeps; nothing reads them yet.
 */
public final class ComponentB {
}
