/*
 * Shows short user feedback. Toasts are built on the application context from
 * BaseApplication.getAppContext(), so they need no activity. Alert, choice, list and progress
 * dialogs are built on an Activity or Context that the caller passes in. The resource-id overloads
 * of messageOkCancel turn ids into text through the activity and hand off to the String overloads,
 * which leave out an empty title or message. Progress dialogs are created by the caller and are
 * only shown or dismissed here.
 */
package com.tellavan.dating.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;

import java.util.ArrayList;

public class MessageHelper {

    /**
     * Null or empty text is dropped without any toast, while the resource-id overloads always show
     * one.
     */
    public static void toastLong(String text) {
        if (text != null && !text.isEmpty())
            Toast.makeText(BaseApplication.getAppContext(), text, Toast.LENGTH_LONG).show();
    }

    /**
     * Keeps a long toast on screen for about ten seconds by showing it at once and then swapping
     * in a fresh copy on each 3500 ms tick of a 10000 ms timer. Unlike toastLong, the text is not
     * checked for null or empty.
     */
    public static void toastExtraLong(String text) {
        // A one-element array lets the anonymous timer replace the toast, because a captured local
        // must be effectively final.
        Toast[] toast = new Toast[1];
        toast[0] = Toast.makeText(BaseApplication.getAppContext(), text, Toast.LENGTH_LONG);
        CountDownTimer countDownTimer = new CountDownTimer(10000, 3500) {

            // Cancelling before showing keeps a single copy on screen instead of queueing toasts.
            // The 3500 ms interval matches the length of a long toast, so each new copy starts as
            // the last one ends.
            public void onTick(long millisUntilFinished) {
                toast[0].cancel();
                toast[0] = Toast.makeText(BaseApplication.getAppContext(), text, Toast.LENGTH_LONG);
                toast[0].show();
            }

            // Cuts the last copy off when the ten seconds run out, instead of letting it play its
            // full length.
            public void onFinish() {
                toast[0].cancel();
            }
        };
        toast[0].show();
        countDownTimer.start();
    }

    public static void messServerUnavailable() {
    }


    public static void toastLong(int resId) {
        Toast.makeText(BaseApplication.getAppContext(), resId, Toast.LENGTH_LONG).show();
    }

    public static void toastShort(int resId) {
        Toast.makeText(BaseApplication.getAppContext(), resId, Toast.LENGTH_SHORT).show();
    }

    public static void toastShort(String text) {
        if (text != null && !text.isEmpty())
            Toast.makeText(BaseApplication.getAppContext(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Uses the activity's default dialog theme, whereas messageOk and messageOkCancel apply
     * AppTheme_Dialog or a theme the caller gives.
     */
    public static void choice(Activity context, String title, String message, String yes, String no,
                              DialogInterface.OnClickListener onYesClickListener, DialogInterface.OnClickListener onNoClickListener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(yes, onYesClickListener)
                .setNegativeButton(no, onNoClickListener)
                .show();
    }

    /**
     * The positive button has no listener, so tapping it only closes the dialog.
     */
    public static void messageOk(Activity context, String title, String message, String okMessage) {
        new AlertDialog.Builder(context, R.style.AppTheme_Dialog)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(okMessage, null)
                .show();
    }

    /**
     * Each of the four ids is resolved with getString, so each must name a string resource. Unlike
     * the themed overload, a message id of 0 is not treated as "no message".
     */
    public static void messageOkCancel(Activity activity, int titleId, int messageId, int okTitleId,
                                       int cancelTitleId, DialogInterface.OnClickListener onClickListenerOk, DialogInterface.OnClickListener onClickListenerCancel) {
        messageOkCancel(activity, activity.getString(titleId), activity.getString(messageId),
                activity.getString(okTitleId), activity.getString(cancelTitleId), onClickListenerOk, onClickListenerCancel);
    }


    public static void messageOkCancel(Activity activity, int titleId, int messageId, int okTitleId,
                                       int cancelTitleId, DialogInterface.OnClickListener onClickListenerOk,
                                       DialogInterface.OnClickListener onClickListenerCancel, int themeRes) {
        // A message id of 0 becomes "", which the String overload then leaves out, giving a
        // title-only dialog.
        messageOkCancel(activity, activity.getString(titleId), messageId == 0 ? "" : activity.getString(messageId),
                activity.getString(okTitleId), activity.getString(cancelTitleId), onClickListenerOk, onClickListenerCancel, themeRes);
    }


    public static void messageOkCancel(Activity activity, String title, String message, String okTitle,
                                       String cancelTitle, DialogInterface.OnClickListener onClickListenerOk, DialogInterface.OnClickListener onClickListenerCancel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppTheme_Dialog);
        // Title and message must be non-null, because equals is called on them. An empty string
        // leaves that part out of the dialog.
        if (!title.equals("")) {
            builder.setTitle(title);
        }
        if (!message.equals("")) {
            builder.setMessage(message);
        }
        builder.setPositiveButton(okTitle, onClickListenerOk)
                .setNegativeButton(cancelTitle, onClickListenerCancel)
                .show();
    }

    public static void messageOkCancel(Activity activity, String title, String message, String okTitle,
                                       String cancelTitle, DialogInterface.OnClickListener onClickListenerOk,
                                       DialogInterface.OnClickListener onClickListenerCancel, int themeRes) {
        // Same steps as the overload above, but with a theme the caller chooses in place of
        // AppTheme_Dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, themeRes);
        if (!title.equals("")) {
            builder.setTitle(title);
        }
        if (!message.equals("")) {
            builder.setMessage(message);
        }
        builder.setPositiveButton(okTitle, onClickListenerOk)
                .setNegativeButton(cancelTitle, onClickListenerCancel)
                .show();
    }

    public static void messageOk(Activity context, String title, String message, String okMessage, int themeRes) {
        new AlertDialog.Builder(context, themeRes)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(okMessage, null)
                .show();
    }

    public static void showItemsDialog(final Context context, final String title, final ArrayList<String> items, final String defaultOption, final DialogInterface.OnClickListener optionClickListener, final DialogInterface.OnClickListener cancelClickListener) {
        final AlertDialog.Builder builderSingle = new AlertDialog.Builder(context);
        builderSingle.setTitle(title);

        // The select_dialog_item layout gives one plain tappable row for each string in items, in
        // list order.
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, android.R.layout.select_dialog_item);
        arrayAdapter.addAll(items);

        // If defaultOption is null there is no negative button, so the dialog closes only when a
        // row is picked or it is dismissed some other way.
        if (defaultOption != null) {
            builderSingle.setNegativeButton(defaultOption, cancelClickListener);
        }

        // which is the row index in items, so tapping the third row passes 2 to
        // optionClickListener. With no listener, a tap just dismisses the dialog.
        builderSingle.setAdapter(arrayAdapter,
                (dialog, which) -> {
                    String strName = arrayAdapter.getItem(which);

                    if (optionClickListener != null)
                        optionClickListener.onClick(dialog, which);
                    else {
                        dialog.dismiss();
                    }
                });
        builderSingle.show();
    }

    /**
     * Only the first message argument is used. If none is given, the dialog keeps whatever message
     * it already had.
     */
    public static void showProgressDialog(ProgressDialog dialog, String... message) {
        if (message != null && message.length > 0) {
            dialog.setMessage(message[0]);
        }
        dialog.show();
    }

    /**
     * A null or already hidden dialog is ignored, so a second call in a row does nothing.
     */
    public static void hideProgressDialog(ProgressDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Reports the missing payment service with a long toast built from a string resource.
     */
    public static void noGoogleServicesAvailable() {
        toastLong(R.string.err_play_google_payment_is_absent);
    }
}
