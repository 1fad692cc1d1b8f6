package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

/**
 * The sign-in store: one shared preferences file for the app, read and written under lock.
 * Entries for an account are kept under "prefix:accountId".
 */
public final class PrefsStore {
    public static final ReentrantLock instanceLock = new ReentrantLock();
    public static PrefsStore instance;

    public final ReentrantLock lock = new ReentrantLock();
    public final Context context;
    public SharedPreferences prefs;

    public PrefsStore(Context context) {
        this.context = context;
    }

    public static PrefsStore of(Context context) {
        if (context == null) {
            throw new NullPointerException("null reference");
        }
        instanceLock.lock();
        try {
            if (instance == null) {
                instance = new PrefsStore(context.getApplicationContext());
            }
            return instance;
        } finally {
            instanceLock.unlock();
        }
    }

    public static String key(String prefix, String id) {
        return prefix + ":" + id;
    }

    /**
     * Opens the preferences file if it is not open yet.
     */
    public void load() {
        lock.lock();
        try {
            if (prefs == null) {
                prefs = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
            }
        } finally {
            lock.unlock();
        }
    }

    public String getString(String key) {
        load();
        lock.lock();
        try {
            return prefs.getString(key, null);
        } finally {
            lock.unlock();
        }
    }
}
