package unnamed;

import android.webkit.WebViewClient;

import com.tellavan.dating.ui.activity.WebViewActivity;

/**
 * The web view client of WebViewActivity: links the page opens load in the same web view.
 */
public final class WebPageClient extends WebViewClient {
    public final WebViewActivity activity;

    public WebPageClient(WebViewActivity activity) {
        this.activity = activity;
    }
}
