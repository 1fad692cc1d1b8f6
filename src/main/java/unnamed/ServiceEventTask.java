/*
 * Sends one event to a service from a Runnable, with the client, event and payload fixed at
 * construction. run asks the client for its service interface. Without one, it logs that the data
 * was discarded and stops; otherwise it sends the event with the stored payload or null, then
 * calls afterSend.
 */
package unnamed;

public final class ServiceEventTask implements Runnable {
    public final LoadRequest event;

    public final boolean useNullPayload;

    public final EventPayload payload;

    public final EventServiceClient service;

    public ServiceEventTask(EventServiceClient service, LoadRequest event, boolean useNullPayload, EventPayload payload) {
        this.event = event;
        this.useNullPayload = useNullPayload;
        this.payload = payload;
        this.service = service;
    }

    @Override
    public final void run() {
        EventServiceClient client = this.service;
        ServiceInterface serviceInterface = client.getServiceInterface();
        if (serviceInterface == null) {
            ((ServiceHost) client.host).getLog().channel().log("Discarding data. Failed to send event to service");
            return;
        }

        EventPayload payload;
        // When useNullPayload is true, a null payload is sent even if a payload was supplied.
        if (this.useNullPayload) {
            payload = null;
        } else {
            payload = this.payload;
        }

        client.sendEvent(serviceInterface, payload, this.event);
        // afterSend runs only after sendEvent has been called, never after a discard.
        client.afterSend();
    }
}
