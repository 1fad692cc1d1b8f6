package unnamed;

import com.google.android.exoplayer2.text.SimpleSubtitleDecoder;
import com.google.android.exoplayer2.text.webvtt.WebvttDecoder;

/** WebVTT (text/vtt) parser. */
public final class WebvttCueParser extends ExoSubtitleParser {
    @Override
    protected SimpleSubtitleDecoder createExoDecoder() {
        return new WebvttDecoder();
    }
}
