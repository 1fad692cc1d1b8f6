/*
 * Routes one list-change notification to the matching callback method. Codes 1 (changed), 2
 * (inserted) and 4 (removed) pass the sender with the range start and count. Code 3 (moved) passes
 * the sender alone, and any other code calls onChanged. The three arguments arrive untyped and are
 * cast here, so they must be the callback, the items and the changes.
 */
package unnamed;

public final class ObjectOperationDispatcher extends NotifierCallbackBase {
    @Override
    public final void notifyCallback(int i, Object callbackArg, Object senderArg, Object changesArg) {
        ListChangedCallback callback = (ListChangedCallback) callbackArg;
        ObservableItems sender = (ObservableItems) senderArg;
        ListChanges changes = (ListChanges) changesArg;
        switch (i) {
            case 1:
                callback.onItemRangeChanged(sender, changes.start, changes.count);
                return;
            case 2:
                callback.onItemRangeInserted(sender, changes.start, changes.count);
                return;
            case 3:
                int start = changes.start;
                callback.onItemRangeMoved(sender);
                return;
            case 4:
                callback.onItemRangeRemoved(sender, changes.start, changes.count);
                return;
            default:
                callback.onChanged(sender);
                return;
        }
    }
}
