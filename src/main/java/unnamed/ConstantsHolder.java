/*
 * Holds one shared Defaults instance, created once during class initialization.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final Defaults defaultInstance = new Defaults();
}
