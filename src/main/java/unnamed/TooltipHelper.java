/*
 * Forwards tooltip text to View.setTooltipText, which is available from API level 26.
 */
package unnamed;

import android.view.View;

public abstract class TooltipHelper {
  public static void setTooltipText(View view, CharSequence charSequence) {
    view.setTooltipText(charSequence);
  }
}
