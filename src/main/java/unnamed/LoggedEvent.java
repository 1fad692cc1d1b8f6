package unnamed;

import org.json.JSONObject;

/**
 * One app event waiting to be sent: its JSON and whether it was logged implicitly (by the SDK)
 * rather than by the app.
 */
public final class LoggedEvent {
    public final JSONObject json;
    public final boolean implicit;

    public LoggedEvent(JSONObject json, boolean implicit) {
        this.json = json;
        this.implicit = implicit;
    }
}
