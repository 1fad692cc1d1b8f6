/*
 * Gathers static helpers for coroutine jobs, lists, null checks and byte escaping alongside an
 * abstract typeface loader. Subclasses build typefaces from resource entries or font info and
 * receive success and failure callbacks. dispatchFailure posts the failure to the main looper
 * before it reaches onRequestFailed. loadFromCache copies a raw resource into a temp file, creates
 * a typeface from it and deletes the file in every outcome once the file exists. onPrepare,
 * onSetup and onInitialize are empty defaults that subclasses may override.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontsContractCompat.FontInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;

public abstract class TypefaceLoader {

    public static final Symbol NULL_MARKER = new Symbol("NULL");
    public static final Symbol UNINITIALIZED_MARKER = new Symbol("UNINITIALIZED");

    public TypefaceLoader() {
        new ConcurrentHashMap<>();
    }

    public TypefaceLoader(int unused) {
    }

    public static final void cancel(CoroutineContext context, CancellationException cause) {
        // A context without a Job is left alone.
        Job job = context.get(Job.Key);
        if (job != null) {
            job.cancel(cause);
        }
    }

    public static final void throwIfJobCancelled(CoroutineContext context) {
        Job job = context.get(Job.Key);
        // Throws for any job that is no longer active, whether completed or cancelled; a context
        // with no Job never throws.
        if (job != null && !job.isActive()) {
            throw job.getCancellationException();
        }
    }

    // Picks the entry whose weight and italic flag are closest to the requested style.
    public static FontInfo findBestFont(FontInfo[] fonts, int style) {
        // Bit 0 of style selects bold (700) over regular (400), and bit 1 selects italic.
        int targetWeight = (style & 1) == 0 ? 400 : 700;
        boolean italic = (style & 2) != 0;
        FontInfo best = null;
        int bestScore = Integer.MAX_VALUE;
        for (FontInfo font : fonts) {
            // Weight distance is doubled and an italic mismatch adds only 1, so weight dominates;
            // for style 3, an upright 700 scores 1 while an italic 600 scores 200.
            int score = Math.abs(font.getWeight() - targetWeight) * 2 + (font.isItalic() == italic ? 0 : 1);
            // Only a strictly lower score replaces the current best, so ties keep the earlier
            // font, and an empty array returns null.
            if (best == null || bestScore > score) {
                best = font;
                bestScore = score;
            }
        }

        return best;
    }

    public static final CoroutineDispatcher asCoroutineDispatcher(Executor executor) {
        // Each call wraps the executor in a new dispatcher; closing that dispatcher is left to the
        // caller.
        return ExecutorsKt.from(executor);
    }

    // Registers the handler on the job; invokeImmediately runs it at once when the job has already
    // completed (or is cancelling, for an onCancelling handler).
    public static final DisposableHandle invokeOnJob(Job job, boolean onCancelling, Function1<? super Throwable, Unit> handler) {
        return job.invokeOnCompletion(onCancelling, true, handler);
    }

    public static List singletonListOf(Object element) {
        return Collections.singletonList(element);
    }

    public static List listOf(Object... elements) {
        // Arrays.asList is fixed-size and backed by the argument array; empty input returns the
        // shared empty list.
        if (elements.length > 0) {
            return Arrays.asList(elements);
        }

        return CollectionsKt.emptyList();
    }

    public static ArrayList mutableListOf(Object... elements) {
        // Copying the fixed-size Arrays.asList view gives a growable list that is detached from
        // the argument array.
        if (elements.length == 0) {
            return new ArrayList<>();
        }

        return new ArrayList<>(Arrays.asList(elements));
    }

    public static void checkNotNull(String name, Object value) {
        // Non-null values return with no side effect; only null reaches the reporter.
        if (value != null) {
            return;
        }

        ThrowHelpers.reportNull(name);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    // Escapes the bytes as a C-style string literal, using octal for non-printable values.
    public static String escapeBytes(ByteSequence bytes) {
        // The size is only a starting capacity, because escaped bytes produce two to four
        // characters each.
        StringBuilder builder = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            byte value = bytes.byteAt(i);
            switch (value) {
                case 7:
                    builder.append("\\a");
                    break;
                case 8:
                    builder.append("\\b");
                    break;
                case 9:
                    builder.append("\\t");
                    break;
                case 10:
                    builder.append("\\n");
                    break;
                case 11:
                    builder.append("\\v");
                    break;
                case 12:
                    builder.append("\\f");
                    break;
                case 13:
                    builder.append("\\r");
                    break;
                case 34:
                    builder.append("\\\"");
                    break;
                case 39:
                    builder.append("\\'");
                    break;
                case 92:
                    builder.append("\\\\");
                    break;
                default:
                    // Printable ASCII from space (32) to tilde (126) is copied as-is.
                    if (value >= 32 && value <= 126) {
                        builder.append((char) value);
                        break;
                    }
                    builder.append('\\');
                    // The three digits come from bits 6-7, 3-5 and 0-2 of the byte; the masks drop
                    // sign-extension bits, so -1 (0xFF) becomes \377 and 0 becomes \000.
                    builder.append((char) ((value >>> 6 & 3) + '0'));
                    builder.append((char) ((value >>> 3 & 7) + '0'));
                    builder.append((char) ((value & 7) + '0'));
                    break;
            }
        }

        return builder.toString();
    }

    public void onPrepare(Context context, GlideBuilder builder) {
    }

    public void dispatchFailure(final int reason) {
        // Whatever thread calls this, onRequestFailed later runs on the main thread.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(() -> onRequestFailed(reason));
    }

    public Typeface loadFromCache(Context context, Resources resources, int rawResourceId, String cacheName, int style) {
        Typeface result = null;
        // If no temp file is available, nothing is copied and the result is null.
        File file = TypefaceCompatUtil.getTempFile(context);
        if (file != null) {
            Typeface typeface;

            try {
                // When the copy fails, control falls through and null is returned after the file
                // is deleted.
                if (TypefaceCompatUtil.copyToFile(file, resources, rawResourceId)) {
                    typeface = Typeface.createFromFile(file.getPath());
                    return typeface;
                }
            } catch (RuntimeException e) {
                return result;
            } finally {
                // The temp file is removed on every path, including the successful return.
                file.delete();
            }
        }

        return result;
    }

    public void onInitialize() {
    }

    public void onSetup(Context context, Glide glide, Registry registry) {
    }

    public abstract Typeface createFromResource(Context context, FontFamilyFilesResourceEntry familyEntry, Resources resources, int style);

    /**
     * findBestFont can choose the closest entry for the requested style from these fonts.
     */
    public abstract Typeface createFromFontInfo(Context context, FontInfo[] fonts, int style);

    /**
     * dispatchFailure delivers its reason here on the main thread.
     */
    public abstract void onRequestFailed(int reason);

    public abstract void onRequestSucceeded(Typeface typeface);

}
