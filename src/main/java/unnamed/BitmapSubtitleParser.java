package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.SimpleSubtitleDecoder;
import com.google.android.exoplayer2.text.pgs.PgsDecoder;
import com.google.android.exoplayer2.util.ParsableBitArray;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * Parser of bitmap subtitles. Kind 5 is PGS (Blu-ray), decoded by ExoPlayer's PgsDecoder; kind 6
 * is VobSub (DVD), whose SPU packets are read here with the palette and plane size from the .idx
 * text in the initialization data. A VobSub packet gives one cue with an unset start and a
 * duration of 5 seconds, or no cue when the packet is incomplete.
 */
public final class BitmapSubtitleParser extends ExoSubtitleParser {
    public static final int KIND_PGS = 5;
    public static final int KIND_VOBSUB = 6;
    private static final long VOBSUB_DURATION_US = 5_000_000L;
    private static final int CMD_COLORS = 3;
    private static final int CMD_ALPHA = 4;
    private static final int CMD_AREA = 5;
    private static final int CMD_OFFSETS = 6;

    public final int kind;
    private final ParsableByteArray scratch = new ParsableByteArray();
    private final ParsableByteArray inflated = new ParsableByteArray();
    private Inflater inflater;
    private int[] palette;
    private boolean hasPlane;
    private int planeWidth;
    private int planeHeight;
    private final int[] colors = new int[4];
    private boolean hasColors;
    private Rect boundingBox;
    private int dataOffset0 = -1;
    private int dataOffset1 = -1;

    public BitmapSubtitleParser(int kind) {
        this.kind = kind;
    }

    /** VobSub: the first initialization data entry is the .idx text. */
    public BitmapSubtitleParser(List<byte[]> initializationData) {
        this.kind = KIND_VOBSUB;
        parseIdx(Util.fromUtf8Bytes(initializationData.get(0)));
    }

    @Override
    protected SimpleSubtitleDecoder createExoDecoder() {
        return new PgsDecoder();
    }

    @Override
    public void feed(byte[] data, int offset, int length, DecodeOptions options, ResultSink output) {
        if (this.kind != KIND_VOBSUB) {
            super.feed(data, offset, length, options, output);
            return;
        }
        this.scratch.reset(data, offset + length);
        this.scratch.setPosition(offset);
        Cue cue = decodeSpu();
        ArrayList<Cue> cues = new ArrayList<>();
        if (cue != null) {
            cues.add(cue);
        }
        output.deliver(new TimedCues(-9223372036854775807L, VOBSUB_DURATION_US, cues));
    }

    // Reads the "palette: " line (16 hex RGB colours) and the "size: WxH" line of the .idx text.
    private void parseIdx(String idx) {
        for (String line : Util.split(idx.trim(), "\\r?\\n")) {
            if (line.startsWith("palette: ")) {
                String[] values = Util.split(line.substring("palette: ".length()), ",");
                this.palette = new int[values.length];
                for (int i = 0; i < values.length; i++) {
                    this.palette[i] = parseColor(values[i].trim());
                }
            } else if (line.startsWith("size: ")) {
                String[] sizes = Util.split(line.substring("size: ".length()).trim(), "x");
                if (sizes.length == 2) {
                    try {
                        this.planeWidth = Integer.parseInt(sizes[0]);
                        this.planeHeight = Integer.parseInt(sizes[1]);
                        this.hasPlane = true;
                    } catch (NumberFormatException e) {
                        // A bad size leaves the plane unset, and no cue is made.
                    }
                }
            }
        }
    }

    private static int parseColor(String value) {
        try {
            return Integer.parseInt(value, 16);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private Cue decodeSpu() {
        if (maybeInflate()) {
            this.scratch.reset(this.inflated.getData(), this.inflated.limit());
        }
        this.hasColors = false;
        this.boundingBox = null;
        this.dataOffset0 = -1;
        this.dataOffset1 = -1;
        // The packet starts with its own size, which must match the bytes given.
        int bytesLeft = this.scratch.bytesLeft();
        if (bytesLeft < 2 || this.scratch.readUnsignedShort() != bytesLeft) {
            return null;
        }
        if (this.palette == null || !this.hasPlane) {
            return null;
        }
        // Then the offset of the control sequence; its 2-byte delay is skipped, and the offset of
        // the next control sequence ends the commands read here.
        this.scratch.skipBytes(this.scratch.readUnsignedShort() - 2);
        int end = this.scratch.readUnsignedShort();
        parseControl(end);
        return buildCue();
    }

    private boolean maybeInflate() {
        if (this.scratch.bytesLeft() <= 0 || (this.scratch.getData()[this.scratch.getPosition()] & 0xFF) != 0x78) {
            return false;
        }
        if (this.inflater == null) {
            this.inflater = new Inflater();
        }
        this.inflater.reset();
        this.inflater.setInput(this.scratch.getData(), this.scratch.getPosition(), this.scratch.bytesLeft());
        byte[] out = new byte[Math.max(this.scratch.bytesLeft() * 2, 64)];
        int size = 0;
        try {
            while (!this.inflater.finished() && !this.inflater.needsDictionary() && !this.inflater.needsInput()) {
                if (size == out.length) {
                    out = Arrays.copyOf(out, out.length * 2);
                }
                size += this.inflater.inflate(out, size, out.length - size);
            }
        } catch (DataFormatException e) {
            return false;
        }
        if (!this.inflater.finished()) {
            return false;
        }
        this.inflated.reset(out, size);
        return true;
    }

    private void parseControl(int end) {
        while (this.scratch.getPosition() < end && this.scratch.bytesLeft() > 0) {
            switch (this.scratch.readUnsignedByte()) {
                case CMD_COLORS:
                    if (this.scratch.bytesLeft() < 2) {
                        return;
                    }
                    int colors0 = this.scratch.readUnsignedByte();
                    int colors1 = this.scratch.readUnsignedByte();
                    this.colors[3] = paletteColor(colors0 >> 4);
                    this.colors[2] = paletteColor(colors0 & 0xF);
                    this.colors[1] = paletteColor(colors1 >> 4);
                    this.colors[0] = paletteColor(colors1 & 0xF);
                    this.hasColors = true;
                    break;
                case CMD_ALPHA:
                    if (this.scratch.bytesLeft() < 2 || !this.hasColors) {
                        return;
                    }
                    int alpha0 = this.scratch.readUnsignedByte();
                    int alpha1 = this.scratch.readUnsignedByte();
                    this.colors[3] = withAlpha(this.colors[3], alpha0 >> 4);
                    this.colors[2] = withAlpha(this.colors[2], alpha0 & 0xF);
                    this.colors[1] = withAlpha(this.colors[1], alpha1 >> 4);
                    this.colors[0] = withAlpha(this.colors[0], alpha1 & 0xF);
                    break;
                case CMD_AREA:
                    if (this.scratch.bytesLeft() < 6) {
                        return;
                    }
                    int b0 = this.scratch.readUnsignedByte();
                    int b1 = this.scratch.readUnsignedByte();
                    int b2 = this.scratch.readUnsignedByte();
                    int b3 = this.scratch.readUnsignedByte();
                    int b4 = this.scratch.readUnsignedByte();
                    int b5 = this.scratch.readUnsignedByte();
                    int left = (b0 << 4) | (b1 >> 4);
                    int right = ((b1 & 0xF) << 8) | b2;
                    int top = (b3 << 4) | (b4 >> 4);
                    int bottom = ((b4 & 0xF) << 8) | b5;
                    this.boundingBox = new Rect(left, top, right + 1, bottom + 1);
                    break;
                case CMD_OFFSETS:
                    if (this.scratch.bytesLeft() < 4) {
                        return;
                    }
                    this.dataOffset0 = this.scratch.readUnsignedShort();
                    this.dataOffset1 = this.scratch.readUnsignedShort();
                    break;
                case 0x00:
                case 0x01:
                case 0x02:
                    // Forced start, start and stop display carry no arguments.
                    break;
                default:
                    // 0xFF ends the sequence; unknown commands stop reading too.
                    return;
            }
        }
    }

    private int paletteColor(int index) {
        return index >= 0 && index < this.palette.length ? this.palette[index] : this.palette[0];
    }

    // A 4-bit alpha scaled to 0-255.
    private static int withAlpha(int color, int alpha) {
        return (color & 0x00FFFFFF) | ((alpha * 0x11) << 24);
    }

    private Cue buildCue() {
        Rect box = this.boundingBox;
        if (!this.hasColors || box == null || this.dataOffset0 == -1 || this.dataOffset1 == -1 || box.width() < 2 || box.height() < 2) {
            return null;
        }
        int[] pixels = new int[box.width() * box.height()];
        ParsableBitArray bits = new ParsableBitArray();
        // The even lines and the odd lines are run-length coded separately.
        this.scratch.setPosition(this.dataOffset0);
        bits.reset(this.scratch);
        parseRleLines(bits, true, box, pixels);
        this.scratch.setPosition(this.dataOffset1);
        bits.reset(this.scratch);
        parseRleLines(bits, false, box, pixels);
        Bitmap bitmap = Bitmap.createBitmap(pixels, box.width(), box.height(), Bitmap.Config.ARGB_8888);
        return new Cue.Builder()
                .setBitmap(bitmap)
                .setPosition((float) box.left / this.planeWidth)
                .setPositionAnchor(Cue.ANCHOR_TYPE_START)
                .setLine((float) box.top / this.planeHeight, Cue.LINE_TYPE_FRACTION)
                .setLineAnchor(Cue.ANCHOR_TYPE_START)
                .setSize((float) box.width() / this.planeWidth)
                .setBitmapHeight((float) box.height() / this.planeHeight)
                .build();
    }

    private void parseRleLines(ParsableBitArray bits, boolean even, Rect box, int[] pixels) {
        int width = box.width();
        int height = box.height();
        int x = 0;
        int y = even ? 0 : 1;
        int outIndex = y * width;
        while (y < height) {
            // A run is coded in 4, 8, 12 or 16 bits: the value's low 2 bits are the colour and the
            // rest the length; a length of 0 fills the line.
            int value = 0;
            for (int r = 1; value < r && r <= 0x40; r <<= 2) {
                if (bits.bitsLeft() < 4) {
                    return;
                }
                value = (value << 4) | bits.readBits(4);
            }
            int runLength = Math.min(value < 4 ? width : value >> 2, width - x);
            if (runLength > 0) {
                Arrays.fill(pixels, outIndex, outIndex + runLength, this.colors[value & 3]);
                outIndex += runLength;
                x += runLength;
            }
            if (x >= width) {
                y += 2;
                x = 0;
                outIndex = y * width;
                bits.byteAlign();
            }
        }
    }
}
