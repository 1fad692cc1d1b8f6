/*
 * Shows a settings screen drawn over a blurred background bitmap that the application shares
 * through its blurBitmapHolder. onCreate loads that bitmap into the background image, sets a
 * cancelled default result and binds a SettingsController as the view model. onDestroy clears the
 * image load and drops the shared bitmap, so the application no longer keeps it after the screen
 * closes.
 */
package com.tellavan.dating.ui.activity.billing;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.image.ImageLoaderHelper;
import com.tellavan.dating.ui.activity.BaseActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import com.tellavan.dating.databinding.ActivityBlurVipSettingsBinding;
import unnamed.BindingInflater;
import unnamed.ChatListenerFactory;
import unnamed.ImageLoadOptions;
import unnamed.ObjectHolder;
import unnamed.SettingsController;
import unnamed.WrappedCallback;

public class BillingSettingsActivity extends BaseActivity {
    public static final int defaultResult = Activity.RESULT_CANCELED;

    public ActivityBlurVipSettingsBinding binding;
    public BillingSettingsActivity self;
    public SettingsController controller;

    /**
     * Both getters return null before onCreate inflates the layout and after onDestroy clears the
     * binding, so callers must handle null.
     */
    @Override
    public View getRootView() {
        return binding != null ? binding.root : null;
    }

    @Override
    public ProgressBar getProgressBar() {
        return binding != null ? binding.prBarMain : null;
    }

    @Override
    public boolean isAboutTestScreen() {
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        binding = (ActivityBlurVipSettingsBinding) BindingInflater.inflate(
                getLayoutInflater(), R.layout.activity_blur_vip_settings, null, false
        );
        setContentView(binding.root);

        if (binding != null) {
            final BaseApplication application = (BaseApplication) getApplication();
            // The holder of the shared bitmap is created on first use
            ObjectHolder holder = application.blurBitmapHolder;
            if (holder == null) {
                holder = new ObjectHolder(10, false);
                application.blurBitmapHolder = holder;
            }
            // The holder may hold no bitmap, in which case null is passed on; the local variable
            // keeps the bitmap strongly reachable, so reference.get() returns the same object
            // here.
            final Bitmap bitmap = (Bitmap) holder.value;
            final Reference<Bitmap> reference = new WeakReference<>(bitmap);
            final ImageLoadOptions opts = new ImageLoadOptions();
            ImageLoaderHelper.getInstance().loadWithResourcePlaceholder(null, null, reference.get(),
                    binding.blurBackImage, 0, true,
                    opts, null, new WrappedCallback(8, this), true);
        }

        self = this;
        // Leaving with back reports RESULT_CANCELED unless a different result is set later on this
        // screen.
        setResult(Activity.RESULT_CANCELED);
        controller = new SettingsController(this);
        binding.setToolbarHandler(new ChatListenerFactory(1, this).asToolbarHandler());
        binding.setViewModel(controller);
    }

    @Override
    public void onDestroy() {
        // This call uses binding, so it has to run before binding is set to null at the end of
        // this method.
        Glide.with(getApplicationContext()).clear(binding.blurBackImage);
        final BaseApplication application = (BaseApplication) getApplication();
        ObjectHolder holder = application.blurBitmapHolder;
        // The holder is created here too if it is missing, so the shared value is cleared either
        // way.
        if (holder == null) {
            holder = new ObjectHolder(10, false);
            application.blurBitmapHolder = holder;
        }
        holder.value = null;
        super.onDestroy();
        binding = null;
    }
}
