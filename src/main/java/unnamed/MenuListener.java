package unnamed;

import android.app.Activity;
import android.view.View;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.activity.BaseActivity;
import com.tellavan.dating.ui.activity.billing.BillingSettingsActivity;
import com.tellavan.dating.ui.view.tabootoolbar.SimpleToolbarHandler;
import com.tellavan.dating.ui.view.tabootoolbar.TabooToolbar;
import com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler;

/**
 * A toolbar item: its label, its type and what a click on it does. The bindings ask for the label
 * as the title and pass clicks on the action view and on the menu.
 */
public abstract class MenuListener {

    public abstract String getLabel();

    public abstract int getType();

    public abstract void handleClick(View view);

    public final String getTitle() {
        return getLabel();
    }

    public final void onActionClick(View view) {
        handleClick(view);
    }

    /**
     * A menu click carries no view.
     */
    public void onMenuClick() {
        handleClick(null);
    }

    /**
     * A toolbar menu icon: the close icon is a click on the item; the paywalls' settings icon opens
     * the VIP settings sheet (request 10, as the try-VIP screens open it).
     */
    public final void onMenuIcon(View view) {
        if (view.getId() == R.id.ivClose) {
            handleClick(view);
        } else if (view.getId() == R.id.ivSettings) {
            BaseActivity.startActivityWithResult((Activity) view.getContext(), BillingSettingsActivity.class, 10);
        }
    }

    /**
     * The item as the included taboo_toolbar binding takes it: its label is the title and the back
     * button's click is handled as a click on the item, and so is the close icon's (a menu click);
     * the paywalls' settings icon opens the VIP settings sheet.
     * The toolbar variant is getType() counted from 1 in TabooToolbar's order, 0 for none; an
     * item whose toolbar needs more overrides this.
     */
    public ToolbarHandler asToolbarHandler() {
        final MenuListener item = this;
        return new SimpleToolbarHandler() {
            @Override
            public TabooToolbar getType() {
                return item.getType() == 0 ? null : TabooToolbar.values()[item.getType() - 1];
            }

            @Override
            public void onMenuClick(View view) {
                item.onMenuIcon(view);
            }

            @Override
            public String getTitle() {
                return item.getLabel();
            }

            @Override
            public void onBackClick(View view) {
                item.handleClick(view);
            }

            @Override
            protected View getViewBelow() {
                return null;
            }
        };
    }
}
