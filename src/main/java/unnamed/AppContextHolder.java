package unnamed;

import android.content.Context;

import com.tellavan.dating.data.BaseApplication;

/** The application context, for code that has no context of its own. */
public final class AppContextHolder {
    private AppContextHolder() {
    }

    public static Context get() {
        return BaseApplication.instance.getApplicationContext();
    }
}
