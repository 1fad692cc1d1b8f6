package unnamed;

import androidx.activity.OnBackPressedCallback;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.activity.MainActivity;

/**
 * Back on the main screen: the profile tab first steps back from its edit screen; otherwise the
 * screen closes.
 */
public final class MainActivityListener extends OnBackPressedCallback {
    public final MainActivity activity;
    public final int kind;

    public MainActivityListener(MainActivity activity, int kind) {
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        if (activity.selectedItemId == R.id.navigation_profile && activity.menuHelper != null
                && activity.menuHelper.onBackPressed()) {
            return;
        }
        activity.finish();
    }
}
