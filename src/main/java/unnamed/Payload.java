package unnamed;

/** A value stamped with a time; value is Long.MIN_VALUE + 1 when no time is known. */
public class Payload {
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    public final long value;

    public Payload(long value) {
        this.value = value;
    }
}
