/*
 * Binds a voice message row to a ChatRowItem. The view model and its four observables (loaded,
 * timeText, progressTicks, playing) each own a dirty bit, and b() refreshes only the views those
 * bits touch. Loaded state toggles the play button against the progress bar, playing swaps the
 * pause and play icons, and progress moves the seek bar. Tapping the play button hands the seek
 * bar to the view model's playVoice.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.view.seekbar.SmoothSeekBar;

public final class VoiceMessageBinding extends ShortNameViewDataBinding implements BindingClickHandler {

    public final AppCompatImageView playButton;
    public final ProgressBar progressBar;
    public final SmoothSeekBar seekBar;
    /**
     * Bit 0x10; every branch mask in b() includes it, so replacing the view model makes every
     * value be read again.
     */
    public ChatRowItem mViewModel;
    // bits 0x1-0x10 mark changed observables and variables, 0x20 requests a full rebind
    public long mDirtyFlags;
    /**
     * Built with source id 1, and attached to playButton only when the full-rebind bit 0x20 is
     * set.
     */
    public final PositionClickListener mCallback2;
    public final TextView timeText;

    public VoiceMessageBinding(View view) {
        super(4, view, null);
        Object[] objArr = ShortNameViewDataBinding.i(view, 5, null, null);
        this.playButton = (AppCompatImageView) objArr[1];
        this.progressBar = (ProgressBar) objArr[2];
        this.seekBar = (SmoothSeekBar) objArr[3];
        // Starts with all bits set, then is narrowed to 0x20, which every mask in b() contains.
        this.mDirtyFlags = -1;

        this.playButton.setTag(null);
        ((LinearLayout) objArr[0]).setTag(null);
        this.timeText = (TextView) objArr[4];
        this.timeText.setTag(null);
        this.progressBar.setTag(null);
        this.seekBar.setTag(null);

        m(view);
        this.mCallback2 = new PositionClickListener(this, 1);
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        k();
    }


    @Override
    public final void onClick(View view, int sourceId) {
        // Clicks with no view model bound are ignored.
        ChatRowItem viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.playVoice(seekBar);
        }
    }

    @Override
    public final void b() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives mid-rebind
        // sets new bits for a later pass instead of being cleared unseen.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatRowItem viewModel = mViewModel;
        boolean loadedGet2 = false;
        long dirtyFlagsAndLong350 = 0;
        int progressGetProgress = 0;
        boolean playingGet3 = false;
        long dirtyFlagsAndLong123 = 0;
        int playButtonVISIBLEViewINVISIBLE = 0;
        java.lang.String timeTextAndroidTextString = null;
        android.graphics.drawable.Drawable playButtonAndroidDrawablePlayingIcIncomingPausePlayButtonAndroidDrawableIcIncomingPlay = null;
        BindableValue timeTextGet3 = null;
        PlaybackInfo loadedGet = null;
        ProgressInfo progressGet3 = null;
        PlaybackInfo playingGet = null;

        // 0x3f is any of the six real bits. Bits 0x40 to 0x200 are added below only as branch
        // markers for this pass and are never stored.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each block reads its observable only when its own bit, the view model bit 0x10 or
            // the full-rebind bit 0x20 is set: 0x31 loaded, 0x32 timeText, 0x34 progressTicks,
            // 0x38 playing.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loaded
                    loadedGet = viewModel.loaded;
                }
                // Slot 0 matches j()'s case 0, which sets bit 0x1. The same pairing holds for 1
                // timeText, 2 progressTicks and 3 playing.
                o(0, loadedGet);


                // A missing view model or observable leaves loaded false, which keeps the play
                // button visible.
                if (loadedGet != null) {
                    // read viewModel.loaded.value
                    loadedGet2 = loadedGet.value;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.timeText
                    timeTextGet3 = viewModel.timeText;
                }
                o(1, timeTextGet3);


                // The cast requires the value to be a String or null; anything else throws
                // ClassCastException.
                if (timeTextGet3 != null) {
                    // read viewModel.timeText.value
                    timeTextAndroidTextString = (String) timeTextGet3.value;
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.progressTicks
                    progressGet3 = viewModel.progressTicks;
                }
                o(2, progressGet3);


                // Without progressTicks, the progress defaults to 0.
                if (progressGet3 != null) {
                    // read viewModel.progressTicks.value
                    progressGetProgress = progressGet3.value;
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.playing
                    playingGet = viewModel.playing;
                }
                o(3, playingGet);


                if (playingGet != null) {
                    // read viewModel.playing.value
                    playingGet3 = playingGet.value;
                }
            }

            if ((dirtyFlags & 0x31L) != 0) {
                if (loadedGet2) {
                    dirtyFlagsAndLong350 = dirtyFlags | 0x40L;
                }
                else {
                    dirtyFlagsAndLong350 = dirtyFlags | 0x80L;
                }
                dirtyFlags = dirtyFlagsAndLong350;
                // read loaded.X ? View.INVISIBLE : View.VISIBLE
                playButtonVISIBLEViewINVISIBLE = (((loadedGet2) ? (4) : (0)));
            }

            if ((dirtyFlags & 0x38L) != 0) {
                if (playingGet3) {
                    dirtyFlagsAndLong123 = dirtyFlags | 0x200L;
                }
                else {
                    dirtyFlagsAndLong123 = dirtyFlags | 0x100L;
                }
                dirtyFlags = dirtyFlagsAndLong123;
                // playing true shows the pause icon and false shows the play icon; a null playing
                // observable counts as false.
                playButtonAndroidDrawablePlayingIcIncomingPausePlayButtonAndroidDrawableIcIncomingPlay = (playingGet3) ? DrawableLoader.getDrawable(this.playButton.getContext(), R.drawable.ic_voice_incoming_pause)
                        : DrawableLoader.getDrawable(this.playButton.getContext(), R.drawable.ic_voice_incoming_play);
            }
        }

        if ((dirtyFlags & 0x31L) != 0) {
            // read loaded.X ? View.INVISIBLE : View.VISIBLE
            this.playButton.setVisibility(playButtonVISIBLEViewINVISIBLE);
            // The progress bar follows loaded directly, the opposite of the play button: while
            // loaded is true the button is invisible and the bar gets true.
            ViewBindings.setVisibleOrGone(this.progressBar, loadedGet2);
        }
        // mCallback2 never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            this.playButton.setOnClickListener(this.mCallback2);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.playButton.setImageDrawable(playButtonAndroidDrawablePlayingIcIncomingPausePlayButtonAndroidDrawableIcIncomingPlay);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewUtils.setTextIfChanged(this.timeText, timeTextAndroidTextString);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Skips setProgress when the seek bar already shows the value, e.g. 42 against 42.
            if (progressGetProgress != this.seekBar.getProgress()) {
                this.seekBar.setProgress(progressGetProgress);
            }
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoadedIsReady((PlaybackInfo) object, fieldId);
            case 1:
                return onChangeViewModelTimeText((BindableValue) object, fieldId);
            case 2:
                return onChangeViewModelProgressTicks((ProgressInfo) object, fieldId);
            case 3:
                return onChangeViewModelPlayingIsReady((PlaybackInfo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoadedIsReady(PlaybackInfo ViewModelLoadedIsReady, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTimeText(BindableValue ViewModelTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProgressTicks(ProgressInfo ViewModelProgressTicks, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPlayingIsReady(PlaybackInfo ViewModelPlayingIsReady, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean n(int variableId, Object variable) {
        boolean variableSet = true;
        if (305 == variableId) {
            setViewModel((ChatRowItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public final void setViewModel(ChatRowItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // The id reported here matches the one n() accepts.
        notifyPropertyChanged(305);
        super.k();
    }

}
