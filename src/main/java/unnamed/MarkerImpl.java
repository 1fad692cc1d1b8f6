/*
 * Empty implementation of MarkerInterface that adds no members of its own.
 */
package unnamed;

public final class MarkerImpl implements MarkerInterface {}
