package unnamed;

/**
 * A rounded corner: a quarter circle from (0, r) to (r, 0), where r is the corner size times the
 * interpolation, drawn as short line segments.
 */
public final class NoCacheStrategy extends CornerTreatment {
    private static final int SEGMENTS = 8;

    @Override
    public final void updatePosition(PathBuilder path, float x, float y) {
        float r = y * x;
        path.reset(r, 180.0f, 90.0f);
        for (int i = 1; i <= SEGMENTS; i++) {
            double angle = Math.toRadians(180.0d + 90.0d * i / SEGMENTS);
            path.lineTo((float) (r + r * Math.cos(angle)), (float) (r + r * Math.sin(angle)));
        }
    }
}
