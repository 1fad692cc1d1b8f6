/*
 * Callback that receives an event as a key, a string value and a Bundle of extras.
 */
package unnamed;

import android.os.Bundle;

public interface BundleEventListener {
   void onEvent(String key, String value, Bundle extras);
}
