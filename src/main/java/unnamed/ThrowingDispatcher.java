/*
 * Combines static helpers that build a message and throw with a multi-role callback whose
 * behaviour is picked by switching_field. As an RxJava Function it caches a gifts response or
 * parses a pooling message, and as a Consumer it only checks the type of what it receives. As a
 * Toggleable it installs crash handling, sends error reports or calls Starter.start, and as a
 * Receiver it registers a push token. The PoolingHandler constructor fixes the mode at 26, which
 * reaches the default branch of apply, accept and onToggle.
 */
package unnamed;

import com.google.gson.JsonElement;
import android.util.Log;

import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.api.response.TabooResponseJson;
import com.tellavan.dating.manager.common.PoolingHandler;
import com.tellavan.dating.model.gifts.GiftsResp;
import com.tellavan.dating.model.server.PoolingObjects;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class ThrowingDispatcher implements io.reactivex.functions.Consumer, io.reactivex.functions.Function, Toggleable, Attachable, Receiver {
    /**
     * Selects the branch in apply, accept and onToggle; it is set once at construction and never
     * changed.
     */
    public final int switching_field;

    /**
     * The handler argument is not kept; this constructor always sets mode 26.
     */
    public ThrowingDispatcher(PoolingHandler poolingHandler) {
        this.switching_field = 26;
    }

    /**
     * Every helper below throws and never returns normally. Those taking a message plus Object or
     * int values build their text as the message followed by those values, in parameter order.
     */
    public static void throwNullSubfield(int index, Object source) {
        String message = "Source subfield " + index + " is present but null: " + source;
        throw new IllegalStateException(message);
    }

    /**
     * Example: throwIllegalArgumentWithInt(5, "bad size: ") throws IllegalArgumentException("bad
     * size: 5").
     */
    public static void throwIllegalArgumentWithInt(int value, String message) {
        String text = new StringBuilder(message).append(value).toString();
        throw new IllegalArgumentException(text);
    }

    public static void throwIndexOutOfBounds(int index, StringBuilder builder) {
        // Appends to the caller's builder, so that builder still holds the index after the throw.
        builder.append(index);
        String message = builder.toString();
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwIllegalStateAppending(Object first, Object second, String message) {
        throw new IllegalStateException(new StringBuilder(message).append(first).append(second).toString());
    }

    public static void throwRuntime(String message) {
        throw new RuntimeException(message);
    }

    public static void throwIllegalState(String message, Object value) {
        throw new IllegalStateException(new StringBuilder(message).append(value).toString());
    }

    public static void throwIllegalArgumentWithValues(String message, Object first, Object second, Object third, Object fourth, Object fifth) {
        String text = new StringBuilder(message).append(first).append(second).append(third).append(fourth).append(fifth).toString();
        throw new IllegalArgumentException(text);
    }

    public static void throwIllegalStateWithCause(String message, Throwable cause) {
        throw new IllegalStateException(message, cause);
    }

    public static void throwRuntimeWrapped(Throwable cause) {
        throw new RuntimeException(cause);
    }

    public static void throwIllegalStateConcat(Object first, Object second, String message) {
        String text = new StringBuilder(message).append(first).append(second).toString();
        throw new IllegalStateException(text.toString());
    }

    // Throws a checked IOException without declaring it.
    public static void throwIoExceptionUnchecked(String message) {
        try {
            throw new IOException(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwIllegalArgument(String message, Object value) {
        throw new IllegalArgumentException(new StringBuilder(message).append(value).toString());
    }

    public static void throwIndexOutOfBoundsMessage(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Unlike the other IOException helpers, this one declares the checked exception, so callers
     * must catch or declare it.
     */
    public static void throwIoException(String message, Object value) throws IOException {
        String text = new StringBuilder(message).append(value).toString();
        throw new IOException(text);
    }

    public static void throwIllegalStateFor(String message, Object value) {
        throw new IllegalStateException(new StringBuilder(message).append(value).toString().toString());
    }

    public static void throwRuntimeWithValue(String message, Object value) {
        throw new RuntimeException(new StringBuilder(message).append(value).toString());
    }

    public static void throwIllegalStateWith(String message, Object value) {
        String text = new StringBuilder(message).append(value).toString();
        throw new IllegalStateException(text.toString());
    }

    @Override
    public final Object apply(Object obj) {
        Boolean success = Boolean.TRUE;
        Boolean failure = Boolean.FALSE;
        switch (this.switching_field) {
            case 17: {
                BaseResponse baseResponse = (BaseResponse) obj;
                // Only a successful response with non-null GiftsResp data is cached and returns
                // TRUE. A failed response, null data or any exception, including a
                // ClassCastException when the data is another type, returns FALSE.
                if (baseResponse.isSuccess()) {
                    try {
                        baseResponse.toString();
                        GiftsResp giftsResp = (GiftsResp) baseResponse.getData();
                        Objects.toString(giftsResp);
                        if (giftsResp != null) {
                            AppCache appCache = AppCache.instance;
                            appCache.getClass();
                            // Stores the response data as JSON under "gifts_data".
                            Prefs.putString("gifts_data", AppCache.gson.toJson(giftsResp));
                            return success;
                        }
                    } catch (Exception e) {
                        e.toString();
                    }
                }
                return failure;
            }
            default: {
                // Default branch, used by the mode-26 instance. The JSON is first tried as
                // PoolingObjects and handed to PoolingHandler; if that parse yields null, it is
                // tried as TabooResponseJson. TRUE is returned whenever no exception was thrown,
                // whatever matched, and an exception gives FALSE.
                JsonElement response = (JsonElement) obj;
                try {
                    Objects.toString(response);
                    PoolingObjects poolingObjects = Prefs.fromJson(response, PoolingObjects.class);
                    if (poolingObjects != null) {
                        poolingObjects.size();
                    }
                    if (poolingObjects != null) {
                        PoolingHandler.processPoolingObjects(poolingObjects);
                    } else {
                        TabooResponseJson tabooResponseJson = Prefs.parseJson(response, TabooResponseJson.class);
                        if (tabooResponseJson != null) {
                            tabooResponseJson.getMsg();
                            tabooResponseJson.getCode();
                        } else {
                            Objects.toString(response);
                        }
                    }
                    return success;
                } catch (Exception e) {
                    e.toString();
                    e.toString();
                    return failure;
                }
            }
        }
    }

    @Override
    public final void attach(FactoryProvider factoryProvider) {
    }

    @Override
    public final void accept(Object obj) {
        // No branch acts on its input, but each cast enforces a type. Modes 4, 18 and 27 expect a
        // Boolean, while 5, 19 and all others, including 26, expect a Throwable; a wrong type
        // throws ClassCastException.
        switch (this.switching_field) {
            case 4: {
                Boolean bool = (Boolean) obj;
                return;
            }
            case 5: {
                Throwable th = (Throwable) obj;
                Objects.toString(th);
                return;
            }
            case 18: {
                Boolean enabled = (Boolean) obj;
                if (enabled.booleanValue()) {
                } else {
                }
                return;
            }
            case 19: {
                Throwable th = (Throwable) obj;
                Objects.toString(th);
                return;
            }
            case 27:
                if (((Boolean) obj).booleanValue()) {
                }
                return;
            default: {
                Throwable th = (Throwable) obj;
                Objects.toString(th);
                return;
            }
        }
    }

    @Override
    public final void onResult(Object obj) {
        // A null token is ignored; the getClass call throws NullPointerException if
        // ApiClient.apiClientInstance is unset, before registerPush runs.
        String str = (String) obj;
        if (str != null) {
            ApiClient.apiClientInstance.getClass();
            ApiClient.registerPush(str);
        }
    }

    @Override
    public final void onToggle(boolean z) {
        // Every branch acts only when z is true; false does nothing. The default branch is reached
        // by the mode-26 instance among others.
        switch (this.switching_field) {
            case 12:
                if (z) {
                    // The lock together with the SdkCrashHandler.c check makes enabling idempotent. A second
                    // call only logs a warning instead of installing another handler built from
                    // the current default.
                    synchronized (SdkCrashHandler.b) {
                        // Report upload runs only in the main process, inside the same lock as
                        // handler installation.
                        if (Environment.isMainProcess()) {
                            TypedFactory.uploadCrashReports();
                        }
                        if (SdkCrashHandler.c != null) {
                            Log.w("wp0", "Already enabled!");
                        } else {
                            Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                            // The new handler receives the previous default handler and is stored
                            // in SdkCrashHandler.c before becoming the default.
                            SdkCrashHandler handler = new SdkCrashHandler(defaultUncaughtExceptionHandler);
                            SdkCrashHandler.c = handler;
                            Thread.setDefaultUncaughtExceptionHandler(handler);
                        }
                    }
                    // This step runs only when the CrashShield feature is enabled. Its upload part
                    // is further limited to the main process outside test mode, while the two
                    // enabled flags are set either way.
                    if (Features.isEnabled(Features.Feature.CrashShield)) {
                        Prefs.crashShieldEnabled = true;
                        if (Environment.isMainProcess() && !CheckAndJsonUtils.isTestMode()) {
                            File crashDirectory = CrashReportStore.getReportsDirectory();
                            File[] files;
                            // File.listFiles returns null on I/O error or when the path is not a
                            // directory, so both null cases fall back to an empty array and the
                            // loop below does nothing.
                            if (crashDirectory == null) {
                                files = new File[0];
                            } else {
                                files = crashDirectory.listFiles(new ReportFileFilter(4));
                                if (files == null) {
                                    files = new File[0];
                                }
                            }
                            ArrayList arrayList = new ArrayList();
                            for (File file : files) {
                                CrashReport report = CrashReport.load(file);
                                // Invalid reports are skipped, and a JSONException skips only that
                                // report.
                                if (report.isValid()) {
                                    JSONObject payload = new JSONObject();
                                    try {
                                        payload.put("crash_shield", report.toString());
                                        Object[] formatArgs = {BatchLock.getAppId()};
                                        // The path is the app id followed by /instruments, so id
                                        // 123 gives 123/instruments; each request is also given a
                                        // CrashSender built from its report.
                                        arrayList.add(GraphRequest.newPostRequest(null, String.format("%s/instruments", Arrays.copyOf(formatArgs, 1)), payload, new CrashSender(1, report)));
                                    } catch (JSONException unused) {
                                    }
                                }
                            }
                            // All collected requests go out as one batch on BatchLock's executor;
                            // with none, no batch is created.
                            if (!arrayList.isEmpty()) {
                                GraphRequestBatch batch = new GraphRequestBatch(arrayList);
                                ContextOps.checkBatch(batch);
                                new GraphBatchTask(batch).executeOnExecutor(BatchLock.getExecutor(), new Void[0]);
                            }
                        }
                        ExceptionGuard.enabled = true;
                    }
                    Features.isEnabled(Features.Feature.ThreadCheck);
                }
                return;
            case 13:
                if (z) {
                    CrashReportStore.sendErrorReports();
                }
                return;
            default:
                if (z) {
                    Starter.start();
                }
                return;
        }
    }

    /**
     * Throws an IOException with the message, without declaring it.
     */
    public static void throwIoMessage(String message) {
        throw sneakyThrow(new IOException(message));
    }

    /**
     * Stores the mode directly; any value outside the handled cases falls to the default branches.
     */
    public ThrowingDispatcher(int i) {
        this.switching_field = i;
    }

    /**
     * T is inferred as RuntimeException at each call site and the cast is erased at runtime, so a
     * checked exception leaves without a throws clause and keeps its own type. The return type
     * lets callers write throw sneakyThrow(...), so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
