/*
 * Plays the video named by the "videoUrl" extra in the layout's player view through the shared
 * VideoPlayerManager singleton, and ties playback to Android audio focus. onCreate requests focus
 * and tells prepareAndPlay whether it was granted; onStop pauses, onResume asks for focus again
 * and resumes if nothing is playing, and onDestroy releases the player and abandons focus.
 * onAudioFocusChange pauses on loss, ducks to volume 0.1, and on regained focus resumes while
 * started and sets volume 0.8. The view model from createDelegate doubles as the player's repeat
 * callback.
 */
package com.tellavan.dating.ui.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import com.tellavan.dating.databinding.ActivityVideoMessageBinding;
import unnamed.BackPressedCallback;
import unnamed.BaseActivity;
import unnamed.ObservableViewModel;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TopMessageEvent;
import unnamed.VideoMessageViewModel;
import com.google.android.exoplayer2.ExoPlayer;
import com.tellavan.dating.record.VideoRepeatExoPlayer;
import unnamed.VideoPlayerManager;

public class VideoMessageActivity extends BaseActivity implements AudioManager.OnAudioFocusChangeListener {

    @Override
    public final int getLayoutId () {
        return R.layout.activity_video_message;
    }

    @Override
    public final int getPresenterId () {
        return 302;
    }

    /**
     * onCreate casts this VideoMessageViewModel to VideoRepeatExoPlayer.RepeatVideoCallback, so
     * the view model has to implement that interface.
     */
    @Override
    public final ObservableViewModel createDelegate () {
        ObservableViewModel delegate = new ViewModelProvider(this).get(VideoMessageViewModel.class);
        delegate.context = this;
        delegate.presenter = this;
        return delegate;
    }

    @Override
    public final void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same API 26 orientation rule as the other video screens.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setTranslucentStatus(false);
        // Playback is prepared only when the view model, the URL and the binding all exist;
        // otherwise the screen opens with no video.
        if (getIntent() != null && getIntent().hasExtra("videoUrl")) {
            String videoUrl = getIntent().getStringExtra("videoUrl");
            Uri videoUri = Uri.parse(videoUrl);
            if (delegate != null && videoUrl != null && binding != null) {
                // The last argument is true only when AUDIOFOCUS_GAIN on STREAM_MUSIC was granted,
                // so prepareAndPlay learns the focus result at start.
                AudioManager audioManager = (AudioManager) BaseApplication.instance.getSystemService(Context.AUDIO_SERVICE);
                VideoPlayerManager.getInstance().prepareAndPlay(videoUri,
                        (VideoRepeatExoPlayer.RepeatVideoCallback) delegate,
                        ((ActivityVideoMessageBinding) binding).exoPlayer,
                        audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED);
            }
        }
        EventBus.getDefault().register(VideoMessageActivity.this);
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 1));
    }

    /**
     * Calls the inherited finish directly; the player and audio focus are released later in
     * onDestroy, not here.
     */
    public final void closeActivity() {
        super.finish();
    }

    @Override
    public final void onStop () {
        // Pausing here keeps the video from playing while the screen is hidden, and onResume
        // decides whether to start it again.
        super.onStop();
        VideoPlayerManager.getInstance().pause();
    }

    @Override
    public final void onResume () {
        super.onResume();
        // Focus is requested again only when no player exists or it is not playing, and without a
        // grant the video stays paused.
        ExoPlayer player = VideoPlayerManager.getInstance().player;
        if (player == null || !player.isPlaying()) {
            AudioManager audioManager = (AudioManager) BaseApplication.instance.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                VideoPlayerManager.getInstance().resume();
            }
        }
    }

    @Override
    public final void onDestroy () {
        super.onDestroy();
        // The player is released after super.onDestroy, and focus is abandoned with this listener,
        // so onAudioFocusChange gets no further calls.
        VideoPlayerManager.getInstance().release();
        AudioManager audioManager = (AudioManager) BaseApplication.instance.getSystemService(Context.AUDIO_SERVICE);
        audioManager.abandonAudioFocus(this);
        EventBus.getDefault().unregister(VideoMessageActivity.this);
    }

    @Override
    public final void onAudioFocusChange (int focusChange) {
        // Focus values without a case, such as AUDIOFOCUS_GAIN_TRANSIENT, change nothing.
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS: {
                VideoPlayerManager videoPlayerManager = VideoPlayerManager.getInstance();
                videoPlayerManager.pause();
                break;
            }
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT: {
                VideoPlayerManager.getInstance().pause();
                break;
            }
            // Only a playing player is lowered to 0.1; a paused player keeps whatever volume it
            // had.
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK: {
                VideoPlayerManager videoPlayerManager = VideoPlayerManager.getInstance();
                ExoPlayer player = videoPlayerManager.player;
                if (player != null && player.isPlaying()) {
                    videoPlayerManager.player.setVolume(0.1f);
                }
                break;
            }
            // Resume is limited to a started lifecycle, so a focus gain while the screen is
            // stopped does not restart playback; setting 0.8 afterwards also undoes an earlier 0.1
            // duck.
            case AudioManager.AUDIOFOCUS_GAIN: {
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    VideoPlayerManager.getInstance().resume();
                }
                VideoPlayerManager videoPlayerManager = VideoPlayerManager.getInstance();
                ExoPlayer player = videoPlayerManager.player;
                if (player != null && player.isPlaying()) {
                    videoPlayerManager.player.setVolume(0.8f);
                }
                break;
            }
        }
    }

    /**
     * Passes main-thread TopMessageEvent posts to the base class's handleEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showTopMessage (TopMessageEvent eventData) {
        handleEvent(eventData);
    }
}
