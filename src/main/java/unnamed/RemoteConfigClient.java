package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * The remote config client of one namespace. Fetched values wait in {@code activatedConfigs}
 * (the pending store that activation drains, see CallbackAdapter) until activate() moves them to
 * {@code currentConfigs}. Settings are applied on {@code executor}.
 */
public final class RemoteConfigClient {
    public final Executor executor;
    public final RemoteConfigCache activatedConfigs;
    public final RemoteConfigCache currentConfigs;
    public final AbtIntegration abtIntegration;
    /** Tells subscribers the rollouts of each activated config (see CallbackAdapter). */
    public final RolloutsPublisher rolloutsPublisher;
    public FetchSettings settings;

    public RemoteConfigClient(Context context, String namespace, Executor executor) {
        this.executor = executor;
        this.activatedConfigs = new RemoteConfigCache(executor, new ConfigStorage(context, "frc_" + namespace + "_fetch.json"));
        this.currentConfigs = new RemoteConfigCache(executor, new ConfigStorage(context, "frc_" + namespace + "_activate.json"));
        this.abtIntegration = new AbtIntegration();
        this.rolloutsPublisher = new RolloutsPublisher(new RolloutsStateFactory(), executor);
        this.settings = new FetchSettings(new FetchSettings());
    }

    public synchronized void applySettings(FetchSettings settings) {
        this.settings = settings;
    }

    /**
     * Makes the pending fetched values current. Answers false when nothing newer than the current
     * values is pending.
     */
    public Task<Boolean> activate() {
        Task pendingTask = activatedConfigs.getTask();
        Task currentTask = currentConfigs.getTask();
        return Tasks.whenAllComplete(pendingTask, currentTask).continueWithTask(executor, done -> {
            if (!pendingTask.isSuccessful() || pendingTask.getResult() == null) {
                return Tasks.forResult(false);
            }
            ConfigContainer pending = (ConfigContainer) pendingTask.getResult();
            if (currentTask.isSuccessful()) {
                ConfigContainer current = (ConfigContainer) currentTask.getResult();
                if (current != null && pending.fetchTime <= current.fetchTime) {
                    return Tasks.forResult(false);
                }
            }
            return currentConfigs.storeConfig(pending).continueWith(executor, new CallbackAdapter(0, this));
        });
    }

    /** Each experiment object becomes a map of its string values. */
    public static List<Map<String, String>> parseExperiments(JSONArray experiments) throws JSONException {
        List<Map<String, String>> result = new ArrayList<>();
        for (int i = 0; i < experiments.length(); i++) {
            JSONObject experiment = experiments.getJSONObject(i);
            Map<String, String> values = new HashMap<>();
            Iterator<String> keys = experiment.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                values.put(key, experiment.getString(key));
            }
            result.add(values);
        }
        return result;
    }
}
