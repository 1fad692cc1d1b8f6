package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;

import org.joda.time.DateTimeZone;
import org.joda.time.tz.DateTimeZoneBuilder;

/**
 * Reads a precalculated zone (transitions plus an optional recurring rule) in the compiled zone
 * data format. The 'P' tag was already read by the caller, so it is put back in front for the
 * joda-time reader.
 */
public final class DataReader {
    private DataReader() {
    }

    public static DataValue read(DataInput input, String id) throws IOException {
        InputStream rest = new InputStream() {
            @Override
            public int read() throws IOException {
                try {
                    return input.readUnsignedByte();
                } catch (EOFException e) {
                    return -1;
                }
            }
        };
        InputStream tagged = new SequenceInputStream(new ByteArrayInputStream(new byte[]{'P'}), rest);
        DateTimeZone zone = DateTimeZoneBuilder.readFrom((DataInput) new DataInputStream(tagged), id);
        return new JodaZone(id, zone);
    }

    /** A zone answered by a joda-time zone. */
    public static final class JodaZone extends DataValue {
        public final DateTimeZone zone;

        public JodaZone(String id, DateTimeZone zone) {
            super(id);
            this.zone = zone;
        }

        @Override
        public String getNameAt(long instant) {
            return zone.getNameKey(instant);
        }

        @Override
        public int getOffsetAt(long instant) {
            return zone.getOffset(instant);
        }

        @Override
        public int getStandardOffsetAt(long instant) {
            return zone.getStandardOffset(instant);
        }

        @Override
        public boolean isFixed() {
            return zone.isFixed();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof JodaZone && zone.equals(((JodaZone) other).zone);
        }

        @Override
        public int hashCode() {
            return zone.hashCode();
        }
    }
}
