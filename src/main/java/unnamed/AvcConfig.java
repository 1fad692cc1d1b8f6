/*
 * Parses an AVC decoder configuration record into a list of parameter-set NAL units, each prefixed
 * with a start code, plus stream properties read from the first sequence parameter set. Header
 * bytes are skipped and the length-field size is decoded. The SPS and PPS entries are then copied
 * into one list in record order, and the first entry is handed to SpsParser. Reads past the end of
 * the data leave as a ParserException.
 */
package unnamed;

import java.util.ArrayList;

/** AVC configuration data. */
public final class AvcConfig {

  /**
   * Parses an AVC decoder configuration record.
   *
   * @param data A {@link AmfInput} whose position is set to the start of the record.
   * @return A parsed representation of the record.
   * @throws ParserException If the record is malformed.
   */
  public static AvcConfig parse(AmfInput data) throws ParserException {
    try {
      // Skips the four leading header bytes (version, profile, compatibility and level); the
      // profile and level used later come from the SPS itself.
      data.skipBytes(4);
      // The low two bits plus one give the NAL length-field size, so this holds 1, 2 or 4 despite
      // its name; 3 is rejected below, and that IllegalStateException is not caught by the handler
      // at the end.
      int lengthSizeMinusOne = (data.readUnsignedByte() & 0x03) + 1;
      if (lengthSizeMinusOne == 3) {
        throw new IllegalStateException();
      }

      ArrayList<byte[]> nalUnits = new ArrayList<>();

      // Only the low five bits count SPS entries; each entry is a 16-bit length then that many
      // bytes, e.g. length 10 yields a 14-byte array with the start code.
      int numSequenceParameterSets = data.readUnsignedByte() & 0x1F;
      for (int j = 0; j < numSequenceParameterSets; j++) {
        int length = data.readUnsignedShort();
        int offset = data.position;
        data.skipBytes(length);
        byte[] source = data.data;
        // Prefix each unit with the 4-byte start code.
        byte[] nalUnit = new byte[length + 4];
        System.arraycopy(NalUnits.START_CODE, 0, nalUnit, 0, 4);
        System.arraycopy(source, offset, nalUnit, 4, length);
        nalUnits.add(nalUnit);
      }

      // The PPS count uses the whole byte, and these units follow the SPS ones in the same list,
      // so index 0 is still the first SPS.
      int numPictureParameterSets = data.readUnsignedByte();
      for (int j = 0; j < numPictureParameterSets; j++) {
        int length = data.readUnsignedShort();
        int offset = data.position;
        data.skipBytes(length);
        byte[] source = data.data;
        byte[] nalUnit = new byte[length + 4];
        System.arraycopy(NalUnits.START_CODE, 0, nalUnit, 0, 4);
        System.arraycopy(source, offset, nalUnit, 4, length);
        nalUnits.add(nalUnit);
      }

      int width = -1;
      int height = -1;
      int crtLeft = -1;
      int crtRight = -1;
      int advanceWidth = -1;
      int advanceHeight = -1;
      int profileIdc = -1;
      String codecs = null;
      int ins = 16;
      float pw = 1.0f;
      // Without an SPS the defaults above stay: -1 for sizes and other ints, null codecs, 16 and
      // 1.0f.
      if (numSequenceParameterSets > 0) {
        byte[] sps = nalUnits.get(0);

        // Parsing starts at offset 4 so the start-code prefix is not read as payload.
        SpsInfo spsInfo = SpsParser.parseSpsPayload(4, sps.length, sps);
        advanceWidth = spsInfo.colorSpace;
        advanceHeight = spsInfo.colorRange;
        crtLeft = spsInfo.bitDepthLumaMinus8 + 8;
        crtRight = spsInfo.bitDepthChromaMinus8 + 8;

        width = spsInfo.width;
        height = spsInfo.height;
        profileIdc = spsInfo.colorTransfer;
        ins = spsInfo.maxNumReorderFrames;
        pw = spsInfo.pixelWidthHeightRatio;
        // Profile, constraint byte and level as two hex digits each, e.g. 100, 0 and 40 give
        // avc1.640028.
        codecs =
            String.format(
                "avc1.%02X%02X%02X",
                spsInfo.profileIdc,
                spsInfo.constraintsFlagsAndReservedZero2Bits,
                spsInfo.levelIdc);

      }

      return new AvcConfig(
          nalUnits,
          lengthSizeMinusOne,
          width,
          height,
          crtLeft,
          crtRight,
          advanceWidth,
          advanceHeight,
          profileIdc,
          ins,
          pw,
          codecs);

    } catch (ArrayIndexOutOfBoundsException e) {
      throw ParserException.a(e, "Error parsing AVC config");
    }

  }

  public final ArrayList spsData;
  public final int nalUnitLengthFieldLength;
  public final int width;
  public final int height;
  public final int crtLeft;
  public final int crtRight;
  public final int advanceWidth;
  public final int advanceHeight;
  public final int profileIdc;
  public final int ins;
  public final float pw;
  public final String codecs;

  public AvcConfig(ArrayList spsData, int nalUnitLengthFieldLength, int width, int height,
                   int crtLeft, int crtRight, int advanceWidth, int advanceHeight,
                   int profileIdc, int ins, float pw, String codecs) {
    this.spsData = spsData;
    this.nalUnitLengthFieldLength = nalUnitLengthFieldLength;
    this.width = width;
    this.height = height;
    this.crtLeft = crtLeft;
    this.crtRight = crtRight;
    this.advanceWidth = advanceWidth;
    this.advanceHeight = advanceHeight;
    this.profileIdc = profileIdc;
    this.ins = ins;
    this.pw = pw;
    this.codecs = codecs;

  }
}
