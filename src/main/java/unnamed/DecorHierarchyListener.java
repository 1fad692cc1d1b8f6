package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.window.SplashScreenView;

import com.tellavan.dating.ui.activity.LoadActivity;

/**
 * Set on the decor view by SplashThemeHandler: once the system's splash screen view is added, it
 * stops listening.
 */
public final class DecorHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final SplashThemeHandler handler;
    public final LoadActivity activity;

    public DecorHierarchyListener(SplashThemeHandler handler, LoadActivity activity) {
        this.handler = handler;
        this.activity = activity;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        if (child instanceof SplashScreenView) {
            ((ViewGroup) activity.getWindow().getDecorView()).setOnHierarchyChangeListener(null);
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
    }
}
