/*
 * Runs the subscription management screen with a SubscribeManagementFragment delegate. After the
 * orientation lock and binding check, onCreate sends a property-change notification to the
 * delegate. It then builds a text whose link part starts a view intent for the store subscription
 * page of the purchased product. Any exception while building that text finishes the screen. The
 * screen then registers on the event bus for top messages until onDestroy.
 */
package com.tellavan.dating.ui.activity.settings;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppCache;
import unnamed.AppConstants;
import unnamed.BaseActivity;
import unnamed.ObservableViewModel;
import unnamed.LinkSpan;
import unnamed.SubscribeManagementBinding;
import unnamed.SubscribeManagementFragment;
import unnamed.TopMessageEvent;

public class SubscribeManagementActivity extends BaseActivity {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Explicit intent built on the application context, so no activity is needed to create it.
     */
    public static Intent intent() {
        return new Intent(BaseApplication.instance.getApplicationContext(), SubscribeManagementActivity.class);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_subscribe_management;
    }

    @Override
    public final FrameLayout getProgressView() {
        if (binding == null)
            return null;
        // flProgress is the progress frame; null before the binding exists.
        return ((SubscribeManagementBinding)binding).flProgress;
    }

    @Override
    public final int getPresenterId() {
        return 305;
    }

    @Override
    public final ObservableViewModel createDelegate() {
        // Retained across configuration changes, so context and presenter are rebound to this
        // instance.
        SubscribeManagementFragment result = new ViewModelProvider(this).get(SubscribeManagementFragment.class);
        result.context = this;
        result.presenter = this;
        return result;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        if (binding == null) {
            super.finish();
        }

        // Runs even when the binding is missing, since only the delegate is touched.
        if (delegate != null)
            ((SubscribeManagementFragment) delegate).notifyPropertyChanged(160);

        if (binding != null) {
            try {
                // A null product would make isEmpty throw, and the catch below would then finish
                // the screen.
                String product = AppCache.instance.getPurchasedProduct();

                if(product.isEmpty()) {
                    int logLevel = AppConstants.logLevel;
                }

                String packageName = BaseApplication.instance.getApplicationContext().getPackageName();
                // The url resource is formatted with the product first and the package name
                // second.
                String url = getString(R.string.google_play_subscription_url, product, packageName);

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));

                String text = getString(R.string.subscription_management_pattern);

                String replacedText = getString(R.string.subscription_management_link);
                // The pattern's placeholder is filled with the link text; for example, pattern
                // "Manage it %s." with link "here" gives "Manage it here.".
                String fullText = String.format(text, replacedText);

                // Make the link part of the text open the store subscription page.
                Spannable spannableText = new SpannableString(fullText);
                LinkSpan span = new LinkSpan(this, intent);

                // The span covers the link text where it landed; in the example above indexOf
                // gives 10, so the span runs from 10 to 14. A result of -1 would make setSpan
                // reject the range and send control to the catch. LinkMovementMethod, set below,
                // is what lets the span respond to taps.
                int replacedTextIndex = fullText.indexOf(replacedText);
                spannableText.setSpan(span, replacedTextIndex, replacedTextIndex + replacedText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((SubscribeManagementBinding) binding).tvSubscriptionManagement.setText(spannableText);
                ((SubscribeManagementBinding) binding).tvSubscriptionManagement.setMovementMethod(LinkMovementMethod.getInstance());
            } catch (Exception e) {
                e.toString();
                int logLevel = AppConstants.logLevel;
                // Any failure while building the link closes the screen instead of showing it
                // without the link.
                super.finish();
            }
        }

        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showTopMessage(TopMessageEvent event) {
        handleEvent(event);
    }

    /**
     * Finishes without posting any event.
     */
    public final void onClose() {
        super.finish();
    }
}
