package unnamed;

/** One entry of the billing client's log: its type and the encoded details. */
public final class BillingLogRecord {
    public final int type;
    public final byte[] details;

    public BillingLogRecord(int type, byte[] details) {
        this.type = type;
        this.details = details;
    }
}
