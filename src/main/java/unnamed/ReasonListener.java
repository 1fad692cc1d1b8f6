package unnamed;

/**
 * The screen that follows a typed reason; it enables submitting only for a usable reason.
 */
public interface ReasonListener {
    void setSubmitEnabled(boolean enabled);
}
