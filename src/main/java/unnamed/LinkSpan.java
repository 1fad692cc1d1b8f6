package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A clickable part of a text that opens an intent from the screen showing it.
 */
public final class LinkSpan extends ClickableSpan {
    public final Activity activity;
    public final Intent intent;

    public LinkSpan(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onClick(View widget) {
        activity.startActivity(intent);
    }
}
