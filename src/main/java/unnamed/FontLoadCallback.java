/*
 * Passes the result of a font load to the TypefaceHost held by the owner. A retrieved font, or on
 * failure the typeface given at construction, is offered to the host, and an update is requested
 * only when the host reports a change.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontLoadCallback extends FontLoadListener {
   /**
    * While true, both callbacks do nothing; nothing in this class sets it.
    */
   public boolean pendingChange;
   public final Typeface typeface;
   public final DelegatingHolder owner;

   public FontLoadCallback(DelegatingHolder owner, Typeface typeface) {
      this.typeface = typeface;
      this.owner = owner;
   }

   @Override
   public final void onFailed(int reason) {
      if(!pendingChange) {
         TypefaceHost host = (TypefaceHost)owner.target;
         if(host.updateTypeface(typeface)) {
            host.requestUpdate(false);
         }
      }
   }

   @Override
   public final void onFontRetrieved(Typeface font, boolean fromCache) {
      if(!pendingChange) {
         TypefaceHost host = (TypefaceHost)owner.target;
         if(host.updateTypeface(font)) {
            host.requestUpdate(false);
         }
      }
   }
}
