package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.tellavan.dating.analytics.AnalyticsDataCollector;
import com.tellavan.dating.analytics.Event;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.ui.activity.chat_roulette_ftf.ChatRouletteSearchingActivity;

import androidx.appcompat.app.AlertDialog;

/**
 * Back key on the "not enough crystals" dialog of the roulette search: closes the search and the
 * dialog. Acts only on an uncanceled key-up, so one press closes it once.
 */
public final class NoCrystalsDialogKeyListener implements DialogInterface.OnKeyListener {
    public final ChatRouletteSearchingActivity activity;
    public final AlertDialog dialog;

    public NoCrystalsDialogKeyListener(ChatRouletteSearchingActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface unused, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP || event.isCanceled()) {
            return false;
        }
        RouletteSearchController controller = (RouletteSearchController) this.activity.delegate;
        if (controller != null) {
            controller.finishSearch(false);
        }
        AnalyticsDataCollector.sendEventToAll(BaseApplication.getAppContext(), Event.NOT_ENOUGH_CRYSTALS_PUP_ROULETTE_CLOSE);
        this.dialog.dismiss();
        return true;
    }
}
