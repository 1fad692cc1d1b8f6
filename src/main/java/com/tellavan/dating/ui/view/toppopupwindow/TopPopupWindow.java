/*
 * Top-of-screen popup with four layouts chosen by constructor: a crystals result (error or success
 * count), a pending state, a settings message, or a message preview with avatar whose tap runs a
 * caller action. showAtLocation refuses to show over a finishing or destroyed activity and
 * schedules an automatic hide after 3.5 s on a Handler created at construction. A tap cancels that
 * hide, closes the popup and posts the action 250 ms later. dismiss releases the Glide avatar
 * request and closes only a window that is showing.
 */
package com.tellavan.dating.ui.view.toppopupwindow;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.image.ImageLoaderHelper;
import com.tellavan.dating.util.notifications.InternalPushUtil;

import java.util.Locale;

public class TopPopupWindow extends PopupWindow implements View.OnClickListener {

    /**
     * Delay before the tap action runs after the popup starts closing.
     */
    private static final int TIME_IN_MS = 250;
    private static final int TIME_OUT_MS = 250;
    /**
     * How long a shown popup stays before the timed hide runs.
     */
    private static final int TIME_SHOW_MS = 3500;

    private final Context context;

    /**
     * Kept as one instance so onClick can cancel the exact callback posted in showAtLocation.
     */
    private final Runnable runnableHiding;
    /**
     * new Handler() binds to the constructing thread's Looper, so construction must happen on a
     * thread that has one, normally the main thread.
     */
    private final Handler handler;

    // action run after the popup is tapped
    private final Runnable runnableStartAction;

    /**
     * Set only by the message constructor; dismiss uses it to clear the Glide load.
     */
    private ImageView ivAvatar;

    public TopPopupWindow(Context context, int crystals) {
        super(context);

        // Fields are assigned before the inflater check so every final field is set even when the
        // constructor returns early.
        this.context = context;
        this.handler = new Handler();
        this.runnableHiding = this::hiding;
        this.runnableStartAction = null;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Without an inflater the popup is left with no content view.
        if(inflater == null) {
            return;
        }

        // Negative counts use the error layout; zero and positive counts use the success layout
        // with the formatted amount.
        if (crystals < 0) {
            View layout = inflater.inflate(R.layout.internal_push_crystals_error, null);
            setContentView(layout);
            setAnimationStyle(R.style.pop_animation);
            setWidth(LayoutParams.MATCH_PARENT);
            setHeight(LayoutParams.WRAP_CONTENT);
            setFocusable(true);
            setBackgroundDrawable(null);
        } else {
            View layout = inflater.inflate(R.layout.internal_push_crystals_success, null);
            setContentView(layout);
            setAnimationStyle(R.style.pop_animation);
            setWidth(LayoutParams.MATCH_PARENT);
            setHeight(LayoutParams.WRAP_CONTENT);
            setFocusable(true);
            setBackgroundDrawable(null);

            TextView textView = layout.findViewById(R.id.tv_added_crystals);
            textView.setText(getCrystalsText(crystals));
        }
    }

    public TopPopupWindow(Context context) {
        super(context);

        this.context = context;
        this.handler = new Handler();
        this.runnableHiding = this::hiding;
        this.runnableStartAction = null;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if(inflater == null) {
            return;
        }

        View layout = inflater.inflate(R.layout.internal_push_crystals_pending, null);
        setContentView(layout);
        setAnimationStyle(R.style.pop_animation);
        setWidth(LayoutParams.MATCH_PARENT);
        setHeight(LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(null);
    }

    public TopPopupWindow(Context context, InternalPushUtil.SettingsPopupType type) {
        super(context);

        this.context = context;
        this.handler = new Handler();
        this.runnableHiding = this::hiding;
        this.runnableStartAction = null;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if(inflater == null) {
            return;
        }
        View layout = inflater.inflate(R.layout.internal_push_settings, null);
        TextView mainTextView = layout.findViewById(R.id.tv_main);
        // The type's popupTextRes string resource becomes the main text.
        mainTextView.setText(type.popupTextRes);
        setContentView(layout);
        setAnimationStyle(R.style.pop_animation);
        setWidth(LayoutParams.MATCH_PARENT);
        setHeight(LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(null);
    }

    public TopPopupWindow(Context context, TopPopupData messageDescrData,
                          Runnable startAction) {
        super(context);

        this.context = context;
        this.handler = new Handler();
        this.runnableHiding = this::hiding;
        // Stored for onClick; may be null, in which case a tap only hides the popup.
        this.runnableStartAction = startAction;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater == null) {
            return;
        }

        View layout = inflater.inflate(R.layout.custom_snack_bar_top, null);
        setContentView(layout);
        setAnimationStyle(R.style.pop_animation);
        setWidth(LayoutParams.MATCH_PARENT);
        setHeight(LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(null);

        ConstraintLayout clRoot = layout.findViewById(R.id.clRoot);
        // Only this layout listens for taps, so only message popups react to being touched.
        clRoot.setOnClickListener(this);

        ivAvatar = layout.findViewById(R.id.psIvAvatar);
        TextView tvTitle = layout.findViewById(R.id.tvTitle);
        TextView tvLastMessage = layout.findViewById(R.id.tvLastMessage);
        tvTitle.setText(
                messageDescrData.getTitle()
        );
        tvLastMessage.setText(messageDescrData.getMessageText());
        int imageSizeF = context.getResources().getDimensionPixelSize(R.dimen.avatar_small_size_3);
        ImageLoaderHelper.getInstance().setCircleAvatar(
                messageDescrData.getCommonUser(),
                ivAvatar,
                true,
                imageSizeF,
                imageSizeF,
                null,
                false,
                0,
                null,
                null
        );
    }

    public CharSequence getCrystalsText(int crystals) {
        // Formats the count into the crystals_added string with the default locale, e.g. 5 fills
        // the string's integer placeholder.
        return String.format(Locale.getDefault(), BaseApplication.getAppContext().getString(R.string.crystals_added), crystals);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // A second call while visible is ignored and does not restart the timer.
        if (isShowing()) {
            return;
        }
        if (context == null) {
            return;
        }
        // Nothing is shown for a finishing or destroyed activity.
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
                return;
            }
        }
        super.showAtLocation(parent, gravity, x, y);
        // Each successful show posts one hide; if the popup is closed another way first, the later
        // hide finds it not showing and dismiss closes nothing.
        handler.postDelayed(runnableHiding, TIME_SHOW_MS);
    }

    @Override
    public void dismiss() {
        // The avatar request is cleared first, through the application context, so the image load
        // stops with the popup.
        if (ivAvatar != null) {
            Glide.with(context.getApplicationContext()).clear(ivAvatar);
        }
        if (context == null) {
            return;
        }
        // With a finishing or destroyed activity, the window is still released if it is showing.
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
                if (isShowing()) {
                    super.dismiss();
                }
                return;
            }
        }
        if (isShowing()) {
            super.dismiss();
        }
    }

    private void hiding() {
        if (context != null) {
            if (context instanceof Activity) {
                // While the activity is finishing the timed hide does nothing; otherwise dismiss
                // runs its own checks.
                if (((Activity) context).isFinishing()) {
                    return;
                }
            }
            this.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        // Cancels the pending timed hide so dismiss is not triggered again later.
        handler.removeCallbacks(runnableHiding);
        this.hiding();
        if (runnableStartAction != null) {
            // The action runs TIME_IN_MS (250 ms) after the popup begins to close.
            handler.postDelayed(runnableStartAction, TIME_IN_MS);
        }
    }
}
