/*
 * Builds an uppercase id per instance from the current time, a process-wide counter, the process
 * id and a hashed random seed fixed when the class loads.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class UniqueIdGenerator {

    public final static String randomSeed;
    public final static AtomicLong counter;

    public final String uniqueId;

    static {
        randomSeed = HashUtils.hash(UUID.randomUUID().toString() + System.currentTimeMillis());
        counter = new AtomicLong(0);
    }

    public UniqueIdGenerator() {
        long time = new Date().getTime();
        // Seconds and leftover milliseconds: 5123 ms gives 5 and 123. The seconds are then cast to
        // int, keeping the low 32 bits.
        long max = ((long) (time / (long) 1e3));
        long min = time % 1000;
        ByteBuffer byteBufferAllocate = ByteBuffer.allocate(4);
        byteBufferAllocate.putInt((int) max);
        // ByteBuffer writes big-endian by default, so setting the order after putInt changes
        // nothing in the bytes already written.
        byteBufferAllocate.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) byteBufferAllocate).position(0);
        byte[] bArrTimestampToByte = byteBufferAllocate.array();
        byte[] bArrMillisToByte = toTwoBytes(min);
        long countInc = counter.incrementAndGet();
        byte[] bArrCounterTo2Byte = toTwoBytes(countInc);
        byte[] bArrPidTo4Byte = toTwoBytes(Integer.valueOf(android.os.Process.myPid()).shortValue());
        String hex = HashUtils.toHex(new byte[]{bArrTimestampToByte[0], bArrTimestampToByte[1], bArrTimestampToByte[2], bArrTimestampToByte[3], bArrMillisToByte[0], bArrMillisToByte[1], bArrCounterTo2Byte[0], bArrCounterTo2Byte[1], bArrPidTo4Byte[0], bArrPidTo4Byte[1]});
        // The three substrings of hex are joined back to back, so they reproduce its first 20
        // characters, followed by the first 12 of randomSeed.
        this.uniqueId = String.format(Locale.US, "%s%s%s%s", hex.substring(0, 12), hex.substring(12, 16), hex.subSequence(16, 20), randomSeed.substring(0, 12)).toUpperCase(Locale.US);
    }

    public static byte[] toTwoBytes(long j) {
        ByteBuffer byteBufferAllocate = ByteBuffer.allocate(2);
        // Only the low 16 bits survive, so counter 65537 gives bytes 00 01 and the counter wraps
        // every 65536 ids.
        byteBufferAllocate.putShort((short) j);
        byteBufferAllocate.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) byteBufferAllocate).position(0);
        return byteBufferAllocate.array();
    }

    @Override
    public final String toString() {
        return this.uniqueId;
    }
}
