package unnamed;

import android.content.Context;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.MenuBuilder;

/**
 * A menu whose item selections go to its MenuCallback. defaultShowAsAction is the show-as-action
 * mode its owner chose for new items.
 */
public class ContextMenuBuilder extends MenuBuilder {
    public MenuCallback callback;
    public int defaultShowAsAction;

    public ContextMenuBuilder(Context context) {
        super(context);
        setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(@NonNull MenuBuilder menu, @NonNull MenuItem item) {
                return callback != null && callback.onMenuItemSelected(ContextMenuBuilder.this, item);
            }

            @Override
            public void onMenuModeChange(@NonNull MenuBuilder menu) {
            }
        });
    }
}
