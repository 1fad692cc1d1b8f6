package unnamed;

import com.google.android.exoplayer2.text.SimpleSubtitleDecoder;
import com.google.android.exoplayer2.text.subrip.SubripDecoder;

/** SubRip (.srt) parser. */
public final class SubripCueParser extends ExoSubtitleParser {
    @Override
    protected SimpleSubtitleDecoder createExoDecoder() {
        return new SubripDecoder();
    }
}
