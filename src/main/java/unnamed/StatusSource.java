/*
 * Gives a ReadyPlaceholder result and whether the source is active.
 */
package unnamed;

public interface StatusSource {
    ReadyPlaceholder getStatusResult();

    boolean isActive();
}
