/*
 * For LoadActivity, switches from the launch theme to the theme named by the postSplashScreenTheme
 * attribute. It then installs a hierarchy listener on the window's decor view.
 */
package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.ViewGroup;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.activity.LoadActivity;

public final class SplashThemeHandler extends TaggedHolder2 {
    public final DecorHierarchyListener hierarchyListener;

    public SplashThemeHandler(LoadActivity activity) {
        super(27, activity);
        this.hierarchyListener = new DecorHierarchyListener(this, activity);
    }

    @Override
    public final void applySplashTheme() {
        LoadActivity activity = (LoadActivity)this.payload;
        Resources.Theme theme = activity.getTheme();
        TypedValue value = new TypedValue();
        // The attribute is resolved through references; a resourceId of 0 means no theme resource
        // was found, and the current theme is kept.
        if(theme.resolveAttribute(R.attr.postSplashScreenTheme, value, true) && value.resourceId != 0) {
            activity.setTheme(value.resourceId);
        }

        ViewGroup decorView = (ViewGroup)activity.getWindow().getDecorView();
        DecorHierarchyListener listener = this.hierarchyListener;
        // The listener is set after the theme switch, so it sees views added under the new theme.
        decorView.setOnHierarchyChangeListener(listener);
    }
}
