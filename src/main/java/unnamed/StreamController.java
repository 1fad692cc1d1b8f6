package unnamed;

import java.util.HashMap;
import java.util.List;

public interface StreamController {
    void openStream(String s, String info, int ttl, int code);

    void setQuality(int track);

    void reportError(int code, String msg);

    /**
     * Raw List and HashMap types leave element types unchecked at compile time.
     */
    void updateTracks(List tracks);

    MessageEvent2 createRequest(HashMap request);

    MessageEvent2 createSession(String localDescription, String trackingInfo, int expiresAt, int result);

    void close();
}
