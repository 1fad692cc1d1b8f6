/*
 * Runnable that starts a translation. In mode 0 it first identifies the language of the text with
 * the ML Kit language identifier and hands the result to a TranslateTask; any other mode calls the
 * owner's translate directly. When the target language is not supported, it reports an error to
 * the callback and releases the owner.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import com.google.mlkit.nl.languageid.internal.LanguageIdentifierImpl;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LanguageDetectTask implements Runnable {
    /**
     * The three-argument constructor fixes this at 0, and the five-argument one takes it from its
     * caller.
     */
    public final int mode;
    public final TranslationService owner;
    public final String text;
    public final PhotoPresenter callback;
    public LanguageDetectTask(TranslationService translationService, String text, PhotoPresenter translationCallback) {
        this.mode=0;
        this.owner=translationService;
        this.text=text;
        this.callback=translationCallback;
    }
    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                System.currentTimeMillis();
                Objects.toString(this.callback);
                int level = AppConstants.logLevel;

                LocaleItem locale = owner.targetLocale;
                // A null code means the owner's target locale has no translation language, so mode
                // 0 stops here.
                String lang = LanguageCodes.toTranslateCode(locale.code);
                if (lang == null) {
                    this.callback.onError(new RuntimeException("Target language is not supported: " + locale.code));
                    this.owner.release();
                }
                else {
                    // The task gets the owner, target code, callback and text before the
                    // identification starts.
                    TranslateTask task = new TranslateTask(this.owner, lang, this.callback, this.text);
                    // The identifier is made by the first identification and kept by the owner.
                    if (this.owner.languageIdentifier == null) {
                        this.owner.languageIdentifier = new LanguageIdentifierImpl(new IdentificationModel(), this.owner.executor, null);
                    }
                    LanguageIdentifierImpl languageIdentifierImpl = (LanguageIdentifierImpl) this.owner.languageIdentifier;
                    String text = this.text;
                    ViewBindings.checkNotNull("Text can not be null", text);

                    IdentificationModel languageId = (IdentificationModel)languageIdentifierImpl.c0.get();

                    // A missing model means the identifier was closed, and the check then fails
                    // with that message.
                    ViewBindings.checkArgumentWithMessage("LanguageIdentification has been closed", languageId!=null);

                    // inactive is true while the model's loaded flag is false, and it goes into
                    // the callable together with the text.
                    boolean inactive = !((AtomicBoolean) languageId.loadedFlag).get();
                    Task pendingResult= languageId.runTask(languageIdentifierImpl.b0, new IdentifyLanguageCallable(languageIdentifierImpl, languageId, text,inactive), (TaskCallbackAdapter)languageIdentifierImpl.d0.Y);

                    ActionHandler translateTask = new ActionHandler(22, task);
                    // Both outcomes go to the same TranslateTask: success on the main thread,
                    // failure through a separate handler.
                    pendingResult.addOnSuccessListener(TaskExecutors.MAIN_THREAD, translateTask);

                    MultiTaskHandler callback = new MultiTaskHandler(24, task);
                    pendingResult.addOnFailureListener(callback);
                }
                return;
            }
            case 1: {
                int level = AppConstants.logLevel;
                this.owner.translate(this.text, this.callback);
                return;
            }
            default: {
                int level = AppConstants.logLevel;
                this.owner.translate(this.text, this.callback);
                return;
            }
        }
    }

    /**
     * The locale argument is not stored; only the mode, owner, text and callback are.
     */
    public LanguageDetectTask(TranslationService translationService, LocaleItem locale, String text, PhotoPresenter translationCallback, int mode) {
        this.mode=mode;
        this.owner=translationService;
        this.text=text;
        this.callback=translationCallback;
    }
}
