/*
 * Callback interface that receives an ImageHolder through onReceive.
 */
package unnamed;

public interface ResultListener {
   void onReceive(ImageHolder holder);
}
