package com.tellavan.dating.api;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Assert;
import org.junit.rules.ExternalResource;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import com.tellavan.dating.ui.activity.LoadActivity;
import com.tellavan.dating.util.FirebaseRemoteConfigHelper;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import unnamed.ApiClient;
import unnamed.AppCache;
import unnamed.AppRepository;
import unnamed.Prefs;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in server (stubs/server/start.sh) on a free port, once for the whole test JVM
 * (not at all when "dating.server" is already set),
 * points the setting "dating.server" at it, and stops it when the JVM exits. One server, because
 * the app's API clients (ApiClient.apiClientInstance, WebApi) are singletons that keep the address
 * they first read, and Robolectric reuses a sandbox, with its singletons, across test classes.
 * Trust comes from the truststore that start.sh writes to target/stub-server, given to the JVM in
 * surefire's argLine.
 */
public class StubServerRule extends ExternalResource {

    @Override
    protected void before() throws Throwable {
        // The address is a JVM-wide setting: a test class with its own Robolectric config gets its own
        // sandbox (and a fresh copy of this class), but must talk to the same server.
        synchronized (System.class) {
            if (System.getProperty("dating.server") == null) {
                start();
            }
        }
        forgetEventBus();
        forgetRemoteConfig();
    }

    /**
     * Each class starts with the app's event bus empty, as a new process does. Robolectric never
     * destroys a test's screens, so without this every screen of every earlier class (main screens,
     * call screens with their call sessions) would stay subscribed and answer this class's events.
     */
    private static void forgetEventBus() throws ReflectiveOperationException {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /**
     * Robolectric drops the main looper's messages after each test. A main-thread event that an
     * earlier test's screens posted is lost with them, and EventBus, which waits for that message
     * before it sends another, would hold back every main-thread event of this test.
     */
    private static void releaseMainThreadPoster() throws ReflectiveOperationException {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");   // made by the app's first use
        Field poster = EventBus.class.getDeclaredField("mainThreadPoster");
        bus.setAccessible(true);
        poster.setAccessible(true);
        Object handler = bus.get(null) == null ? null : poster.get(bus.get(null));
        if (handler != null) {
            Field active = handler.getClass().getDeclaredField("handlerActive");
            active.setAccessible(true);
            active.setBoolean(handler, false);
        }
    }

    /**
     * Each class starts the remote config as a new process does. Robolectric keeps the app's remote
     * config holder across classes but drops the main looper's messages after each test, so a class
     * that ended halfway through the holder's start (settings, defaults, fetch) would leave it
     * without its defaults for every later class.
     */
    private static void forgetRemoteConfig() throws ReflectiveOperationException {
        Field holder = FirebaseRemoteConfigHelper.class.getDeclaredField("instance");
        holder.setAccessible(true);
        holder.set(null, null);
    }

    private static void start() throws Throwable {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        ProcessBuilder builder = new ProcessBuilder("bash", "stubs/server/start.sh", "--quiet")
                .directory(new File(System.getProperty("user.dir")))
                .redirectErrorStream(true);
        builder.environment().put("STUB_PORT", String.valueOf(port));
        Process process = builder.start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        String line;
        while ((line = out.readLine()) != null && !line.contains("listening")) {
            // openssl and start-up lines
        }
        if (line == null) {
            throw new IllegalStateException("stub server did not start");
        }
        System.setProperty("dating.server", "https://127.0.0.1:" + port + "/");
    }

    /** Calls the server as the signed-in user, through the app's cookie jar (GET when json is null). */
    public static JSONObject call(String path, String json) throws Exception {
        return send(new OkHttpClient.Builder().cookieJar(ApiClient.apiClientInstance.cookieHandler).build(), null, path, json);
    }

    /** Calls the server as another session (its own cookie, or none), not through the app's jar. */
    public static JSONObject callAs(String cookie, String path, String json) throws Exception {
        return send(new OkHttpClient(), cookie, path, json);
    }

    private static JSONObject send(OkHttpClient client, String cookie, String path, String json) throws Exception {
        Request.Builder request = new Request.Builder().url(System.getProperty("dating.server") + path);
        if (json != null) {
            request.post(RequestBody.create(MediaType.parse("application/json"), json));
        }
        if (cookie != null) {
            request.header("Cookie", cookie);
        }
        try (Response response = client.newCall(request.build()).execute()) {
            return new JSONObject(response.body().string());
        }
    }

    /**
     * Signs the device in through the app's own start (AppRepository, as the launcher runs it: the
     * sign-in, then the user, the counters and the configs); the account's user_id and secret.
     */
    public static JSONObject signIn(String device) throws Exception {
        releaseMainThreadPoster();   // again for each test: a late main-thread event from earlier work may have been dropped since before()
        Prefs.putString("pref_android_id", device);   // which device: Robolectric gives every test the same ANDROID_ID
        boolean[] loaded = {false};
        AppRepository start = new AppRepository(0);
        start.callback = () -> loaded[0] = true;
        start.start(null);
        await(() -> loaded[0]);
        Assert.assertTrue("the app's sign-in did not finish", loaded[0]);
        return call("api/get-bind-password", null).getJSONObject("data");
    }

    /** Signs a device in, gives it the profile (update-profile's fields) and caches the user as the app does. */
    public static JSONObject signInWithProfile(String device, String profile) throws Exception {
        JSONObject me = signIn(device);
        call("api/update-profile", profile);
        AppCache.instance.saveCurrentUser(ApiClient.apiClientInstance.api
                .getUserInfo(ApiClient.getCookie(), "android_client2").blockingGet().getData().getUser());
        return me;
    }

    /** Starts the program from its launcher and returns the screen it opens (null when none within 30 s). */
    public static Intent launch() throws Exception {
        LoadActivity launcher = Robolectric.buildActivity(LoadActivity.class).setup().get();
        Intent next = null;
        long end = System.currentTimeMillis() + 30_000L;
        while (next == null && System.currentTimeMillis() < end) {
            Thread.sleep(50L);
            // the clock moves with real time, as on a device: the sign-in's retry of a failed call waits on it
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50L));
            next = shadowOf(launcher).getNextStartedActivity();
        }
        return next;
    }

    /**
     * Answers the photo chooser that a tap on an upload control opened on the screen: picks the
     * gallery and hands back a new 40x40 picture under this file name.
     */
    public static void pickGalleryPhoto(Activity screen, String fileName) throws Exception {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        File picture = new File(screen.getFilesDir(), fileName);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        Assert.assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    /** Runs the main looper until done holds, for at most 5 s. */
    public static void await(BooleanSupplier done) throws Exception {
        await(done, 0);
    }

    /**
     * Runs the main looper until done holds, for at most 100 looks, moving its clock on by
     * clockStepMs at each look (for screens that wait on their own timers).
     */
    public static void await(BooleanSupplier done, long clockStepMs) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(clockStepMs));
        }
    }

}
