/*
 * Holds one shared ActionCallback built from six short property-name keys.
 */
package unnamed;

public abstract class AnimationPropertyNames {
    public static final ActionCallback PROPERTY_NAMES =
            ActionCallback.of("nm", "c", "o", "fillEnabled", "r", "hd");
}
