// Stand-in for xtooltip's Tooltip (it.sephiroth.android.library.xtooltip), which the registry
// doesn't serve: a popup with the text next to the anchor, shown after a delay for a duration and
// closed by a touch anywhere, with the builder members the app calls.
package it.sephiroth.android.library.xtooltip;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class Tooltip {
    public enum Gravity { LEFT, RIGHT, TOP, BOTTOM, CENTER }

    private final Builder builder;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PopupWindow popup;

    private Tooltip(Builder builder) {
        this.builder = builder;
    }

    public boolean isShowing() {
        return popup != null && popup.isShowing();
    }

    public void show(final View parent, final Gravity gravity, boolean fitToScreen) {
        handler.postDelayed(() -> {
            TextView text = new TextView(builder.context, null, 0, builder.styleId);
            text.setText(builder.text);
            if (builder.maxWidth > 0) text.setMaxWidth(builder.maxWidth);
            popup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setOutsideTouchable(true);
            popup.setTouchInterceptor((v, event) -> {
                dismiss();
                return builder.closePolicy.consume;
            });
            View anchor = builder.anchor != null ? builder.anchor : parent;
            int yOff = gravity == Gravity.TOP ? -anchor.getHeight() * 2 : 0;
            popup.showAsDropDown(anchor, builder.xOff, builder.yOff + yOff);
            if (builder.showDuration > 0) handler.postDelayed(this::dismiss, builder.showDuration);
        }, builder.activateDelay);
    }

    public void dismiss() {
        handler.removeCallbacksAndMessages(null);
        if (popup != null && popup.isShowing()) popup.dismiss();
    }

    public static final class Builder {
        final Context context;
        View anchor;
        int xOff;
        int yOff;
        ClosePolicy closePolicy = ClosePolicy.Companion.getTOUCH_ANYWHERE_NO_CONSUME();
        long activateDelay;
        long showDuration;
        CharSequence text;
        int styleId;
        int maxWidth;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchor(View view, int xOff, int yOff, boolean follow) {
            this.anchor = view;
            this.xOff = xOff;
            this.yOff = yOff;
            return this;
        }

        public Builder closePolicy(ClosePolicy policy) {
            this.closePolicy = policy;
            return this;
        }

        public Builder activateDelay(long millis) {
            this.activateDelay = millis;
            return this;
        }

        public Builder showDuration(long millis) {
            this.showDuration = millis;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder styleId(int styleId) {
            this.styleId = styleId;
            return this;
        }

        public Builder maxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder arrow(boolean arrow) {
            return this;
        }

        public Builder overlay(boolean overlay) {
            return this;
        }

        public Tooltip create() {
            return new Tooltip(this);
        }
    }
}
