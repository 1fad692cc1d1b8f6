package unnamed;

import com.google.android.datatransport.Priority;

/** A record to send through a transport, with its priority and optional product data. */
public final class TransportEvent {
    public final Object payload;
    public final Priority priority;
    public final Object productData;

    public TransportEvent(Object payload, Priority priority, Object productData) {
        this.payload = payload;
        this.priority = priority;
        this.productData = productData;
    }
}
