package unnamed;

/** Marks a view animation set up through ViewStateHelper; the task that starts it takes it as its owner. */
public final class ViewAnimationHelper {
}
