/*
 * Holds a handler, an item, a time value and a flag so that the handler's work can run later on
 * whichever thread executes this runnable; run calls prepare on the item before deliver.
 */
package unnamed;

public final class DeliveryRunnable implements Runnable {
    public final boolean flag;
    public final DeliveryItem item;
    public final DeliveryHandler owner;
    public final long timestamp;

    public DeliveryRunnable(DeliveryHandler handler, DeliveryItem deliveryItem, long j, boolean z) {
        this.item = deliveryItem;
        this.timestamp = j;
        this.flag = z;
        this.owner = handler;
    }

    @Override
    public final void run() {
        DeliveryHandler handler = this.owner;
        DeliveryItem deliveryItem = this.item;
        handler.prepare(deliveryItem);
        handler.deliver(deliveryItem, this.timestamp, this.flag);
    }
}
