package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * The app's JSON converter, over Gson with its default settings. Note that fromJson takes the
 * class first and the JSON text second.
 */
public final class JsonConverter {

    private final Gson gson = new Gson();

    public <T> T fromJson(Class<T> classOfT, String json) {
        return gson.fromJson(json, classOfT);
    }

    public <T> T fromJson(JsonElement json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public <T> T fromJsonTyped(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }

    public String toJson(Object src) {
        return gson.toJson(src);
    }

    public String toJsonString(Object src) {
        return gson.toJson(src);
    }

    public String toJsonOfType(Object src, Type typeOfSrc) {
        return gson.toJson(src, typeOfSrc);
    }

    public String toJsonTyped(Object src, Type typeOfSrc) {
        return gson.toJson(src, typeOfSrc);
    }
}
