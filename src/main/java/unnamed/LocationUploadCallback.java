package unnamed;

import android.app.Activity;
import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import java.util.HashMap;

/**
 * Location updates of a DataCollectionController: each new fix is cached and sent to the server
 * as the user's coordinates; the answer goes to a ResponseHandler2 of kind 10.
 */
public final class LocationUploadCallback extends LocationCallback {
    public final DataCollectionController controller;
    public final Object host;

    public LocationUploadCallback(DataCollectionController controller, Object host) {
        this.controller = controller;
        this.host = host;
    }

    @Override
    public void onLocationResult(LocationResult result) {
        Location location = result.getLastLocation();
        if (location == null) {
            this.controller.clearPendingUpdate();
            return;
        }
        AppCache.instance.saveLocation(location);
        HashMap args = new HashMap();
        // The request is sent only when coordinates could be put into args.
        if (AppTaskHelper.putGeoCoordinates(args)) {
            ApiClient.apiClientInstance.enqueue(args, new ResponseHandler2(10, this), (Activity) this.host, null);
        } else {
            this.controller.clearPendingUpdate();
        }
    }
}
