package unnamed;

import com.google.android.exoplayer2.text.SimpleSubtitleDecoder;
import com.google.android.exoplayer2.text.tx3g.Tx3gDecoder;

import java.util.List;

/** 3GPP timed text (tx3g) parser; the initialization data holds the sample description with the default style. */
public final class Tx3gCueParser extends ExoSubtitleParser {
    public final List<byte[]> initializationData;

    public Tx3gCueParser(List<byte[]> initializationData) {
        this.initializationData = initializationData;
    }

    @Override
    protected SimpleSubtitleDecoder createExoDecoder() {
        return new Tx3gDecoder(this.initializationData);
    }
}
