package unnamed;

/**
 * The colors an indicator animation cycles through; none are set while it draws its first color.
 */
public final class IndicatorColors {
}
