package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import com.tellavan.dating.R;

/**
 * Binds activity_web_view: its root, the web view the page loads into and the toolbar's close,
 * which the handler variable (the screen's click handler) is set on.
 */
public final class ActivityWebViewBinding extends ShortNameViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
    }

    public final View root;

    public final WebView webView;

    public final View close;

    public View.OnClickListener handler;

    public long mDirtyFlags;

    public ActivityWebViewBinding(View view) {
        super(0, view, null);
        Object[] views = i(view, 3, null, sViewsWithIds);
        this.root = (View) views[0];
        this.webView = (WebView) views[1];
        this.close = (View) views[2];
        this.root.setTag(null);
        m(view);
        invalidateAll();
    }

    public void setHandler(View.OnClickListener handler) {
        this.handler = handler;
        close.setOnClickListener(handler);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        k();
    }

    @Override
    public void b() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
}
