/*
 * Two unrelated helpers with no shared state: setUniqueSpan replaces an exactly matching span, and
 * lookupCached reads from a ModuleCache created on first use under the class lock.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

public abstract class SpanHelper {
    public static ModuleCache cache;

    public static void setUniqueSpan(SpannableStringBuilder spannableStringBuilder, Object obj, int i, int i2) {
        // getSpans returns spans overlapping the range; only those of the same class with
        // identical bounds and exclusive-exclusive flags are removed, so repeated calls do not
        // stack copies.
        for (Object obj2 : spannableStringBuilder.getSpans(i, i2, obj.getClass())) {
            if (spannableStringBuilder.getSpanStart(obj2) == i && spannableStringBuilder.getSpanEnd(obj2) == i2 && spannableStringBuilder.getSpanFlags(obj2) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) {
                spannableStringBuilder.removeSpan(obj2);
            }
        }
        spannableStringBuilder.setSpan(obj, i, i2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public static OptionalModuleLoader lookupCached(String str) {
        OptionalModuleLoader loader;
        synchronized (SpanHelper.class) {
            ModuleKey key = new ModuleKey(str);
            synchronized (SpanHelper.class) {
                // The cache is created on the first lookup; the inner lock is the same monitor as
                // the outer one, which Java re-enters.
                if (cache == null) {
                    cache = new ModuleCache(0);
                }
                loader = (OptionalModuleLoader) cache.get(key);
            }
        }
        return loader;
    }



}
