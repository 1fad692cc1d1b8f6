/*
 * Callback that reports a new width and height in integer units.
 */
package unnamed;

public interface SizeListener {

  void onSizeChanged(int width, int height);
}
