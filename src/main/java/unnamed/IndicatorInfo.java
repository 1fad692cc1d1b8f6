/*
 * Mutable holder for an indicator's text, value and min/max flags; toString leaves out value.
 */
package unnamed;

public final class IndicatorInfo {
    public String text;
    public float value;
    public boolean isMin;
    public boolean isMax;

    @Override
    public final String toString() {
        return "indicatorText: " + text + " ,isMin: " + isMin + " ,isMax: " + isMax;
    }
}
