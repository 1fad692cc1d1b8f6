package unnamed;

import android.view.View;

import com.tellavan.dating.analytics.AnalyticsDataCollector;
import com.tellavan.dating.analytics.Event;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.ui.activity.chat_roulette_ftf.ChatRouletteSearchingActivity;

import androidx.appcompat.app.AlertDialog;

/**
 * Buttons of the "not enough crystals" dialog of the roulette search. Kind 0 (get crystals)
 * closes the search and opens the crystal shop; kind 1 (close) only closes the search.
 */
public final class NoCrystalsDialogClickListener implements View.OnClickListener {
    public final ChatRouletteSearchingActivity activity;
    public final AlertDialog dialog;
    public final int kind;

    public NoCrystalsDialogClickListener(ChatRouletteSearchingActivity activity, AlertDialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        RouletteSearchController controller = (RouletteSearchController) this.activity.delegate;
        if (controller != null) {
            controller.finishSearch(false);
            if (this.kind == 0) {
                controller.openCrystalsShop();
            }
        }
        AnalyticsDataCollector.sendEventToAll(BaseApplication.getAppContext(),
                this.kind == 0 ? Event.NOT_ENOUGH_CRYSTALS_PUP_ROULETTE_GET : Event.NOT_ENOUGH_CRYSTALS_PUP_ROULETTE_CLOSE);
        this.dialog.dismiss();
    }
}
