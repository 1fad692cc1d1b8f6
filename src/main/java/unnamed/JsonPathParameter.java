/*
 * Holds one named parameter read from a JSON object, with the path type defaulting to "absolute"
 * and the path list built from each object in an optional "path" array; the constructor sets every
 * field and the getters return them as stored.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonPathParameter {
    public final String name;
    public final String value;
    public final String pathType;
    public final ArrayList path;

    public final String getName() {
        return this.name;
    }

    public final ArrayList getPath() {
        return this.path;
    }

    public final String getPathType() {
        return this.pathType;
    }

    public final String getValue() {
        return this.value;
    }

    public JsonPathParameter(JSONObject item) throws JSONException {
        // getString throws JSONException if "name" is absent, so construction fails without it.
        String name = item.getString("name");
        this.name = name;
        String value = item.optString("value");
        this.value = value;
        String pathType = item.optString("path_type", "absolute");
        this.pathType = pathType;
        ArrayList path = new ArrayList();
        JSONArray itemPath = item.optJSONArray("path");
        // A missing or non-array "path" leaves the list empty, never null.
        if (itemPath != null) {
            int pathLength = itemPath.length();
            for (int i = 0; i < pathLength; i++) {
                path.add(new vf3(Objects.requireNonNull(itemPath.getJSONObject(i))));
            }
        }
        this.path = path;
    }
}
