package unnamed;

import org.json.JSONObject;

import java.io.FileOutputStream;
import java.util.concurrent.Callable;

/**
 * Writes a config to the cache's storage file, in the form JsonMapper.fromJson reads back.
 * Holds the storage's monitor like the read does.
 */
public final class StoreCallable implements Callable<Object> {
    public final RemoteConfigCache cache;
    public final int kind;
    public final ConfigContainer config;

    public StoreCallable(RemoteConfigCache cache, int kind, ConfigContainer config) {
        this.cache = cache;
        this.kind = kind;
        this.config = config;
    }

    @Override
    public Object call() throws Exception {
        ConfigStorage storage = this.cache.storage;
        JSONObject json = new JSONObject();
        json.put("configs_key", this.config.configs);
        json.put("fetch_time_key", this.config.fetchTime);
        json.put("abt_experiments_key", this.config.abtExperiments);
        json.put("rollout_metadata_key", this.config.rolloutMetadata);
        json.put("template_version_number_key", this.config.templateVersion);
        synchronized (storage) {
            try (FileOutputStream out = storage.context.openFileOutput(storage.fileName, 0)) {
                out.write(json.toString().getBytes("UTF-8"));
            }
        }
        return null;
    }
}
