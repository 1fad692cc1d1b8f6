/*
 * Handles clicks for dialogs in three ways, chosen by the action code given at construction. The
 * primary and secondary objects are untyped, and their real types depend on that code. Action 0
 * opens this app's system details page, and action 1 opens a link. Every other code asks for a
 * contact's profile on behalf of a chats screen. Each branch dismisses the dialog afterwards.
 */
package unnamed;

import androidx.appcompat.app.AppCompatDialog;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.tellavan.dating.model.Contact;
import com.tellavan.dating.ui.fragment.chats.ChatsFragment;

public final class DialogClickHandler implements View.OnClickListener {
    public final int action;
    public final Object primary;
    public final Object secondary;
    public final AppCompatDialog dialog;

    public DialogClickHandler(Object primary, Object secondary, AppCompatDialog dialog, int action) {
        this.action = action;
        this.primary = primary;
        this.secondary = secondary;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int a = this.action;
        AppCompatDialog d = this.dialog;
        Object sec = this.secondary;
        Object pri = this.primary;

        // The casts in each branch throw ClassCastException if the objects do not match the
        // action, for example action 1 with a primary that is not a Uri.
        switch (a) {
            case 0:
                Context ctx = (Activity) pri;
                SettingsLauncher sr = (SettingsLauncher) sec;

                // A URI such as "package:com.example.app" makes the settings intent open this
                // app's own details page.
                Uri uri = Uri.parse("package:" + ctx.getPackageName());
                Intent settings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
                try {
                    // A null launcher skips the launch, and any launch exception is caught, so the
                    // dismiss below still runs in both cases.
                    if (sr != null) {
                        sr.launch(settings);
                    }
                } catch (Exception e) {
                    String s = e.toString();
                    int logLevel = AppConstants.LOG_LEVEL;
                }

                d.dismiss();
                return;

            case 1:
                Uri u = (Uri) pri;
                Launcher l = (Launcher) sec;

                Intent i = new Intent(Intent.ACTION_VIEW, u);
                // The BROWSABLE category limits matching activities to those that accept links
                // opened from a browser.
                i.addCategory(Intent.CATEGORY_BROWSABLE);
                l.startActivity(i);

                d.dismiss();
                return;

            default:
                ChatsFragment cf = (ChatsFragment) pri;
                Contact c = (Contact) sec;

                String userID = c.getUserID();
                ResponseCallback callback = new ResponseCallback(cf, 4, c);

                ApiClient.fetchProfile(userID, callback);

                d.dismiss();
                return;
        }
    }
}
