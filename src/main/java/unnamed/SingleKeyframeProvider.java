/*
 * Keyframe source backed by a single keyframe, the first element of the list it is given. isEmpty
 * is always false, and every progress query is answered from that one keyframe.
 */
package unnamed;

import java.util.List;

public final class SingleKeyframeProvider implements KeyframesWrapper
{
    public final Keyframe keyframe;
    public float currentProgress = -1.0f;

    /**
     * The list must hold at least one element, and its first element must be a Keyframe; any later
     * elements are ignored.
     */
    public SingleKeyframeProvider(List list)
    {
        this.keyframe = (Keyframe) list.get(0);
    }

    @Override
    public final boolean isCachedValueEnabled(float progress)
    {
        // Returns true only when the same progress arrives twice in a row, otherwise it stores the
        // new progress. For example, calls with 0.5, 0.5 and 0.7 return false, true, false.
        if (this.currentProgress == progress) {
            return true;
        }
        this.currentProgress = progress;
        return false;
    }

    @Override
    public final Keyframe getCurrentKeyframe()
    {
        return this.keyframe;
    }

    @Override
    public final boolean isValueChanged(float progress)
    {
        // Ignores progress: a non-static keyframe always reports a change.
        return !this.keyframe.isStatic();
    }

    @Override
    public final float getStartDelayProgress()
    {
        return this.keyframe.getStartProgress();
    }

    @Override
    public final boolean isEmpty()
    {
        return false;
    }

    @Override
    public final float getEndProgress()
    {
        return this.keyframe.getEndProgress();
    }
}
