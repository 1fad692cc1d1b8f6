/*
 * Holds a filter kind and decides which integer template values it accepts. Kind 0 accepts none,
 * kind 1 accepts every value except 3 and 5, and any other kind accepts only 2.
 */
package unnamed;

public final class CaptureFilter {

    public static final CaptureFilter NONE = new CaptureFilter(0);

    public static final CaptureFilter RESTRICTED = new CaptureFilter(1);

    public static final CaptureFilter STRICT = new CaptureFilter(2);

    public final int kind;

    public CaptureFilter(int kind) {
        this.kind = kind;
    }

    public final boolean accepts(int template) {
        switch (kind) {
            case 0:
                return false;
            case 1:
                return template != 3
                        && template != 5;
            default:
                return template == 2;
        }
    }
}
