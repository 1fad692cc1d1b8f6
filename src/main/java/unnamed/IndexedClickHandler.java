package unnamed;

import android.view.View;

import com.tellavan.dating.ui.activity.WebViewActivity;

/**
 * A screen's click handler, chosen by index: 16 closes the web page screen.
 */
public final class IndexedClickHandler implements View.OnClickListener {
    public final int index;
    public final Object target;

    public IndexedClickHandler(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 16:
                ((WebViewActivity) target).finish();
                return;
            default:
                throw new IllegalStateException("No click action " + index);
        }
    }
}
