/*
 * Contract for driving one stream from opening, through quality changes, error reports and track
 * updates, to close. Request and session creation return Play services Tasks, so callers receive
 * those results asynchronously.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.List;

public interface StreamController {
    void openStream(String s, String info, int ttl, int code);

    void setQuality(int track);

    void reportError(int code, String msg);

    void updateTracks(List tracks);

    Task createRequest(HashMap request);

    Task createSession(String localDescription, String trackingInfo, int expiresAt, int result);

    void close();
}
