/*
 * Fixed-size byte segment kept in a circular doubly linked list through next and prev, where the
 * bytes from position up to limit are the unread data. Segments made by the no-argument
 * constructor own a fresh 8192-byte array and may be written into. share() creates non-owner views
 * over the same array and marks the source shared, after which appendTo will not compact it.
 */
package unnamed;

public final class BufferSegment {
    public final byte[] data;
    public BufferSegment next;
    public final boolean owner;
    public int position;
    public int limit;
    public BufferSegment prev;
    public boolean shared;

    /**
     * Removes this segment from its ring and returns its successor, or null when it was the only
     * member (next pointed to itself); both of its own links are cleared afterwards.
     */
    public final BufferSegment unlink() {
        BufferSegment bufferSegment = this.next;
        if (bufferSegment == this) {
            bufferSegment = null;
        }
        BufferSegment bufferSegment2 = this.prev;
        bufferSegment2.next = this.next;
        BufferSegment bufferSegment3 = this.next;
        bufferSegment3.prev = this.prev;
        this.next = null;
        this.prev = null;
        return bufferSegment;
    }

    /**
     * The new segment's links are set first and this.next is overwritten last, so the old
     * successor is still reachable when its prev is repointed.
     */
    public final void insertAfter(BufferSegment segment) {
        segment.prev = this;
        segment.next = this.next;
        BufferSegment bufferSegment = this.next;
        bufferSegment.prev = segment;
        this.next = segment;
    }

    public final BufferSegment share() {
        this.shared = true;
        return new BufferSegment(this.data, this.position, this.limit, true);
    }

    /**
     * Moves i bytes from this segment's read position to that segment's limit; a non-owner target
     * or a request that cannot fit is reported and nothing is copied. Example: target position
     * 4000, limit 8000, i = 1000 overflows (9000 > 8192), but 9000 - 4000 = 5000 fits, so the
     * target becomes 0..4000 and the copy ends at limit 5000.
     */
    public final void appendTo(BufferSegment that, int i) {
        if (!that.owner) {
            ErrorHelper.fail("only owner can write");
            return;
        }
        int i2 = that.limit;
        if (i2 + i > 8192) {
            if (that.shared) {
                Checks.fail();
                return;
            } else if ((i2 + i) - that.position > 8192) {
                Checks.fail();
                return;
            } else {
                // compact the target so the new bytes fit
                byte[] bArr2 = that.data;
                ArrayCopier.copy(0, that.position, that.limit, bArr2, bArr2);
                that.limit -= that.position;
                that.position = 0;
            }
        }
        byte[] bArr3 = that.data;
        int i3 = that.limit;
        byte[] bArr4 = this.data;
        int i4 = this.position;
        ArrayCopier.copy(i3, i4, i4 + i, bArr4, bArr3);
        that.limit += i;
        this.position += i;
    }

    public BufferSegment(byte[] data, int pos, int limit, boolean shared) {
        this.data = data;
        this.position = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = false;
    }

    public BufferSegment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }
}
