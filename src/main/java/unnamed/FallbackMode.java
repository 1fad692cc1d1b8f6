/*
 * Two modes, GENERAL and FALLBACK, in that declaration order.
 */
package unnamed;

public enum FallbackMode {

  GENERAL,

  FALLBACK
}
