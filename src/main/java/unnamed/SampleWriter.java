package unnamed;

/**
 * Fragmented MP4 sample writer.
 *
 * <p>Tracks the position of the current sample within the track runs of a fragment and writes
 * the encryption data of encrypted samples to the {@link SampleOutput}.
 */
public final class SampleWriter {
  public final SampleOutput sink;
  public final FragmentState state;

  public final StreamFormat listener;
  public final AmfInput subsampleBuffer;
  public final AmfInput header;
  public final AmfInput ivBuffer;

  public TrackSampleTable sampleTable;
  public SampleDefaults sampleEntry;

  /**
   * sampleIndex counts samples in the fragment, chunkIndex is the track run and sampleInChunk is
   * the position within that run.
   */
  public int sampleIndex;
  public int chunkIndex;
  public int sampleInChunk;
  public int bytesWritten;
  public boolean encrypted;

  /**
   * Creates a SampleWriter for the given {@link SampleOutput} with the initial {@link
   * TrackSampleTable} and {@link SampleDefaults}.
   *
   * @param fr The {@link SampleOutput} that receives the written data.
   * @param initialSampleTable The initial {@link TrackSampleTable} for the track.
   * @param initialSampleEntry The initial {@link SampleDefaults} for the track.
   * @param playerEmsgHandler The format passed to the output.
   */
  public SampleWriter(
      SampleOutput fr,
      TrackSampleTable initialSampleTable,
      SampleDefaults initialSampleEntry,
      StreamFormat playerEmsgHandler) {
    this.sink = fr;
    this.sampleTable = initialSampleTable;
    this.sampleEntry = initialSampleEntry;
    this.listener = playerEmsgHandler;
    state = new FragmentState();
    subsampleBuffer = new AmfInput();
    header = new AmfInput(1);
    ivBuffer = new AmfInput();
    this.sampleTable = initialSampleTable;
    this.sampleEntry = initialSampleEntry;
    // The format is handed to the output once, before the first reset.
    sink.format(listener);
    reset();
  }

  /** Advances to the next sample and returns whether it lies in the same track run. */
  public final boolean next() {
    // With trunLength {3, 2}, the third call moves to run 1, sets sampleInChunk to 0 and returns
    // false. While encrypted is false, runs are not tracked.
    sampleIndex++;
    if (!encrypted) {
      return false;
    }
    sampleInChunk++;
    if (sampleInChunk == state.trunLength[chunkIndex]) {
      chunkIndex++;
      sampleInChunk = 0;
      return false;
    }
    return true;
  }

  /**
   * Writes the encryption signal byte, the initialization vector and, when needed, the subsample
   * data of the current sample to the output.
   *
   * @return The number of bytes written, or 0 if the current sample is not encrypted.
   */
  public final int writeSample(int baseInput, int sampleInput) {
    EncryptionBox encryptionBox = getSampleEncryption();
    if (encryptionBox == null) {
      return 0;
    }

    int vectorSize;
    AmfInput ivData;
    // A per-sample IV is read from the fragment data. Otherwise the default IV is copied in, and
    // its length sets the size.
    if (encryptionBox.perSampleIvSize != 0) {
      vectorSize = encryptionBox.perSampleIvSize;
      ivData = state.sampleEncryptionData;
    } else {
      byte[] writtenIv = encryptionBox.defaultInitializationVector;
      vectorSize = writtenIv.length;
      ivData = ivBuffer;
      ivData.setData(vectorSize, writtenIv);
    }

    boolean packedSampleEncryption = state.definesEncryptionData && state.sampleHasSubsampleEncryptionTable[sampleIndex];
    // A subsample table is written when the sample has its own table or sampleInput is nonzero.
    boolean writeSubsamples = packedSampleEncryption || sampleInput != 0;
    byte[] signal = header.data;
    // The top bit flags subsample data and the rest holds the IV size. For example, an 8-byte IV
    // with subsamples gives 0x88, so the size must stay below 128.
    signal[0] = (byte) ((writeSubsamples ? 0x80 : 0x00) | vectorSize);
    header.setPosition(0);
    SampleOutput output = sink;
    output.b(header, 1, 1);
    output.b(ivData, vectorSize, 1);

    if (!writeSubsamples) {
      // Bytes written: the signal byte plus the IV.
      return 1 + vectorSize;
    }
    AmfInput outputData = subsampleBuffer;
    if (!packedSampleEncryption) {
      // Builds a one-entry table: count 1, clear bytes from sampleInput (low 16 bits) and
      // protected bytes from baseInput, big-endian. For example, 5 and 1000 give 00 01 00 05 00 00
      // 03 E8.
      outputData.ensureCapacity(8);
      byte[] dataArray = outputData.data;
      dataArray[0] = 0;
      dataArray[1] = 1;
      dataArray[2] = (byte) ((sampleInput >> 8) & 0xFF);
      dataArray[3] = (byte) (sampleInput & 0xFF);
      dataArray[4] = (byte) ((baseInput >> 24) & 0xFF);
      dataArray[5] = (byte) ((baseInput >> 16) & 0xFF);
      dataArray[6] = (byte) ((baseInput >> 8) & 0xFF);
      dataArray[7] = (byte) (baseInput & 0xFF);
      output.b(outputData, 8, 1);
      return 1 + vectorSize + 8;
    }

    // Write the subsample data (using the input AmfInput).
    AmfInput input = state.sampleEncryptionData;
    // The count is read and then stepped back over, so the table is written with its count.
    int subsampleCount = input.readUnsignedShort();
    input.skipBytes(-2);
    // For example, 3 subsamples take 2 + 18 = 20 bytes.
    int subsampleDataLength = 2 + 6 * subsampleCount; // 2 for short subsample count.
    if (sampleInput == 0) {
      // Writing from the fragment data moves its position past the table.
      outputData = input; // Write the subsample table as-is.
    } else {
      outputData.ensureCapacity(subsampleDataLength);
      byte[] data = outputData.data;
      input.readBytes(0, subsampleDataLength, data);
      // Bytes 2 and 3 are the clear count of the first entry after the count. The sum keeps only
      // 16 bits, so 0xFFF0 + 0x20 leaves 0x0010.
      int bytesWrittenInLastSubsample =
          ((data[2] & 0xFF) << 8) | (data[3] & 0xFF); // Ignore the possibility of overflow.
      bytesWrittenInLastSubsample += sampleInput;
      data[2] = (byte) ((bytesWrittenInLastSubsample >> 8) & 0xFF);
      data[3] = (byte) (bytesWrittenInLastSubsample & 0xFF);
    }
    output.b(outputData, subsampleDataLength, 1);
    return 1 + vectorSize + subsampleDataLength;
  }

  /**
   * The constructor calls this too, so a new writer starts at sample 0 with empty fragment state.
   */
  public final void reset() {
    FragmentState trackSampleTableState = state;
    trackSampleTableState.trackRunCount = 0;
    trackSampleTableState.nextFragmentDecodeTime = 0L;
    trackSampleTableState.nextFragmentDecodeTimeIncludesMoov = false;
    trackSampleTableState.definesEncryptionData = false;
    trackSampleTableState.sampleEncryptionDataNeedsFill = false;
    trackSampleTableState.trackEncryptionBox = null;
    sampleIndex = 0;
    chunkIndex = 0;
    sampleInChunk = 0;
    bytesWritten = 0;
    encrypted = false;
  }

  /** Returns the {@link EncryptionBox} for the current sample. May be null. */
  public final EncryptionBox getSampleEncryption() {
    if (!encrypted) {
      return null;
    }
    SampleDefaults sampleDescriptionEncryptionBox =
        state.header;
    int descriptionIndex = sampleDescriptionEncryptionBox.descriptionIndex;
    // A fragment-level box overrides the track's box for the description index. A box that is not
    // encrypted counts as none.
    EncryptionBox encryptionBox =
        state.trackEncryptionBox != null
            ? state.trackEncryptionBox
            : sampleTable.track.encryptionBoxes[descriptionIndex];
    return encryptionBox != null && encryptionBox.isEncrypted ? encryptionBox : null;
  }

  /** Returns the proper sample flags. */
  public final int getSampleFlags() {
    int sampleFlags;
    if (!encrypted) {
      sampleFlags = sampleTable.flags[sampleIndex];
    } else {
      // Key frame flag.
      sampleFlags = state.sampleIsSyncFrameTable[sampleIndex] ? 1 : 0;
    }

    // 0x40000000 is added on top of the key-frame bit whenever the sample has an encryption box.
    if (getSampleEncryption() != null) { // Encrypted samples
      sampleFlags |= 0x40000000;
    }
    return sampleFlags;
  }
}
