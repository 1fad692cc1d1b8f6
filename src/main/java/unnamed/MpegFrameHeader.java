/*
 * Parses a 32-bit MPEG audio frame header into the public fields. parseHeader rejects a header
 * whose sync bits, version, layer, bitrate index or sample-rate index is invalid. Otherwise it
 * fills the fields from MpegTables lookups and derives frameLength from them. The fields mean
 * something only after a true return.
 */
package unnamed;

import java.io.Serializable;

public final class MpegFrameHeader {
    public int version;
    public int frameLength;
    public int bitrate;
    public int channelCount;
    public int samplesPerChannel;
    public int samplesPerFrame;
    public Serializable sampleRate;

    /**
     * Bits read: version 19-20, layer 17-18, bitrate index 12-15, sample-rate index 10-11, padding
     * 9, channel mode 6-7.
     */
    public boolean parseHeader(int headerData) {
        // Frame sync: the top 11 bits must all be set
        if((headerData & -2097152) != -2097152) {
            return false;
        }
        // Version 1, layer 0, bitrate index 0 or 15 and sample-rate index 3 are all rejected
        // before any field is written, so a false return here leaves earlier values in place.
        int version = headerData >>> 19 & 3;
        if(version != 1) {
            int layer = headerData >>> 17 & 3;
            if(layer == 0) {
                return false;
            }
            int bitrateBits = headerData >>> 12 & 15;
            if(bitrateBits != 0 && bitrateBits != 15) {
                int sampleRateBits = headerData >>> 10 & 3;
                if(sampleRateBits != 3) {
                    this.version = version;
                    this.sampleRate = MpegTables.LAYER_MAP[3 - layer];

                    // The field named bitrate takes the SAMPLE_RATE_MAP entry picked by bits
                    // 10-11. It is halved for version 2 and quartered for version 0, with integer
                    // division; for example, an entry of 48000 becomes 24000 or 12000.
                    int bitrate = MpegTables.SAMPLE_RATE_MAP[sampleRateBits];
                    this.bitrate = bitrate;
                    if(version == 2) {
                        bitrate /= 2;
                        this.bitrate = bitrate;
                    } else if(version == 0) {
                        bitrate /= 4;
                        this.bitrate = bitrate;
                    }

                    int padding = headerData >>> 9 & 1;
                    // Layer 1 gives 1152 samples for version 3 and 576 otherwise. Layer 2 gives
                    // 1152, and layer 3 gives 384.
                    int samplesPerFrame = 1152;
                    if(layer != 1) {
                        if(layer != 2) {
                            if(layer != 3) {
                                Checks.fail();
                                return false;
                            }
                            samplesPerFrame = 384;
                        }
                    } else if(version != 3) {
                        samplesPerFrame = 576;
                    }

                    this.samplesPerFrame = samplesPerFrame;
                    if(layer == 3) {
                        int samplesPerChannel;
                        if(version == 3) {
                            // The tables are indexed with bitrateBits - 1, which stays within 0 to
                            // 13 because indexes 0 and 15 were rejected.
                            samplesPerChannel = MpegTables.SAMPLES_1[bitrateBits - 1];
                        } else {
                            samplesPerChannel = MpegTables.SAMPLES_2[bitrateBits - 1];
                        }
                        this.samplesPerChannel = samplesPerChannel;
                        // Division truncates before padding is added and the sum is multiplied by
                        // 4. For example, values 1000 and 300 give 12000 / 300 = 40, then (40 + 1)
                        // * 4 = 164 with padding set.
                        this.frameLength = ((samplesPerChannel * 12 / bitrate) + padding) * 4;
                    } else {
                        int samplesPerChannel;
                        int frameLength;
                        if(version == 3) {
                            if(layer == 2) {
                                samplesPerChannel = MpegTables.SAMPLES_3[bitrateBits - 1];
                            } else {
                                samplesPerChannel = MpegTables.SAMPLES_4[bitrateBits - 1];
                            }
                            frameLength = ((samplesPerChannel * 144) / bitrate) + padding;
                        } else {
                            samplesPerChannel = MpegTables.SAMPLES_5[bitrateBits - 1];
                            // Outside version 3, layer 1 uses a multiplier of 72 and layer 2 uses
                            // 144. For example, 144 * 128 / 24 = 768, plus padding.
                            frameLength = (((layer == 1 ? 72 : 144) * samplesPerChannel) / bitrate) + padding;
                        }
                        this.samplesPerChannel = samplesPerChannel;
                        this.frameLength = frameLength;
                    }

                    // Channel mode 3 yields one channel, and modes 0 to 2 yield two.
                    this.channelCount = (headerData >> 6 & 3) == 3 ? 1 : 2;

                    return true;
                }
            }
        }
        return false;
    }
}
