package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashSet;
import java.util.Set;

/**
 * Builds the rollouts state of an activated config: one assignment for each parameter a rollout
 * affects, with the parameter's value in the config and the config's template version.
 */
public final class RolloutsStateFactory {

    public RolloutsState buildRolloutsState(ConfigContainer container) throws RolloutsException {
        JSONArray rollouts = container.rolloutMetadata;
        Set<Object> assignments = new HashSet<>();
        try {
            for (int i = 0; i < rollouts.length(); i++) {
                JSONObject rollout = rollouts.getJSONObject(i);
                RolloutVariant variant = new RolloutVariant(rollout.getString("rolloutId"), rollout.getString("variantId"));
                JSONArray keys = rollout.getJSONArray("affectedParameterKeys");
                for (int j = 0; j < keys.length(); j++) {
                    String key = keys.getString(j);
                    // A parameter missing from the config is assigned the empty value.
                    String value = container.configs.optString(key, "");
                    assignments.add(new ParamBuilder.RolloutAssignment(variant, key, value, container.templateVersion));
                }
            }
        } catch (JSONException e) {
            RolloutsException error = new RolloutsException("Exception parsing rollouts metadata to create RolloutsState.");
            error.initCause(e);
            throw error;
        }
        return new RolloutsState(assignments);
    }
}
