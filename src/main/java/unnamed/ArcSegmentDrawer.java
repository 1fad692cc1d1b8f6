package unnamed;

public final class ArcSegmentDrawer extends CornerTreatment
{
    @Override
    public final void updatePosition(PathBuilder path, float x, float y)
    {
        path.reset(y * x, 180.0f, 90.0f);
        double radius = (double) x;
        // sin(90°) is 1 and sin(0°) is 0, so the line ends at (y·x, 0).
        double sweepCos = Math.sin(Math.toRadians(90.0d));
        double centerY = (double) y;
        path.lineTo((float) (centerY * sweepCos * radius), (float) (centerY * Math.sin(Math.toRadians(0.0d)) * radius));
    }
}
