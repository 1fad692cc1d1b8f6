/*
 * Collects static helpers for four jobs: argument checks, turning Graph API-style batch replies
 * into GraphResponse objects, rebuilding an AccessToken from JSON, and decoding packed binary
 * values, plus card-shadow and elevation view updates and reflective worker creation. For
 * responses, createBatchResponses reads and parses the whole stream, lines the JSON up with the
 * batch's requests by index and passes each entry to createGraphResponse. createGraphResponse
 * builds a success or error response. On auth errors it can clear or replace the current token.
 * That token lives in the shared TokenCacheHolder.holder instance, which getCurrentAccessToken and
 * isCurrentAccessTokenActive also read. readValue relies on readPackedTime for its numeric fields.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import androidx.cardview.widget.CardView;
import androidx.work.WorkerParameters;

import java.io.DataInput;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public abstract class GraphUtils {
    /**
     * Log tag that createWorker2 passes to the work Logger when a worker class cannot be loaded or
     * constructed.
     */
    private static final String WORKER_FACTORY_TAG = androidx.work.Logger.tagWithPrefix("WorkerFactory");


    /**
     * A non-null f always wins, and its result must be a CharSequence because of the cast. Without
     * f, the type of arg picks how it is appended.
     */
    public static void appendFormatted(StringBuilder output, Object arg, ConsumerAction f) throws IOException {
        if(f != null) {
            output.append((CharSequence)f.apply(arg));
        }
        else if(arg == null || arg instanceof CharSequence) {
            // A null arg also lands here, and StringBuilder.append with a null CharSequence writes
            // the text "null" instead of failing.
            output.append(((CharSequence)arg));
        }
        else if(arg instanceof Character) {
            // Unboxed first so the single character is appended, e.g. 'x' adds x.
            output.append(((char)(((Character)arg))));
        }
        else {
            output.append(arg.toString());
        }
    }

    public static final Symbol REMOVED_TASK_MARKER = new Symbol("REMOVED_TASK");
    public static final Symbol CLOSED_EMPTY_MARKER = new Symbol("CLOSED_EMPTY");

    /**
     * This and the other require* methods below do nothing when the check passes, and otherwise
     * hand the text or condition to a helper that reports the failure.
     */
    public static void requireValid(String text, boolean z) {
        if(!z) {
            ThrowHelpers.reportInvalid(text);
        }
    }

    public static void requireTrue(boolean z) {
        if(!z) {
            Checks.fail();
        }
    }

    /**
     * Both bounds are inclusive, and the name comes between min and max in the parameter list.
     * Example: value 12, min 0, str "count", max 10 fails the second check with "count is out of
     * range of [0, 10] (too high)".
     */
    public static void requireInRange(int value, int min, String str, int max) {
        if(value < min) {
            String fmt = str + " is out of range of [" + min + ", " + max + "] (too low)";
            throw new IllegalArgumentException(fmt);
        }

        if(value > max) {
            String fmt = str + " is out of range of [" + min + ", " + max + "] (too high)";
            throw new IllegalArgumentException(fmt);
        }
    }

    public static void requireNonNegative(int value) {
        if(value < 0) {
            Checks.fail();
        }
    }

    public static void requireNonNull(String text, Object object) {
        if(object == null) {
            ThrowHelpers.reportNull(text);
        }
    }

    public static void requireCondition(String text, boolean z) {
        if(!z) {
            ThrowHelpers.reportFailedCondition(text);
        }
    }

    /**
     * Builds one failed response per request, in request order. All of them share the same
     * connection and a FacebookRequestError that wraps the given error. The initial list capacity
     * comes from a helper that is passed 10 as its default.
     */
    public static ArrayList createResponses(List allRequests, HttpURLConnection connection, FacebookException error) {
        ArrayList responses = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(allRequests, 10));
        for(GraphRequest request : (List<GraphRequest>)allRequests) {
            responses.add(new GraphResponse(request, connection, new FacebookRequestError(error)));
        }
        return responses;
    }

    /**
     * Type 1 selects ArcSegmentDrawer. Type 0 and every other value, including negatives, fall to
     * NoCacheStrategy.
     */
    public static CornerTreatment createStrategy(int type) {
        switch (type) {
            case 0:
            default:
                return new NoCacheStrategy();
            case 1:
                return new ArcSegmentDrawer();
        }
    }

    /**
     * Rebuilds an AccessToken from its JSON form. Every required key uses a get* call, so a
     * missing key fails the whole parse instead of leaving a default.
     */
    public static AccessToken parseAccessToken(JSONObject json) {
        try {
            int version = json.getInt("version");
            // Only format version 1 or lower is accepted. A newer version is rejected before any
            // other key is read.
            if(version > 1) {
                throw new FacebookException("Unknown AccessToken serialization format.");
            }
            final String token = json.getString("token");
            long expiresAtMilliseconds = json.getLong("expires_at");
            Date expiresAt = new Date(expiresAtMilliseconds);
            JSONArray permissionsArray = json.getJSONArray("permissions");
            JSONArray declinedPermissionsArray = json.getJSONArray("declined_permissions");
            // Optional key: when it is absent, the token gets an empty expired-permissions list
            // instead of failing.
            JSONArray expiredPermissionsArray = json.optJSONArray("expired_permissions");
            long lastRefreshMilliseconds = json.getLong("last_refresh");
            Date lastRefresh = new Date(lastRefreshMilliseconds);
            String sourceString = json.getString("source");
            // getClass() throws NullPointerException on a null string before it reaches valueOf.
            sourceString.getClass();
            AccessTokenSource source = AccessTokenSource.valueOf(sourceString);
            String applicationId = json.getString("application_id");
            String userId = json.getString("user_id");
            // A missing data-access time defaults to 0, which becomes the Date of the epoch, not
            // null.
            long dataAccessExpiresAtMilliseconds = json.optLong("data_access_expiration_time", 0L);
            Date dataAccessExpiresAt = new Date(dataAccessExpiresAtMilliseconds);
            String graphDomain = json.optString("graph_domain", null);
            return new AccessToken(
                    token
                    , applicationId
                    , userId
                    , CheckAndJsonUtils.jsonArrayToStringList(permissionsArray)
                    , CheckAndJsonUtils.jsonArrayToStringList(declinedPermissionsArray)
                    , expiredPermissionsArray == null ?  new ArrayList<String>() : CheckAndJsonUtils.jsonArrayToStringList(expiredPermissionsArray)
                    , source
                    , expiresAt
                    , lastRefresh
                    , dataAccessExpiresAt
                    , graphDomain
            );
        }
        catch(Throwable thrown) {
            // Every failure, checked JSONException included, is rethrown unchanged and unwrapped,
            // so callers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Turns one batch entry into a GraphResponse. For a JSONObject, an error body or a non-2xx
     * status gives an error response. Otherwise the body gives a success response. Any other
     * result must be JSONObject.NULL or the method throws.
     */
    public static GraphResponse createGraphResponse(GraphRequest request, HttpURLConnection connection, Object result, Object originalObject) throws JSONException {
        Object value = result;
        TokenCacheHolder tokenHolder = TokenCacheHolder.holder;
        if(result instanceof JSONObject) {
            JSONObject json = (JSONObject)result;
            FacebookRequestError error = null;
            try {
                // Only entries that carry a status code are checked for errors. An object without
                // "code" goes straight to body handling.
                if(json.has("code")) {
                    int statusCode = json.getInt("code");
                    Object body = CheckAndJsonUtils.getStringPropertyAsJson(json, "body", "FACEBOOK_NON_JSON_RESULT");
                    boolean hasError = false;
                    if(body instanceof JSONObject) {
                        JSONObject bodyJson = (JSONObject)body;
                        String type = null;
                        String errorMessage = null;
                        int errorCode = -1;
                        int errorSubCode = -1;
                        String errorUserMessage = null;
                        String errorUserTitle = null;
                        boolean isTransient = false;
                        // The nested "error" object form. Each field falls back to null, -1 or
                        // false when the object or the key is missing, and the mere presence of
                        // "error" marks the entry as failed.
                        if(bodyJson.has("error")) {
                            JSONObject errorBody = (JSONObject)CheckAndJsonUtils.getStringPropertyAsJson(bodyJson, "error", null);
                            type = errorBody == null ? null : errorBody.optString("type", null);
                            errorMessage = errorBody == null ? null : errorBody.optString("message", null);
                            errorCode = errorBody == null ? -1 : errorBody.optInt("code", -1);
                            errorSubCode = errorBody == null ? -1 : errorBody.optInt("error_subcode", -1);
                            errorUserMessage = errorBody == null ? null : errorBody.optString("error_user_msg", null);
                            errorUserTitle = errorBody == null ? null : errorBody.optString("error_user_title", null);
                            isTransient = errorBody == null ? false : errorBody.optBoolean("is_transient", false);
                            hasError = true;
                        }
                        else if(bodyJson.has("error_code") || bodyJson.has("error_msg") || bodyJson.has("error_reason")) {
                            type = bodyJson.optString("error_reason", null);
                            errorMessage = bodyJson.optString("error_msg", null);
                            errorCode = bodyJson.optInt("error_code", -1);
                            errorSubCode = bodyJson.optInt("error_subcode", -1);
                            hasError = true;
                        }
                        if(hasError) {
                            error = new FacebookRequestError(statusCode, errorCode, errorSubCode, type, errorMessage, errorUserTitle, errorUserMessage, originalObject, null, isTransient);
                        }
                    }
                    // A status outside 200 to 299 fails even without error keys. For example,
                    // status 404 with a plain body gives FacebookRequestError(404, -1, -1, ...).
                    // Status 300 fails and 299 does not.
                    if(!hasError && (statusCode >= 300 || statusCode < 200)) {
                        if(json.has("body")) {
                            JSONObject errorObj = (JSONObject)CheckAndJsonUtils.getStringPropertyAsJson(json, "body", "FACEBOOK_NON_JSON_RESULT");
                        }
                        error = new FacebookRequestError(statusCode, -1, -1, null, null, null, null, originalObject, null, false);
                    }
                }
            }
            catch(JSONException jsonErr) {
                // A JSON failure while reading the error drops any error found so far. The entry
                // then takes the success path below.
                error = null;
            }

            if(error != null) {
                Log.e("t02", error.toString());
                // Error code 190 touches the shared token, but only when the request used the
                // token that is current right now.
                if(error.errorCode == 190) {
                    AccessToken requestToken = request.accessToken;
                    if(requestToken != null) {
                        if(requestToken.equals(GraphUtils.getCurrentAccessToken())) {
                            // Any sub-code other than 493 clears the current token. For example,
                            // code 190 with sub-code 460 leaves no current token.
                            if(error.subErrorCode != 493) {
                                tokenHolder.getInstance().setCurrentAccessToken(null, true);
                            }
                            else {
                                AccessToken currentAccessToken = GraphUtils.getCurrentAccessToken();
                                // For sub-code 493, a token that has not expired is copied with
                                // its expiry and last-refresh times set to the current moment. The
                                // copy keeps every other field but sets the graph domain to the
                                // fixed literal below.
                                if(currentAccessToken != null && !new Date().after(currentAccessToken.expires)) {
                                    AccessToken storedToken = (AccessToken)tokenHolder.getInstance().currentAccessToken;
                                    if(storedToken != null) {
                                        String token = storedToken.token;
                                        String applicationId = storedToken.applicationId;
                                        String userId = storedToken.userId;
                                        Set permissions = storedToken.permissions;
                                        Set declinedPermissions = storedToken.declinedPermissions;
                                        Set expiredPermissions = storedToken.expiredPermissions;
                                        AccessTokenSource source = storedToken.source;
                                        Date expires = new Date();
                                        Date lastRefresh = new Date();
                                        Date dataAccessExpiresAt = storedToken.dataAccessExpirationTime;
                                        AccessToken refreshedToken = new AccessToken(token, applicationId, userId, permissions, declinedPermissions, expiredPermissions, source, expires, lastRefresh, dataAccessExpiresAt, "facebook");
                                        tokenHolder.getInstance().setCurrentAccessToken(refreshedToken, true);
                                    }
                                }
                            }
                        }
                    }
                }

                // Error responses return here, so the body is never read as data once an error is
                // found.
                return new GraphResponse(request, connection, error);
            }

            // Success path: a body object keeps both its text and the object, and a body array is
            // kept as an array.
            Object body = CheckAndJsonUtils.getStringPropertyAsJson(json, "body", "FACEBOOK_NON_JSON_RESULT");
            if(body instanceof JSONObject) {
                String str = ((JSONObject)body).toString();
                return new GraphResponse(request, connection, str, ((JSONObject)body));
            }
            else if(body instanceof JSONArray) {
                String str1 = ((JSONArray)body).toString();
                str1.getClass();
                return new GraphResponse(request, connection, null, ((JSONArray)body), null);
            }
            else {
                // Any other body, including a plain string, falls through to the NULL response
                // below.
                value = JSONObject.NULL;
            }
        }
        // Reached with a non-JSONObject result or a body that is neither object nor array. Only
        // JSONObject.NULL passes. It yields a response whose text is "null", and anything else
        // throws with the class name.
        if(value != JSONObject.NULL) {
            throw new FacebookException("Got unexpected object type in response, class: " + value.getClass().getSimpleName());
        }
        String str2 = value.toString();
        return new GraphResponse(request, connection, str2, null);
    }

    /**
     * Reads the whole stream into a string before parsing, then returns responses in the same
     * order as batch.requests.
     */
    public static ArrayList createBatchResponses(InputStream stream, HttpURLConnection connection, GraphRequestBatch batch) throws IOException, JSONException {
        String responseString = CheckAndJsonUtils.readStreamToString(stream);
        synchronized (BatchLock.lock) {
        }

        Object resultObject = new JSONTokener(responseString).nextValue();
        resultObject.getClass();
        int numberOfRequests = batch.requests.size();
        ArrayList responses = new ArrayList(numberOfRequests);
        Object results = resultObject;
        // A one-request batch gets a bare result instead of an array. It is wrapped as [{"body":
        // result, "code": HTTP status}] so that the loop below handles it like a real batch entry.
        if(numberOfRequests == 1) {
            GraphRequest singleRequest = batch.get(0);
            try {
                // A single request's response is wrapped so it can be handled like a batch.
                JSONObject wrapper = new JSONObject();
                wrapper.put("body", resultObject);
                wrapper.put("code", connection.getResponseCode());
                JSONArray wrapperArray = new JSONArray();
                results = wrapperArray;
                wrapperArray.put(wrapper);
            }
            catch(JSONException jsonException) {
                // If the wrap fails, the error response is recorded now and results goes back to
                // the raw value for the count check.
                responses.add(new GraphResponse(singleRequest, connection, new FacebookRequestError(jsonException)));
                results = resultObject;
            }
            catch(IOException ioException) {
                responses.add(new GraphResponse(singleRequest, connection, new FacebookRequestError(ioException)));
                results = resultObject;
            }
        }

        // The parsed result must be an array with exactly one entry per request. For example,
        // three requests and a two-element array throw before any response is built.
        if(!(results instanceof JSONArray) || ((JSONArray)results).length() != numberOfRequests) {
            throw new FacebookException("Unexpected number of results");
        }
        int index = 0;
        int count = ((JSONArray)results).length();
        // Each entry is converted on its own. JSON and FacebookException failures become error
        // responses for that index only, so later entries are still processed.
        while(index < count) {
            GraphRequest request = batch.get(index);
            try {
                Object item = ((JSONArray)results).get(index);
                item.getClass();
                // The whole parsed reply, not just this entry, is passed as the original object
                // stored with any error.
                GraphResponse response = GraphUtils.createGraphResponse(request, connection, item, resultObject);
                responses.add(response);
            }
            catch(JSONException jsonException) {
                responses.add(new GraphResponse(request, connection, new FacebookRequestError(jsonException)));
            }
            catch(FacebookException facebookException) {
                responses.add(new GraphResponse(request, connection, new FacebookRequestError(facebookException)));
            }
            ++index;
        }

        synchronized (BatchLock.lock) {
        }

        return responses;
    }

    /**
     * Reads the token from the shared holder each time, so it reflects the latest
     * setCurrentAccessToken call.
     */
    public static AccessToken getCurrentAccessToken() {
        return (AccessToken)TokenCacheHolder.holder.getInstance().currentAccessToken;
    }

    public static boolean isCurrentAccessTokenActive() {
        AccessToken accessToken = (AccessToken)TokenCacheHolder.holder.getInstance().currentAccessToken;
        // Date.after is strict, so a token whose expiry equals the current instant still counts as
        // active.
        return accessToken != null && !new Date().after(accessToken.expires);
    }

    /**
     * The first unsigned byte picks the encoding. Tag 70 reads a name and two packed times into a
     * FixedOffsetZone, tag 67 wraps a DataReader result in CachedZone, and tag 80 returns the
     * DataReader result directly.
     */
    public static DataValue readValue(DataInput input, String idOrName) throws IOException {
        switch(input.readUnsignedByte()) {
            case 70: {
                FixedOffsetZone namedValue = new FixedOffsetZone(idOrName, input.readUTF(), ((int)GraphUtils.readPackedTime(input)), ((int)GraphUtils.readPackedTime(input)));
                FixedUtcZone utcZone = DataValue.UTC;
                // A decoded value equal to UTC is swapped for the shared DataValue.UTC instance.
                return (namedValue.equals(utcZone) ? utcZone : namedValue);
            }
            case 67: {
                return new CachedZone(DataReader.read(input, idOrName));
            }
            case 80: {
                return DataReader.read(input, idOrName);
            }
            default: {
                // Any other tag byte is reported as "Invalid encoding" through the dispatcher.
                ThrowingDispatcher.throwIoMessage("Invalid encoding");
                return null;
            }
        }
    }

    // The top two bits of the first byte select the unit: half hours, minutes, seconds or a raw long.
    public static long readPackedTime(DataInput input) throws IOException {
        long millis;
        int first = input.readUnsignedByte();
        // Shifting right by 6 leaves the top two bits, so type ranges over 0 to 3.
        int type = first >> 6;
        if(type == 1) {
            // Shifting left by 26 keeps the low six bits of the first byte, and the arithmetic
            // shift right by 2 sign-extends them into bits 24 to 29. Together with three more
            // bytes, this gives a signed 30-bit count of minutes.
            int high = first << 26 >> 2 | input.readUnsignedByte() << 16 | input.readUnsignedByte() << 8;
            millis = (input.readUnsignedByte() | high) * 60000L;
        }
        else if(type == 2) {
            // Like the minute case, but the six bits are sign-extended into bits 32 to 37 of a
            // long and four more bytes follow, giving a signed count of seconds.
            millis = 1000 * (((long)first << 58 >> 26 | (long)(input.readUnsignedByte() << 24) | (long)(input.readUnsignedByte() << 16) | (long)(input.readUnsignedByte() << 8) | (long)input.readUnsignedByte()));
        }
        else if(type == 3) {
            // The first byte only tags this case. The next eight bytes are taken as milliseconds
            // as they are.
            millis = input.readLong();
        }
        else {
            // Only the first byte is used. Its low six bits are sign-extended and multiplied by
            // 1,800,000 ms. For example, first byte 0x02 gives 3,600,000 and 0x3F gives
            // -1,800,000.
            millis = ((long)(1800000 * ((int)(((long)first) << 58 >> 58))));
        }

        return millis;
    }

    /**
     * Stores the elevation in the background drawable, then sets the card's shadow padding from
     * it.
     */
    public static void updateCardElevation(CardViewHost holder, float elevation) {
        CardHolder3Impl background = (CardHolder3Impl)holder.background;
        CardView cardView = (CardView)holder.cardView;
        boolean useCompatPadding = cardView.getUseCompatPadding();
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        // The drawable is rebuilt and redrawn only when the elevation or either of the two card
        // flags has changed. Repeated calls with the same values skip the work.
        if(elevation != background.padding || background.insetForPadding != useCompatPadding || background.insetForRadius != preventCornerOverlap) {
            background.padding = elevation;
            background.insetForPadding = useCompatPadding;
            background.insetForRadius = preventCornerOverlap;
            background.updateBounds(null);
            background.invalidateSelf();
        }
        // Without compat padding, the card gets no shadow padding at all.
        if(!cardView.getUseCompatPadding()) {
            holder.setShadowPadding(0, 0, 0, 0);
            return;
        }
        CardHolder3Impl current = (CardHolder3Impl)holder.background;
        float padding = current.padding;
        float radius = current.radius;
        // Padding is rounded up so the shadow is never clipped. If the helper returns 2.3, the
        // card gets 3 pixels on that axis.
        int horizontal = (int)Math.ceil(CardMath.horizontalPadding(padding, radius, cardView.getPreventCornerOverlap()));
        int vertical = (int)Math.ceil(CardMath.verticalPadding(padding, radius, cardView.getPreventCornerOverlap()));
        holder.setShadowPadding(horizontal, vertical, horizontal, vertical);
    }

    /**
     * Only acts when an enabled overlay is configured. It sums the elevation of every ancestor
     * that is a View, so parents at 4 and 2 give 6.
     */
    public static void updateOffsetFromParents(View view, ChildViewState child) {
        ElevationOverlayConfig overlayConfig = child.drawableState.overlay;
        if(overlayConfig != null && overlayConfig.enabled) {
            ViewParent parent = view.getParent();
            float f = 0.0F;
            for(; parent instanceof View; parent = parent.getParent()) {
                View parentView = (View)parent;
                f += androidx.core.view.ViewCompat.getElevation(parentView);
            }

            // updateZ is called only when the sum has changed, so repeated layout passes with the
            // same ancestors do no extra work.
            if(child.drawableState.parentElevation != f) {
                child.drawableState.parentElevation = f;
                child.updateZ();
            }
        }
    }

    /**
     * Loads the named class, requires it to extend ListenableWorker, and calls its (Context,
     * WorkerParameters) constructor. Both failures are logged and then rethrown.
     */
    public androidx.work.ListenableWorker createWorker2(Context appContext, String workerClassName, WorkerParameters workerParameters) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        // getClass() on each argument throws NullPointerException at once for a null argument.
        appContext.getClass();
        workerClassName.getClass();
        workerParameters.getClass();
        Class workerClass;

        try {
            // asSubclass throws ClassCastException when the class exists but is not a
            // ListenableWorker.
            workerClass = Class.forName(workerClassName).asSubclass(androidx.work.ListenableWorker.class);
            workerClass.getClass();
        }
        catch(Throwable throwable) {
            androidx.work.Logger.get().error(WORKER_FACTORY_TAG, "Invalid class: " + workerClassName, throwable);
            throw throwable;
        }

        androidx.work.ListenableWorker worker;
        try {
            // Only a constructor taking exactly Context and WorkerParameters is accepted, and a
            // class lacking it raises NoSuchMethodException.
            Object obj = workerClass.getDeclaredConstructor(Context.class, WorkerParameters.class).newInstance(appContext, workerParameters);
            obj.getClass();
            worker = (androidx.work.ListenableWorker)obj;
        }
        catch(Throwable throwable) {
            androidx.work.Logger.get().error(WORKER_FACTORY_TAG, "Could not instantiate " + workerClassName, throwable);
            throw throwable;
        }

        // A worker that has already been used is rejected. The message names the runtime class of
        // this factory instance, which is why the method is not static.
        if(worker.isUsed()) {
            Checks.failWith("WorkerFactory (", this.getClass().getName(), ") returned an instance of a ListenableWorker (", workerClassName, ") which has already been invoked. createWorker() must always return a new instance of a ListenableWorker.");
            return null;
        }
        return worker;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so this throws the original object unchanged. The
        // RuntimeException return type lets callers write "throw sneakyThrow(x)" so the compiler
        // sees that the path ends.
        throw (T) thrown;
    }
}
