/*
 * Turns raw WAV sample bytes into timed samples made of whole frames. The constructor checks that
 * the block size equals one frame, sizes a buffer of about a tenth of a second and builds the
 * track format. init publishes a seek table and that format, and reset sets the start time and
 * clears the counters. Each sampleData call reads into the sink up to the buffer limit and commits
 * as many whole frames as it holds, carrying any partial frame over to the next call.
 */
package unnamed;

import java.math.RoundingMode;

/**
 * A {@link WavOutputWriter} that writes WAV sample data to a {@link TrackSink} in chunks of whole
 * frames.
 */
public final class WavTrackOutput implements WavOutputWriter {

  public final ExtractorSink output;
  public final TrackSink dataSource;
  public final TrackFormat trackFormat;
  public final WavAudioFormat audioFormat;
  public final int maxBufferSize;

  /**
   * Bytes read into the sink but not yet committed; less than one frame right after a commit.
   */
  public int bufferedBytes;
  /**
   * Frames committed since the last reset; it sets the timestamp of the next sample.
   */
  public long totalFrames;
  public long basePosition;

  public WavTrackOutput(
      ExtractorSink output,
      TrackSink dataSource,
      WavAudioFormat audioFormat,
      String mimeType,
      int pcmEncoding)
      throws MalformedMediaException {
    this.output = output;
    this.dataSource = dataSource;
    this.audioFormat = audioFormat;

    int channels = audioFormat.numChannels;
    int frameRate = audioFormat.frameRateHz;
    // E.g. 16-bit stereo gives 16 * 2 / 8 = 4 bytes per frame.
    int bytesPerFrame = audioFormat.bitsPerSample * channels / 8;
    if (audioFormat.blockSize != bytesPerFrame) {
      throw MalformedMediaException.create(
          null,
          "Expected block size: " + bytesPerFrame + "; got: " + audioFormat.blockSize);
    }

    // At 44100 Hz with 4-byte frames that is 176400 bytes and 1411200 bits per second, so
    // maxBufferSize is 17640.
    int bytesPerSecond = frameRate * bytesPerFrame;
    int bitsPerSecond = 8 * bytesPerSecond;
    // Buffer about a tenth of a second, but at least one frame.
    maxBufferSize = Math.max(bytesPerFrame, bytesPerSecond / 10);
    FormatBuilder formatBuilder = new FormatBuilder();
    formatBuilder.containerMimeType = MimeTypeUtil.normalize("audio/wav");
    formatBuilder.sampleMimeType = MimeTypeUtil.normalize(mimeType);
    formatBuilder.averageBitrate = bitsPerSecond;
    formatBuilder.peakBitrate = bitsPerSecond;
    formatBuilder.maxInputSize = maxBufferSize;
    formatBuilder.channelCount = channels;
    formatBuilder.sampleRate = frameRate;
    formatBuilder.pcmEncoding = pcmEncoding;
    trackFormat = new TrackFormat(formatBuilder);
  }

  @Override
  public void reset(long basePosition) {
    this.basePosition = basePosition;
    bufferedBytes = 0;
    totalFrames = 0;
  }

  @Override
  public boolean sampleData(MediaDataReader input, long endPosition) {
    while (endPosition > 0 && bufferedBytes < maxBufferSize) {
      int maxBytesToRead = (int) Math.min(maxBufferSize - bufferedBytes, endPosition);
      int numBytesRead = dataSource.readSampleData(input, maxBytesToRead, true);
      // -1 marks the end of input; zeroing endPosition ends the loop and makes the call report
      // completion.
      if (numBytesRead == -1) {
        endPosition = 0;
      } else {
        bufferedBytes += numBytesRead;
        endPosition -= numBytesRead;
      }
    }
    int bytesPerFrame = audioFormat.blockSize;
    // E.g. 10 buffered bytes with 4-byte frames commit 8 bytes as two frames and keep 2 for the
    // next call.
    int framesToOutput = bufferedBytes / bytesPerFrame;
    if (framesToOutput > 0) {
      // The time comes from the frames already committed, rounded down: after 44100 frames at
      // 44100 Hz the next sample starts 1000000 us after basePosition.
      long timeUs =
          basePosition
              + MediaUtil.scaleLargeValue(totalFrames, 1_000_000L, audioFormat.frameRateHz, RoundingMode.DOWN);
      int bytesToOutput = framesToOutput * bytesPerFrame;
      int bytesLeft = bufferedBytes - bytesToOutput;
      dataSource.commitSample(
          timeUs,
          1,
          bytesToOutput,
          bytesLeft,
          /* cryptoData= */ null);
      totalFrames += framesToOutput;
      bufferedBytes = bytesLeft;
    }
    return endPosition <= 0;
  }

  @Override
  public void init(int size, long durationUs) {
    WavSeekTable chunk = new WavSeekTable(audioFormat, 1, size, durationUs);
    output.setSeekMap(chunk);
    dataSource.setFormat(trackFormat);
  }
}
