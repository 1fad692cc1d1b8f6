package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.nl.translate.internal.TranslatorImpl;

/**
 * Kind 12: once the translator of a language pair is ready, translates the text with it. Whether
 * it succeeds or fails, the translation service then starts its next queued text.
 */
public final class TranslationContinuation implements Continuation<Object, Task<String>> {
    public final int kind;
    public final TranslationService service;
    public final String text;
    public final LanguagePairKey languagePair;

    public TranslationContinuation(int kind, TranslationService service, String text, LanguagePairKey languagePair) {
        this.kind = kind;
        this.service = service;
        this.text = text;
        this.languagePair = languagePair;
    }

    @Override
    public Task<String> then(Task<Object> ready) throws Exception {
        if (!ready.isSuccessful()) {
            service.finish();
            Exception error = ready.getException();
            throw error != null ? error : new IllegalStateException("Translator was not prepared");
        }
        TranslatorImpl translator = (TranslatorImpl) service.translators.get(languagePair);
        Task<String> translation = translator.translate(text);
        translation.addOnCompleteListener(done -> service.finish());
        return translation;
    }
}
