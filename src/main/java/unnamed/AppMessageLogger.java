package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.tellavan.dating.R;
import com.tellavan.dating.util.LogUtil;
import com.tellavan.dating.util.MessageHelper;

/**
 * Error logging and the user-facing messages of the app: toasts and yes/no dialogs, shown through
 * MessageHelper.
 */
public final class AppMessageLogger {
    private static final String TAG = "Logger2";

    private AppMessageLogger() {
    }

    public static void d(String message) {
        LogUtil.d(TAG, message);
    }

    public static void debug(String message) {
        LogUtil.d(TAG, message);
    }

    public static void error(String message) {
        LogUtil.e(TAG, message);
    }

    public static void logError(String message) {
        LogUtil.e(TAG, message);
    }

    public static void log(Object message) {
        LogUtil.e(TAG, String.valueOf(message));
    }

    /**
     * No connection to the server.
     */
    public static void log() {
        MessageHelper.messServerUnavailable();
    }

    public static void throwRuntimeWithCause(Throwable cause) {
        throw new RuntimeException(cause);
    }

    public static void showMessage(String text) {
        MessageHelper.toastLong(text);
    }

    public static void showMessage(int resId) {
        MessageHelper.toastLong(resId);
    }

    public static void showMessageRes(int resId) {
        MessageHelper.toastLong(resId);
    }

    public static void show(int resId) {
        MessageHelper.toastLong(resId);
    }

    public static void showExitHint() {
        MessageHelper.toastShort(R.string.toast_quit);
    }

    public static void reportBillingUnavailable() {
        // The billing engine also starts on the start-up task's worker thread; a toast needs the main looper.
        new android.os.Handler(android.os.Looper.getMainLooper()).post(MessageHelper::noGoogleServicesAvailable);
    }

    public static void logSubscriptionUnavailable() {
        MessageHelper.noGoogleServicesAvailable();
    }

    /**
     * A yes/no dialog; a messageId of 0 shows no message.
     */
    public static void showConfirmDialog(Activity activity, int titleId, int messageId, DialogInterface.OnClickListener onYes) {
        MessageHelper.messageOkCancel(activity, titleId, messageId, R.string.yes, R.string.no, onYes, null, R.style.AppTheme_Dialog);
    }

    public static void showConfirm(Activity activity, int titleId, int messageId, DialogInterface.OnClickListener onYes) {
        showConfirmDialog(activity, titleId, messageId, onYes);
    }

    public static void showDialog(Activity activity, int titleId, int messageId, DialogInterface.OnClickListener onYes) {
        showConfirmDialog(activity, titleId, messageId, onYes);
    }
}
