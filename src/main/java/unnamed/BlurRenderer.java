package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.tellavan.dating.blurview.BlurAlgorithm;

/**
 * Blur done on the CPU: three box-blur passes over rows and columns, which come close to a
 * gaussian of the radius. Kind 1 blurs the bitmap it is given in place; any other kind blurs a
 * copy and leaves the input alone.
 */
public final class BlurRenderer implements BlurAlgorithm {
    public final Context context;
    public final int kind;

    public BlurRenderer(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Bitmap blur(Bitmap bitmap, float blurRadius) {
        Bitmap target = canModifyBitmap() && bitmap.isMutable()
                ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        int width = target.getWidth();
        int height = target.getHeight();
        // Three box passes of radius r/3 spread about as far as one gaussian of radius r.
        int boxRadius = Math.max(1, Math.round(blurRadius / 3f));
        if (width == 0 || height == 0) {
            return target;
        }
        int[] pixels = new int[width * height];
        int[] scratch = new int[width * height];
        target.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int pass = 0; pass < 3; pass++) {
            boxPass(pixels, scratch, width, height, boxRadius, true);
            boxPass(scratch, pixels, width, height, boxRadius, false);
        }
        target.setPixels(pixels, 0, width, 0, 0, width, height);
        return target;
    }

    /** One box blur along rows (horizontal) or columns, from src into dst; edges are clamped. */
    private static void boxPass(int[] src, int[] dst, int width, int height, int radius, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        int window = radius * 2 + 1;
        for (int line = 0; line < lines; line++) {
            int a = 0, r = 0, g = 0, b = 0;
            for (int i = -radius; i <= radius; i++) {
                int p = src[index(line, clamp(i, length), width, horizontal)];
                a += p >>> 24; r += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
            }
            for (int i = 0; i < length; i++) {
                dst[index(line, i, width, horizontal)] =
                        ((a / window) << 24) | ((r / window) << 16) | ((g / window) << 8) | (b / window);
                int out = src[index(line, clamp(i - radius, length), width, horizontal)];
                int in = src[index(line, clamp(i + radius + 1, length), width, horizontal)];
                a += (in >>> 24) - (out >>> 24);
                r += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
                g += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
                b += (in & 0xff) - (out & 0xff);
            }
        }
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }

    private static int index(int line, int i, int width, boolean horizontal) {
        return horizontal ? line * width + i : i * width + line;
    }

    @Override
    public void destroy() {
    }

    @Override
    public boolean canModifyBitmap() {
        return kind == 1;
    }

    @Override
    public Bitmap.Config getSupportedBitmapConfig() {
        return Bitmap.Config.ARGB_8888;
    }
}
