// Stand-in for ML Kit's on-device language identifier (com.google.mlkit language-id), which the registry
// doesn't serve: no model is shipped, so a text is named only when its script belongs to one language,
// else "und" (undetermined); only the members the app uses.
package com.google.mlkit.nl.languageid.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public class LanguageIdentifierImpl {
    /** The tag for a text whose language cannot be told. */
    public static final String UNDETERMINED_LANGUAGE_TAG = "und";

    /** The identification model; null once the identifier is closed. */
    public final AtomicReference c0;
    /** The executor identification runs on. */
    public final Executor b0;
    /** Cancels identifications still running when the identifier closes. */
    public final Cancellation d0;

    public LanguageIdentifierImpl(Object model, Executor executor, Object cancellationToken) {
        this.c0 = new AtomicReference(model);
        this.b0 = executor;
        this.d0 = new Cancellation(cancellationToken);
    }

    /** Closes the identifier; later identifications fail on the missing model. */
    public void close() {
        c0.set(null);
        d0.cancelled = true;
    }

    /**
     * The language of text by its letters' script: a script written by one language only names that
     * language (kana Japanese, Hangul Korean, Han alone Chinese, Thai, Greek...); Latin, Cyrillic,
     * Arabic and mixed or letterless texts give "und".
     */
    public static String identifyLanguage(String text) {
        String found = null;
        boolean kana = false;
        boolean han = false;
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            i += Character.charCount(cp);
            if (!Character.isLetter(cp)) {
                continue;
            }
            Character.UnicodeScript script = Character.UnicodeScript.of(cp);
            if (script == Character.UnicodeScript.HIRAGANA || script == Character.UnicodeScript.KATAKANA) {
                kana = true;
                continue;
            }
            if (script == Character.UnicodeScript.HAN) {
                han = true;
                continue;
            }
            String lang = languageOf(script);
            if (lang == null || (found != null && !found.equals(lang))) {
                return UNDETERMINED_LANGUAGE_TAG;
            }
            found = lang;
        }
        if (kana) {
            return found == null ? "ja" : UNDETERMINED_LANGUAGE_TAG;
        }
        if (han) {
            return found == null ? "zh" : UNDETERMINED_LANGUAGE_TAG;
        }
        return found == null ? UNDETERMINED_LANGUAGE_TAG : found;
    }

    private static String languageOf(Character.UnicodeScript script) {
        switch (script) {
            case HANGUL: return "ko";
            case THAI: return "th";
            case GREEK: return "el";
            case HEBREW: return "iw";
            case ARMENIAN: return "hy";
            case GEORGIAN: return "ka";
            case BENGALI: return "bn";
            case TAMIL: return "ta";
            case TELUGU: return "te";
            case GUJARATI: return "gu";
            case KANNADA: return "kn";
            case MALAYALAM: return "ml";
            case KHMER: return "km";
            case LAO: return "lo";
            case MYANMAR: return "my";
            case SINHALA: return "si";
            case ETHIOPIC: return "am";
            default: return null;
        }
    }

    /** The cancellation token identifications run under, and whether it was cancelled. */
    public static final class Cancellation {
        public final Object Y;
        public volatile boolean cancelled;

        public Cancellation(Object token) {
            this.Y = token;
        }
    }
}
