package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Light bar appearance is set on the WindowInsetsController. The decor-view system UI flags are
 * updated too, but only while window is non-null.
 */
public final class InsetsControllerCompat extends BaseInsetsController {
    public final WindowInsetsController insetsController;
    public Window window;

    @Override
    public final void setLightStatusBar(boolean isLightStatusBar) {
        Window window = this.window;
        if (!isLightStatusBar) {
            if (window != null) {
                View view = window.getDecorView();
                // Clearing the bit turns off light status bar icons on the decor view and keeps
                // its other flags as they were.
                view.setSystemUiVisibility(view.getSystemUiVisibility() & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
            }
            InsetsApiHelper.clearLightStatusBarsAppearance(insetsController);
            return;
        }
        if (window != null) {
            View view2 = window.getDecorView();
            view2.setSystemUiVisibility(view2.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        InsetsApiHelper.setLightStatusBarsAppearance(insetsController);
    }

    @Override
    public final void setLightNavigationBar(boolean isLightNavigationBar) {
        Window window = this.window;
        if (!isLightNavigationBar) {
            if (window != null) {
                View view = window.getDecorView();
                // Clearing the bit turns off the light navigation bar on the decor view and keeps
                // its other flags as they were.
                view.setSystemUiVisibility(view.getSystemUiVisibility() & (~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR));
            }
            InsetsApiHelper.clearLightNavigationBarsAppearance(insetsController);
            return;
        }
        if (window != null) {
            View view2 = window.getDecorView();
            view2.setSystemUiVisibility(view2.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        InsetsApiHelper.setLightNavigationBarsAppearance(insetsController);
    }

    @Override
    public final boolean isLightStatusBar() {
        // The answer comes from the controller's appearance after syncAppearance, not from the
        // decor-view flags.
        InsetsApiHelper.syncAppearance(insetsController);
        return (insetsController.getSystemBarsAppearance() & 8) != 0;
    }

    public InsetsControllerCompat(WindowInsetsController windowInsetsController, InsetsHost window) {
        insetsController = windowInsetsController;
    }
}
