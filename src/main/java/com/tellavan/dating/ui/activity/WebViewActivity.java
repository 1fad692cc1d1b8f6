/*
 * Shows a web page in a WebView with JavaScript turned on, loading the address passed in the "url"
 * extra. While alive, it forwards push and top-message bus events to BaseActivity's shared
 * handlers. It registers with EventBus at the end of onCreate and unregisters in onDestroy before
 * the binding is cleared, so no handler runs against a cleared binding.
 */
package com.tellavan.dating.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.tellavan.dating.R;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityWebViewBinding;
import unnamed.Analytics;
import unnamed.AppCache;
import unnamed.AppEvent;
import unnamed.BindingInflater;
import org.greenrobot.eventbus.Subscribe;
import unnamed.DelayedTask;
import org.greenrobot.eventbus.EventBus;
import unnamed.IndexedClickHandler;
import unnamed.Prefs;
import unnamed.PushEvent;
import unnamed.TopMessageEvent;
import unnamed.WebPageChromeClient;
import unnamed.WebPageClient;

public class WebViewActivity extends BaseActivity {

    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }

    public ActivityWebViewBinding binding;

    @Override
    public final View getRootView() {
        // Valid only between onCreate and onDestroy, since binding is null outside that span.
        return binding.root;
    }

    public boolean flag = false;

    @Override
    public final boolean isIncomingLikesScreen() {
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = BindingInflater.inflate(getLayoutInflater(), R.layout.activity_web_view, null, false);
        View view = binding.root;
        setContentView(view);
        // The handler has to be set on the binding before any click in the layout can reach this
        // activity.
        binding.setHandler(new IndexedClickHandler(16, this));

        if (binding != null) {
            binding.webView.getSettings().setJavaScriptEnabled(true);
            binding.webView.setWebViewClient(new WebPageClient(this));
            binding.webView.setWebChromeClient(new WebPageChromeClient(this));
        }

        // A DelayedTask for this activity runs on the main thread 1.5 seconds after creation.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(0, this), 1500);

        Intent i = getIntent();
        String url = i.getStringExtra("url");

        if (binding != null) {
            // A transparent WebView lets the window background show until the page draws.
            binding.webView.setBackgroundColor(0x00000000);
            if (url != null) {
                binding.webView.loadUrl(url);
                // The privacy and terms analytics events are logged only when the url matches the
                // stored preference value and registration is not yet complete.
                if (url.equals(Prefs.getString("pref_privacy_url", "")) && !AppCache.instance.isRegistrationCompleted()) {
                    Analytics.logEvent(this, AppEvent.START_PRIVACY);
                }
                if (url.equals(Prefs.getString("pref_terms_url", "")) && !AppCache.instance.isRegistrationCompleted()) {
                    Analytics.logEvent(this, AppEvent.START_TERMS);
                }
            } else {
                // With no url extra, a fixed default page loads instead.
                binding.webView.loadUrl("http://www.google.com");
            }
        }

        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy() {
        // Unregistering before super.onDestroy and before clearing binding stops bus events from
        // reaching a screen that is being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        binding = null;
    }

    /**
     * MAIN thread mode delivers on the main thread, so the shared handlers may start activities
     * and touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInternalPushCatch(PushEvent event) {
        handlePushEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showTopMessage(TopMessageEvent event) {
        handleTopMessage(event);
    }

}
