/*
 * ContextMenuBuilder callback: one method handles a selected item and returns a boolean, the other
 * handles destruction.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuCallback {
    void onDestroy(final ContextMenuBuilder contextMenuBuilder);

    boolean onMenuItemSelected(final ContextMenuBuilder contextMenuBuilder, final MenuItem menuItem);
}
