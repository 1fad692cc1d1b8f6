package unnamed;

/**
 * Told the install referrer once it has been read.
 */
public interface ReferrerCallback {
    void onReceiveReferrerUrl(String referrerUrl);
}
