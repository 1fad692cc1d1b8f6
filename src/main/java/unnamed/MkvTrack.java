package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.TrackOutput;

/** One TrackEntry of a Matroska file, filled in element by element. */
public final class MkvTrack {
    public String codecId;
    public int trackNumber;
    public int trackType;
    public int defaultDuration;
    public boolean defaultFlag = true;
    public int fourcc;
    public byte[] codecPrivate;
    public byte[] extraData;
    public byte[] contentKeyId;
    public byte[] contentIv;
    public ByteArrayKey encryptionKey;
    public int compression = -1;
    public int width = -1;
    public int height = -1;
    public int displayWidth = -1;
    public int displayHeight = -1;
    public int displayUnit;
    public boolean interlaced;
    public int stereoMode = -1;
    public int projectionType = -1;
    public int rotation;
    public boolean hasColorInfo;
    public int colorSpace = -1;
    public int colorRange = -1;
    public int colorTransfer = -1;
    public int colorPrimaries = -1;
    public int maxCll = 1000;
    public int maxFall = 200;
    public int channels = 1;
    public long codecDelayNs;
    public long seekPreRollNs;
    /** Set once the track's format is known; samples of a track without one are not accepted. */
    public Format format;
    /** Where the track's samples go. */
    public TrackOutput output;
    public TrackOutput.CryptoData cryptoData;
}
