package unnamed;

import com.airbnb.lottie.value.Keyframe;

/**
 * Gives an animation's keyframe at a progress: isReady tells if the value changed at a progress,
 * isSeekable if the cached value may be used, getVolume and getSpeed are the start delay and end
 * progress.
 */
public interface KeyframeSource {
    boolean isEmpty();

    boolean isReady(float progress);

    Keyframe createTrackOutput();

    float getVolume();

    float getSpeed();

    boolean isSeekable(float progress);
}
