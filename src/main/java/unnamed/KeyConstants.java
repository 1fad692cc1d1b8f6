/*
 * Shares one ActionCallback built from five short key strings through ActionCallback.of.
 */
package unnamed;

public abstract class KeyConstants {

  public static final ActionCallback keys = ActionCallback.of("nm", "c", "o", "tr", "hd");
}
