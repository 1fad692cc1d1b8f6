package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.tellavan.dating.binding.GeneralBindingsAdapters.HandlerProvider;

/**
 * Listener of an avatar load with a fallback view: the avatar shows once loaded and the fallback
 * (stub) view is hidden; a failed load shows the fallback instead. Updates run on the provider's
 * handler, or directly when it has none.
 */
public final class ImageLoadCallback implements ViewBackgroundHandler {
    public final int kind;
    public final ImageView imageView;
    public final HandlerProvider handlerProvider;
    public final ImageView failedView;

    public ImageLoadCallback(int kind, ImageView imageView, HandlerProvider handlerProvider, ImageView failedView) {
        this.kind = kind;
        this.imageView = imageView;
        this.handlerProvider = handlerProvider;
        this.failedView = failedView;
    }

    private void post(Runnable action) {
        Handler handler = this.handlerProvider != null ? this.handlerProvider.getHandler() : null;
        if (handler != null) {
            handler.post(action);
        } else {
            action.run();
        }
    }

    @Override
    public void applyBackground(String key, View target, Drawable background) {
        post(() -> {
            this.imageView.setVisibility(View.VISIBLE);
            if (this.failedView != null) {
                this.failedView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onLoadFailed(String key) {
        post(() -> {
            if (this.failedView != null) {
                this.failedView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onKeyRemoved(String key) {
        post(() -> {
            if (this.failedView != null) {
                this.failedView.setVisibility(View.GONE);
            }
        });
    }
}
