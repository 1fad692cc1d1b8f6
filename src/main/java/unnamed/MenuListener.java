package unnamed;

import android.view.View;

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
}
