package unnamed;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** Writes a session's custom keys as JSON into the session's directory. */
public final class KeyDataStore {
    public final File rootDir;

    public KeyDataStore(File rootDir) {
        this.rootDir = rootDir;
    }

    public void writeKeys(String sessionId, Map<String, String> keys, boolean internal) {
        File dir = new File(this.rootDir, sessionId);
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        File file = new File(dir, internal ? "internal-keys" : "keys");
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(new JSONObject(keys).toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            android.util.Log.w("FirebaseCrashlytics", "Error serializing key/value metadata.", e);
            file.delete();
        }
    }
}
