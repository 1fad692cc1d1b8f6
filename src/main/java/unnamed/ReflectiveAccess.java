/*
 * Memberless subclass; all behaviour comes from ReflectiveAccessBase.
 */
package unnamed;

public final class ReflectiveAccess extends ReflectiveAccessBase {
}
