/*
 * Reacts to font loading in one of two modes chosen by typeValue. In mode 0 the target is a Chip:
 * a retrieved font makes it reapply its text, relayout and redraw, and failures are ignored. In
 * any other mode the target is a loader state: a failure, or a retrieval whose flag is false,
 * marks it dirty and notifies its listener if that is still reachable.
 */
package unnamed;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

public final class FontCallback extends FontCallbackBase {

    public final int typeValue;
    public final Object target;

    public FontCallback(int typeValue, Object target) {
        this.typeValue = typeValue;
        this.target = target;
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean z) {
        int i = this.typeValue;
        Object object = this.target;
        switch (i) {
            case 0:
                Chip chip = (Chip) object;
                ChipState chipBackgroundDrawable = chip.f0;
                // Uses the chip state's text when showText is set; otherwise the chip's current
                // text is set again.
                chip.setText(chipBackgroundDrawable.showText ? chipBackgroundDrawable.text : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                // A retrieval with the flag set to true is ignored in this mode.
                if (!z) {
                    FontLoaderState loaderState = (FontLoaderState) object;
                    loaderState.dirty = true;
                    // The listener is held through a weak reference; once it is collected, only
                    // the dirty flag is set.
                    FontResultListener callback = (FontResultListener) loaderState.listenerRef.get();
                    if (callback != null) {
                        callback.onChanged();
                    }
                }
        }
    }

    @Override
    public final void onFontRetrievalFailed(int n) {
        switch (typeValue) {
            case 0:
                break;
            default:
                FontLoaderState loaderState = (FontLoaderState) target;
                loaderState.dirty = true;
                FontResultListener callback = (FontResultListener) loaderState.listenerRef.get();
                if (callback != null) {
                    callback.onChanged();
                }
        }
    }

    private void noop(int n) {
    }
}
