package unnamed;

/** A float tensor: its shape and its values in row-major order. */
public final class FloatTensor {
    public final int[] shape;
    public final float[] data;

    public FloatTensor(int[] shape) {
        this.shape = shape;
        int count = 1;
        for (int dimension : shape) {
            count *= dimension;
        }
        this.data = new float[count];
    }
}
