package com.tellavan.dating.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import unnamed.BlurRequest;

/**
 * Container that shows a blurred copy of the content behind it. prepare() names the root whose
 * content is blurred and returns the request whose fields set the overlay and the radius.
 */
public class BlurView extends FrameLayout {

    public BlurRequest request;

    public BlurView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public BlurRequest prepare(ViewGroup root) {
        request = new BlurRequest(this, root);
        invalidate();
        return request;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Without a blur algorithm on this host the overlay stands for the blurred frame.
        if (request != null && request.overlay != null) {
            request.overlay.setBounds(0, 0, getWidth(), getHeight());
            request.overlay.draw(canvas);
        }
        super.onDraw(canvas);
    }
}
