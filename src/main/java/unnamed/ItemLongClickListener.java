package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.util.MessageHelper;

/**
 * Long-press handler of the list rows. Kind 0: a chat row (ChatRowItem) gives a short vibration
 * and copies its message text, if there is any, to the clipboard.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {

    public static final int VIBRATION_DURATION = 15;

    public final int kind;
    public final Object target;

    public ItemLongClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onLongClick(View v) {
        switch (kind) {
            default: {
                ChatRowItem item = (ChatRowItem) target;
                String text = "";
                if (item.message != null && item.message.getMessage() != null) {
                    text = item.message.getMessageText();
                }
                Vibrator vibrator = (Vibrator) BaseApplication.getInstance().getApplicationContext()
                        .getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        try {
                            vibrator.vibrate(VibrationEffect.createOneShot(VIBRATION_DURATION, VibrationEffect.DEFAULT_AMPLITUDE));
                        } catch (Exception ignored) {
                        }
                    } else {
                        vibrator.vibrate(VIBRATION_DURATION);
                    }
                }
                // With no text the long press only vibrates; it is still consumed.
                if (!text.isEmpty()) {
                    try {
                        ClipboardManager clipboard = (ClipboardManager) item.context.getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setPrimaryClip(ClipData.newPlainText("YbooChat", text));
                        MessageHelper.toastLong(BaseApplication.getAppContext().getString(R.string.chat_message_copied) + ": " + text);
                    } catch (Exception e) {
                        e.toString();
                    }
                }
                return true;
            }
        }
    }
}
