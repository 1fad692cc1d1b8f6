/*
 * Marker interface: it adds nothing to BaseEncoder, and FailingSetter implements it.
 */
package unnamed;

public interface Encoder extends BaseEncoder {}
