package unnamed;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import com.tellavan.dating.blurview.BlurView;

/**
 * The blur set up on a BlurView: the root whose content is blurred, the overlay drawn over it,
 * the radius, whether the frame is downsampled first, and the listener told about the frames.
 */
public final class BlurRequest {
    public final BlurView view;
    public final ViewGroup root;
    public Drawable overlay;
    public Object listener;
    public float radius = 16f;
    public boolean downsample;
    /** Whether the blur follows the content behind it as that content changes. */
    public boolean autoUpdate;

    public BlurRequest(BlurView view, ViewGroup root) {
        this.view = view;
        this.root = root;
    }
}
