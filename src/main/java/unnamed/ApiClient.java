/*
 * Shared Retrofit client for the app's server. The constructor builds a Gson converter, a cookie
 * jar, an OkHttp client and the service proxy held in api. Each static helper attaches the stored
 * cookie and the client tag "android_client2". It then either enqueues the call with the caller's
 * BaseResponseCallback or returns an RxJava Single for the caller to subscribe to. Separately,
 * enqueue and drainQueue keep a FIFO of PendingCall objects and start one at a time under the busy
 * flag. A new call is folded into the last queued one when tryMerge accepts it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;

import com.tellavan.dating.model.Coordinates;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.server.CreateContactBody;
import com.tellavan.dating.model.server.PaymentConfirmBody;
import com.tellavan.dating.model.server.PushRegBody;
import com.tellavan.dating.model.server.SendMessageBody;
import com.tellavan.dating.model.server.SetFavoritesBody;
import com.tellavan.dating.model.server.SettingsData;
import com.tellavan.dating.model.server.VoteBody;

import java.io.File;
import java.net.CookieManager;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import io.reactivex.Single;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tellavan.dating.api.ApiConfig;
import com.tellavan.dating.api.BooleanTypeAdapter;

import okhttp3.ConnectionPool;
import okhttp3.CookieJar;
import okhttp3.Dispatcher;
import okhttp3.JavaNetCookieJar;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {
    /**
     * Built when the class loads, so a setup failure surfaces as IllegalStateException during
     * class initialization.
     */
    public static final ApiClient apiClientInstance = new ApiClient();
    public TabooApiService api;
    /**
     * True while a PendingCall has been started. drainQueue starts nothing while it is set, and
     * sets it back to false itself only when it finds the queue empty.
     */
    public boolean busy = false;
    /**
     * Calls waiting their turn. New calls go to the tail, which is also where enqueue tries to
     * merge.
     */
    public final LinkedList<PendingCall> pendingCalls = new LinkedList<>();
    /**
     * The same jar goes into every client that buildHttpClient makes, so cookies the server sets
     * are sent again on later requests.
     */
    public CookieJar cookieHandler;
    public ApiClient() {
        // Any Throwable from setup is caught here and rethrown with its cause attached.
        try
        {
            // Gson reading booleans with BooleanTypeAdapter.
            Gson converter = new GsonBuilder().registerTypeAdapter(Boolean.class, new BooleanTypeAdapter()).create();
            cookieHandler = new JavaNetCookieJar(new CookieManager());
            Retrofit.Builder serviceBuilder = new Retrofit.Builder();
            // The setting "dating.server" may point the base URL at another server.
            serviceBuilder.baseUrl(ApiConfig.serverAddress("https://server.example"));
            serviceBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            serviceBuilder.addConverterFactory(GsonConverterFactory.create(converter));
            // buildHttpClient reads cookieHandler, so this call has to come after the jar is
            // created above; otherwise the client would get a null jar.
            serviceBuilder.client(buildHttpClient(false));
            // Replies come back on the main thread, as Retrofit does by itself on a device.
            serviceBuilder.callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post);
            api = serviceBuilder.build().create(TabooApiService.class);
        }
        catch (Throwable e)
        {
            e.toString();
            throw new IllegalStateException("ApiClient setup failed", e);
        }
    }

    /**
     * Builds an OkHttp client that uses the platform's default trust store, 60-second connect,
     * read and write timeouts, and the shared cookie jar. includeInterceptor picks the mode of the
     * first interceptor: true gives ConfigurableInterceptor(3) and false gives 4. A mode-5
     * interceptor is always added after it, so it runs second. Exceptions are passed to
     * ThrowingDispatcher.throwRuntimeWrapped, and the method returns null only if that call
     * returns normally.
     */
    public final OkHttpClient buildHttpClient(final boolean includeInterceptor) {
        try {
            final TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trusted certificates.
            trustManagerFactory.init((KeyStore) null);
            X509TrustManager trustManager = null;
            // The first X509TrustManager found is used both for the SSLContext and for OkHttp's
            // sslSocketFactory, which needs the same manager to check certificate chains.
            for (TrustManager candidate : trustManagerFactory.getTrustManagers()) {
                if (candidate instanceof X509TrustManager) {
                    trustManager = (X509TrustManager) candidate;
                    break;
                }
            }
            if (trustManager == null) {
                throw new IllegalStateException("No X509TrustManager available");
            }
            final TrustManager[] trustManagers = new TrustManager[] { trustManager };
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagers, new SecureRandom());
            final SSLSocketFactory sslFactory = sslContext.getSocketFactory();
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            clientBuilder.connectionPool(new ConnectionPool());
            clientBuilder.sslSocketFactory(sslFactory, trustManager);
            ConfigurableInterceptor interceptor = includeInterceptor ? new ConfigurableInterceptor(3) : new ConfigurableInterceptor(4);
            clientBuilder.addInterceptor(interceptor);
            clientBuilder.dispatcher(new Dispatcher());
            TimeUnit unit = TimeUnit.SECONDS;
            clientBuilder.connectTimeout(60L, unit);
            clientBuilder.readTimeout(60L, unit);
            clientBuilder.writeTimeout(60L, unit);
            CookieJar cookieJar = cookieHandler;
            clientBuilder.cookieJar(cookieJar);
            ConfigurableInterceptor interceptor2 = new ConfigurableInterceptor(5);
            clientBuilder.addInterceptor(interceptor2);
            return clientBuilder.build();
        } catch (Exception e)
        {
            ThrowingDispatcher.throwRuntimeWrapped(e);
        }
        return null;
    }

    /**
     * Helpers that take a BaseResponseCallback enqueue the call, and the result arrives on the
     * main thread through the callback executor set in the constructor.
     */
    public static void voteFor(String userId, int vote, BaseResponseCallback baseResponse)
    {
        VoteBody voteBody = new VoteBody(userId, vote);
        apiClientInstance.api.vote(getCookie(), "android_client2", voteBody).enqueue(baseResponse);
    }
    public static void blockUser(String userId)
    {
        HashMap<String, Object> body = new HashMap<>(1);
        body.put("user_id_to", userId);
        // The id travels under the key user_id_to. No caller callback is taken, so the response
        // goes to ApiRequestAction(3).
        apiClientInstance.api.doView(getCookie(), "android_client2", body).enqueue(new ApiRequestAction(3));
    }
    public static void registerPush(String pushToken)
    {
        // When the migration check passes, the given token is not sent at all, and
        // resubscribeToPush runs instead.
        if (LegacyPrefsMigration.isPushTokenMigrated())
        {
            LegacyPrefsMigration.resubscribeToPush();
        }
        else
        {
            PushRegBody body = new PushRegBody(pushToken);
            apiClientInstance.api.addWebPush(getCookie(), "android_client2", body).enqueue(new ApiRequestAction(0));
        }
    }
    public static void sendMessage(String userId, String messageText,
                                   BaseResponseCallback baseResponse)
    {
        SendMessageBody sendMessageBody = new SendMessageBody(userId, messageText);
        apiClientInstance.api.sendMessage(getCookie(), "android_client2", sendMessageBody).enqueue(baseResponse);
    }
    public static void deleteContact(String userId, BaseResponseCallback baseResponse)
    {
        apiClientInstance.api.getContactDetails(getCookie(), "android_client2", userId).enqueue(baseResponse);
    }
    public static void sendUserRequest(String userId, BaseResponseCallback baseResponse)
    {
        HashMap<String, Object> field = new HashMap<>(1);
        field.put("user_id_to", userId);
        apiClientInstance.api.updateLastActivityContactSync(getCookie(), "android_client2", field).enqueue(baseResponse);
    }
    public static void confirmPayment(String packageName, String purchaseToken, BaseResponseCallback response)
    {
        PaymentConfirmBody body = new PaymentConfirmBody(packageName, purchaseToken);
        apiClientInstance.api.approveAndroidPurchase(getCookie(), "android_client2", body).enqueue(response);
    }
    public static void createContact(String userId, BaseResponseCallback baseResponse)
    {
        CreateContactBody body = new CreateContactBody(userId);
        apiClientInstance.api.createContactSync(getCookie(), "android_client2", body).enqueue(baseResponse);
    }
    public static void setFavorite(String contactId, boolean value, BaseResponseCallback baseResponse)
    {
        // The flag is sent as an int; for example true gives SetFavoritesBody(contactId, 1).
        SetFavoritesBody body = new SetFavoritesBody(contactId, value ? 1 : 0);
        apiClientInstance.api.favoriteContactSync(getCookie(), "android_client2", body).enqueue(baseResponse);
    }
    public static void fetchProfile(String userId, BaseResponseCallback baseResponse)
    {
        apiClientInstance.api.blockUser(getCookie(), "android_client2", userId).enqueue(baseResponse);
    }
    /**
     * The chat's contact data with userId (get-contact).
     */
    public static void getChatInfo(String userId, BaseResponseCallback baseResponse)
    {
        apiClientInstance.api.getContactData(getCookie(), "android_client2", userId).enqueue(baseResponse);
    }
    /**
     * The VIP state comes with the own user (get-user).
     */
    public static void getVipStatus(BaseResponseCallback baseResponse)
    {
        apiClientInstance.api.getUserData(getCookie(), "android_client2").enqueue(baseResponse);
    }
    public static void fetchStatus(BaseResponseCallback baseResponse)
    {
        apiClientInstance.api.getAppConfig(getCookie(), "android_client2").enqueue(baseResponse);
    }
    public static void setPrivacy(String param, BaseResponseCallback baseResponse)
    {
        Call single;
        // A non-blank id fetches that user's data with getUserDataById. Any other value fetches
        // the user's own data with getUserData.
        if (AppUtils4.isNotBlank(param))
            single = apiClientInstance.api.getUserDataById(getCookie(), "android_client2", param);
        else
            single = apiClientInstance.api.getUserData(getCookie(), "android_client2");
        single.enqueue(baseResponse);
    }
    public static Single uploadAudio(Uri uri)
    {
        // A Uri without a path yields an empty path, so the File is built on "" instead of failing
        // here.
        String path = uri.getPath() != null ? uri.getPath() : "";
        File source = new File(path);
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        MediaType contentType = null;
        // MimeTypeMap gives null for an unknown extension. A null or malformed type makes
        // MediaType.get throw, which is caught below, so the body is created with a null content
        // type.
        String mimeType = extension != null ?  MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) : null;
        try {
            contentType = MediaType.get(mimeType);
        } catch (IllegalArgumentException | NullPointerException e) {
            // An unparsable MIME type leaves the content type unset
        }
        RequestBody request = RequestBody.create(contentType, source);
        // The multipart field is named "file" and carries the file's own name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", source.getName(), request);
        return apiClientInstance.api.uploadAudio(getCookie(), "https://" + Prefs.getString("pref_audio_write_server", ""),
                part, "1", "android_client2");
    }
    public static Single fetchItems(int page, int count)
    {
        // page and count are passed to the server unchanged.
        return apiClientInstance.api.getAvailableForCalls2(getCookie(), "android_client2", page, count);
    }

    public static Single fetchNotifications()
    {
        return apiClientInstance.api.getSettings(getCookie(), "android_client2");
    }
    public static Single fetchFavorites()
    {
        return apiClientInstance.api.getMyCounters(getCookie(), "android_client2");
    }
    public static Single fetchPending()
    {
        return apiClientInstance.api.getUser(getCookie(), "android_client2");
    }
    public static Single updateSettings(SettingsData settings)
    {
        HashMap<String, Object> field = new HashMap<>(1);
        field.put("settings", settings);
        return apiClientInstance.api.updateSettingsSingle(getCookie(), "android_client2", field);
    }
    public static String getCoordinate(String key)
    {
        User contact = AppCache.instance.getCurrentUser();
        // With no cached user, coordinates default to 0.0 and 0.0, so "lat" and "lng" both give
        // "0.0".
        Coordinates coordinates = contact != null ? contact.getCoordinates() : new Coordinates(0.0, 0.0);
        String out = "0";
        // Any key other than "lat" or "lng" returns "0". A null key throws NullPointerException at
        // equals.
        if (key.equals("lat"))
            out = String.valueOf(coordinates.getLat());
        else if (key.equals("lng"))
            out = String.valueOf(coordinates.getLon());
        return out;
    }
    public static String getCookie()
    {
        // Returns an empty string when no cookie is stored, and requests still go out with it.
        return Prefs.getString("pref_cookie", "");
    }
    public static String getPhotoUrl()
    {
        return "https://" + Prefs.getString("pref_photo_write_server", "");
    }
    public static String getLanguageCode(Context context)
    {
        String language = context.getResources().getConfiguration().locale.getLanguage();
        String countryCodeAndLanguage = context.getResources().getConfiguration().locale.toString();
        // Java's Locale reports Hebrew as the legacy code "iw", so the server is sent "he"
        // instead.
        if (language.equalsIgnoreCase("iw"))
            return "he";
        // Portuguese returns the whole locale string, so the region is kept; Locale.toString joins
        // language and country with an underscore, as in "pt_BR".
        if (language.equalsIgnoreCase("pt"))
            return countryCodeAndLanguage;
        String[] supportedLanguages = ApiConfig.HAS_TRANSLATIONS;
        // The bound 37 must not exceed the HAS_TRANSLATIONS length. Entries past index 36 are
        // never checked.
        for (int i = 0; i < 37; i++)
        {
            if (language.equals(supportedLanguages[i]))
                return language;
        }
        // Any language not found in the checked entries falls back to "en".
        return "en";
    }

    /**
     * Starts the head of the queue only when nothing is running. busy is set before the poll, so a
     * run() that calls drainQueue again synchronously returns early and does not start a second
     * call. When the queue is empty, busy is cleared and nothing runs.
     */
    public final void drainQueue() {
        if (busy) {
            int ignored = pendingCalls.size();
            return;
        }
        busy = true;
        PendingCall next = this.pendingCalls.poll();
        if (next != null) {
            next.run();
            return;
        }
        busy = false;
    }

    /**
     * Wraps the map and the caller's callback in a RequestCallback, together with this client, the
     * activity and the view, and then in a PendingCall. If the queue is not empty, the last entry
     * is offered the new call through tryMerge. When it accepts, the new call is not queued
     * separately. drainQueue then runs the head at once if the client is idle.
     */
    public final void enqueue(HashMap map, BaseResponseCallback callback, Activity activity, View view) {
        RequestCallback requestCallback = new RequestCallback(this, callback, activity, view, map);
        PendingCall newCall = new PendingCall(this, map, requestCallback);
        LinkedList queue = this.pendingCalls;
        if (queue.isEmpty()) {
            Objects.toString(newCall);
            queue.add(newCall);
            int ignored = queue.size();
        } else {
            PendingCall last = (PendingCall) queue.peekLast();
            // A refused merge appends the call at the tail, which keeps calls in arrival order.
            if (last == null || !last.tryMerge(newCall)) {
                Objects.toString(newCall);
                queue.add(newCall);
                int ignored = queue.size();
            } else {
                Objects.toString(newCall);
                last.toString();
            }
        }
        drainQueue();
    }
}
