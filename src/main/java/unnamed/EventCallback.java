/*
 * Receives an event with a time value, a context Bundle, an origin and an event name.
 */
package unnamed;

import android.os.Bundle;

public interface EventCallback {
  void onEvent(long timeValue, Bundle context, String origin, String eventName);
}
