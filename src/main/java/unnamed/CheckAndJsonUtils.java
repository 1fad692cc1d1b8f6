package unnamed;

import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Shared argument and state checks, and the JSON and stream helpers of the Facebook graph code.
 */
public final class CheckAndJsonUtils {

    private CheckAndJsonUtils() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void check(boolean expression) {
        checkState(expression);
    }

    /** Hands an error that no observer can take to RxJava's global error handler. */
    public static void report(Throwable error) {
        io.reactivex.plugins.RxJavaPlugins.onError(error);
    }

    public static void check(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static void require(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkStateNotNull(T reference) {
        if (reference == null) {
            throw new IllegalStateException();
        }
        return reference;
    }

    /**
     * Crash reports are not sent while the code runs under a test runner.
     */
    public static boolean isTestMode() {
        try {
            Class.forName("org.junit.Test");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public static void runInBackground(Runnable task) {
        AsyncTask.THREAD_POOL_EXECUTOR.execute(task);
    }

    public static List<String> jsonArrayToStringList(JSONArray array) throws JSONException {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getString(i));
        }
        return list;
    }

    /**
     * The SHA-256 of the string as lower-case hex; null for null.
     */
    public static String P(String value) {
        if (value == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * The map as a JSON object string.
     */
    public static String J(Map map) {
        return new JSONObject(map).toString();
    }

    public static Map<String, String> jsonToMap(JSONObject object) {
        Map<String, String> map = new HashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, object.optString(key));
        }
        return map;
    }

    /**
     * The value under the key, parsed as JSON when it is a string holding an object or array;
     * a string that is no JSON is returned wrapped under nonJsonKey, when one is given.
     */
    public static Object getStringPropertyAsJson(JSONObject object, String key, String nonJsonKey) throws JSONException {
        Object value = object.opt(key);
        if (value instanceof String) {
            Object parsed = new org.json.JSONTokener((String) value).nextValue();
            if (parsed instanceof JSONObject || parsed instanceof JSONArray) {
                return parsed;
            }
            if (nonJsonKey != null) {
                JSONObject wrapped = new JSONObject();
                wrapped.putOpt(nonJsonKey, parsed);
                return wrapped;
            }
            throw new JSONException("Got an unexpected non-JSON object.");
        }
        return value;
    }

    public static String readStreamToString(InputStream stream) throws IOException {
        InputStreamReader reader = new InputStreamReader(new BufferedInputStream(stream));
        try {
            StringBuilder sb = new StringBuilder();
            char[] buffer = new char[2048];
            int n;
            while ((n = reader.read(buffer)) != -1) {
                sb.append(buffer, 0, n);
            }
            return sb.toString();
        } finally {
            reader.close();
        }
    }
}
