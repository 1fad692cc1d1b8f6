/*
 * Remote callback that forwards each result payload, with its route entry, to
 * RouteHandler.dispatch, and on flushOwner tells the location callback that locations are done.
 */
package unnamed;

public final class ServiceCallbackStub extends RemoteCallbackBase {
    public final RouteEntry route;
    public final LocationCallbackStub locationCallback;

    public ServiceCallbackStub(RouteEntry route, LocationCallbackStub locationCallback) {
        this.route = route;
        this.locationCallback = locationCallback;
    }

    @Override
    public final void flushOwner() {
        this.locationCallback.notifyLocationsDone();
    }

    @Override
    public final void handleResult(ServiceResult result) {
        RouteHandler.dispatch(result.payload, null, this.route);
    }
}
