/*
 * A Glide Target base that always answers size queries with Integer.MIN_VALUE for both width and
 * height. It remembers the Request that Glide assigns to it, and its load and lifecycle callbacks
 * do nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

public abstract class BaseTarget implements Target {
    public final int overrideHeight;
    public final int overrideWidth;
    public Request request;

    public BaseTarget(int i) {
        // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, which isValidDimensions accepts, so
        // the fields are set and the error branch is not reached.
        if (Util.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            this.overrideWidth = Integer.MIN_VALUE;
            this.overrideHeight = Integer.MIN_VALUE;
            return;
        }
        Errors.invalidArgument("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: " + Integer.MIN_VALUE + " and height: " + Integer.MIN_VALUE);
        throw null;
    }

    @Override
    public final void getSize(SizeReadyCallback sizeReadyCallback) {
        // Replies at once with the stored sizes, so the callback never waits for a later
        // measurement.
        sizeReadyCallback.onSizeReady(this.overrideWidth, this.overrideHeight);
    }

    @Override
    public final void setRequest(Request request) {
        this.request = request;
    }

    @Override
    public final Request getRequest() {
        return this.request;
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void removeCallback(SizeReadyCallback sizeReadyCallback) {
    }

    @Override
    public final void onStop() {
    }
}
