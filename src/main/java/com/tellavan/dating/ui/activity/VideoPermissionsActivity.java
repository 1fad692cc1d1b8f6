/*
 * Shows camera and microphone switches before a video call and keeps them in line with the current
 * runtime permission state. Factory methods build the intent, and onCreate copies its contact,
 * incoming and expired extras into the VideoPermissionsFragment view model, raising a property
 * change for each. onCreate also registers a StartActivityForResult launcher whose results go to
 * an ImageActionListener. Each onResume re-reads the CAMERA and RECORD_AUDIO grants, checks the
 * switches, and attaches the view model as listener only on switches still off; onPause detaches
 * those listeners again.
 */
package com.tellavan.dating.ui.activity;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.ActivityResultLauncher;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.CompoundButton;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.Contact;

import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import com.tellavan.dating.databinding.ActivityVideoPermissionsBinding;
import unnamed.BaseActivity;
import unnamed.ObservableViewModel;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ImageActionListener;
import unnamed.TopMessageEvent;
import unnamed.VideoPermissionsFragment;

public class VideoPermissionsActivity extends BaseActivity {

    /**
     * Assigned in onCreate and set to null in onDestroy.
     */
    public ActivityResultLauncher permissionLauncher;

    /**
     * Sets "extraIncoming" to false, which onCreate copies into the view model's incoming flag
     * with property 117.
     */
    public static Intent createIntent (Contact contactForVideoCall) {
        Objects.toString(contactForVideoCall);
        return new Intent(BaseApplication.instance.getApplicationContext(), VideoPermissionsActivity.class)
                .putExtra("extraContact", contactForVideoCall)
                .putExtra("extraIncoming", false);
    }

    /**
     * Intent without a contact, as the chat roulette opens it; the intent extras stay unset.
     */
    public static Intent intent () {
        // With no extras, onCreate leaves the view model's contact, incoming and expired values as
        // they are.
        return new Intent(BaseApplication.instance.getApplicationContext(), VideoPermissionsActivity.class);
    }

    @Override
    public final boolean isCrystalsGiftScreen () {
        return true;
    }

    @Override
    public final int getLayoutId () {
        return R.layout.activity_video_permissions;
    }

    @Override
    public final int getPresenterId () {
        return 303;
    }

    /**
     * onResume casts this VideoPermissionsFragment to CompoundButton.OnCheckedChangeListener, so
     * it must implement that interface as well as being the view model.
     */
    @Override
    public final ObservableViewModel createDelegate () {
        ObservableViewModel delegate = new ViewModelProvider(this).get(VideoPermissionsFragment.class);
        delegate.context = this;
        delegate.presenter = this;
        return delegate;
    }

    @Override
    public final void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Unlike the notice and message screens, this screen passes true for a translucent status
        // bar.
        setTranslucentStatus(true);
        // The Activity Result API requires registration before the activity reaches STARTED, which
        // is why this happens in onCreate; results go to an ImageActionListener built with 19 and
        // this activity.
        ActivityResultContract permissionContract = new ActivityResultContracts.StartActivityForResult();
        permissionLauncher = registerForActivityResult(
                permissionContract,
                new ImageActionListener(19, this));
        if (delegate != null && getIntent() != null) {
            // The contact is taken from the intent only while the view model has none, so a view
            // model kept across recreation keeps its contact.
            if (((VideoPermissionsFragment) delegate).contact == null && getIntent().hasExtra("extraContact")) {
                Contact contact = getIntent().getParcelableExtra("extraContact");
                VideoPermissionsFragment permissionsModel = (VideoPermissionsFragment) delegate;
                permissionsModel.contact = contact;
                permissionsModel.notifyPropertyChanged(36);
            }
            // The incoming and expired flags are copied whenever their extras exist, overwriting
            // earlier values.
            if (getIntent().hasExtra("extraIncoming")) {
                VideoPermissionsFragment permissionsModel = (VideoPermissionsFragment) delegate;
                permissionsModel.incoming = getIntent().getBooleanExtra("extraIncoming", false);
                permissionsModel.notifyPropertyChanged(117);
            }
            if (getIntent().hasExtra("extraExpired")) {
                VideoPermissionsFragment permissionsModel = (VideoPermissionsFragment) delegate;
                permissionsModel.expired = getIntent().getBooleanExtra("extraExpired", false);
                permissionsModel.notifyPropertyChanged(93);
            }
        }
        EventBus.getDefault().register(VideoPermissionsActivity.this);
    }

    @Override
    public final void onResume () {
        super.onResume();
        // Listeners come off before setChecked, so setting the switches here does not reach the
        // view model as if the user had toggled them.
        if (delegate != null && binding != null) {
            ((ActivityVideoPermissionsBinding) binding).swCamera.setOnCheckedChangeListener(null);
            ((ActivityVideoPermissionsBinding) binding).swMic.setOnCheckedChangeListener(null);
            boolean cameraGranted = false;
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
                cameraGranted = true;
            boolean audioGranted = false;
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED)
                audioGranted = true;
            ((ActivityVideoPermissionsBinding) binding).swCamera.setChecked(cameraGranted);
            ((ActivityVideoPermissionsBinding) binding).swMic.setChecked(audioGranted);
            // A granted switch stays checked, not clickable and without a listener; for example
            // camera granted and mic denied gives a fixed camera switch and an unchecked, tappable
            // mic switch.
            if (!cameraGranted) {
                ((ActivityVideoPermissionsBinding) binding).swCamera.setClickable(true);
                ((ActivityVideoPermissionsBinding) binding).swCamera.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) delegate);
            } else {
                ((ActivityVideoPermissionsBinding) binding).swCamera.setClickable(false);
            }
            if (!audioGranted) {
                ((ActivityVideoPermissionsBinding) binding).swMic.setClickable(true);
                ((ActivityVideoPermissionsBinding) binding).swMic.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) delegate);
            } else {
                ((ActivityVideoPermissionsBinding) binding).swMic.setClickable(false);
            }
        }
    }

    @Override
    public final void onPause () {
        super.onPause();
        // With the listeners removed while paused, switch changes cannot reach the view model
        // until onResume has re-read the grants.
        if (binding != null) {
            ((ActivityVideoPermissionsBinding) binding).swCamera.setOnCheckedChangeListener(null);
            ((ActivityVideoPermissionsBinding) binding).swMic.setOnCheckedChangeListener(null);
        }
    }

    @Override
    public final void onDestroy () {
        super.onDestroy();
        // Dropping the field releases this activity's launcher reference; nothing here unregisters
        // it.
        permissionLauncher = null;
        EventBus.getDefault().unregister(VideoPermissionsActivity.this);
    }

    /**
     * Passes main-thread TopMessageEvent posts to the base class's handleEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showTopMessage (TopMessageEvent eventData) {
        handleEvent(eventData);
    }
}
