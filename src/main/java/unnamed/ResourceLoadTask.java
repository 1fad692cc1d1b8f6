/*
 * Loads a resource of the given kind and key through ResourceLoader when called. It prefers the
 * weakly held context and falls back to the strongly held one.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public final class ResourceLoadTask implements Callable {
    public final WeakReference contextRef;
    public final Context fallbackContext;
    public final int kind;
    public final String key;

    public ResourceLoadTask(WeakReference weakReference, Context context, int i, String str) {
        this.contextRef = weakReference;
        this.fallbackContext = context;
        this.kind = i;
        this.key = str;
    }

    @Override
    public final Object call() {
        Context context = (Context) this.contextRef.get();
        // The weak referent is null once the context has been garbage collected.
        if (context == null) {
            context = this.fallbackContext;
        }
        return ResourceLoader.load(this.kind, context, this.key);
    }
}
