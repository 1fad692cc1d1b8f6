package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.google.android.exoplayer2.text.SimpleSubtitleDecoder;
import com.google.android.exoplayer2.text.dvb.DvbDecoder;

import java.util.Collections;

/**
 * DVB subtitle parser. The caller sets the drawing state and the default display, colour table and
 * pages; the segments are decoded by ExoPlayer's DvbDecoder for the selected pages, which draws
 * with the same defaults.
 */
public final class DvbCueParser extends ExoSubtitleParser {
    public Paint defaultPaint;
    public Paint fillPaint;
    public Canvas canvas;
    public DvbDisplayDefinition displayDefinition;
    public DvbColorTable colorTable;
    public DvbPageSelection pageSelection;

    @Override
    protected SimpleSubtitleDecoder createExoDecoder() {
        // DvbDecoder reads the composition page and then the ancillary page, each as an unsigned
        // short, from its initialization data.
        int page = this.pageSelection.compositionPageId;
        int ancillary = this.pageSelection.ancillaryPageId;
        byte[] pages = {(byte) (page >> 8), (byte) page, (byte) (ancillary >> 8), (byte) ancillary};
        return new DvbDecoder(Collections.singletonList(pages));
    }

    /** The default 16-entry colour table of 4-bit pixel codes: entry 0 is transparent. */
    public static int[] defaultFourBitColors() {
        int[] entries = new int[16];
        entries[0] = 0;
        for (int i = 1; i < entries.length; i++) {
            // Codes below 8 are full-intensity colours, the others half-intensity.
            int level = i < 8 ? 0xFF : 0x7F;
            entries[i] = color(0xFF, (i & 1) != 0 ? level : 0, (i & 2) != 0 ? level : 0, (i & 4) != 0 ? level : 0);
        }
        return entries;
    }

    /** The default 256-entry colour table of 8-bit pixel codes: entry 0 is transparent. */
    public static int[] defaultEightBitColors() {
        int[] entries = new int[256];
        entries[0] = 0;
        for (int i = 1; i < entries.length; i++) {
            if (i < 8) {
                entries[i] = color(0x3F, (i & 1) != 0 ? 0xFF : 0, (i & 2) != 0 ? 0xFF : 0, (i & 4) != 0 ? 0xFF : 0);
                continue;
            }
            // Bits 0-2 and 4-6 give the red, green and blue weights; bits 3 and 7 pick the range.
            switch (i & 0x88) {
                case 0x00:
                    entries[i] = color(0xFF, ((i & 1) != 0 ? 0x55 : 0) + ((i & 0x10) != 0 ? 0xAA : 0), ((i & 2) != 0 ? 0x55 : 0) + ((i & 0x20) != 0 ? 0xAA : 0), ((i & 4) != 0 ? 0x55 : 0) + ((i & 0x40) != 0 ? 0xAA : 0));
                    break;
                case 0x08:
                    entries[i] = color(0x7F, ((i & 1) != 0 ? 0x55 : 0) + ((i & 0x10) != 0 ? 0xAA : 0), ((i & 2) != 0 ? 0x55 : 0) + ((i & 0x20) != 0 ? 0xAA : 0), ((i & 4) != 0 ? 0x55 : 0) + ((i & 0x40) != 0 ? 0xAA : 0));
                    break;
                case 0x80:
                    entries[i] = color(0xFF, 127 + ((i & 1) != 0 ? 0x2B : 0) + ((i & 0x10) != 0 ? 0x55 : 0), 127 + ((i & 2) != 0 ? 0x2B : 0) + ((i & 0x20) != 0 ? 0x55 : 0), 127 + ((i & 4) != 0 ? 0x2B : 0) + ((i & 0x40) != 0 ? 0x55 : 0));
                    break;
                default:
                    entries[i] = color(0xFF, ((i & 1) != 0 ? 0x2B : 0) + ((i & 0x10) != 0 ? 0x55 : 0), ((i & 2) != 0 ? 0x2B : 0) + ((i & 0x20) != 0 ? 0x55 : 0), ((i & 4) != 0 ? 0x2B : 0) + ((i & 0x40) != 0 ? 0x55 : 0));
                    break;
            }
        }
        return entries;
    }

    private static int color(int alpha, int red, int green, int blue) {
        return (alpha << 24) | (red << 16) | (green << 8) | blue;
    }
}
