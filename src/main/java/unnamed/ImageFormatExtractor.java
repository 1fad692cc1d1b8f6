/*
 * Detects and reads one still-image container format chosen by type: 0 for AVIF, 1 for HEIF, 2 for
 * WebP. isReady checks the header by peeking and comparing four-byte values. Reading, seeking and
 * listener registration all go to a FormatDecoder created with the format's MIME type. One
 * four-byte scratch buffer is reused for every header peek.
 */
package unnamed;

public final class ImageFormatExtractor implements SampleStream {
    public final FormatDecoder ACSDecoder;
    public final int type;
    /**
     * Scratch buffer for the header checks. Each peek first calls reset(4), so readUnsignedInt
     * reads the bytes just peeked, starting from index 0.
     */
    public final AmfInput reinit;

    public ImageFormatExtractor(int type) {
        this.type = type;
        FormatDecoder decoder;
        switch (type) {
            case 1:
                this.reinit = new AmfInput(4);
                decoder = new FormatDecoder(-1, -1, "image/heif");
                break;
            case 2:
                this.reinit = new AmfInput(4);
                decoder = new FormatDecoder(-1, -1, "image/webp");
                break;
            default:
                this.reinit = new AmfInput(4);
                decoder = new FormatDecoder(-1, -1, "image/avif");
        }

        this.ACSDecoder = decoder;
    }

    @Override
    public final int readData(ExtractorInput input, FormatHolder holder) {
        int type = this.type;
        // Every type passes the read to the same decoder call.
        return type != 0 && type != 1 ? this.ACSDecoder.c(input, holder) : this.ACSDecoder.c(input, holder);
    }

    @Override
    public final boolean isReady(ExtractorInput input) {
        int type = this.type;
        boolean matched = true;
        AmfInput reinit = this.reinit;
        switch (type) {
            case 0:
                {
                    // "ftyp" box followed by the "avif" brand
                    PeekableInput peekable = (PeekableInput) input;
                    // Skips the four-byte box size, so the next peek reads the box type, and the
                    // peek after that reads the brand that follows it.
                    peekable.advancePeek(4, false);
                    reinit.reset(4);
                    peekable.peekFully(reinit.data, 0, 4, false);
                    // Both four-byte values must match. A mismatch on either check returns false
                    // without peeking further.
                    if (reinit.readUnsignedInt() == 1718909296L) {
                        reinit.reset(4);
                        peekable.peekFully(reinit.data, 0, 4, false);
                        if (reinit.readUnsignedInt() == 1635150182L) {
                            return matched;
                        }
                    }
                    return false;
                }
            case 1:
                {
                    // "ftyp" box followed by the "heic" brand
                    PeekableInput peekable = (PeekableInput) input;
                    peekable.advancePeek(4, false);
                    reinit.reset(4);
                    peekable.peekFully(reinit.data, 0, 4, false);
                    if (reinit.readUnsignedInt() == 1718909296L) {
                        reinit.reset(4);
                        peekable.peekFully(reinit.data, 0, 4, false);
                        if (reinit.readUnsignedInt() == 1751476579L) {
                            return matched;
                        }
                    }
                    return false;
                }
            default:
                {
                    // "RIFF" header followed by the "WEBP" form type
                    reinit.reset(4);
                    byte[] data = reinit.data;
                    PeekableInput peekable = (PeekableInput) input;
                    peekable.peekFully(data, 0, 4, false);
                    if (reinit.readUnsignedInt() == 1380533830L) {
                        peekable.advancePeek(4, false);
                        reinit.reset(4);
                        peekable.peekFully(reinit.data, 0, 4, false);
                        if (reinit.readUnsignedInt() == 1464156752L) {
                            return matched;
                        }
                    }
                    return false;
                }
        }
    }

    @Override
    public final void seek(long position, long timeUs) {
        int type = this.type;
        FormatDecoder decoder = this.ACSDecoder;
        if (type != 0 && type != 1) {
            decoder.g(position, timeUs);
        } else {
            decoder.g(position, timeUs);
        }
    }

    @Override
    public final void setListener(Listener listener) {
        int type = this.type;
        FormatDecoder decoder = this.ACSDecoder;
        if (type != 0 && type != 1) {
            decoder.l(listener);
        } else {
            decoder.l(listener);
        }
    }

    @Override
    public final void release() {
    }
}
