// Stand-in for ML Kit's on-device translator (com.google.mlkit translate), which the registry doesn't
// serve: no translation model exists here, so translate() hands the text back unchanged; only the
// members the app uses.
package com.google.mlkit.nl.translate.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class TranslatorImpl {
    public final String sourceLanguage;
    public final String targetLanguage;
    /** Runs the translator's work (model checks, translations) one task after another. */
    public final TaskRunner d0 = new TaskRunner();

    public TranslatorImpl(String sourceLanguage, String targetLanguage) {
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }

    /** Without a model the text comes back as it was given. */
    public Task<String> translate(String text) {
        return Tasks.forResult(text);
    }

    /** Runs callables on their executor and gives their outcome as a Task. */
    public static final class TaskRunner {
        public <T> Task<T> i(Executor executor, Callable<T> callable) {
            TaskCompletionSource<T> source = new TaskCompletionSource<>();
            executor.execute(() -> {
                try {
                    source.setResult(callable.call());
                } catch (Exception ex) {
                    source.setException(ex);
                }
            });
            return source.getTask();
        }
    }
}
