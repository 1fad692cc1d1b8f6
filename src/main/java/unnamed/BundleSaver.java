/*
 * Creates an empty Bundle and calls the host's prepareSave before returning it; the bundle is
 * never passed on, so it comes back empty.
 */
package unnamed;

import android.os.Bundle;

public final class BundleSaver implements StateSaver {
   public final StateHost host;

   public BundleSaver(StateHost host) {
      this.host = host;
   }

   @Override
   public final Bundle saveState() {
      var bundle = new Bundle();
      this.host.prepareSave();
      return bundle;
   }
}
