/*
 * RuntimeException tagged with an int type that selects messages: getMessage returns a fixed
 * chain-of-causes heading for type 1, and the single-int constructor picks its message from the
 * type. The other constructors set the type directly or fix it to 8 or 2.
 */
package unnamed;

public class TypedException extends RuntimeException {

    public final int type;

    @Override
    public String getMessage() {
        // Only type 1 replaces the message passed in; every other type keeps the constructor's
        // message.
        return switch (type){
            case 1 -> "Chain of Causes for CompositeException In Order Received =>";
            default -> super.getMessage();
        };
    }

    public TypedException(String message,int t) {
        super(message);
        this.type = t;
    }

    public TypedException(int t) {
        super(
                switch (t) {
                    case 10 ->
                            "MediaMetadataRetriever failed to retrieve a frame without throwing, check the adb logs for .*MetadataRetriever.* prior to this exception for details";
                    // Any type other than 10 gets this text.
                    default -> "Context cannot be null";
                }
        );
        this.type = t;
    }

    public TypedException(int t, boolean dm) {
        super();
        this.type = t;
    }

    public TypedException(int t, Throwable cause) {
        super(cause);
        this.type = t;
    }

    public TypedException(int t,String message, Throwable cause) {
        super(message, cause);
        this.type = t;
    }

    public TypedException(boolean dm) {
        super();
        type = 8;
    }

    public TypedException(String message, boolean dm) {
        super(message);
        type = 2;
    }
}
