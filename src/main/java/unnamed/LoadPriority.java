/*
 * Four priority levels, from always-override down to optional.
 */
package unnamed;

public enum LoadPriority {
    ALWAYS_OVERRIDE,
    HIGH_PRIORITY_REQUIRED,
    REQUIRED,
    OPTIONAL
}
