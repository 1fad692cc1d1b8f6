package unnamed;

public interface GestureCallback {
    void zoomMatrix(float scaleFactor, float focusX, float focusY);
}
