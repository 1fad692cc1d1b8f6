/*
 * Handles a tap on a dialog shown from the roulette search screen. Action 0 ends the search and
 * opens the crystals shop; any other action only ends the search. Both paths log an analytics
 * event and dismiss the dialog.
 */
package unnamed;

import androidx.appcompat.app.AppCompatDialog;
import android.view.View;

import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.ui.activity.chat_roulette_ftf.ChatRouletteSearchingActivity;

public final class RouletteDialogClickListener implements View.OnClickListener {

    public final int action;
    public final ChatRouletteSearchingActivity activity;
    public final AppCompatDialog dialog;

    public RouletteDialogClickListener(ChatRouletteSearchingActivity activity, AppCompatDialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                int flags = ChatRouletteSearchingActivity.DEFAULT_FLAGS;
                // Without a delegate the controller calls are skipped, but the event is still
                // logged and the dialog is still dismissed.
                if (this.activity.delegate != null) {
                    // The delegate must be a RouletteSearchController, or the cast throws
                    // ClassCastException.
                    RouletteSearchController controller = (RouletteSearchController) this.activity.delegate;
                    controller.finishSearch(false);
                    ((RouletteSearchController) this.activity.delegate).openCrystalsShop();
                }

                // BaseApplication.instance must be set before any click reaches this line.
                Analytics.logEvent(BaseApplication.instance.getApplicationContext(), AppEvent.NOT_ENOUGH_CRYSTALS_PUP_ROULETTE_GET);
                this.dialog.dismiss();
                return;
            }
            default: {
                int flags = ChatRouletteSearchingActivity.DEFAULT_FLAGS;
                if (this.activity.delegate != null) {
                    RouletteSearchController controller = (RouletteSearchController) this.activity.delegate;
                    controller.finishSearch(false);
                }

                // This path differs from action 0 only in skipping the shop and in the logged
                // event.
                Analytics.logEvent(BaseApplication.instance.getApplicationContext(), AppEvent.NOT_ENOUGH_CRYSTALS_PUP_ROULETTE_CLOSE);
                this.dialog.dismiss();
                return;
            }
        }
    }

}
