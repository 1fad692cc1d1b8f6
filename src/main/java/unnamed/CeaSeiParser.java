/*
 * Walks the SEI messages in the unread part of amfInput and forwards caption payloads that pass a
 * fixed header check to every TrackOutput. parseSeiNalUnits decodes each message's type and size,
 * checks the header of type 4 messages, and calls parseCaptionPayload. That method writes the same
 * caption bytes to each output as one sample at the given time. After each message the position
 * jumps to the message's computed end, so reads made inside the message never shift where the next
 * one starts.
 */
package unnamed;

import com.tellavan.dating.util.LogUtil;

public abstract class CeaSeiParser {
    /**
     * The first argument is passed on unchanged as the sample time for parseCaptionPayload. The
     * loop stops once one byte or fewer remain.
     */
    public static void parseSeiNalUnits(long limit, AmfInput amfInput, TrackOutput[] trackOutputArray) {
        while (true) {
            int size = amfInput.bytesLeft();
            if (size <= 1) {

                return;
            }

            int payloadType = 0;

            int typeByte;
            // Type and size are each encoded as a run of 255 bytes plus one final byte, all
            // summed, so the bytes 255, 255, 4 give 514. Running out of input partway through sets
            // the value to -1.
            do {
                if (amfInput.bytesLeft() != 0) {
                    typeByte = amfInput.readUnsignedByte();
                    payloadType += typeByte;
                } else {
                    payloadType = -1;
                    break;
                }
            } while (typeByte == 255);

            int payloadSize = 0;

            int sizeByte;

            do {
                if (amfInput.bytesLeft() == 0) {
                    payloadSize = -1;
                    break;
                }
                sizeByte = amfInput.readUnsignedByte();
                payloadSize += sizeByte;
            } while (sizeByte == 255);

            int nextPayloadPosition = amfInput.position + payloadSize;

            // A missing size, or one larger than what remains, leaves the rest of the input
            // unusable, so the position skips to amfInput.limit.
            if (payloadSize != -1 && payloadSize <= amfInput.bytesLeft()) {
                // Only type 4 payloads of at least 8 bytes are examined. The header read here is a
                // country byte, a two-byte provider code, a four-byte identifier for provider 49
                // only, a type byte, and one extra skipped byte for provider 47.
                if (payloadType == 4 && payloadSize >= 8) {
                    int countryCode = amfInput.readUnsignedByte();

                    int providerCode = amfInput.readUnsignedShort();
                    int userIdentifier = providerCode == 49 ? amfInput.readInt() : 0;

                    int userDataTypeCode = amfInput.readUnsignedByte();
                    if (providerCode == 47) {
                        amfInput.skipBytes(1);
                    }

                    // Every fixed value must match before the caption is parsed. On a mismatch
                    // nothing is output, and the payload is still skipped by the position reset
                    // below.
                    boolean valid = countryCode == 181 && (providerCode == 49 || providerCode == 47) && userDataTypeCode == 3;
                    if (providerCode == 49) {
                        valid &= userIdentifier == 1195456820;
                    }

                    if (valid) {
                        parseCaptionPayload(limit, amfInput, trackOutputArray);
                    }
                }
            } else {
                LogUtil.warn("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
                nextPayloadPosition = amfInput.limit;
            }

            // Jumping to the computed end ignores how many bytes the header checks or
            // parseCaptionPayload consumed.
            amfInput.setPosition(nextPayloadPosition);
        }
    }

    /**
     * Only headers with bit 64 set carry data. The low five bits count 3-byte entries, so header
     * 69 gives 5 × 3 = 15 sample bytes after the skipped byte.
     */
    public static void parseCaptionPayload(long timeUs, AmfInput amfInput, TrackOutput[] outputs) {
        int header = amfInput.readUnsignedByte();
        if ((header & 64) != 0) {
            amfInput.skipBytes(1);
            int sampleLength = (header & 31) * 3;
            int sampleStartPosition = amfInput.position;
            int outputCount = outputs.length;

            for (int index = 0; index < outputCount; ++index) {
                // Resetting the position before each output gives every TrackOutput the same
                // bytes.
                amfInput.setPosition(sampleStartPosition);
                TrackOutput output = outputs[index];
                output.sampleData(amfInput, sampleLength, 0);
                boolean hasTimestamp;
                // A timeUs equal to -9223372036854775807 makes checkState receive false.
                if (timeUs != -9223372036854775807L) {
                    hasTimestamp = true;
                } else {
                    hasTimestamp = false;
                }

                Assertions.checkState(hasTimestamp);
                output.sampleMetadata(timeUs, 1, sampleLength, 0, null);
            }
        }
    }
}
