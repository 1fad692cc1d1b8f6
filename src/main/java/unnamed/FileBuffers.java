/*
 * Moves whole files and streams into NIO buffers and writes buffers back to files. Both file
 * operations close the channel and file in finally blocks and ignore errors from close.
 * readToDirectBuffer reuses a single 16 KiB scratch array shared through BUFFER_CACHE. All
 * returned buffers start at position 0.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.atomic.AtomicReference;

public abstract class FileBuffers {
    /**
     * Holds at most one spare read buffer; a caller takes it with getAndSet(null), so two threads
     * never read into the same array.
     */
    public static final AtomicReference BUFFER_CACHE = new AtomicReference();

    public static MappedByteBuffer mapFile(File file) throws IOException {
        RandomAccessFile file2 = null;
        FileChannel channel = null;
        MappedByteBuffer loaded;
        try {
            long length = file.length();
            // A single mapping is indexed by int, so files over Integer.MAX_VALUE bytes are
            // refused, and empty files are refused as well.
            if (length > 0x7FFFFFFF) throw new IOException("File too large to map into memory"); // integer max value = 0x7FFFFFFF
            if (length == 0L) throw new IOException("File unsuitable for memory mapping");

            file2 = new RandomAccessFile(file, "r");
            channel = file2.getChannel();
            // load() pulls the mapped pages into memory now; the mapping stays usable after the
            // channel and file are closed below.
            loaded = channel.map(FileChannel.MapMode.READ_ONLY, 0, length).load();
        } finally {
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            if (file2 != null) {
                try {
                    file2.close();
                } catch (IOException ignored) {
                }
            }
        }

        return loaded;
    }

    public static ByteBuffer readToDirectBuffer(final InputStream inputStream) throws IOException {
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
        final AtomicReference buffer_cache = BUFFER_CACHE;
        byte[] buffer;
        // When another thread holds the spare, or none has been returned yet, a fresh 16 KiB array
        // is used.
        if ((buffer = (byte[]) buffer_cache.getAndSet(null)) == null) {
            buffer = new byte[16384];
        }
        int read;
        while ((read = inputStream.read(buffer)) >= 0) {
            byteArrayOutputStream.write(buffer, 0, read);
        }
        // The array goes back for the next caller only after a complete read; if read throws, it
        // is not returned and a later call allocates a new one.
        buffer_cache.set(buffer);
        final byte[] byteArray = byteArrayOutputStream.toByteArray();
        // The result is a direct buffer exactly as long as the data, with limit equal to that
        // length.
        final ByteBuffer directBuffer = ByteBuffer.allocateDirect(byteArray.length);
        directBuffer.put(byteArray);
        return resetPosition(directBuffer);
    }

    public static ByteBuffer resetPosition(ByteBuffer buffer) {
        return (ByteBuffer) ((Buffer) buffer).position(0);
    }

    /**
     * Writes from position 0 to the buffer's limit and forces the content, but not file metadata,
     * to storage. Mode "rw" creates a missing file and does not truncate an existing one, so bytes
     * past the written length remain.
     */
    public static void writeToFile(final ByteBuffer byteBuffer, File file) throws IOException {
        resetPosition(byteBuffer);

        FileChannel channel = null;
        RandomAccessFile file2 = null;
        try {
            file2 = new RandomAccessFile(file, "rw");
            channel = file2.getChannel();
            channel.write(byteBuffer);
            channel.force(false);
            channel.close();
            file2.close();
        } finally {
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            if (file2 != null) {
                try {
                    file2.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
