/*
 * Holds a per-thread cache slot shared by all instances and empty until set, and gives each
 * instance its own TextPaint preset to text size 10.
 */
package unnamed;

import android.text.TextPaint;

public final class TextMeasurer {

    public final static ThreadLocal THREAD_LOCAL_CACHE;
    public final TextPaint paint;

    static {
        THREAD_LOCAL_CACHE = new ThreadLocal();
    }

    public TextMeasurer() {
        TextPaint textPaint = new TextPaint();
        this.paint = textPaint;
        textPaint.setTextSize(10.0f);
    }
}
