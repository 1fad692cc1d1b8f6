package unnamed;

import com.google.android.gms.common.GoogleApiAvailability;

/** The Play services availability checker the app asks. */
public final class GoogleApi {
    public static final GoogleApiAvailability INSTANCE = GoogleApiAvailability.getInstance();
}
