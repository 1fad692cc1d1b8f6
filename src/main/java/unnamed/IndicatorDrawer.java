package unnamed;

/**
 * Draws an indicator for the drawable that holds it, after the given spec.
 */
public abstract class IndicatorDrawer {
    public CircularSpec spec;
    public ProgressIndicatorDrawable drawable;
}
