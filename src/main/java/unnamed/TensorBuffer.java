/*
 * Allocates a float array sized to the product of a shape's dimensions and keeps the shape for
 * per-axis lookup; an empty shape is rejected.
 */
package unnamed;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public final class TensorBuffer
{
    public int[] dimensions;
    public int size;
    public float[] data;

    public TensorBuffer(int[] shape) {
        this.dimensions = shape;
        if (shape.length == 0) {
            Errors.fail("Empty array can't be reduced.");
            throw null;
        }
        else {
            // product of all dimensions, iterating the indices 1..length-1
            int concatenatedListSize = shape[0];
            int shapeItem = 1;
            // The range is 1..length-1 with step 1; for a one-dimension shape it is empty, the
            // loop never runs and size is shape[0].
            IntProgression shapeRange = new IntRange(1, shape.length - 1);
            int lastIndex = shapeRange.getLast();
            int step = shapeRange.getStep();
            boolean cursorShapeAvailable = step > 0 ? 1 <= lastIndex : 1 >= lastIndex;
            if (!cursorShapeAvailable) {
                shapeItem = lastIndex;
            }

            // Example: shape {2,3,4} starts at 2, multiplies by 3 at index 1, then by 4 at index
            // 2, where shapeItem meets lastIndex and the loop ends at 24.
            while (cursorShapeAvailable) {
                int cursorValue;
                if (shapeItem == lastIndex) {
                    if (!cursorShapeAvailable) {
                        Checks.fail();
                        throw null;
                    }

                    cursorShapeAvailable = false;
                    cursorValue = shapeItem;
                }
                else {
                    cursorValue = shapeItem + step;
                }

                concatenatedListSize *= shape[shapeItem];
                shapeItem = cursorValue;
            }

            this.size = concatenatedListSize;
            this.data = new float[concatenatedListSize];
        }
    }

    public final int getDimension(int i) {
        return this.dimensions[i];
    }

    /**
     * Returns the backing array, so writes through it change the buffer.
     */
    public final float[] getData() {
        return this.data;
    }
}
