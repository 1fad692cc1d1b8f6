package unnamed;

/**
 * A step kept for later: it runs once what it waits for is there (an animation's composition
 * being loaded, a session being ready).
 */
public interface PendingTask extends Runnable {
}
