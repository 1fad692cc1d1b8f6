package unnamed;

import com.google.android.exoplayer2.text.SimpleSubtitleDecoder;
import com.google.android.exoplayer2.text.ssa.SsaDecoder;

import java.util.List;

/** SSA/ASS parser; the initialization data, when present, holds the format line and the header with the styles. */
public final class SsaCueParser extends ExoSubtitleParser {
    public final List<byte[]> initializationData;

    public SsaCueParser(List<byte[]> initializationData) {
        this.initializationData = initializationData;
    }

    @Override
    protected SimpleSubtitleDecoder createExoDecoder() {
        return new SsaDecoder(this.initializationData);
    }
}
