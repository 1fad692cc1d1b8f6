/*
 * Gathers several callback roles in one class, with type choosing the behaviour inside accept,
 * map, createExtractors and dispatch. Each of those switches handles a few values and sends every
 * other value to its default branch. onResult, complete and onReportEnqueued do not read type.
 * onResult stores and registers a push token, and onReportEnqueued deletes a report file once the
 * report is queued. Static helpers build exception messages by plain concatenation and throw them.
 * The five shared instances use types 19 to 23 to select the branches of dispatch.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.model.server.AudioUploadData;
import com.tellavan.dating.model.server.AuthGoogleResp;

import java.io.File;
import java.io.InvalidObjectException;
import java.util.List;
import java.util.Objects;

public final class MultiTaskHandler implements io.reactivex.functions.Consumer, ContainerExtractorFactory, ValueConsumer, ResultCallback, ValueMapper, ArrayProvider, TaskCallback, Mapper, ErrorCallback, com.google.android.gms.tasks.OnFailureListener {
    /**
     * Fixed at construction. A value that a switch does not list takes that switch's default
     * branch; for example, type 19 in map is treated as an audio upload response.
     */
    public final int type;

    public MultiTaskHandler(int type) {
        this.type = type;
    }

    // Instances
    public static final MultiTaskHandler PREPARER = new MultiTaskHandler(19);
    public static final MultiTaskHandler COLLECTOR = new MultiTaskHandler(20);
    public static final MultiTaskHandler DISPATCHER = new MultiTaskHandler(21);
    public static final MultiTaskHandler VALIDATOR = new MultiTaskHandler(22);
    /**
     * dispatch's switch does not list 23, so CLOSER reaches finish through the default branch.
     */
    public static final MultiTaskHandler CLOSER = new MultiTaskHandler(23);

    public static void throwInvalidObject(int i, String message) throws InvalidObjectException {
        // message and i are joined with no separator and a '.' ends the text: ("Unsupported
        // version ", 3) gives "Unsupported version 3.".
        throw new InvalidObjectException(message + i + '.');
    }

    public static void throwIllegalArgument(String message, float point, Object minPoint1, float maxPoint0) {
        // The values are joined with no separator, so ("x=", 1.5f, "a", 2.0f) gives "x=1.5a2.0";
        // although the return type is void, the method always throws.
        throw new IllegalArgumentException(message + point + minPoint1 + maxPoint0);
    }

    public static void throwIllegalArgumentWithValues(String message, Object o, int i, Object j, int i2) {
        // Joins the values in argument order (message, o, i, j, i2) with no separators, like the
        // helper above.
        throw new IllegalArgumentException(new StringBuilder(message).append(o).append(i).append(j).append(i2).toString());
    }

    public static void throwIllegalArgumentFormatted(String message, Object lastOffset, Object i, Object sampleRemovalTime, Object attempts, Object j) {
        throw new IllegalArgumentException(new StringBuilder(message).append(lastOffset).append(i).append(sampleRemovalTime).append(attempts).append(j).toString());
    }

    public static void throwRuntime(String message, Object s, Throwable throwable) {
        // The throwable becomes the cause, so its stack trace is kept with the new exception.
        throw new RuntimeException(new StringBuilder(message).append(s).toString(), throwable);
    }

    public static void throwIllegalState(int responseCode, String message) {
        // The code follows the message: ("code ", 404) gives "code 404".
        throw new IllegalStateException(message + responseCode);
    }

    /** A failed task is handled as any other error. */
    @Override
    public void onFailure(Exception exception) {
        onError3(exception);
    }

    @Override
    public void onError3(Exception exception) {
        Objects.toString(exception);
    }

    /** A finished task's result goes to onResult; its failure (an ErrorWrapper) to onError3. */
    @Override
    public void complete(Object result) {
        if (result instanceof ErrorWrapper) {
            onError3(((ErrorWrapper) result).exception);
        } else {
            onResult(result);
        }
    }

    @Override
    public void onResult(Object object) {
        // The object must be a String or the cast throws; a null token does nothing.
        String token = (String) object;
        if (token != null) {
            // The write holds the AppCache.instance monitor, the same lock that accept's type 0
            // holds for its preference write; the token is stored before ApiClient.registerPush is
            // called.
            synchronized (AppCache.instance) {
                Prefs.putString("TOKEN", token);
            }
            ApiClient.registerPush(token);
        }
    }

    @Override
    public void accept(Object object) {
        switch (this.type) {
            case 0:
                BaseResponse baseResponse = (BaseResponse) object;
                AppCache appCache = AppCache.instance;
                // Type 0 finishes a main-photo upload: it clears the updating flag first, saves
                // the uploaded flag under the AppCache lock, and only then sets privacy.
                appCache.setPhotoUpdating(false);
                synchronized (appCache) {
                    Prefs.putBoolean("main_photo_uploaded", true);
                }
                ApiClient.setPrivacy(null, new ApiRequestAction(1));
                return;
            case 3:
                Objects.toString((Throwable) object);
                return;
            case 8:
                ((EncoderPair) object).encoder.getClass();
                return;
            case 13:
                Objects.toString((Throwable) object);
                return;
            default:
                Objects.toString((Throwable) object);
                return;
        }
    }

    /** The ValueMapper role maps exactly as map does; the caller wraps the result. */
    @Override
    public Object optionalOf(Object object) {
        return map(object);
    }

    @Override
    public Object map(Object object) {
        switch (this.type) {
            case 5:
                BaseResponse baseResponse = (BaseResponse) object;
                GoogleAuthResult result = null;
                Objects.toString(baseResponse);
                String msg = "";
                // resultIsCorrect starts from the server's flag and can only be turned false
                // below. msg keeps the first error it records, for example "Error 403: denied".
                boolean resultIsCorrect = baseResponse.isSuccess();
                if (!resultIsCorrect) {
                    msg = "Error " + baseResponse.getCode() + ": " + baseResponse.getMsg();
                }
                boolean androidIdSame = false;
                boolean needReLogin = false;
                JsonElement response = (JsonElement) baseResponse.getData();

                // The data must be a non-empty JsonObject; anything else turns a response the
                // server reported as successful into a failure.
                if (response != null && (response instanceof JsonObject) && !((JsonObject) response).entrySet().isEmpty()) {
                    AuthGoogleResp authGoogleResp = AppCache.gson.fromJson(response, AuthGoogleResp.class);
                    Objects.toString(authGoogleResp);
                    if (authGoogleResp == null || authGoogleResp.getAndroidId() == null) {
                        if (resultIsCorrect) {
                            msg = "Server response is null or androidId is null";
                            resultIsCorrect = false;
                        }
                    } else {
                        String serverDeviceId = authGoogleResp.getAndroidId();
                        String deviceId = AppUtils.getDeviceId();
                        // A null device id makes this comparison false.
                        androidIdSame = serverDeviceId.equals(deviceId);
                        // These preferences are written whenever androidId is present, even when
                        // the response itself failed.
                        Prefs.putString("pref_android_id", serverDeviceId);
                        // The Google account's session, which every later call and the poll send.
                        Prefs.putString("pref_cookie", authGoogleResp.getCookie());
                        needReLogin = authGoogleResp.isNeedRelogin();
                    }
                } else if (resultIsCorrect) {
                    msg = "Server response is not JsonObject or empty";
                    resultIsCorrect = false;
                }

                // ERROR requires both a failure and a differing android id. A failed response
                // whose androidId equals this device's therefore still yields SUCCESS, with the
                // error text in message.
                if (!resultIsCorrect && !androidIdSame) {
                    result = GoogleAuthResult.ERROR;
                } else {
                    result = GoogleAuthResult.SUCCESS;
                }
                // message and needRelogin are written onto the object held by the chosen constant,
                // not onto a new instance.
                result.message = msg;
                result.needRelogin = needReLogin;
                return result;

            case 6:
                BaseResponse baseResponse2 = (BaseResponse) object;
                // Never returns null: a failure or missing data yields an empty JsonObject.
                return (baseResponse2.isSuccess() && baseResponse2.getData() != null)
                        ? (JsonElement) baseResponse2.getData()
                        : new JsonObject();
            case 7:
                List list = (List) object;
                return null;
            case 14:
                BaseResponse baseResponse3 = (BaseResponse) object;
                Objects.toString(baseResponse3);
                // Type 14 reduces the response to its success flag.
                return Boolean.valueOf(baseResponse3.isSuccess());
            case 18:
                // Type 18 unwraps the holder's value.
                return ((ObjectHolder) object).value;
            default:
                BaseResponse baseResponse4 = (BaseResponse) object;
                // Every failure path and every missing-id path returns an empty string, so the
                // default branch never returns null.
                if (baseResponse4.isSuccess()) {
                    AudioUploadData audioUploadData = (AudioUploadData) baseResponse4.getData();
                    Objects.toString(audioUploadData);
                    if (audioUploadData == null) {
                        return "";
                    }
                    if (audioUploadData.getAudioData() != null && audioUploadData.getAudioData().getAudioId() != null) {
                        return audioUploadData.getAudioData().getAudioId();
                    }
                    return "";
                }
                return "";
        }
    }

    @Override
    public ContainerExtractor[] createExtractors() {
        switch (this.type) {
            case 2:
                // Type 2 returns a single PlainExtractor. Every other type builds a
                // ConfiguredExtractor with a zero TimeOffset and the default payload and reader
                // settings. Each call creates fresh instances.
                return new ContainerExtractor[]{new PlainExtractor()};
            default:
                TimeOffset timeOffset = new TimeOffset(0L);
                PayloadConfig payloadConfig = PayloadConfig.DEFAULT;
                TypedWrapper wrapper = new TypedWrapper(18, payloadConfig);
                ReaderFactory readerFactory = ReaderFactories.DEFAULT;
                return new ContainerExtractor[]{new ConfiguredExtractor(1, readerFactory, timeOffset, wrapper)};
        }
    }

    @Override
    public Object onReportEnqueued(Task messageEvent) {
        // Returns whether the report was enqueued; a report file that cannot be deleted is only
        // logged and the report still counts as enqueued.
        boolean enqueued = true;
        if (messageEvent.isSuccessful()) {
            // getResult is read only after isSuccessful is true, and its value must be a
            // QueuedReport.
            QueuedReport report = (QueuedReport) messageEvent.getResult();
            Log.d("FirebaseCrashlytics", "Crashlytics report successfully enqueued to DataTransport: " + report.reportId);
            File file = report.reportFile;
            if (file.delete()) {
                Log.d("FirebaseCrashlytics", "Deleted report file: " + file.getPath());
            } else {
                Log.w("FirebaseCrashlytics", "Crashlytics could not delete report file: " + file.getPath());
            }
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", messageEvent.getException());
            enqueued = false;
        }
        return Boolean.valueOf(enqueued);
    }

    public void dispatch(ActionEventHandler actionHandler2, ActionEvent target) {
        switch (this.type) {
            // The types map as follows: 19 (PREPARER) to dispatch, 20 (COLLECTOR) to update, 21
            // (DISPATCHER) to cancel and 22 (VALIDATOR) to start. CLOSER and any other type fall
            // through to finish. Only the first three pass the event along.
            case 19:
                actionHandler2.dispatch(target);
                return;
            case 20:
                actionHandler2.update(target);
                return;
            case 21:
                actionHandler2.cancel(target);
                return;
            case 22:
                actionHandler2.start();
                return;
            default:
                actionHandler2.finish();
                return;
        }
    }

    public MultiTaskHandler(int type, Object object) {
        // The second argument is not stored; the instance behaves like one built from type alone.
        this.type = type;
    }
}
