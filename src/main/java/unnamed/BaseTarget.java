package unnamed;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.target.SizeReadyCallback;

public abstract class BaseTarget implements Target {
    public final int overrideHeight;
    public final int overrideWidth;
    public Request request;

    public BaseTarget(int i) {
        if (ProjectMetadata.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            this.overrideWidth = Integer.MIN_VALUE;
            this.overrideHeight = Integer.MIN_VALUE;
            return;
        }
        Errors.illegalArgument("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: " + Integer.MIN_VALUE + " and height: " + Integer.MIN_VALUE);
        throw null;
    }

    @Override
    public final void getSize(SizeReadyCallback sizeReadyCallback) {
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
    public final void f(Drawable drawable) {
    }

    @Override
    public final void g(Drawable drawable) {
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
