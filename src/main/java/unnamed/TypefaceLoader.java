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

public abstract class TypefaceLoader {

    public static final nq2 NULL_MARKER = new nq2("NULL");
    public static final nq2 UNINITIALIZED_MARKER = new nq2("UNINITIALIZED");

    public TypefaceLoader() {
        new ConcurrentHashMap<>();
    }

    public TypefaceLoader(int unused) {
    }

    public static final void cancel(uo0 context, CancellationException cause) {
        // A context without a job makes this a no-op.
        hi2 job = (hi2) context.C(pt2.e0);
        if (job != null) {
            job.d(cause);
        }
    }

    public static final void ensureActive(uo0 context) {
        hi2 job = (hi2) context.C(pt2.e0);
        // Throws the job's cancellation exception only when a job exists and is no longer active.
        if (job != null && !job.a()) {
            throw ((qi2) job).y();
        }
    }

    // Picks the entry whose weight and italic flag are closest to the requested style.
    public static dq1 findBestFont(dq1[] fonts, int style) {
        // Style bit 1 selects weight 700, otherwise 400; bit 2 requests italic.
        int targetWeight = (style & 1) == 0 ? 400 : 700;
        boolean italic = (style & 2) != 0;
        dq1 best = null;
        int bestScore = Integer.MAX_VALUE;
        for (dq1 font : fonts) {
            // Weight distance counts double and an italic mismatch adds 1. Weight 500 upright
            // against bold italic scores 200*2+1 = 401.
            int score = Math.abs(x77.a(font) - targetWeight) * 2 + (x77.b(font) == italic ? 0 : 1);
            // Strict comparison keeps the first of equally scored fonts; an empty array returns
            // null.
            if (best == null || bestScore > score) {
                best = font;
                bestScore = score;
            }
        }

        return best;
    }

    public static final xo0 asDispatcher(Executor executor) {
        return new pe1(executor);
    }

    public static final v61 invokeOnCompletion(hi2 job, boolean onCancelling, li2 handler) {
        if (job instanceof qi2) {
            return ((qi2) job).I(onCancelling, handler);
        }

        boolean cancelling = handler.l();
        ki2 wrapper = new ki2(handler);
        return ((qi2) job).I(onCancelling, cancelling ? new pe2(wrapper) : new qe2(wrapper));
    }

    public static List singletonListOf(Object element) {
        return Collections.singletonList(element);
    }

    public static List listOf(Object... elements) {
        // Arrays.asList is fixed-size and backed by the argument array; empty input returns the
        // shared ac1.X.
        if (elements.length > 0) {
            return Arrays.asList(elements);
        }

        return ac1.X;
    }

    public static ArrayList mutableListOf(Object... elements) {
        // Always returns a new ArrayList, so callers may add to it.
        if (elements.length == 0) {
            return new ArrayList<>();
        }

        return new ArrayList<>(new bh(elements, true));
    }

    public static void checkNotNull(String name, Object value) {
        if (value != null) {
            return;
        }

        // Reached only when the value is null.
        h2.i(name);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    // Escapes the bytes as a C-style string literal, using octal for non-printable values.
    public static String escapeBytes(m37 bytes) {
        // Initial capacity is one char per byte; escapes grow the builder past it.
        StringBuilder builder = new StringBuilder(bytes.d());
        for (int i = 0; i < bytes.d(); i++) {
            byte value = bytes.a(i);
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
                    // Printable ASCII 32..126 is copied unchanged; negative bytes fall through to
                    // octal.
                    if (value >= 32 && value <= 126) {
                        builder.append((char) value);
                        break;
                    }
                    builder.append('\\');
                    // Three octal digits cover 8 bits, so the top digit uses only 2 bits. Byte -1
                    // gives 3, 7, 7, written as \377.
                    builder.append((char) ((value >>> 6 & 3) + '0'));
                    builder.append((char) ((value >>> 3 & 7) + '0'));
                    builder.append((char) ((value & 7) + '0'));
                    break;
            }
        }

        return builder.toString();
    }

    public void onPrepare(Context context, wy1 builder) {
    }

    public void dispatchFailure(final int reason) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // Posted to the main looper, so onRequestFailed runs later on the main thread even when
        // called from it.
        mainHandler.post(() -> onRequestFailed(reason));
    }

    public Typeface loadFromCache(Context context, Resources resources, int rawResourceId, String cacheName, int style) {
        Typeface result = null;
        File file = qh.v(context);
        if (file != null) {
            Typeface typeface;

            try {
                // The typeface is created before the finally block deletes the file, which happens
                // on every path.
                if (qh.n(file, resources, rawResourceId)) {
                    typeface = Typeface.createFromFile(file.getPath());
                    return typeface;
                }
            } catch (RuntimeException e) {
                // A runtime failure while copying or creating yields null.
                return result;
            } finally {
                file.delete();
            }
        }

        return result;
    }

    public void onInitialize() {
    }

    public void onSetup(Context context, com.bumptech.glide.Glide glide, mw3 registry) {
    }

    public abstract Typeface createFromResource(Context context, aq1 familyEntry, Resources resources, int style);

    public abstract Typeface createFromFontInfo(Context context, dq1[] fonts, int style);

    public abstract void onRequestFailed(int reason);

    public abstract void onRequestSucceeded(Typeface typeface);

}
