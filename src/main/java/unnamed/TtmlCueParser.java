package unnamed;

import com.google.android.exoplayer2.text.SimpleSubtitleDecoder;
import com.google.android.exoplayer2.text.ttml.TtmlDecoder;

/** TTML (timed text markup) parser. */
public final class TtmlCueParser extends ExoSubtitleParser {
    @Override
    protected SimpleSubtitleDecoder createExoDecoder() {
        return new TtmlDecoder();
    }
}
