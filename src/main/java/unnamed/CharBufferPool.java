package unnamed;

import java.util.ArrayDeque;

/** Shared pool of char buffers; totalChars counts the chars of the pooled buffers. */
public final class CharBufferPool {
    public static final CharBufferPool instance = new CharBufferPool();
    public final ArrayDeque<char[]> buffers = new ArrayDeque<>();
    public int totalChars;
}
