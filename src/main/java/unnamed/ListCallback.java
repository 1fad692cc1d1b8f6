/*
 * Callback that receives a raw, untyped List of items in one call.
 */
package unnamed;

import java.util.List;

public interface ListCallback {
    void onItemsReceived(List list);
}
