package unnamed;

/**
 * A component given ready-made instead of created by class name.
 */
public interface PresetComponent {
}
