package unnamed;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.SimpleSubtitleDecoder;
import com.google.android.exoplayer2.text.SubtitleDecoderException;
import com.google.android.exoplayer2.text.SubtitleInputBuffer;
import com.google.android.exoplayer2.text.SubtitleOutputBuffer;

import java.util.ArrayList;
import java.util.List;

/**
 * Subtitle parser that decodes each sample with ExoPlayer's decoder for the format and hands on
 * one TimedCues per event that shows cues: its start, how long it lasts (until the next event, or
 * unset for the last one) and its cues. A sample that fails to decode throws
 * IllegalArgumentException.
 */
public abstract class ExoSubtitleParser implements SubtitleParser {
    private SimpleSubtitleDecoder decoder;

    /** Makes the ExoPlayer decoder for this format; called once, on the first sample. */
    protected abstract SimpleSubtitleDecoder createExoDecoder();

    @Override
    public void reset() {
        if (this.decoder != null) {
            this.decoder.flush();
        }
    }

    @Override
    public void feed(byte[] data, int offset, int length, DecodeOptions options, ResultSink output) {
        if (this.decoder == null) {
            this.decoder = createExoDecoder();
        }
        SubtitleOutputBuffer subtitle = decodeSample(this.decoder, data, offset, length);
        try {
            int count = subtitle.getEventTimeCount();
            for (int i = 0; i < count; i++) {
                long startUs = subtitle.getEventTime(i);
                List<Cue> cues = subtitle.getCues(startUs);
                if (cues.isEmpty()) {
                    continue;
                }
                long durationUs = i + 1 < count ? subtitle.getEventTime(i + 1) - startUs : -9223372036854775807L;
                output.deliver(new TimedCues(startUs, durationUs, new ArrayList<>(cues)));
            }
        } finally {
            subtitle.release();
        }
    }

    // The decoder works on its own thread: the sample is queued and its output polled for.
    private static SubtitleOutputBuffer decodeSample(SimpleSubtitleDecoder decoder, byte[] data, int offset, int length) {
        try {
            SubtitleInputBuffer input = decoder.dequeueInputBuffer();
            if (input == null) {
                // A sample from an earlier call is still queued; drop it.
                decoder.flush();
                input = decoder.dequeueInputBuffer();
            }
            input.ensureSpaceForWrite(length);
            input.data.put(data, offset, length);
            input.flip();
            input.timeUs = 0;
            decoder.queueInputBuffer(input);
            SubtitleOutputBuffer subtitle;
            while ((subtitle = decoder.dequeueOutputBuffer()) == null) {
                Thread.sleep(1);
            }
            return subtitle;
        } catch (SubtitleDecoderException e) {
            throw new IllegalArgumentException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
