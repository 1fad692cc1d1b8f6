package unnamed;

/** A result that is still to come. */
public class PendingResult implements ImageHolder {
}
