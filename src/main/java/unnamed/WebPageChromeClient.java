package unnamed;

import android.webkit.WebChromeClient;

import com.tellavan.dating.ui.activity.WebViewActivity;

/**
 * The chrome client of WebViewActivity, so the page's script dialogs and progress are handled.
 */
public final class WebPageChromeClient extends WebChromeClient {
    public final WebViewActivity activity;

    public WebPageChromeClient(WebViewActivity activity) {
        this.activity = activity;
    }
}
