// Stand-in for ML Kit's identify-language job (ML Kit internals, not served by the registry): names
// the language of one text with the identifier's script rule.
package unnamed;

import com.google.mlkit.nl.languageid.internal.LanguageIdentifierImpl;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class IdentifyLanguageCallable implements Callable<String> {
    public final LanguageIdentifierImpl identifier;
    public final IdentificationModel model;
    public final String text;
    /** True when the model had not been loaded yet when the job was made. */
    public final boolean firstRun;

    public IdentifyLanguageCallable(LanguageIdentifierImpl identifier, IdentificationModel model, String text, boolean firstRun) {
        this.identifier = identifier;
        this.model = model;
        this.text = text;
        this.firstRun = firstRun;
    }

    /** The language tag of text, "und" when it cannot be told; the first run marks the model loaded. */
    @Override
    public String call() {
        if (firstRun) {
            ((AtomicBoolean) model.loadedFlag).set(true);
        }
        return LanguageIdentifierImpl.identifyLanguage(text);
    }
}
