package unnamed;

public abstract class IndexSearch {
    // Returns the position of index + 1 in segmentEnds, or the insertion point when it is absent.
    public static final int binarySearchIndex(SegmentTable arr, int index) {
        int fromIndex = 0;
        // Searches only the first segments.length entries of segmentEnds, which must be ascending.
        // With ends {3,7,10}, index 6 finds 1 and index 4 gives insertion point 1.
        int toIndex = arr.segments.length-1;

        while (fromIndex <= toIndex) {
            int midIndex=(fromIndex+toIndex) >>>1;

            int midVal = arr.segmentEnds[midIndex];
            int cmp = Integer.compare(midVal, index+1);
            if (cmp < 0) {
                fromIndex = midIndex+1;
            } else if (cmp > 0) {
                toIndex = midIndex-1;
            } else {
                return midIndex;
            }
        }
        return fromIndex;
    }
}
