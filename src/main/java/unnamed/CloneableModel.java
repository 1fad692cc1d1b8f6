/*
 * Abstract base whose subclasses inherit the Cloneable marker, so Object.clone works on them.
 */
package unnamed;

public abstract class CloneableModel implements Cloneable {}
