package unnamed;

import java.util.ArrayList;

/**
 * Weighted samples over a window of total weight, for percentile estimates. sortOrder is -1 when
 * the samples are not known to be in any order.
 */
public final class PercentileWindow {
    public final ArrayList<float[]> samples = new ArrayList<>();
    public final int maxWeight;
    public int sortOrder = -1;
    public int nextIndex;
    public int totalWeight;

    public PercentileWindow(int maxWeight) {
        this.maxWeight = maxWeight;
    }
}
