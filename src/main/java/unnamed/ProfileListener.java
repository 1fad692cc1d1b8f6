package unnamed;

/**
 * The profile screen in its role as the profile view model's callback.
 */
public interface ProfileListener {
}
