/*
 * Status whose shared UNKNOWN instance passes order -1 to BaseStatus.
 */
package unnamed;

public final class UnknownStatus extends BaseStatus {
    public static final UnknownStatus UNKNOWN = new UnknownStatus(-1);

    public UnknownStatus(int order) {
        super(order);
    }
}
