package unnamed;

import com.google.mlkit.nl.translate.internal.TranslatorImpl;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Translates chat and call text on the device; one shared instance, created by its first user.
 * Texts wait in the queue while a translation runs.
 */
public final class TranslationService {
    public static TranslationService instance;
    public final ArrayList queue = new ArrayList();
    public boolean running;
    /** The language texts are translated into: the device's language. */
    public final LocaleItem targetLocale = new LocaleItem(Locale.getDefault().getLanguage());
    /** Languages kept in preference order (LocaleItem); entries 0 and 1, the target and English, are never deleted. */
    public final ArrayList languages = new ArrayList();
    /** Models used in this session (LocaleItem), oldest first; the oldest is deleted first when space runs out. */
    public final ArrayList loadedModels = new ArrayList();
    /** Tags of the languages whose model is on the device. */
    public final HashSet downloadedLanguages = new HashSet();
    /** Tags of the languages whose model is being downloaded, with their download. */
    public final HashMap pendingDownloads = new HashMap();
    /** Translators by language pair (LanguagePairKey to the ML Kit translator), made on first use. */
    public final HashMap translators = new HashMap() {
        @Override
        public Object get(Object key) {
            LanguagePairKey pair = (LanguagePairKey) key;
            return computeIfAbsent(pair, k -> new TranslatorImpl(pair.sourceLanguage, pair.targetLanguage));
        }
    };
    /** The ML Kit language identifier, made by the first identification. */
    public Object languageIdentifier;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Identification and translation steps run here, one after another. */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public TranslationService() {
        languages.add(targetLocale);
        languages.add(new LocaleItem("en"));
    }

    /**
     * Translates text into the target language and reports to callback. While a translation runs,
     * the text waits in the queue; finish() starts the next one.
     */
    public void translate(String text, PhotoPresenter callback) {
        synchronized (this) {
            if (running) {
                queue.add(new Object[]{text, callback});
                return;
            }
            running = true;
        }
        executor.execute(new LanguageDetectTask(this, text, callback));
    }

    /** Ends the current translation and starts the next queued text, if any. */
    public void finish() {
        Object[] next;
        synchronized (this) {
            if (queue.isEmpty()) {
                running = false;
                return;
            }
            next = (Object[]) queue.remove(0);
        }
        executor.execute(new LanguageDetectTask(this, (String) next[0], (PhotoPresenter) next[1]));
    }

    /**
     * Frees the model of locale to make room, then runs next on the main thread (it retries the
     * translation). callback is the translation that asked for the room.
     */
    public void deleteModel(LocaleItem locale, Runnable next, PhotoPresenter callback) {
        synchronized (this) {
            downloadedLanguages.remove(locale.localeTag);
            loadedModels.remove(locale);
            pendingDownloads.remove(locale.localeTag);
        }
        handler.post(next);
    }

    /**
     * Frees the shared service's pending work (low memory, or a translation that cannot start):
     * the queue is emptied and the service marked not running.
     */
    public static void release() {
        TranslationService service = instance;
        if (service != null) {
            synchronized (service) {
                service.queue.clear();
                service.running = false;
            }
        }
    }
}
